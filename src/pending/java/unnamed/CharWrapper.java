/*
 * Wraps a single char by passing it unchanged to CharBase.
 */
package unnamed;

public final class CharWrapper extends CharBase {

    public CharWrapper(char charWrapper) {
        super(charWrapper);
    }
}
