/*
 * Turns name/flag pairs into ProfileSceneryPreferences. Only the first pair for each key is read,
 * later duplicates are ignored, and a missing key reads as false.
 */
package unnamed

fun buildSceneryFlags(
  enabled: List<Pair<String, Boolean>>,
): ProfileSceneryPreferences {
  val cityEnabled = enabled.firstOrNull { it.first == "city" }?.second ?: false
  // The "beach" key fills the second, sea, argument.
  val seaEnabled = enabled.firstOrNull { it.first == "beach" }?.second ?: false
  val forestEnabled = enabled.firstOrNull { it.first == "forest" }?.second ?: false
  val mountainsEnabled = enabled.firstOrNull { it.first == "mountain" }?.second ?: false
  val fieldsEnabled = enabled.firstOrNull { it.first == "fields" }?.second ?: false
  return ProfileSceneryPreferences(
    cityEnabled,
    seaEnabled,
    forestEnabled,
    mountainsEnabled,
    fieldsEnabled
  )
}
