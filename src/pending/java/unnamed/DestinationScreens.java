/*
 * Two composable entry points for a post destination screen. Each null-checks configuration and
 * postId, packs one result per argument into a dirty mask, and then either renders or takes the
 * else branch. DestinationContent renders CommunityContent with a PostDetailsContent lambda, while
 * DestinationContentWithDefaults renders through UiHelper with a DestinationLambda. Afterwards
 * each stores an update object holding all its arguments on the recompose scope returned by b0,
 * when one exists.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.dalnoren.sdk.ui.OctopusDestination;

public final class DestinationScreens {
    public static final void DestinationContent(ContextHolder4 configuration, String postId, Modifier modifier, String draftText, boolean showInput, boolean requestFocusOnComments, OctopusDestination.Origin origin, Composer composer, int $changed) {
        configuration.getClass();
        postId.getClass();
        ComposerImpl $composer = composer.j(-866940899);
        // Each argument fills its own slot of bits: configuration sets 4 or 2, postId 32 or 16,
        // and so on up to a constant false setting 8388608 or 4194304.
        int $dirty = $changed | ($composer.z(configuration) ? 4 : 2) | ($composer.M(postId) ? 32 : 16) | ($composer.M(modifier) ? 256 : 128) | ($composer.M(draftText) ? 2048 : 1024) | ($composer.b(showInput) ? 16384 : 8192) | ($composer.b(requestFocusOnComments) ? 131072 : 65536) | ($composer.M(origin) ? 1048576 : 524288) | ($composer.b(false) ? 8388608 : 4194304);
        // Mask 4793491 keeps bit 0 and the lower bit of every slot (2, 16, 128 … 4194304); the
        // else branch runs only when bit 0 is clear, all those lower bits are set and k() returns
        // true.
        if (($dirty & 4793491) != 4793490 || !$composer.k()) {
            // dirty & 14 keeps bits 1–3, configuration's slot, and 3072 sets two further bits for
            // the forwarded call.
            CommunityContentKt.CommunityContent(configuration, ModifierDefaults.withDefaults(modifier, $composer), null, ComposeLambdas.composableLambda(1747646777, new PostDetailsContent(postId, origin, showInput, draftText, requestFocusOnComments), $composer), $composer, $dirty & 14 | 3072, 4);
        } else {
            $composer.G();
        }
        RecomposeScopeImpl endRestartGroup = $composer.b0();
        if (endRestartGroup != null) {
            // The original $changed, not $dirty, is captured with the arguments.
            endRestartGroup.d = new DestinationContentUpdate(configuration, postId, modifier, draftText, showInput, requestFocusOnComments, origin, $changed);
        }
    }

    public static final void DestinationContentWithDefaults(ContextHolder4 configuration, String postId, Modifier modifier, String draftText, boolean showInput, boolean requestFocusOnComments, OctopusDestination.Origin origin, Composer composer, int $changed) {
        configuration.getClass();
        postId.getClass();
        ComposerImpl $composer = composer.j(1410630434);
        // The modifier slot is fixed at 384 and the last slot at 12582912, so both bits are set in
        // each regardless of the arguments.
        int $dirty = $changed | ($composer.z(configuration) ? 4 : 2) | ($composer.M(postId) ? 32 : 16) | 384 | ($composer.M(draftText) ? 2048 : 1024) | ($composer.b(showInput) ? 16384 : 8192) | ($composer.b(requestFocusOnComments) ? 131072 : 65536) | ($composer.M(origin) ? 1048576 : 524288) | 12582912;
        if (($dirty & 4793491) != 4793490 || !$composer.k()) {
            UiHelper.ShowOctopusUi(ComposeLambdas.composableLambda(-1718334437, new DestinationLambda(configuration, origin, postId, draftText, showInput, requestFocusOnComments), $composer), $composer, 6);
            // The modifier is not used in rendering; after it, the variable becomes
            // Modifier.Companion.INSTANCE, and that value is what the update object below
            // captures.
            modifier = Modifier.Companion.INSTANCE;
        } else {
            $composer.G();
        }
        RecomposeScopeImpl endRestartGroup = $composer.b0();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DestinationContentWithDefaultsUpdate(configuration, postId, modifier, draftText, showInput, requestFocusOnComments, origin, $changed);
        }
    }
}
