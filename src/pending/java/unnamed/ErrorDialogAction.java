/*
 * Reads the current equipment from the state holder, takes its subtitle as detail and its title as
 * name, builds a route from them with a fixed resource id and navigates there. Each text falls
 * back to the empty string when the equipment or the field is null, and the action returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigates to the destination built from the current equipment's texts.
 */
public final class ErrorDialogAction
        implements Function0 {

    public final Navigator host;

    public final MutableState stateHolder;

    public ErrorDialogAction(Navigator host, MutableState stateHolder) {
        this.host = host;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        UpdateOwner sessionManager = UpdateOwner.INSTANCE;

        String name = "";

        ClickHandler5 state = this.stateHolder;

        Object obj;
        // The state is read once here for the subtitle and again below for the title; the
        // equipment may be null in both reads.
        obj = ((EquipmentConnectionState) state.getValue()).equipment;

        String detail = obj == null ? null : ((EquipmentRecord) obj).subtitle;

        // A missing subtitle falls back to name, which is still empty at this point.
        detail = detail == null ? name : detail;

        obj = ((EquipmentConnectionState) state.getValue()).equipment;

        if (obj != null) {
            String title = ((EquipmentRecord) obj).title;

            if (title != null) {
                name = title;
            }
        }

        RouteDirection destination = sessionManager.createRoute(
                2132019911,
                name,
                detail);

        Navigator.Defaults.navigate(this.host, destination, null, 6);

        return Unit.INSTANCE;
    }
}
