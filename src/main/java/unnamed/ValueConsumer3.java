/*
 * Base type for callbacks that receive one state value of type S.
 */
package unnamed;

public abstract class ValueConsumer3<S> {
    public abstract void accept(S state);
}
