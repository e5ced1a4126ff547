/*
 * Draws a full LinearProgress into a bitmap and reads one pixel back.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes draw calls paint real pixels into the bitmap.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgressBarTest {
    @After
    fun tearDown() = closeScreens()

    @Test
    fun aFullBarIsPaintedInTheProgressColour() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LinearProgress(1f, Color.Red, Color.Blue, Modifier) }
        shadowOf(Looper.getMainLooper()).idle()
        // The first child of the content frame is the Compose view that setContent added.
        val view = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Converts 7 dp to a pixel row, so the same point is sampled at any density. For example,
        // at density 2 it is row 14.
        val middle = (7 * activity.resources.displayMetrics.density).toInt()
        // At progress 1f the first colour, red, should cover the whole width, so the centre pixel
        // is red and not blue.
        assertEquals(android.graphics.Color.RED, bitmap.getPixel(view.width / 2, middle))
    }
}
