/*
 * Two-way composable lambda. One constructor sets it up to render a community gamification section
 * with a modifier; the other sets it up to render a pair of text resources. Both also carry an
 * action callback. When invoked with a composer and change flags, it forwards the stored values to
 * the matching section's Content and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dalnoren.sdk.domain.model.CommunityConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GamificationContent implements Function2 {
    public final int variant;
    public final Object first;
    public final Function0 action;
    public final Object second;

    /**
     * Selects variant 1, the text-resource branch of invoke, and stores both resources plus the
     * action.
     */
    public GamificationContent(TextResource textResource, TextResource textResource2, Function0 function0, int i) {
        this.variant = 1;
        this.first = textResource;
        this.second = textResource2;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Function0 function0 = this.action;
        Object obj3 = this.second;
        Object obj4 = this.first;
        // Any variant other than 0 takes the default branch, which expects both stored objects to
        // be TextResource values.
        switch (i) {
            case 0:
                CommunityConfig.Gamification gamification = (CommunityConfig.Gamification) obj4;
                mae modifier = (mae) obj3;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                GamificationSection.Content(gamification, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                TextResource textResource = (TextResource) obj4;
                TextResource textResource2 = (TextResource) obj3;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                TextResourceSection.Content(textResource, textResource2, function0, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.a;
    }

    /**
     * Selects variant 0, the gamification branch; here second holds the modifier.
     */
    public GamificationContent(CommunityConfig.Gamification gamification, Function0 function0, mae modifier, int i) {
        this.variant = 0;
        this.first = gamification;
        this.action = function0;
        this.second = modifier;
    }
}
