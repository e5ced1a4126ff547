/*
 * Assigns the given sport to the event holder's sport property when run.
 */
package unnamed

import com.jalrilia.training.JalriliaSport

class SetSportCoroutine(
    private val holder: EventHolder,
    private val sport: JalriliaSport
) {
    suspend fun run() {
        holder.sport = sport
    }
}
