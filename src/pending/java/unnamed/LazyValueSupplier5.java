/*
 * Runs one of three actions chosen by classId when invoked. Id 0 wraps the value of a
 * ConnectionEvent.Payload receiver in a ConnectionStatusChanged event, id 1 sends the Navigator
 * receiver to OctopusScreen, and any other id builds a new mutable Compose state from the weight
 * in the ApplicationState of a MutableState receiver. Each branch casts receiver unchecked, so its
 * type must match the id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class LazyValueSupplier5 implements Function0 {
    /**
     * Any id other than 0 or 1 takes the default branch.
     */
    public final int classId;
    public final Object receiver;

    public LazyValueSupplier5(Object obj, int i) {
        this.classId = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The payload value is read at invoke time, not at construction.
                return new ChatEvent2.ConnectionStatusChanged(((ConnectionEvent.Payload) this.receiver).getValue());
            case 1:
                Navigator.DefaultImpls.navigate((Navigator) this.receiver, OctopusScreen.INSTANCE, null, 6);
                return Unit.INSTANCE;
            default:
                // weight stays null unless profile, settings and a positive weight all exist. For
                // example, 0 gives 70, while 82 gives 82.
                Integer weight = null;
                // The state's userContext must be non-null here.
                UserContext userContext = ((ApplicationState) ((MutableState) this.receiver).getValue()).userContext;
                UserProfile profile = userContext.profile;
                if (profile != null) {
                    ProfileSettings settings = profile.getSettings();
                    if (settings != null) {
                        Integer value = settings.getWeight();
                        if (value != null && value.intValue() > 0) {
                            weight = value;
                        }
                    }
                }
                // Falls back to 70 when no positive weight is set.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(weight != null ? weight.intValue() : 70, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
