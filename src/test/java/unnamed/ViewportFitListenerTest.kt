/*
 * Checks ViewportFitListener on a sheet that fills a Robolectric activity, created with a shared
 * last-height holder, 0.5 and 100. The sheet's width is set to 100 on a first global layout and
 * again after the stored height changes.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewportFitListenerTest {
    @Test
    fun aWindowWiderThanTheLimitKeepsTheSheetAtTheLimitAsItsHeightChanges() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sheet = FrameLayout(activity)
        activity.setContentView(sheet, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val lastHeight = Ref.IntRef()
        val listener = ViewportFitListener(sheet, lastHeight, 0.5, 100)
        // The visible height changes twice (a keyboard shown, then hidden): the width stays at the limit.
        listener.onGlobalLayout()
        assertEquals(100, sheet.layoutParams.width)
        // Changing the stored height makes the second pass run as it would after the visible
        // height changed.
        lastHeight.element = 1
        listener.onGlobalLayout()
        assertEquals(100, sheet.layoutParams.width)
    }
}
