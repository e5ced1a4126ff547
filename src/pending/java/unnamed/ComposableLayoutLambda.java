package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLayoutLambda implements Function3 {
	public final com.jalrilia.AsyncState modifier;
	public final upe stateHolder;
	public final BaseContext action;

	public ComposableLayoutLambda(com.jalrilia.AsyncState asyncState, upe mutableState, BaseContext baseContext) {
		this.modifier = asyncState;
		this.stateHolder = mutableState;
		this.action = baseContext;
	}

	@Override // kotlin.jvm.functions.Function3
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		ComposeModifierFactory2 scope = (ComposeModifierFactory2) obj;
		Composer composer = (Composer) obj2;
		int intValue = ((Integer) obj3).intValue();
		scope.getClass();
		// Runs unless the masked flags equal 16; otherwise composer.G skips.
		if (composer.r(intValue & 1, (intValue & 17) != 16)) {
			// Calls always go through IdleState.INSTANCE; the captured state is only passed as an
			// argument.
			com.jalrilia.AsyncState asyncState = com.jalrilia.AsyncState.IdleState.INSTANCE;
			upe mutableState = this.stateHolder;
			// Each remembered lambda has its own key, so the three slots stay distinct across
			// recompositions.
			ComposableLambda content1 = ComposeLambdas.rememberLambda(-496728458, new TopBarLambda(mutableState), composer);
			com.jalrilia.AsyncState modifier = this.modifier;
			asyncState.showLoading(modifier, content1, composer, 432);
			asyncState.showContent(modifier, ComposeLambdas.rememberLambda(-1585313434, new ContentLambda36(mutableState, this.action), composer), composer, 3456);
			asyncState.showFooter(modifier, ComposeLambdas.rememberLambda(1176628940, new BottomBarLambda(mutableState), composer), composer, 432);
		} else {
			composer.G();
		}
		return Unit.INSTANCE;
	}
}
