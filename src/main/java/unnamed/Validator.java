/*
 * Single-method contract reporting whether the implementer's current state passes validation.
 */
package unnamed;

public interface Validator {
    boolean validate();
}
