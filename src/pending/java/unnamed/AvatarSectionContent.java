/*
 * Restart lambda for the avatar row. It holds the user, name, subtitle, click callback and the
 * original changed flags. When Compose invokes it with a composer, it calls
 * RankingEventScreenKt.UserAvatarRow again with those same arguments.
 */
package unnamed;

import com.jalrilia.common.HasAvatar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AvatarSectionContent implements Function2 {
    public final int flags;
    public final HasAvatar user;
    public final String name;

    public final String subtitle;
    public final Function1 onClick;

    public AvatarSectionContent(HasAvatar user, String name, String subtitle, Function1 onClick, int changedFlags) {
        this.user = user;
        this.name = name;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.flags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // The 1 flag is ORed in before updateChangedFlags, as Compose restart lambdas do, so the
        // replayed call is treated as forced rather than skipped.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        RankingEventScreenKt.UserAvatarRow(this.user, this.name, this.subtitle, this.onClick, c, changedFlags);
        return Unit.INSTANCE;
    }
}
