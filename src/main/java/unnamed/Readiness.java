/*
 * Single-method contract for reporting whether an implementer is ready.
 */
package unnamed;

public interface Readiness {

    boolean isReady();
}
