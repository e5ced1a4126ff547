/*
 * Three Function0 actions chosen by kind. Kinds 0 and 1 write false and true into a MutableState
 * target, and any other kind builds an object-service coroutine stub on the target client's gRPC
 * channel.
 */
package unnamed;

import com.dalnoren.OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineStub;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SimpleActions implements Function0 {
    public final int kind;
    public final Object target;

    public SimpleActions(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // A new stub is made on every call; the 2 marks the second constructor parameter
                // as taking its default.
                return new OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineStub(((OctoObjectClient) this.target).grpcClient.channel, null, 2, null);
        }
    }
}
