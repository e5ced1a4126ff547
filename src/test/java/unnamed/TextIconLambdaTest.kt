/*
 * Renders the lambda from TextIconLambda in a Robolectric activity and measures the icon node that
 * carries the content description "Run". With 48 as the chosen size and 4 as the padding on each
 * side, the test expects 48 − 2 × 4 = 40 dp, converted to pixels.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextIconLambdaTest {
    @After
    fun tearDown() = closeScreens()

    @Test
    fun theIconTakesTheChosenSizeLessItsPadding() {
        val vector = ImageVector.Builder("run", 24.dp, 24.dp, 24f, 24f).build()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // TextIconLambda returns a composable lambda, which is called with the current composer
        // and a changed mask of 0.
        activity.setContent { TextIconLambda(48f, Color.Red.value.toLong(), 4f, vector, "Run").invoke(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        val icon = nodes(activity.window.decorView).flatMap { all(it) }
            .single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Run") }
        // 40 dp times the display density, truncated to the integer pixel width that the layout
        // reports.
        assertEquals((40 * activity.resources.displayMetrics.density).toInt(), icon.size.width)
    }

    /**
     * Flattens a node and all its descendants depth first, each node before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { all(it) }
}
