/*
 * Click handler that ignores which profile field was chosen and always navigates to the profile
 * settings screen.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.ProfileField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileFieldAction implements Function1 {

    public final Navigator navigator;

    public ProfileFieldAction(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast still fails with ClassCastException if the argument is not a ProfileField.
        ProfileField field = (ProfileField) p1;
        Navigator.Defaults.navigate(this.navigator, ProfileSettingsScreen.instance, null, 6);
        return Unit.INSTANCE;
    }
}
