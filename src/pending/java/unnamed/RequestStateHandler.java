/*
 * Builds the list items for a request from the current AsyncState in a MutableState. It adds a
 * retry item while loading, an empty-state item for an empty success and an error item for a
 * failure. Two not-empty handlers then add the content and filtered children.
 */
package unnamed;

import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class RequestStateHandler implements Function1 {
    public final MutableState state;
    public final int requestId;
    public final ContentSlot3 callback;
	public final Navigator navigator;

	public RequestStateHandler(MutableState state, int requestId, ContentSlot3 callback, Navigator navigator) {
		this.state = state;
		this.requestId = requestId;
		this.callback = callback;
		this.navigator = navigator;
	}

	@Override
	public final Object invoke(Object apiCallObj) {
		PagerCallbacks handle = (PagerCallbacks)apiCallObj;
		int requestId = this.requestId;
		// The state is read again before each check, so each step sees the value current at that
		// moment.
		if ((AsyncState)this.state.getValue() instanceof AsyncState.LoadingState) {
            DialogHelper.invokeWithDefaults(handle, new RequestRetryAction(requestId), CacheHolder2.lazyBlockA, 5);
		}

		AsyncState current = (AsyncState)this.state.getValue();
		ContentSlot3 callback = this.callback;
		if (current instanceof AsyncState.Success && AsyncState.isEmpty(((AsyncState.Success)current).data)) {
			// The empty item's key pairs the request id with 0.
			EmptyItemKey key = new EmptyItemKey(requestId, 0);
			EmptyItemContent content = new EmptyItemContent(callback);
			// The empty and failure items wrap their content in a ComposableBlock whose distinct
			// integer keeps the two apart.
			DialogHelper.invokeWithDefaults(handle, key, new ComposableBlock(content, true, 1808668506), 5);
		}

		AsyncState latest = (AsyncState)this.state.getValue();
		if (latest instanceof AsyncState.Failure) {
			Throwable throwable = ((AsyncState.Failure)latest).throwable;
			FailureItemKey key = new FailureItemKey(requestId);
			FailureItemContent content = new FailureItemContent(callback, throwable);
			DialogHelper.invokeWithDefaults(handle, key, new ComposableBlock(content, true, 296993239), 5);
		}

		// The two handlers run in this order, with the same request id and handle, after the
		// status items.
		AsyncState.ifNotEmpty((AsyncState)this.state.getValue(), new NotEmptyHandler(handle, requestId, callback, this.navigator));
		AsyncState.ifNotEmpty((AsyncState)this.state.getValue(), new FilteredChildrenBuilder(handle, requestId, this.navigator));
		return Unit.INSTANCE;
	}
}
