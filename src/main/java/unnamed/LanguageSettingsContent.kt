package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalrilia.training.R
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The language settings' content (LanguageSettingsScreen's LanguageSettingsContent, in no file:
 * written from its view model, LanguageStateHolder, and its action, SetLocaleAction): the app's
 * languages, each by its own name; a tap keeps the choice in the settings store and applies it.
 */
object LanguageSettingsContent {
    /** The languages offered (chosen, for review): the tags the app's texts could be shown in. */
    val languageTags = listOf("en", "fr", "de", "es", "it", "nl")

    @Composable
    fun show(navigator: Navigator, viewModel: LanguageStateHolder = hiltViewModel()) {
        val state by viewModel.language.collectAsStateWithLifecycle()
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val current = Locale.forLanguageTag(state.currentLanguage).language
        ScreenScaffold(titleRes = R.string.settings_language, onBack = { navigator.navigateBack() }) {
            Column(Modifier.padding(16.dp)) {
                for (tag in languageTags) {
                    val locale = Locale.forLanguageTag(tag)
                    Row(Modifier.fillMaxWidth().selectable(tag == current) {
                        scope.launch { SetLocaleAction(viewModel, tag, context).run() }
                    }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = tag == current, onClick = null)
                        Text(locale.getDisplayName(locale).replaceFirstChar { it.titlecase(locale) }, Modifier.padding(start = 8.dp))
                    }
                }
            }
        }
    }
}
