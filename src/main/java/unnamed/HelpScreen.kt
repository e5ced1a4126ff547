package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalrilia.training.Keys
import com.jalrilia.training.R
import kotlinx.coroutines.launch
import timber.log.Timber
import zendesk.support.HelpItem
import zendesk.support.SectionItem
import zendesk.support.guide.HelpModel

/*
 * The help screen (HelpDestination's, in no file): the help center's sections and their articles, as
 * the support SDK's help model (HelpMvp$Model) gives them, and the support chat, opened as the
 * settings' chat entry opens it (ErrorActionHandler.java: the SDK initialised with the app's channel
 * key in its own scope, then its messaging opened).
 */

@Composable
fun HelpScreen(navigator: Navigator) {
    val context = LocalContext.current
    val items = remember { mutableStateOf<List<HelpItem>?>(null) }
    val failed = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        HelpModel().getArticles(emptyList(), emptyList(), emptyArray(), object : ZendeskCallback<List<HelpItem>>() {
            override fun onSuccess(result: List<HelpItem>) {
                items.value = result
            }

            override fun onError(reason: String) {
                Timber.w("Help center: %s", reason)
                failed.value = true
            }
        })
    }
    ScreenScaffold(titleRes = R.string.settings_help, onBack = { navigator.navigateBack() }) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (failed.value) Text(stringResource(R.string.help_unavailable), color = MaterialTheme.colorScheme.error)
            for (item in items.value.orEmpty()) {
                if (item is SectionItem) {
                    Text(item.name, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 8.dp))
                } else {
                    Text(item.name, style = MaterialTheme.typography.bodyLarge)
                }
            }
            Button(onClick = { openSupportChat(context) }) { Text(stringResource(R.string.help_contact_support)) }
        }
    }
}

/** Opens the support chat as ErrorActionHandler.java does: the SDK initialised in its scope, then its messaging opened. */
fun openSupportChat(context: Context) {
    val channelKey = Keys.zendeskChannelKey()
    ChatSupport.scope.launch(block = ChatInitTask(context, channelKey, MessagingConfig(), MessagingCallback(), MessagingListener(), null))
    ChatSupport.provider.get().messaging.open(context)
}

/** The chat's initialisation succeeded (ErrorActionHandler.java creates it; no file holds it). */
class MessagingCallback : ChatSupport.SuccessCallback {
    override fun onSuccess(chat: ChatSupport) {
        Timber.i("Support chat initialised")
    }
}

/** The chat's initialisation failed (ErrorActionHandler.java creates it; no file holds it). */
class MessagingListener : ChatSupport.FailureCallback {
    override fun onFailure(cause: Throwable) {
        Timber.e(cause, "Support chat not initialised")
    }
}
