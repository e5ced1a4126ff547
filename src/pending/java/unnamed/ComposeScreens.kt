/*
 * Holds Compose building blocks. ContentScreen remembers a content renderer built from its inputs.
 * ThemedIcon resolves a theme attribute to a drawable and paints it with an optional tint.
 * ComposeDialog wires a remembered positioner, a close action and a dialog body into dialog
 * content. ContainerBox passes its content to the standard container layout.
 */
package unnamed

import androidx.compose.ui.res.painterResource
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * One shared chart setting, handed to every dialog that ComposeDialog builds.
 */
val chartSource = ChartSource(isChart = true)

@Composable
fun ContentScreen(
    closeable: Closeable3,
    dataResult: DataResult,
) {
    // Below API level 28 the renderer gets a null context instead of the composition's context.
    val context = if (Build.VERSION.SDK_INT >= 28) {
        LocalContext.current
    } else {
        null
    }
    // Keyed on all three inputs, so the renderer is rebuilt only when one of them changes.
    val renderer = remember(dataResult, closeable, context) {
        ContentBlocksRenderer(dataResult, context, closeable)
    }
    SwitchWithDefaults(content = renderer)
}

@Composable
fun ThemedIcon(
    resId: Int,
    color: Long,
) {
    val context = LocalContext.current
    // Resolves the attribute once per attribute and context; -1 means the theme defines no
    // resource for it.
    val dr = remember(resId, context) {
        val typedArray = context.obtainStyledAttributes(intArrayOf(resId))
        val id = typedArray.getResourceId(0, -1)
        // The styled-attributes array is recycled only after the id has been read from it.
        typedArray.recycle()
        id
    }
    // An unresolved attribute leaves the icon out entirely.
    if (dr == -1) return
    val drawable = painterResource(id = dr)
    // The colour value 16 draws the icon without a tint.
    val colorFilter = remember(color) { if (color == 16L) null else TintColorFilter(color, 5) }
    IconBox(
        modifier =
            Padding4.padding(modifier = androidx.compose.ui.Modifier, padding = Spacing.iconPadding)
                .paint(
                    painter = drawable,
                    contentScale = ImageScale.iconScale,
                    colorFilter = colorFilter,
                ),
    )
}

@Composable
fun ComposeDialog(
    closeable: Closeable3,
    source: DataSource6,
    instance: () -> NodeCoordinates,
) {
    // Remembered per source and per closeable, so recomposition reuses the same positioner and
    // close action.
    val positioner = remember(source) { PopupPositioner(PositionSource(AnchorResolver(source, instance))) }
    val dismiss = remember(closeable) { CloseAction(closeable, 0) }
    ComposeViewUtils.ComposeDialogContent(
        instance = positioner,
        dismiss = dismiss,
        chartColor = chartSource,
        composeLambda = ComposeLambdas.rememberLambda(1315155414, DialogBody(source, closeable)),
    )
}

@Composable
fun ContainerBox(
    modifier: androidx.compose.ui.Modifier,
    content: ComposableContent4,
) {
    ContainerLayout.render(modifier, ContainerStyle.standard, content)
}
