/*
 * Reads the owner's buildInfo, then returns the fixed string "3.16.0".
 */
package unnamed

private class VersionLambda(
    private val owner: VersionSource,
) {
    fun invoke(): String {
        owner.buildInfo
        return "3.16.0"
    }
}
