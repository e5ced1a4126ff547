/*
 * Returns its first argument unchanged, null included, and ignores the second.
 */
package unnamed

public object KeepFirstBoolean : (Boolean?, Boolean) -> Boolean? {
    override fun invoke(p1: Boolean?, p2: Boolean): Boolean? = p1
}
