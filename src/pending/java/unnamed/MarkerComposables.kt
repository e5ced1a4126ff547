/*
 * Turns composable content into a map marker icon and places the marker as a node in a map
 * composition. renderMarkerIcon hosts the content in a temporary view attached to the current view
 * group, then measures, lays out and draws it into a bitmap, detaches the view and turns the
 * bitmap into an icon. The icon stays remembered until the view group, the composition context,
 * the content or the caller's keys change. MarkerLayer emits a node built by a factory and, on
 * each recomposition, passes the marker properties through setters, which re-apply a value only
 * when it differs from the last one. rememberMarkerState keeps the marker state across saved-state
 * restores.
 */
package unnamed

import androidx.compose.runtime.internal.rememberComposableLambda
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import com.google.android.gms.maps.model.LatLng

object MarkerComposables {
    @Composable
    fun renderMarkerIcon(
        keys: Array<Any>,
        markerState: MarkerState,
        contentDescription: String,
        alpha: Float,
        anchor: Long,
        infoWindowAnchor: Long,
        snippet: String,
        title: String,
        visible: Boolean,
        onClick: (Any?) -> Unit,
        onInfoWindowClick: (Any?) -> Unit,
        onInfoWindowClose: (Any?) -> Unit,
        onInfoWindowLongClick: (Any?) -> Unit,
        content: ComposableContent4
    ) {
        // The remaining marker options always use fixed values here.
        val markerAnchor = Offsets.pack(0.5f, 1.0f)
        val markerInfoWindowAnchor = Offsets.pack(0.5f, 0.0f)
        // The caller's handlers are passed on, and the node update re-applies one only when it
        // changes.
        val clickHandler: (Any?) -> Unit = onClick
        val infoWindowClickHandler: (Any?) -> Unit = onInfoWindowClick
        val infoWindowCloseHandler: (Any?) -> Unit = onInfoWindowClose
        val infoWindowLongClickHandler: (Any?) -> Unit = onInfoWindowLongClick

        // Remembering the content as a composable lambda keeps one instance across recompositions,
        // so a newly allocated content lambda alone does not count as a change.
        val iconContent = rememberComposableLambda(-1211332052, true, IconContentWrapper(0, content))
        // The cast fails unless the current view is a ViewGroup, which is needed because the
        // temporary host view is added to it.
        val viewGroup = LocalView.current as ViewGroup
        val compositionContext = rememberCompositionContext()
        // Reading the content through updated state lets the remember block below use the latest
        // content whenever it reruns.
        val currentContent = rememberUpdatedState(iconContent)
        // The caller's keys are spread into the remember keys, so a change in any of them redraws
        // the icon.
        val icon = remember(viewGroup, compositionContext, currentContent.value, *keys) {
            val canvas = Canvas()
            val markerView = ComposeHostView(viewGroup.context)
            // Both dimensions use WRAP_CONTENT (-2), so the content's own size decides the size of
            // the bitmap.
            markerView.layoutParams = ViewGroup.LayoutParams(-2, -2)
            markerView.setParentCompositionContext(compositionContext)
            markerView.setContent(currentContent.value)

            // The host view has to be attached to a window before its composition can run, so it
            // stays in the view group only while it is captured.
            viewGroup.addView(markerView)

            // This first draw targets a canvas with no bitmap; only the later draw into canvas2
            // produces pixels.
            markerView.draw(canvas)
            markerView.measure(MeasureSpecs.measureSpec, MeasureSpecs.measureSpec)

            // A zero width or height would leave no bitmap to create, so this case fails early
            // with a message that names its cause.
            if (markerView.measuredWidth == 0 || markerView.measuredHeight == 0) {
                error("The ComposeView was measured to have a width or height of zero. Make sure that the content has a non-zero size.")
            }

            markerView.layout(
                0,
                0,
                markerView.measuredWidth,
                markerView.measuredHeight
            )

            val bitmap = Bitmap.createBitmap(
                markerView.measuredWidth,
                markerView.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas2 = Canvas(bitmap)
            markerView.draw(canvas2)

            // Removing the view right after drawing leaves the view hierarchy as it was before the
            // capture.
            viewGroup.removeView(markerView)

            val fromBitmap = FinderPatternScanner.fromBitmap(bitmap)

            fromBitmap
        }

        // The remembered icon is the only value produced here; the position comes from
        // markerState, and the text comes from the caller's snippet and title.
        MarkerLayer(
            markerState,
            "",
            1.0f,
            markerAnchor,
            icon,
            markerInfoWindowAnchor,
            snippet,
            title,
            true,
            clickHandler,
            infoWindowClickHandler,
            infoWindowCloseHandler,
            infoWindowLongClickHandler
        )
    }

    @Composable
    fun MarkerLayer(
        markerState: MarkerState,
        contentDescription: String,
        alpha: Float,
        anchor: Long,
        icon: ValueHolder4,
        infoWindowAnchor: Long,
        snippet: String,
        title: String,
        visible: Boolean,
        onClick: (Any?) -> Unit,
        onInfoWindowClick: (Any?) -> Unit,
        onInfoWindowClose: (Any?) -> Unit,
        onInfoWindowLongClick: (Any?) -> Unit
    ) {
        // This is null when the marker is composed outside a MapApplier, and it is passed to the
        // node factory as is.
        val mapApplier = currentComposer.applier as? MapApplier
        val compositionContext = rememberCompositionContext()

        // The factory runs once, when the node is first inserted; the update block runs on every
        // recomposition and pushes only the values that changed.
        ComposeNode<Any, MapApplier>(
            factory = MarkerNodeFactory(
                mapApplier,
                compositionContext,
                markerState,
                onClick,
                onInfoWindowClick,
                onInfoWindowClose,
                onInfoWindowLongClick,
                contentDescription,
                alpha,
                anchor,
                icon,
                infoWindowAnchor,
                snippet,
                title,
                visible
            ),
            update = {
                set(onClick, ClickHandlerSetter(1))
                set(onInfoWindowClick, InfoWindowClickSetter(1))
                set(onInfoWindowClose, InfoWindowCloseSetter())
                set(onInfoWindowLongClick, InfoWindowLongClickSetter(1))
                set(null, InfoContentSetter())
                set(null, InfoWindowSetter(2))
                set(alpha, AlphaSetter(1))
                set(OffsetValue(anchor), AnchorSetter(1))
                set(false, DraggableSetter(0))
                set(false, FlatSetter(0.toByte(), 1))
                set(icon, IconSetter(0))
                set(OffsetValue(infoWindowAnchor), InfoWindowAnchorSetter(1))
                set(markerState.positionState.value, PositionSetter(0.toByte(), 1))
                set(0.0f, RotationSetter())
                set(snippet, SnippetSetter())
                set(null, TagSetter())
                set(title, TitleSetter())
                set(visible, VisibleSetter(1))
                set(0.0f, ZIndexSetter())
            }
        )
    }

    /**
     * The initial position is used only when nothing is restored; after a restore, the saver
     * rebuilds the state from the saved value instead.
     */
    @Composable
    fun rememberMarkerState(latLng: LatLng = LatLng(0.0, 0.0)): MarkerState {
        return rememberSaveable(saver = MarkerState.saver) { MarkerState(latLng) }
    }
}
