/*
 * No-argument function whose captured object is interpreted according to the id. Id 0 reads it as
 * a MutableState of ApplicationState. It returns a new mutable state with structural equality that
 * holds the session profile's selected index, or null when the profile or its preferences are
 * missing. Any other id calls the object as a one-argument function with ContentAction.REPORT.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class MultiModeLambda2 implements Function0 {
    public final /* synthetic */ int $id;
    public final Object $this;

    public /* synthetic */ MultiModeLambda2(Object delegate, int id) {
        this.$id = id;
        this.$this = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                Integer selectedIndex = null;
                Profile2 profile = ((ApplicationState)((MutableState)this.$this).getValue()).session.profile;
                if(profile != null) {
                    ProfileSettings profileSettings = profile.getPreferences();
                    if(profileSettings != null) {
                        selectedIndex = profileSettings.getSelectedIndex();
                    }
                }

                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(selectedIndex, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                ((Function1)this.$this).invoke(ContentAction.REPORT);
                return Unit.INSTANCE;
        }
    }
}
