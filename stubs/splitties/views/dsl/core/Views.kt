// Stand-in for splitties views DSL (splitties.views.dsl.core): creates a Button in the Ui's context.
package splitties.views.dsl.core

import android.view.View
import android.widget.Button

fun Ui.button(id: Int = View.NO_ID, initView: Button.() -> Unit = {}): Button =
    Button(ctx).also { it.id = id }.apply(initView)
