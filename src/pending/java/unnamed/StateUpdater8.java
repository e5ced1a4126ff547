package unnamed;

import com.jalrilia.AsyncState;
import com.jalrilia.api.helper.model.me.AdminSettingsState;
import com.jalrilia.browse.ScrollSectionBrowse;
import com.jalrilia.screen.outdoor.OutdoorViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 class whose classId picks one of three handlers for the captured receiver. Case 0
 * copies the admin settings state with the boolean argument in one slot and passes it to
 * updateState. Case 1 stores a layout node's y position in root coordinates in a map. Any other id
 * turns a FlowItem's ordinal into a change of the outdoor view model: a loading maps state, a
 * launched coroutine, or a permission error.
 */
public final class StateUpdater8 implements Function1 {
    public final int classId;
    public final Object receiver;

    public StateUpdater8(Object obj, int i) {
        this.classId = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                final SettingsViewModel2 settingsViewModel2 = (SettingsViewModel2) this.receiver;
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                // Mask 2039 is 11111110111 in binary: every slot keeps its current value except
                // the fourth, bit 3, which takes the boolean argument.
                settingsViewModel2.updateState(AdminSettingsState.copy((AdminSettingsState) settingsViewModel2.adminSettingsState.getValue(), false, false, false, zBooleanValue, false, false, false, false, false, false, false, 2039));
                return Unit.INSTANCE;
            case 1:
                Map map = (Map) this.receiver;
                NodeCoordinates layoutCoordinates = (NodeCoordinates) obj;
                // The lower 32 bits of the packed offset hold the y coordinate.
                map.put(ScrollSectionBrowse.PERFORM, Float.intBitsToFloat((int) (layoutCoordinates.localToRoot(0L) & 0xffffffffL)));
                return Unit.INSTANCE;
            default:
                OutdoorViewModel viewModel = (OutdoorViewModel) this.receiver;
                FlowItem it = (FlowItem) obj;
                wol mutableStateFlow = viewModel.uiState;
                int ordinal = it.ordinal();
                if (ordinal == 1) {
                    AsyncState.Loading loadingState = AsyncState.Loading.INSTANCE;
                    // The loop rereads the value and repeats until the e call with that value and
                    // its updated copy returns true.
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        OutDoorTrainingViewState outDoorTrainingViewState = (OutDoorTrainingViewState) value;
                        // Mask 126 is 1111110, keeping every maps-state field but the first, which
                        // becomes Loading. Mask 4094 keeps every view-state field but the first,
                        // which gets the new maps state.
                        if (mutableStateFlow.e(value, OutDoorTrainingViewState.copy$default(outDoorTrainingViewState, GoogleMapsState.copy$default(outDoorTrainingViewState.googleMapsState, loadingState, false, null, null, null, 0.0f, 126), null, null, null, null, 0.0f, null, false, false, null, 4094))) {
                            break;
                        }
                    }
                } else if (ordinal == 3 || ordinal == 6) {
                    // Ordinals 3 and 6 both launch OutdoorLaunchBlock in the view model's scope;
                    // mask 3 leaves the two null arguments to their defaults.
                    CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, new OutdoorLaunchBlock(viewModel, null), 3);
                } else if (ordinal == 4) {
                    while (true) {
                        Object value2 = mutableStateFlow.getValue();
                        OutDoorTrainingViewState outDoorTrainingViewState2 = (OutDoorTrainingViewState) value2;
                        // Mask 124 is 1111100, so bits 0 and 1 are clear. The first field becomes
                        // the error state, and the second takes the literal false, unlike the 126
                        // copy, which keeps it.
                        if (mutableStateFlow.e(value2, OutDoorTrainingViewState.copy$default(outDoorTrainingViewState2, GoogleMapsState.copy$default(outDoorTrainingViewState2.googleMapsState, new AsyncState.ErrorState(new Throwable("Permission not granted")), false, null, null, null, 0.0f, 124), null, null, null, null, 0.0f, null, false, false, null, 4094))) {
                            break;
                        }
                    }
                }
                // Any other ordinal, such as 0, 2 or 5, leaves the state unchanged.
                return Unit.INSTANCE;
        }
    }
}
