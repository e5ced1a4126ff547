/*
 * Composable lambda receiving scope, composer and changed flags. Unless the composer check says
 * the group may be skipped, it calls showLoading, showContent and showFooter on the shared
 * IdleState. Each call gets this.modifier and a remembered composable lambda built from the
 * captured MutableState, with the content lambda also getting the BaseContext action.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLayoutLambda implements Function3 {
	public final com.jalrilia.AsyncState modifier;
	public final MutableState stateHolder;
	public final BaseContext action;

	public ComposableLayoutLambda(com.jalrilia.AsyncState asyncState, MutableState mutableState, BaseContext baseContext) {
		this.modifier = asyncState;
		this.stateHolder = mutableState;
		this.action = baseContext;
	}

	@Override // kotlin.jvm.functions.Function3
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		ComposeModifierFactory2 scope = (ComposeModifierFactory2) obj;
		Composer composer = (Composer) obj2;
		int intValue = ((Integer) obj3).intValue();
		// Throws NullPointerException for a null scope.
		scope.getClass();
		// The first argument is false only when bit 16 is set and bit 1 is clear: intValue 16
		// skips the body, while 0 or 17 runs it.
		if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
			com.jalrilia.AsyncState asyncState = com.jalrilia.AsyncState.IdleState.INSTANCE;
			MutableState mutableState = this.stateHolder;
			// Each remembered lambda has its own fixed integer key, so the same instance is reused
			// across recompositions rather than rebuilt.
			ComposableLambda content1 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-496728458, true, new TopBarLambda(mutableState), composer, 54);
			com.jalrilia.AsyncState modifier = this.modifier;
			asyncState.showLoading(modifier, content1, composer, 432);
			asyncState.showContent(modifier, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1585313434, true, new ContentLambda36(mutableState, this.action), composer, 54), composer, 3456);
			asyncState.showFooter(modifier, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1176628940, true, new BottomBarLambda(mutableState), composer, 54), composer, 432);
		} else {
			// The skip path emits nothing new and keeps what the group produced before.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
