// Stand-in for splitties views DSL (splitties.views.dsl.core): a UI built in code, with its context and root view.
package splitties.views.dsl.core

import android.content.Context
import android.view.View

interface Ui {
    val ctx: Context
    val root: View
}
