/*
 * Creates a new snapshot state holding the current profile's preference label, read from the
 * application state at the moment of invocation.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class TextValueSupplier implements Function0 {

    public final ValueHolder state;

    @Override
    public final Object invoke() {
        Profile2 profile = ((ApplicationState) this.state.getValue()).current.profile;
        ProfilePreferences preferences;
        String label;
        // A missing profile or missing preferences gives a null label rather than a failure.
        if (profile != null && (preferences = profile.getPreferences()) != null) {
            label = preferences.getLabel();
        } else {
            label = null;
        }
        // Structural equality means that setting an equal string does not count as a change.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(label, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public TextValueSupplier(MutableState mutableValue) {
        this.state = mutableValue;
    }
}
