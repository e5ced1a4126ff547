package unnamed;

import com.dalnoren.sdk.domain.model.Comment;

import kotlin.jvm.functions.Function1;

/**
 * Maps a {@link Comment} to its id.
 */
public final class CommentIdMapper implements Function1 {
	@Override
	public final Object invoke(Object obj) {
		// Any argument that is not a Comment fails here with ClassCastException.
		return ((Comment) obj).getId();
	}
}
