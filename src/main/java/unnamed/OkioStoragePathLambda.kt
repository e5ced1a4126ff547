/*
 * Returns the storage's produced path re-parsed from its UTF-8 bytes, or reports an error and
 * returns null when that path has no root.
 */
package unnamed

public class OkioStoragePathLambda(private val `$storage`: OkioFileStorage<Any>) : () -> Path2? {
  public override fun invoke(): Path2? {
    val producePath = `$storage`.producePath

    val fullPath = producePath.invoke() as Path2
    // The double negation reduces to rootLength being -1.
    if (! (PathUtils.rootLength(fullPath) != - 1)) { OkioStorageErrors.report("OkioStorage requires absolute paths, but did not get an absolute path from producePath = ", producePath, ", instead got ", fullPath); return null }

    return Path2.Companion.parse(fullPath.bytes.utf8(), true)
  }
}
