package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Ignores its argument and builds an enter/exit transition pair, picking the pair by comparing the
 * wheel offset with the threshold. Both branches build their transitions through
 * ComposeStateFactory with the same 1 and null arguments.
 */
public final class SyncChannelPairFactory implements Function1 {

    public final int $threshold;

    public final IntValueState $wheelOffset;

    public SyncChannelPairFactory(int threshold, IntValueState wheelOffset) {
        this.$threshold = threshold;
        this.$wheelOffset = wheelOffset;
    }

    @Override
    public final Object invoke(Object object) {
        // The comparison is strict: with threshold 3, offset 2 takes this branch and offset 3
        // takes the else branch.
        if (this.$wheelOffset.getOffset() < this.$threshold) {
            StateHolder4 update = ComposeStateFactory.enterTransition(1, null, new OffsetFunction(0));
            ObservableHolder process = ComposeStateFactory.exitTransition(1, null, new NegateOrDialogFunction(0));
            return new TransitionPair(update, process);
        } else {
            StateHolder4 update2 = ComposeStateFactory.enterTransition(1, null, new NegateFunction());
            ObservableHolder process2 = ComposeStateFactory.exitTransition(1, null, new OffsetFunction(0));
            return new TransitionPair(update2, process2);
        }
    }
}
