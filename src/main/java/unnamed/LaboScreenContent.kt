package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalrilia.training.R

/**
 * The lab's content (LaboScreen.java calls LaboScreenContent.show with its destination's scope; no file
 * holds it), written from the older app's lab, LaboActivity.java: of its actions, the one whose target
 * the current app has, the equipment profile (its gotoEquipmentProfileButton), which opens the
 * equipment management screen. Its long-session and media-permission actions are listeners R8 merged
 * into other classes (ActionClickListener's and DetailsClickListener's cases, in no file), so nothing
 * tells what they did.
 */
object LaboScreenContent {
    @Composable
    fun show(navigator: Navigator) {
        ScreenScaffold(titleRes = R.string.settings_labo, onBack = { navigator.navigateBack() }) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = { navigator.navigate(EquipmentManagementScreen.route) {} }) {
                    Text(stringResource(R.string.labo_equipment_profile))
                }
            }
        }
    }
}
