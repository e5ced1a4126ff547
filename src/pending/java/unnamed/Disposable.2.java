/*
 * Declares a cjh subtype whose implementers must supply dispose().
 */
package unnamed;

public interface Disposable extends cjh {
    void dispose();
}
