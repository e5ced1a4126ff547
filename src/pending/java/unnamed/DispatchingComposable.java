/*
 * A two-argument composable callback whose kind, fixed at construction, picks what it renders.
 * Kind 0 draws UserProfileCard from target as ProfileUi and payload as UserObject. Any other kind
 * calls drawActionIcon on target as ClassifiedActionUi with payload as Icon. The changed argument
 * is only unboxed; each branch passes its own constant through updateChangedFlags instead.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.os.Parcelable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingComposable implements Function2 {
    public final int kind;
    public final Object target;
    public final Parcelable payload;

    public DispatchingComposable(Object target, Parcelable payload, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Parcelable parcelable = this.payload;
        Object target = this.target;
        // A target or payload that does not match the chosen branch fails with ClassCastException.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ProfileComposablesKt.UserProfileCard((ProfileUi) target, (UserObject) parcelable, composer, RecomposeScopeImplKt.updateChangedFlags(73));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ((ClassifiedActionUi) target).drawActionIcon((Icon) parcelable, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return Unit.INSTANCE;
                }
        }
    }
}
