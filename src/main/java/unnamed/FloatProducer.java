/*
 * Declares a single no-argument call that yields a primitive float.
 */
package unnamed;

public interface FloatProducer {
    float invoke();
}
