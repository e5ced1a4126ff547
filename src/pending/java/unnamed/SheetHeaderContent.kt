/*
 * Lays out a backdrop's front sheet: sizes it from the incoming constraints, makes it draggable
 * between anchors, draws the header inside a styled surface and places the content at the bottom.
 * The shared state drives nested scrolling, anchors, semantics and the bottom padding, so all four
 * follow the same reveal state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Alignment

class SheetHeaderContent(
  private val padding: Float,
  private val clamped: Boolean,
  private val expanded: Boolean,
  private val state: BackdropScaffoldState,
  private val items: AnchoredDraggableState<VisibilityMode>,
  private val scrollState: CoroutineScope,
  private val shape: TimelineFactory,
  private val containerColor: Long,
  private val contentColor: Long,
  private val elevation: Float,
  private val indicatorHeight: Float,
  private val threshold: Float,
  private val maxWidth: Float,
  private val header: ComposableContent4,
  private val headerColor: Long,
  private val content: @Composable (ThemeState) -> Unit
) {

  @Composable
  operator fun invoke(constraints: Long, maxHeight: Float) {
    // Example: a maximum height of 800 with padding 56 gives 744; when clamped and maxHeight is
    // 600, the sheet becomes 600.
    val backPanel = ConstraintUtils.maxHeight(constraints) - padding
    val sheetHeight = if (clamped) minOf(backPanel, maxHeight) else backPanel
    // Nested scrolling and dragging are active only while expanded is true.
    val sheetModifier = if (expanded) {
      Modifier.nestedScroll(state.nestedScrollConnection, null)
    } else {
      Modifier
    }
    val draggableModifier = sheetModifier
      .then(AnchorsElement(items, BackdropAnchors(threshold, state, sheetHeight)))
      .anchoredDraggable(items, Orientation.Vertical, expanded)
    val semanticsModifier = draggableModifier.semantics(
      false,
      remember(state, scrollState) { BackdropSemantics(0, state, scrollState) }
    )
    Surface(
      modifier = semanticsModifier,
      shape = shape,
      color = containerColor,
      contentColor = contentColor,
      elevation = elevation
    ) {
      FrontLayerContent(maxWidth, header, headerColor, expanded, state, scrollState)()
    }
    // Leaves room for the header only while the front layer is fully revealed
    Box(
      modifier = Modifier.padding(
        bottom = if (state.anchoredDraggableState.currentValue == VisibilityMode.Revealed &&
          sheetHeight == ConstraintUtils.maxHeight(constraints) - padding
        ) {
          // The height check fails whenever clamping shrank the sheet, as in the 600 case above,
          // so the padding then stays 0.
          indicatorHeight
        } else {
          0f
        }
      ),
      contentAlignment = Alignment.BottomCenter
    ) {
      content(state.snackbarHostState)
    }
  }
}
