/*
 * Declares one no-argument initialize callback for implementing types.
 */
package unnamed;

public interface Initializable {
    void initialize();
}
