/*
 * Returns the first string unchanged, even when null, and ignores the second.
 */
package unnamed

public object KeepFirstString : (String?, String) -> String? {
    override fun invoke(p1: String?, p2: String): String? = p1
}
