/*
 * Captures the arguments of one AvatarCompose.AvatarImage call so that Compose can run it later as
 * a (Composer, Integer) function. Each invoke passes every captured value and the second flag word
 * straight through.
 */
package unnamed;

import com.jalrilia.common.HasAvatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class AvatarBindingLambda implements Function2 {
    public final float alpha;
    public final HasAvatar avatar;
    public final int changed;
    public final int changed1;
    public final long offset;
    public final boolean outlined;
    public final boolean selected;
    public final Modifier target;

    public AvatarBindingLambda(Modifier modifier, HasAvatar hasAvatar, boolean selected, long offset, float alpha, boolean outlined, int changed, int changed1) {
        this.target = modifier;
        this.avatar = hasAvatar;
        this.selected = selected;
        this.offset = offset;
        this.alpha = alpha;
        this.outlined = outlined;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 1 is ORed into the stored flags before updateChangedFlags adjusts them for this
        // call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AvatarCompose.AvatarImage(this.target, this.avatar, this.selected, this.offset, this.alpha, this.outlined, composer, flags, this.changed1);
        return Unit.INSTANCE;
    }
}
