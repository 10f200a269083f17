// Stand-in for splitties views DSL (splitties.views.dsl.idepreview): a FrameLayout showing the root of the Ui
// that createUi builds.
package splitties.views.dsl.idepreview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import splitties.views.dsl.core.Ui

open class UiPreView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    createUi: (Context) -> Ui
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        addView(createUi(context).root)
    }
}
