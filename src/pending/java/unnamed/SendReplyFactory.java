/*
 * Creates a CommentReplySender from a dependency scope and a target of parameters. The Comment
 * comes from index 0 of the target, while the view model dependencies, reply use case, validator
 * and navigator are each resolved from the scope by class with a null qualifier.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Comment;
import com.dalnoren.sdk.domain.usecase.SendReplyUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class SendReplyFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composerScope = (ComposerScope) obj;
        ComposerTarget composerTarget = (ComposerTarget) obj2;
        // Both getClass() calls fail fast with NullPointerException when either argument is null.
        composerScope.getClass();
        composerTarget.getClass();
        Comment comment = (Comment) composerTarget.get(0, Reflection.getOrCreateKotlinClass(Comment.class));
        return new CommentReplySender((CommunityActionViewModel.Dependencies) composerScope.get(Reflection.getOrCreateKotlinClass(CommunityActionViewModel.Dependencies.class), null), (SendReplyUseCase) composerScope.get(Reflection.getOrCreateKotlinClass(SendReplyUseCase.class), null), (PostValidator) composerScope.get(Reflection.getOrCreateKotlinClass(PostValidator.class), null), (PostNavigator) composerScope.get(Reflection.getOrCreateKotlinClass(PostNavigator.class), null), comment);
    }
}
