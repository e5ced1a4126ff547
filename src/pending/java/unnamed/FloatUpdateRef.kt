/*
 * Function reference bound to a TrainingViewModel; each invoke launches a coroutine in that view
 * model's scope that runs FloatSettingUpdateLambda with the float it received.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

public final class FloatUpdateRef(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
), Function1<Float, Unit> {
    public override fun invoke(value: Float) {
        val viewModel: TrainingViewModel = this.receiver as TrainingViewModel
        CoroutineLauncher.launch(
            ViewModelScopes.scopeOf(viewModel),
            null,
            null,
            FloatSettingUpdateLambda(viewModel, value, /* completion = */ null),
            3
        )
    }
}
