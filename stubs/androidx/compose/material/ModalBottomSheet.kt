// Stand-in for compose material (1)'s modal bottom sheet (androidx.compose.material:material, which no
// registry here serves): the sheet's values, its state and the layout that shows a sheet over the page,
// with the members the app calls. The sheet opens and closes at once (no drag or animation).
package androidx.compose.material

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.launch

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class ExperimentalMaterialApi

enum class ModalBottomSheetValue { Hidden, Expanded, HalfExpanded }

/** Where the sheet stands; a value the confirm function refuses is not taken. */
class ModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    private val confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true },
    val isSkipHalfExpanded: Boolean = false,
) {
    var currentValue by mutableStateOf(initialValue)
        private set

    val targetValue: ModalBottomSheetValue get() = currentValue

    val isVisible: Boolean get() = currentValue != ModalBottomSheetValue.Hidden

    suspend fun show() = snapTo(if (isSkipHalfExpanded) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.HalfExpanded)

    suspend fun expand() = snapTo(ModalBottomSheetValue.Expanded)

    suspend fun halfExpand() = snapTo(if (isSkipHalfExpanded) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.HalfExpanded)

    suspend fun hide() = snapTo(ModalBottomSheetValue.Hidden)

    suspend fun snapTo(value: ModalBottomSheetValue) {
        if (value != currentValue && confirmValueChange(value)) currentValue = value
    }
}

@Composable
fun rememberModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    confirmValueChange: (ModalBottomSheetValue) -> Boolean = { true },
    skipHalfExpanded: Boolean = false,
): ModalBottomSheetState = remember { ModalBottomSheetState(initialValue, confirmValueChange, skipHalfExpanded) }

/** The page, and over it, while the state is visible, a scrim (a tap hides the sheet) and the sheet at the bottom. */
@Composable
fun ModalBottomSheetLayout(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    Box(modifier) {
        content()
        if (sheetState.isVisible) {
            Box(
                Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.32f))
                    .clickable(remember { MutableInteractionSource() }, null) { scope.launch { sheetState.hide() } }
            )
            Column(
                Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(MaterialTheme.colorScheme.surface),
                content = sheetContent,
            )
        }
    }
}
