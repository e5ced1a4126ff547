/*
 * Re-invokes PostCardKt.PostCard with the state, post, modifier, flags and onClick captured at
 * construction, with its first argument as the composer. The second argument is only checked to be
 * a non-null Integer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dalnoren.sdk.domain.model.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Jetpack Compose content for Community Post cards.
 */
public final class PostCardComposable implements Function2 {

	public final PostUiState state;

	public final Post post;

	public final mae modifier;

	public final boolean flag1;

	public final boolean flag2;

	public final Function1 onClick;

	public final int flags1;

	public final int flags2;

	/**
	 * changed and changed1 are kept as flags1 and flags2.
	 */
	public PostCardComposable(
			PostUiState state,
			Post post,
			mae modifier,
			boolean flag1,
			boolean flag2,
			Function1 onClick,
			int changed,
			int changed1
	) {
		this.state = state;
		this.post = post;
		this.modifier = modifier;
		this.flag1 = flag1;
		this.flag2 = flag2;
		this.onClick = onClick;
		this.flags1 = changed;
		this.flags2 = changed1;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
		((Integer) obj2).getClass();
		// flags1 is OR-ed with 1 and put through RecomposeScopeImplKt.updateChangedFlags, while
		// flags2 goes to PostCard unchanged.
		int textColorFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1);
		PostCardKt.PostCard(this.state, this.post, this.modifier, this.flag1, this.flag2, this.onClick, composer, textColorFlags, this.flags2);
		return Unit.a;
	}

}
