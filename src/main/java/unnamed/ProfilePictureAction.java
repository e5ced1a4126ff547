/*
 * A no-argument action that passes ProfileField.PICTURE to the callback given at construction and
 * returns Unit, so a one-argument field callback can be used where a Function0 is expected.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.ProfileField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfilePictureAction implements Function0 {
    public final Function1 onPictureSelected;

    public ProfilePictureAction(Function1 function1) {
        this.onPictureSelected = function1;
    }

    @Override
    public final Object invoke() {
        this.onPictureSelected.invoke(ProfileField.PICTURE);
        return Unit.INSTANCE;
    }
}
