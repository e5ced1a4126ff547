/*
 * Specializes ItemViewModel for Comment items, passing the dependencies, the comment and the
 * Function2 callback straight to its constructor.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.Comment;
import com.dalnoren.sdk.domain.model.OctopusItem;

import kotlin.jvm.functions.Function2;

public final class CommentRequest extends ItemViewModel<Comment> {
    public CommentRequest(CommunityActionViewModel.Dependencies dependencies, Comment octopusItem, Function2 function2) {
        super(dependencies, octopusItem, function2);
    }
}
