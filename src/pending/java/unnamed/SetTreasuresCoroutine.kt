/*
 * Replaces the treasure list held by an EventViewModel2 with the given list.
 */
package unnamed

import com.jalrilia.video.Treasure

fun EventViewModel2.setTreasures(treasures: List<Treasure>) {
    this.treasures = treasures
}
