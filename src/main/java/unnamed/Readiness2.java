/*
 * Declares a single check that reports whether an implementer is ready.
 */
package unnamed;

public interface Readiness2 {
   boolean isReady();
}
