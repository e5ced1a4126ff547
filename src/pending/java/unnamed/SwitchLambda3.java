/*
 * Runs one of three actions chosen by type. Types 0 and 1 both flip the Boolean held by a
 * ValueState target and return Unit. Any other type creates a MagicLinkServiceCoroutineStub on the
 * target MagicLinkApi's client channel. The target must be of the type its case casts to, or the
 * cast throws ClassCastException.
 */
package unnamed;

import com.dalnoren.MagicLinkServiceGrpcKt.MagicLinkServiceCoroutineStub;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchLambda3 implements Function0 {
    public final int type;
    public final Object target;

    public SwitchLambda3(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ValueState state = (ValueState) this.target;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                ValueState state2 = (ValueState) this.target;
                state2.setValue(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                return new MagicLinkServiceGrpcKt.MagicLinkServiceCoroutineStub(((MagicLinkApi) this.target).client.channel, null, 2, null);
        }
    }
}
