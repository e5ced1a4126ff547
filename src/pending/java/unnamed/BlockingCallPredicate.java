/*
 * A predicate that casts its argument to BlockingClientCall and hands the test to
 * BlockingClientCall.b.
 */
package unnamed;

import io.grpc.stub.BlockingClientCall;

public final class BlockingCallPredicate implements Predicate2 {
    @Override
    public final boolean apply(Object call) {
        return BlockingClientCall.b((BlockingClientCall) call);
    }
}
