/*
 * Sets target to null when source holds the default view-action value.
 */
package unnamed

private fun <T> clearWhenDefault(source: MutableValue<T>, target: MutableValue<Int?>) {
    if (source.value == ViewAction.Default.value) target.value = null else return
}
