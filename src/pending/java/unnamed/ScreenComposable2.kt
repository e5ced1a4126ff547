/*
 * Lays out the ScreenComposable2Singletons content in a column centered both ways, padded with
 * ModalSheetDefaults start spacing and then padSymmetricDefault using SpacingMedium.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ScreenComposable2() {
    Column(
        modifier = Modifier.padding(start = ModalSheetDefaults.StartSpacing).padSymmetricDefault(ModalSheetDefaults.SpacingMedium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ScreenComposable2Singletons.content(this)
    }
}
