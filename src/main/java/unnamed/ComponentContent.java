/*
 * Holds the arguments of one UserFeedContent call and replays that call whenever Compose invokes
 * it with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentContent implements Function2 {
    public final Integer index;
    public final Navigator theme;
    public final String title;
    public final ProfileViewModel2 style;
    public final int flags;

    public ComponentContent(Integer num, Navigator navigator, String str, ProfileViewModel2 item, int i) {
        this.index = num;
        this.theme = navigator;
        this.title = str;
        this.style = item;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of the stored flags before updateChangedFlags makes the replayed call run
        // rather than skip.
        UserFeedScreenKt.UserFeedContent(this.index, this.theme, this.title, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
