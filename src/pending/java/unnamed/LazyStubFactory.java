/*
 * Deferred action chosen by kind. Kind 0 builds a FeedServiceCoroutineStub over the FeedRepository
 * client's channel. Any other kind closes a Navigator and returns Unit.
 */
package unnamed;

import com.dalnoren.FeedServiceGrpcKt.FeedServiceCoroutineStub;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyStubFactory implements Function0 {
    public final int kind;
    public final Object target;

    public LazyStubFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FeedRepository repository = (FeedRepository) this.target;
                // Each call creates a new stub over the same shared channel.
                return new FeedServiceGrpcKt.FeedServiceCoroutineStub(repository.client.channel, null, 2, null);
            default:
                ((Navigator) this.target).close();
                return Unit.INSTANCE;
        }
    }
}
