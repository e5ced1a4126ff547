/*
 * Renders AvatarComposables.AvatarEditor as a Compose lambda. It takes a Composer and an Integer,
 * and passes the four stored values on with fixed changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.AsyncState;
import com.jalrilia.common.HasAvatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures the editor's inputs once, so the same values are replayed each time the lambda runs.
 */
public final class AvatarComposable implements Function2 {
    public final HasAvatar avatarSource;
    public final Function0 onClick;
    public final AsyncState style;
    public final boolean enabled;

    /**
     * The trailing int is not stored.
     */
    public AvatarComposable(HasAvatar avatarSource, Function0 onClick, AsyncState style, boolean z, int i) {
        this.avatarSource = avatarSource;
        this.onClick = onClick;
        this.style = style;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast. The flags passed on are always
        // RecomposeScopeImplKt.updateChangedFlags(57), not taken from it.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(57);
        // The arguments go in the constructor's order: source, click callback, AsyncState,
        // enabled.
        AvatarComposables.AvatarEditor(this.avatarSource, this.onClick, this.style, this.enabled, composer, changedBits);
        // Unit.INSTANCE stands for "no value" in Kotlin lambdas.
        return Unit.INSTANCE;
    }
}
