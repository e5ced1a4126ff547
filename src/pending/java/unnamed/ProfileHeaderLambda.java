/*
 * Replays ProfileComposables.renderProfile with the profile, the back and edit actions, and the
 * modifier captured at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dalnoren.sdk.domain.model.Profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileHeaderLambda implements kotlin.jvm.functions.Function2 {
    public final Profile profile;
    public final Function0 onBack;
    public final Function0 onEdit;
    public final UiModifier modifier;

    public ProfileHeaderLambda(final Profile profile, final Function0 onBack, final Function0 onEdit, final UiModifier modifier, final int i) {
        this.profile = profile;
        this.onBack = onBack;
        this.onEdit = onEdit;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object a, final Object b) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) a;
        ((Integer) b).getClass();
        // The change flags are always updateChangedFlags(1), not a value captured from the
        // original call; the Integer argument is only null-checked.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ProfileComposables.renderProfile(this.profile, this.onBack, this.onEdit, this.modifier, composer, updateChangedFlags);
        return Unit.a;
    }
}
