/*
 * Composable lambda that picks the overlay panel for the current PlayState and wires the panel's
 * buttons to the OutdoorViewModel. Its four arguments are a k70 scope, the PlayState, the Composer
 * and an int of change flags, and the flags decide whether the body runs at all. Ordinals 0, 7, 2
 * and 3 each draw a different TrainingStatsUi panel from the three state holders and callbacks;
 * any other ordinal draws nothing. Each callback goes through the Composer's y and s calls, so a
 * new one is built only when z reports a changed input or y returns the Composer.a_2.a marker.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import com.jalrilia.screen.outdoor.OutdoorViewModel;

public final class OutdoorOverlayContent implements Function4 {

    public final OutdoorViewModel viewModel;
    public final AnalyticsTracker2 screen;
    public final Context context;
    public final upe routeState;
    public final upe sensorState;
    public final upe workoutState;

    public OutdoorOverlayContent(
        OutdoorViewModel viewModel,
        AnalyticsTracker2 screen,
        Context context,
        upe routeState,
        upe sensorState,
        upe workoutState
    ) {
        this.viewModel = viewModel;
        this.screen = screen;
        this.context = context;
        this.routeState = routeState;
        this.sensorState = sensorState;
        this.workoutState = workoutState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Integer) obj4).intValue();
        k70 toolbarScope = (k70) obj;
        PlayState playState = (PlayState) obj2;
        Composer composer = (Composer) obj3;

        toolbarScope.getClass();
        playState.getClass();

        // When the caller left the PlayState bits (48) empty, the state is checked here. The
        // result is 32 if e reports a change for its ordinal and 16 if not.
        if ((intValue & 48) == 0) {
            intValue |= composer.e(playState.ordinal()) ? 32 : 16;
        }

        // Mask 145 keeps bit 0, the PlayState bits and bit 128. With flags of 144 (16 from above
        // plus 128), the second argument is false. When r returns false, only G is called and no
        // panel code runs.
        if (!composer.r(intValue & 1, (intValue & 145) != 144)) {
            composer.G();
            return Unit.INSTANCE;
        }

        // Each branch opens its own N group with a distinct key and closes it with H, so each
        // state's panel sits in its own group. Ordinals other than 0, 2, 3 and 7 get an empty
        // group.
        int ordinal = playState.ordinal();
        OutdoorViewModel viewModel = this.viewModel;
        uol e = this.routeState;
        uol f = this.sensorState;
        uol g = this.workoutState;
        if (ordinal != 0) {
            if (ordinal != 7) {
                Context d = this.context;
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        composer.N(-2118689878);
                        composer.H();
                    } else {
                        composer.N(-2119507596);

                        // The three state holders are read on each run and passed in the same
                        // order as the first three arguments of the panel.
                        OutdoorUiState value = (OutdoorUiState) e.getValue();
                        TrainingMetrics value1 = (TrainingMetrics) f.getValue();
                        RouteState value2 = (RouteState) g.getValue();

                        // Each callback below is rebuilt only when z reports viewModel as changed
                        // (for the third callback, viewModel or the context) or y returns the
                        // marker. A newly built callback is passed to s; otherwise the object that
                        // y returned is reused.
                        boolean changed3 = composer.z(viewModel);
                        Object changedKey3 = composer.y();
                        if (changed3 || changedKey3 == Composer.a_2.a) {
                            changedKey3 = new IndexedScreenAction(viewModel, 2);
                            composer.s(changedKey3);
                        }
                        Function0 function3 = (Function0) changedKey3;

                        boolean changedKey4 = composer.z(viewModel);
                        Object value5 = composer.y();
                        if (changedKey4 || value5 == Composer.a_2.a) {
                            value5 = new OutdoorCallback(viewModel);
                            composer.s(value5);
                        }
                        Function0 function4 = (Function0) value5;

                        boolean changedKey5 = composer.z(viewModel) | composer.z(d);
                        Object value6 = composer.y();
                        if (changedKey5 || value6 == Composer.a_2.a) {
                            value6 = new OutdoorContextCallback(viewModel, d);
                            composer.s(value6);
                        }
                        Function0 function5 = (Function0) value6;

                        boolean changedKey6 = composer.z(viewModel);
                        Object value7 = composer.y();
                        if (changedKey6 || value7 == Composer.a_2.a) {
                            value7 = new OutdoorSecondaryCallback(viewModel);
                            composer.s(value7);
                        }
                        Function0 function6 = (Function0) value7;

                        // The panel gets the four callbacks in the order they were built and a
                        // flags value of 8.
                        TrainingStatsUi.StatsPanelWithMenu(value, value1, value2, function3, function4, function5, function6, composer, 8);
                        composer.H();
                    }
                } else {
                    composer.N(-2120859351);
                    boolean changedKey = composer.z(viewModel);
                    // Only this branch reads screen. The tracker callback is rebuilt if viewModel,
                    // screen or the context reports a change.
                    AnalyticsTracker2 c = this.screen;
                    boolean changedKey2 = composer.z(c);
                    boolean changedKey6 = composer.z(d);

                    Object value5 = composer.y();
                    if (changedKey | changedKey2 | changedKey6 || value5 == Composer.a_2.a) {
                        value5 = new OutdoorTrackerCallback(viewModel, c, d);
                        composer.s(value5);
                    }
                    Function0 function2 = (Function0) value5;

                    // The single-action panel receives the tracker callback and a flags value of
                    // 0.
                    TrainingStatsUi.SingleActionPanel(function2, composer, 0);
                    composer.H();
                }
            } else {
                composer.N(-2120029636);

                OutdoorUiState value = (OutdoorUiState) e.getValue();
                TrainingMetrics value1 = (TrainingMetrics) f.getValue();
                RouteState value2 = (RouteState) g.getValue();

                boolean changed = composer.z(viewModel);
                Object changedKey = composer.y();
                if (changed || changedKey == Composer.a_2.a) {
                    // Ordinal 7 gets two callbacks, IndexedViewModelAction with index 3 and
                    // OutdoorIndexedCallback with index 0, and each depends on viewModel only.
                    changedKey = new IndexedViewModelAction(viewModel, 3);
                    composer.s(changedKey);
                }
                Function0 function0 = (Function0) changedKey;

                boolean changedKey2 = composer.z(viewModel);
                Object value5 = composer.y();
                if (changedKey2 || value5 == Composer.a_2.a) {
                    value5 = new OutdoorIndexedCallback(viewModel, 0);
                    composer.s(value5);
                }
                Function0 function1 = (Function0) value5;

                TrainingStatsUi.StatsPanelWithActions(value, value1, value2, function0, function1, composer, 8);
                composer.H();
            }
        } else {
            composer.N(-2121714083);

            OutdoorUiState value = (OutdoorUiState) e.getValue();
            TrainingMetrics value1 = (TrainingMetrics) f.getValue();
            RouteState value2 = (RouteState) g.getValue();

            boolean changed = composer.z(viewModel);
            Object changedKey = composer.y();
            if (changed || changedKey == Composer.a_2.a) {
                // The selector panel for ordinal 0 takes a one-argument callback, so
                // OutdoorValueCallback is cast to Function1, while SwitchingAction with index 2
                // serves as the Function0.
                changedKey = new OutdoorValueCallback(viewModel, 0);
                composer.s(changedKey);
            }
            Function1 function1 = (Function1) changedKey;

            boolean changedKey2 = composer.z(viewModel);
            Object value5 = composer.y();
            if (changedKey2 || value5 == Composer.a_2.a) {
                value5 = new SwitchingAction(viewModel, 2);
                composer.s(value5);
            }
            Function0 function0 = (Function0) value5;

            TrainingStatsUi.StatsPanelWithSelector(value, value1, value2, function1, function0, composer, 8);
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
