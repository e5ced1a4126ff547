/*
 * Returns a fixed version string; it never varies between calls.
 */
package unnamed

class VersionSupplier {
    suspend operator fun invoke(): String = "0.16.0"
}
