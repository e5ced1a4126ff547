/*
 * Abstract state with two field-less variants, each exposing one shared INSTANCE that callers use
 * instead of new objects.
 */
package unnamed;

public abstract class SealedState extends StateBase {

    public static final class IdleState extends SealedState {
        public static final SealedState.IdleState INSTANCE = new SealedState.IdleState();
    }

    public static final class LoadingState extends SealedState {
        public static final SealedState.LoadingState INSTANCE = new SealedState.LoadingState();
    }
}
