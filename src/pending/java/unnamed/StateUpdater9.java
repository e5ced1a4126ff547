/*
 * A Kotlin Function1 whose kind picks one of three updates: kind 0 writes a Boolean into a
 * SettingsViewModel2's admin settings, kind 1 sets one flag in an OutdoorViewModel's UI state
 * based on a FlowItem, and any other kind places a Placeable at the origin of the given placement
 * scope. Every branch returns Unit.
 */
package unnamed;

import com.jalrilia.api.helper.model.me.AdminSettingsState;
import com.jalrilia.screen.outdoor.OutdoorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater9 implements Function1 {
    public final int kind;
    public final Object target;

    public StateUpdater9(
            Object obj, int i){
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    SettingsViewModel2 settingsViewModel2 = (SettingsViewModel2) target;
                    boolean zBooleanValue = ((Boolean) obj).booleanValue();
                    // Builds the new settings from the current value with the incoming boolean as
                    // the fifth flag argument, passing the other literal flags as false together
                    // with the trailing 2031.
                    settingsViewModel2.setAdminSettings(AdminSettingsState.copy((AdminSettingsState) settingsViewModel2.adminSettingsState.getValue(), false, false, false, false, zBooleanValue, false, false, false, false, false, false, 2031));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    OutdoorViewModel outdoorViewModel = (OutdoorViewModel) target;
                    FlowItem flowItem = (FlowItem) obj;
                    // getClass throws NullPointerException on a null FlowItem before its ordinal
                    // is read.
                    flowItem.getClass();
                    // The ordinal goes through the WhenMappings table; a mapped value of 1 sets
                    // the ninth flag argument to true, and every other mapped value sets it to
                    // false.
                    int mapped = OutdoorViewModel.WhenMappings.$EnumSwitchMapping$0[flowItem.ordinal()];
                    StateFlowHolder uiState = outdoorViewModel.uiState;
                    switch (mapped) {
                        case 1:
                            {
                                // Each attempt reads the value again and copies from it, so a
                                // write made by someone else between the read and compareAndSet
                                // causes a retry on the newer state instead of being overwritten.
                                Object value;
                                // retry until the state update succeeds
                                while (!uiState.compareAndSet(value = uiState.getValue(),
                                        OutdoorUiState.copy((OutdoorUiState) value, null, null, null, null, null, 0.0F, null, false, true, null,
                                        2815))) {}
                                break;
                            }
                        default:
                            {
                                Object value;
                                // retry until the state update succeeds
                                while (!uiState.compareAndSet(value = uiState.getValue(),
                                        OutdoorUiState.copy((OutdoorUiState) value, null, null, null, null, null, 0.0F, null, false, false, null,
                                        2815))) {}
                                break;
                            }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Placeable placeable = (Placeable) target;
                    Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                    placementScope.getClass();
                    // Places the stored Placeable at offset 0,0, with no shift from the scope's
                    // origin.
                    placementScope.place(0, 0, placeable);
                    return Unit.INSTANCE;
                }
        }
    }

}
