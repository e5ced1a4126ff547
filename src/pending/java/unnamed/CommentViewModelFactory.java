/*
 * Dependency-injection factory that produces a CommentSendFlow. The Post comes from the call's
 * parameters, and the dependencies, the send-comment use case, the validator and the navigator are
 * resolved from the scope without a qualifier.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Post;
import com.dalnoren.sdk.domain.usecase.SendCommentUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class CommentViewModelFactory implements Function2 {

    @Override
    public final Object invoke(Object module, Object params) {
        ComposerScope scope = (ComposerScope) module;
        ComposerTarget parameters = (ComposerTarget) params;
        // Both arguments must be non-null; getClass throws otherwise, before any lookup happens.
        scope.getClass();
        parameters.getClass();
        // The Post must be the first parameter the caller supplies, since it is read at index 0.
        Post post = (Post) parameters.get(0, Reflection.a(Post.class));
        CommunityActionViewModel.Dependencies dependencies = (CommunityActionViewModel.Dependencies) scope.get(Reflection.a(CommunityActionViewModel.Dependencies.class), null);
        SendCommentUseCase sendCommentUseCase = (SendCommentUseCase) scope.get(Reflection.a(SendCommentUseCase.class), null);
        PostValidator postValidator = (PostValidator) scope.get(Reflection.a(PostValidator.class), null);
        PostNavigator postNavigator = (PostNavigator) scope.get(Reflection.a(PostNavigator.class), null);

        return new CommentSendFlow(dependencies, sendCommentUseCase, postValidator, postNavigator, post);
    }
}
