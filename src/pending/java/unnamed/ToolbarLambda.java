/*
 * Composable callback that computes change flags for its scope and emitter arguments, then renders
 * the session list content or calls G.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class ToolbarLambda implements Function6 {
    public ToolbarLambda() {
    }

    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object indexArg, Object scopeArg, Object emitterArg, Object variantArg, Object composerArg, Object flagsArg) {
        ((Number) indexArg).intValue();
        ScopeHandle scopeHandle = (ScopeHandle) scopeArg;
        FlowEmitter flowEmitter = (FlowEmitter) emitterArg;
        ConnexionVariant connexionVariant = (ConnexionVariant) variantArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        scopeHandle.getClass();
        flowEmitter.getClass();
        connexionVariant.getClass();
        int flags;
        // Bits for a value are filled in only when the caller left them zero. The next bit up
        // chooses M or z, and the result adds 32 or 16, or 256 or 128 for the emitter.
        if ((intValue & 48) == 0) {
            flags = (((intValue & 64) == 0 ? composer.M(scopeHandle) : composer.z(scopeHandle)) ? 32 : 16) | intValue;
        } else {
            flags = intValue;
        }
        if ((intValue & 384) == 0) {
            flags |= ((intValue & 512) == 0 ? composer.M(flowEmitter) : composer.z(flowEmitter)) ? 256 : 128;
        }
        // With flags 144, 144 & 8337 is 144, which is not 8336, so r gets 0 and true. content then
        // receives 144 >> 3 & 126 = 18.
        if (composer.r(flags & 1, (flags & 8337) != 8336)) {
            SessionListKt.content(scopeHandle, flowEmitter, null, composer, flags >> 3 & 126);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
