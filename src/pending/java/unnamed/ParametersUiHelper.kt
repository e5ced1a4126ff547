/*
 * Compose UI for viewing and editing training parameters held by SettingsViewModel. The dialog and
 * screen collect the view model's flows and pass the current model down, and ParametersContent
 * switches between loading, form and error UI. Both slider items keep a remembered local float
 * while dragging, write to the view model only when the drag ends, and resync from the view model
 * through a keyed LaunchedEffect.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.jalrilia.AsyncState.LoadingState
import com.jalrilia.api.helper.model.me.ParametersModel
import com.jalrilia.api.helper.model.me.TrainingParametersModel

import kotlin.ranges.ClosedFloatingPointRange

@Composable
fun ParametersContent(
    viewModel: SettingsViewModel,
    navigator: Navigator,
    parameters: ParametersModel,
    isVisible: Boolean = false,
    onParametersChange: (ParametersModel) -> Unit = {}
) {
    // All three LoadingState calls below read this one collected value, and LoadingState decides
    // which of them draws anything.
    val loading = viewModel.loadState.collectAsState()
    val context = LocalContext.current
    val cycle = ResetAction()
    val spacingSmall = ResetAction()
    // On wide layouts the form gets an 8 dp start inset; otherwise the plain Modifier adds
    // nothing.
    val contentModifier = if (viewModel.appContext.isWideLayout) {
        Modifier.padding(start = 8.dp)
    } else {
        Modifier
    }

    LoadingState.Companion.showLoading(loading.value) { LoadingIndicator() }
    LoadingState.Companion.showContent(loading.value) {
        // Because the effect is keyed on parameters, onParametersChange runs on first composition
        // and then only when a different model arrives, not on every recomposition.
        LaunchedEffect(parameters) {
            ModelChangeAction(onParametersChange, parameters)()
        }
        // Runs again whenever isVisible changes; it does nothing on false, and on true it triggers
        // cycle or spacingSmall, the same two actions that the form receives.
        LaunchedEffect(isVisible) {
            ConditionalCallback(isVisible, viewModel, cycle, spacingSmall)()
        }
        ParametersForm(
            modifier = contentModifier,
            viewModel = viewModel,
            parameters = parameters,
            firstAction = cycle,
            secondAction = spacingSmall,
            context = context
        )
    }
    LoadingState.Companion.showError(loading.value) { ParametersScreen(navigator, viewModel) }
}

@Composable
fun ParametersDialog(
    navigator: Navigator,
    viewModel: SettingsViewModel = hiltViewModel(),
    isVisible: Boolean
) {
    val parameters = viewModel.parametersFlow.collectAsState()
    val context = LocalContext.current

    SettingsList {
        // No list item is added until parametersFlow emits a non-null model.
        parameters.value?.let {
            item { ParametersContent(viewModel, navigator, it, isVisible) }
        }
    }
    SettingsFooter(onClick = { viewModel.onFooterClick(context) })
}

@Composable
fun PercentSliderItem(
    viewModel: SettingsViewModel,
    parameters: TrainingParametersModel,
) {
    // The remember call has no key, so this seed is read only once; the LaunchedEffect at the end
    // of the function pulls in later model values.
    val startValue = remember { mutableFloatStateOf(parameters.maxSlopeInDiscovery.toFloat()) }
    // A value that rounds below 1 shows the resource text; otherwise the number is shown, so a
    // rounded 13 reads "13 %".
    val formattedString = if (MathUtils.roundToInt(startValue.floatValue) < 1f) {
        stringResource(id = R.string.description_not_detail_closed)
    } else {
        "${MathUtils.roundToInt(startValue.floatValue)} %"
    }

    // Dragging changes only the local state; the model is written once, when the drag finishes,
    // with the rounded value copied into maxSlopeInDiscovery.
    SliderItem(
        title = R.string.discover_cycle,
        description = R.string.max_discovery_cycle,
        subtitle = formattedString,
        value = startValue.floatValue,
        range = viewModel.slopeRange,
        onValueChange = { startValue.floatValue = it },
        onValueChangeFinished = {
            viewModel.updateTraining(
                parameters.copy(maxSlopeInDiscovery = MathUtils.roundToInt(startValue.floatValue))
            )
        }
    )

    // When the model's value changes elsewhere, the local state is reset to match it; dragging
    // alone does not change this key.
    LaunchedEffect(key1 = parameters.maxSlopeInDiscovery.toFloat()) {
        startValue.floatValue = parameters.maxSlopeInDiscovery.toFloat()
    }
}

@Composable
fun SliderItem(
    @StringRes title: Int,
    @StringRes description: Int?,
    subtitle: String,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: (Float) -> Unit,
) {
    val typography = LocalTypography.current
    val colors = LocalColors.current

    // The header and the subtitle each take weight 1, so they split the row evenly; the subtitle
    // is right-aligned and ends in an ellipsis after two lines.
    Row(verticalAlignment = Alignment.CenterVertically) {
        PreferenceHeader(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            title = title,
            description = description
        )
        Text(
            text = subtitle,
            modifier = Modifier.weight(1f),
            color = colors.secondaryText,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = typography.bodyMedium
        )
    }
    PreferenceSlider(
        range = range,
        value = value,
        onValueChange = onValueChange,
        onValueChangeFinished = onValueChangeFinished
    )
}

@Composable
fun HalfScaleSliderItem(
    viewModel: SettingsViewModel,
    startParameters: TrainingParametersModel,
) {
    // Seeded once from the view model; the LaunchedEffect below resyncs it when
    // speedIncreaseResistance changes.
    val speedIncreaseResistanceHolder = remember { mutableFloatStateOf(viewModel.speedIncreaseResistance) }
    // The shown figure is the rounded slider value halved. A rounded 30 gives 15 and shows the
    // disabled text, while a rounded 20 gives 10.0 and is formatted as "10.0 %" followed by the
    // resource text.
    val subtitle = if (MathUtils.roundToInt(speedIncreaseResistanceHolder.floatValue) * 0.5f == 15f) {
        stringResource(id = R.string.update_item_disabled)
    } else {
        String.format(
            "%1s %% %2s",
            MathUtils.roundToInt(speedIncreaseResistanceHolder.floatValue) * 0.5f,
            stringResource(id = R.string.speed_is_slow_increase)
        )
    }

    SliderItem(
        title = R.string.update_pref,
        description = R.string.speed_max_increase,
        subtitle = subtitle,
        value = speedIncreaseResistanceHolder.floatValue,
        range = viewModel.unitLabels,
        onValueChange = { speedIncreaseResistanceHolder.floatValue = it },
        onValueChangeFinished = { viewModel.updateTraining(startParameters) }
    )

    // Keyed on the view model's value, so a change from elsewhere overwrites the local holder,
    // even in the middle of a drag.
    LaunchedEffect(key1 = viewModel.speedIncreaseResistance) {
        speedIncreaseResistanceHolder.floatValue = viewModel.speedIncreaseResistance
    }
}

@Composable
fun ParametersScreen(navigator: Navigator, viewModel: SettingsViewModel = hiltViewModel()) {
    val title = stringResource(id = R.string.uplay_parameters)
    val parameters = viewModel.parametersFlow.collectAsState()
    val preferences = viewModel.preferences.collectAsState()
    val loading = preferences.value
    // An edited copy shared by the editor and the action bar; since remember has no key, it keeps
    // its first value and later emissions from parametersFlow do not reset it.
    val currentParameters = remember { mutableStateOf(parameters.value) }

    DisplayMultiplayerState(
        viewModel = viewModel,
        message = loading,
        navigator = navigator
    )

    // Back navigates up; both the editor and the action bar receive the latest parameters along
    // with the shared edited copy.
    SettingsScaffold(
        content = {
            ParametersEditor(
                viewModel = viewModel,
                title = title,
                preferences = preferences.value,
                parameters = parameters.value,
                editedParameters = currentParameters
            )
        },
        titleRes = 2132020396,
        onBack = { navigator.navigateUp() },
        bottomBar = {
            ParametersActions(
                viewModel = viewModel,
                navigator = navigator,
                parameters = parameters.value,
                editedParameters = currentParameters
            )
        }
    )
}
