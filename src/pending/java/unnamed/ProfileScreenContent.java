/*
 * Captures every argument of a GamificationSheet call. When invoked with a composer and an
 * integer, it calls GamificationSheet again with the same values and the composer. The captured
 * flags go through unchanged as the last argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dalnoren.sdk.domain.model.CommunityConfig;
import com.dalnoren.sdk.domain.model.Profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenContent implements Function2 {
    public final Profile profile;
    public final CommunityConfig config;
    public final Function0 onEdit;
    public final Function0 onShare;
    public final UiModifier modifier;
    public final boolean compact;
    public final Function1 onClick;
    public final ComposableContent4 content;
    public final int flags;

    /**
     * The int parameter i is not stored. Only flags is kept.
     */
    public ProfileScreenContent(Profile profile, CommunityConfig communityConfig, Function0 onEdit, Function0 onShare,
                                UiModifier modifier, boolean compact, Function1 onClick, ComposableContent4 content, int i, int flags) {
        this.profile = profile;
        this.config = communityConfig;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.modifier = modifier;
        this.compact = compact;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The changed mask comes from a constant passed through updateChangedFlags, not from the
        // incoming integer, which is only cast and null-checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(12804097);
        GamificationComposablesKt.GamificationSheet(this.profile, this.config, this.onEdit, this.onShare, this.modifier, this.compact, this.onClick, this.content,
                composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
