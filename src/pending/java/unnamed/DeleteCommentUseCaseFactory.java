/*
 * Two-argument factory that builds a DeleteCommentUseCase from a CommentRepository and an
 * OctopusEvents, each looked up by class in the given scope.
 */
package unnamed;

import com.dalnoren.sdk.domain.event.OctopusEvents;
import com.dalnoren.sdk.domain.repository.CommentRepository;
import com.dalnoren.sdk.domain.usecase.DeleteCommentUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class DeleteCommentUseCaseFactory implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        ComposerScope composerScope = (ComposerScope) first;
        ComposerTarget composerTarget = (ComposerTarget) second;
        composerScope.getClass();
        composerTarget.getClass();
        // Both lookups pass null as their second argument. The target is null-checked but takes no
        // part in either lookup.
        return new DeleteCommentUseCase((CommentRepository) composerScope.get(Reflection.a(CommentRepository.class), null), (OctopusEvents) composerScope.get(Reflection.a(OctopusEvents.class), null));
    }
}
