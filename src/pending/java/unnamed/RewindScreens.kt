/*
 * Compose screens for the Rewind flow: ViewModelScreen renders the navigator content from the view
 * model's uiState, keeps a lifecycle observer attached, and shows ActionButtons in a dialog while
 * a profile with an id is selected. The dialog's actions resume, finish or clear that selection,
 * and EquipmentItem draws one profile row with an icon chosen from its stored device record.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.equipment.Equipment2.EquipmentType2

/**
 * Keyed on the lifecycle owner, so a new owner disposes the old effect, which removes its
 * observer, before a fresh one is added.
 */
@Composable
fun RewindSettingsSetup(viewModel: RewindViewModel) {
    val currentLifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(currentLifecycleOwner) {
        val observer = RewindLifecycleObserver(currentLifecycleOwner, viewModel)
        currentLifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverHandle(currentLifecycleOwner, observer)
    }
}
@Composable
fun ViewModelScreen(
    navigator: Navigator,
    viewModel: RewindViewModel = hiltViewModel()
) {
    val periodTitle = remember { mutableStateOf(FilterResult()) }
    val navState = viewModel.uiState.collectAsState()
    val cs = rememberCoroutineScope()
    val pagerState = rememberPagerState()
    val activitiesRepository = remember { mutableStateOf(JalriliaProfile()) }
    StyledContent {
        navigator.Content(
            coroutineScope = cs,
            pagerState = pagerState,
            titleState = periodTitle,
            navigationState = navState,
            selectionState = activitiesRepository
        )
    }
    RewindSettingsSetup(viewModel = viewModel)
    // Reruns whenever entries change and clears the title filter each time the list is non-empty.
    LaunchedEffect(navState.value.entries) {
        if (navState.value.entries.isNotEmpty()) {
            periodTitle.value.clear()
        }
    }
    // Runs once, on first composition.
    LaunchedEffect(Unit) {
        periodTitle.value.clear()
    }
    // Without a selected id nothing below is composed, so the dialog appears only while the
    // selection carries an id.
    val selectedId = activitiesRepository.value.id ?: return

    // The buttons are enabled only when the selected profile's id matches selectedId in uiState;
    // the tertiary action replaces the selection with a new JalriliaProfile.
    ActionButtons(
        onPrimaryClick = { viewModel.resumeActivity(activitiesRepository.value) },
        onSecondaryClick = { viewModel.finishWithPosition(activitiesRepository.value) },
        onTertiaryClick = { activitiesRepository.value = JalriliaProfile() },
        isEnabled = selectedId == navState.value.selectedId
    )
}
@Composable
fun ActionButtons(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onTertiaryClick: () -> Unit,
    isEnabled: Boolean
) {
    val titleState = remember { mutableStateOf(FilterResult()) }
    // Dismissing the dialog goes through the tertiary action.
    DismissibleDialog(
        onDismissRequest = { onTertiaryClick() },
        content = {
            ButtonsContent(
                titleState = titleState,
                isEnabled = isEnabled,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
                onTertiaryClick = onTertiaryClick
            )
        }
    )
    LaunchedEffect(Unit) {
        titleState.value.clear()
    }
}
@Composable
fun EquipmentItem(
    item: JalriliaProfile,
    isSelected: Boolean,
    primaryColor: Long = AppColorsProvider.LocalAppColors.current.primary,
    secondaryColor: Long = ColorDefaults.selectedContent,
    onClick: (JalriliaProfile) -> Unit
) {
    // Selected rows use the passed colors; unselected rows use the theme's secondary color and the
    // unselected palette entry.
    val iconColor = if (isSelected) secondaryColor else AppColorsProvider
        .LocalAppColors.current.secondary
    val backgroundColor = if (isSelected) primaryColor else ColorPalette.unselected
    val context = LocalContext.current
    // item.id must be non-null, since !! throws otherwise; the device record itself may be null.
    val deviceDatabaseEntity =
        JalriliaDatabase.getInstance(context).getRemoteDeviceDao().getById(item.id!!.toLong())
    // Drawable resource ids
    val iconRes: Int
    val equipmentType = deviceDatabaseEntity?.equipmentType
    if (equipmentType != null) {
        // valueOf throws for a stored name with no matching EquipmentType2 constant; ordinals 5
        // and 6 share one icon, and unlisted ordinals fall back to the last one.
        iconRes = when (EquipmentType2.valueOf(equipmentType).ordinal) {
            1 -> 2131231389
            3 -> 2131231391
            4 -> 2131231385
            5, 6 -> 2131231387
            else -> 2131231383
        }
    } else {
        // With no record, the fallback value matches none of the listed device types, so the else
        // branch picks the same default icon.
        val equipmentDatabaseRepository = deviceDatabaseEntity?.deviceType ?: 2131232069
        when (equipmentDatabaseRepository) {
            1 -> {
                iconRes = 2131231355
            }

            2 -> {
                iconRes = 2131232088
            }

            3 -> {
                iconRes = 2131232085
            }

            else -> {
                iconRes = 2131232069
            }
        }
    }

    val verticalPadding = SpacingTokens.getSpacing(8)
    SwitchRow(
        modifier = Modifier.padding(vertical = verticalPadding)
    ) {
        SizedStatusIcon(
            onClick = { onClick.invoke(item) },
            index = iconRes,
            item = item,
            textColor = iconColor,
            color = backgroundColor
        )
    }
}
