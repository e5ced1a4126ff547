package unnamed;

import com.dalnoren.sdk.domain.model.Post;

import kotlin.jvm.functions.Function0;

/**
 * Computes a value on demand, choosing the work by kind. Kind 0 maps the held post through
 * CommentMapper, and any other kind reads the offset from the held node's layout state as a float.
 */
public final class LazyValueSupplier3 implements Function0 {
	public final int kind;
	public final Object value;

	public LazyValueSupplier3(Object value, int kind) {
		this.kind = kind;
		this.value = value;
	}

	@Override
	public final Object invoke() {
		switch(kind) {
		case 0:
			Post p = (Post) this.value;
			Object wrapper = CommentMapper.map(p);
			return wrapper;
        // Every kind other than 0 takes this branch, so the held value must then be a
        // DirectionalLayoutNode or the cast throws.
        default:
            DirectionalLayoutNode node = (DirectionalLayoutNode) this.value;
            float offset = (float) ((OffsetState) node.layoutState.state).getOffset();
            return offset;
		}
	}
}
