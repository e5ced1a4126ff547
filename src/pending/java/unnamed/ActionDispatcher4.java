/*
 * Zero-argument callback whose kind, fixed at construction, decides how the untyped target is cast
 * and used: navigate back, launch a magic-link confirmation coroutine, wrap a failed result's
 * cause as a postback-failure event, or open post creation for a poll.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Post;
import com.dalnoren.sdk.ui.OctopusDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher4 implements Function0 {

    public final int kind;

    public final Object target;

    public ActionDispatcher4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 and 1 and every kind above 2 return Unit, but kind 2 returns the new event
        // object, so callers must not assume a Unit result.
        switch (kind) {
            case 0:
                {
                    Navigator navigator = (Navigator) target;
                    navigator.navigateBack();
                    return Unit.a;
                }
            case 1:
                {
                    MagicLinkViewModel magicLinkViewModel = (MagicLinkViewModel) target;
                    CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(magicLinkViewModel), null, null, new MagicLinkConfirmationLambda(magicLinkViewModel, false, null), 3);
                    return Unit.a;
                }
            case 2:
                // The target must be a Result2.Failure here; any other Result2 fails the cast.
                return new ChatEvent2.PostbackFailure(((Result2.Failure) ((Result2) target)).cause);
            default:
                {
                    DestinationNavigator communityViewModel = (CommunityViewModel) target;
                    Post.Draft.Type type = Post.Draft.Type.POLL;
                    type.getClass();
                    communityViewModel.navigate(new OctopusDestination.CreatePost(type), new RankCallbacks(1));
                    return Unit.a;
                }
        }
    }
}
