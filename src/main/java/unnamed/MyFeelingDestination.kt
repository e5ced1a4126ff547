package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalrilia.training.ActivityFeelingObject
import com.jalrilia.training.R

/** A feeling in a route: its parcel's bytes, as the generator writes a Parcelable argument (ActivityFeelingNavType's). */
val activityFeelingNavType = object : RouteNavType<ActivityFeelingObject>() {
    private val parcels = StringParcelableDecoder(ActivityFeelingObject::class.java)

    override fun get(bundle: Bundle, key: String): ActivityFeelingObject? = BundleCompat.getParcelable(bundle, key, ActivityFeelingObject::class.java)

    override fun parseValue(value: String): ActivityFeelingObject? = if (isNull(value)) null else parcels.decode(value) as ActivityFeelingObject

    override fun put(bundle: Bundle, key: String, value: ActivityFeelingObject?) = bundle.putParcelable(key, value)

    override fun serializeValue(value: ActivityFeelingObject?): String = if (value == null) Uri.encode(NULL_VALUE) else parcels.encode(value)
}

/** The feelings offered, by their score (FeelingItem, in no file: labels and scores chosen, for review). */
enum class FeelingItem(val score: Int, val textRes: Int) {
    VERY_EASY(1, R.string.feeling_very_easy),
    EASY(2, R.string.feeling_easy),
    RIGHT(3, R.string.feeling_right),
    HARD(4, R.string.feeling_hard),
    VERY_HARD(5, R.string.feeling_very_hard),
}

/**
 * The feeling screen, written from the lowered FeelingComposablesKt.FeelingScreen and its event handler
 * (FeelingEventHandler): a feeling to pick, a text, and whether the screen is turned off for later
 * trainings; Send (enabled once a feeling is picked) saves it through FeelingViewModel and leaves,
 * Skip leaves without saving.
 */
@Composable
fun FeelingScreen(navigator: Navigator, trainingId: Long?, remoteActivityId: Int?, feeling: ActivityFeelingObject?, viewModel: FeelingViewModel = hiltViewModel()) {
    val state = remember { mutableStateOf(FeelingState()) }
    // The feeling the route brings (one given before) fills the screen in (FeelingScreenEffect).
    LaunchedEffect(feeling) {
        if (feeling != null) state.value = state.value.copy(feeling = feeling.score?.let { Feeling(it) }, text = feeling.comment)
    }
    ScreenScaffold(titleRes = R.string.feeling_title, onBack = { navigator.navigateBack() }) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (item in FeelingItem.entries) {
                val selected = state.value.feeling?.score == item.score
                Row(Modifier.fillMaxWidth().selectable(selected) { state.value = state.value.copy(feeling = Feeling(item.score)) },
                    verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = selected, onClick = null)
                    Text(stringResource(item.textRes), Modifier.padding(start = 8.dp))
                }
            }
            OutlinedTextField(state.value.text ?: "", { state.value = state.value.copy(text = it) }, modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.feeling_comment)) })
            Row(Modifier.fillMaxWidth().toggleable(state.value.disabled) { state.value = state.value.copy(disabled = it) },
                verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = state.value.disabled, onCheckedChange = null)
                Text(stringResource(R.string.feeling_disable), Modifier.padding(start = 8.dp))
            }
            Button(onClick = {
                viewModel.saveFeeling(trainingId, remoteActivityId, state.value)
                navigator.navigateBack()
            }, enabled = state.value.feeling != null, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.feeling_send)) }
            TextButton(onClick = { navigator.navigateBack() }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.feeling_skip)) }
        }
    }
}
