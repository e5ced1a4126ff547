/*
 * When enabled is false, returns the incoming modifier unchanged. Otherwise it attaches an
 * observer built from scrollState and then a release handler on top of that. It calls N on entry
 * and H before either return. It keeps a coroutine scope, a SelectEvent holder starting at 0 and a
 * Boolean state starting at false. Each of these is created only while its slot still holds the
 * a_2.a marker and is reused afterwards. The observer and the handler share that scope and holder.
 * Each is rebuilt when any of its input checks is true, and reused otherwise.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class ConditionalPointerModifier(
    @JvmField val enabled: Boolean,
    @JvmField val scrollState: DividerSpec,
    @JvmField val onRelease: () -> Unit
) : Lambda<mae>(3), Function3<mae, androidx.compose.runtime.a, Int, mae> {
    override fun invoke(modifier: mae, composer: androidx.compose.runtime.a, changed: Int): mae {
        composer.N(-896681958)

        // H runs on this early exit as well, so every path calls it after N.
        if (!enabled) {
            composer.H()
            return modifier
        }

        val scope = (composer.y()
            .let { if (it === androidx.compose.runtime.a.a_2.a) ScopeHolder(CompositionScopes.create(EmptyCoroutineContext, composer)).also { m: ScopeHolder -> composer.s(m) } else it } as ScopeHolder)
            .scope

        val holder = composer.y().let { if (it === androidx.compose.runtime.a.a_2.a) { val b: SelectionEvents.SelectEvent = SelectionEvents.SelectEvent(0L); composer.s(b); b } else it } as SelectionEvents.SelectEvent
        val flagState = composer.y().let { if (it === androidx.compose.runtime.a.a_2.a) { val s = androidx.compose.runtime.i.g(false); composer.s(s); s } else it } as upe<Boolean>

        val spec = scrollState
        val updatedState = LatestValue.track(spec, composer)

        // The infix or does not short-circuit, so every check runs, in the same order, on every
        // call, even after one is already true.
        val observerInvalid = composer.M(updatedState) or composer.z(scope) or composer.M(spec) or composer.z(holder)
        val rememberedObserver = composer.y()
        val observer = if (observerInvalid || rememberedObserver === androidx.compose.runtime.a.a_2.a) {
            val b: EnabledStateObserver = EnabledStateObserver(scope, updatedState, spec, holder)
            composer.s(b)
            b
        } else {
            rememberedObserver
        }
        val observed = ModifierFactory.attach(modifier, observer as Function1<Any?, Unit>)

        val scopeChanged = composer.z(scope)
        // onRelease is part of the checks, so a new callback produces a new handler that captures
        // it along with flagState.
        val handlerInvalid = composer.M(spec) or scopeChanged or composer.z(holder) or composer.M(null) or composer.M(onRelease)
        val rememberedHandler = composer.y()
        val handler = if (handlerInvalid || rememberedHandler === androidx.compose.runtime.a.a_2.a) {
            KeyEventHandler3(scope, onRelease, scrollState, holder, flagState)
                .also { composer.s(it) }
        } else {
            rememberedHandler
        }
        // The handler is installed on the modifier that already carries the observer, so the chain
        // is modifier, then observer, then handler.
        val result = GestureModifiers.install(observed, handler as Function1<Any?, Unit>)

        composer.H()
        return result
    }
}
