/*
 * Stores an Int on a CorruptionResult under the community start count preference key.
 */
package unnamed

suspend fun CorruptionResult.pushIntValue(value: Int) {
    set(PreferenceKeys.communityStartCountKey, value)
}
