/*
 * Serves two unrelated lambdas chosen by variant. Variant 0 emits an icon button inside a
 * composition. Any other value builds a CommentRequest from objects resolved out of a dependency
 * scope.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Comment;
import com.dalnoren.sdk.domain.usecase.DeleteCommentUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class CommentActionLambda implements Function2 {
    public final int variant;

    public CommentActionLambda(int i) {
        this.variant = i;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) obj;
                int $changed = ((Integer) obj2).intValue();
                Unit unit = Unit.a;
                // The button is emitted only when r returns true. The second argument is false
                // exactly when the low two bits of $changed are 2.
                if ($composer.r($changed & 1, ($changed & 0x3) != 2)) {
                    Object object2 = $composer.y();
                    // When y returns the a_2.a sentinel, a new DefaultValueProvider4(0) is built
                    // and handed to s. Otherwise the object from y is reused as the click action.
                    if (object2 == androidx.compose.runtime.a.a_2.a) {
                        object2 = new DefaultValueProvider4(0);
                        $composer.s(object2);
                    }
                    IconButtons.iconButton((Function0) object2, null, false, null, null, null, ComposableSingletons8.content, $composer, 805306374, 510);
                    return unit;
                }
                $composer.G();
                return unit;
            default:
                // In this branch the two arguments are a scope and a parameter holder, not a
                // composer and flags.
                ComposerScope composerScope = (ComposerScope) obj;
                ComposerTarget composerTarget = (ComposerTarget) obj2;
                // The parameter at index 0 must be a Comment.
                Comment comment = (Comment) composerTarget.elementAt(0, Reflection.a(Comment.class));
                CommunityActionViewModel.Dependencies dependencies = (CommunityActionViewModel.Dependencies) composerScope.get(Reflection.a(CommunityActionViewModel.Dependencies.class), null);
                DeleteCommentUseCase deleteCommentUseCase = (DeleteCommentUseCase) composerScope.get(Reflection.a(DeleteCommentUseCase.class), null);
                // The use case's suspend invoke is wrapped as a function reference, named by its
                // method name and JVM signature. It is passed to CommentRequest with the
                // dependencies and the comment.
                return new CommentRequest(dependencies, comment, new DeleteCommentReference(2, deleteCommentUseCase, DeleteCommentUseCase.class, "invoke", "invoke(Lcom/dalnoren/sdk/domain/model/Comment;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0));
        }
    }
}
