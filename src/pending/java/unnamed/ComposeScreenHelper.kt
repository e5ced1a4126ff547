/*
 * Sets the screen content to a full-size box that routes back presses to the given callback. The
 * box is padded by 32 dp and centers a loading indicator tinted with the app color.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

public fun ViewCallbacks.setScreenContent(onBackPressed: (Boolean) -> Unit) {
    setContentView {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .backPressConsumptionModifier(onBackPressed)
                .padding(all = 32.dp),
            contentAlignment = Alignment.Center,
        ) {
            LoadingIndicator(color = appColors.color)
        }
    }
}
