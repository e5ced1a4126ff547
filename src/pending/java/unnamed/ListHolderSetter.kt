/*
 * Replaces the repository's item list with the given list, without copying it.
 */
package unnamed

internal fun ChallengeRepository2<*>.setHolderItems(items: List<*>) {
    this.items = items
}
