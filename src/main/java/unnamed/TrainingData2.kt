/*
 * Bundles equipment profile, session, display, zone settings, location, player state and heart
 * rate zone into one immutable value, whose defaults give an empty snapshot.
 */
package unnamed

import com.jalrilia.api.helper.Coordinate
import com.jalrilia.api.helper.model.me.HeartRateZoneModel

data class TrainingData2(
    val profile: TrainingEquipmentData = TrainingEquipmentData(),
    val session: IndoorTrainingSessionData = IndoorTrainingSessionData(),
    val display: TrainingDisplay = TrainingDisplay(),
    val zones: ZoneSettings = ZoneSettings(),
    val location: Coordinate? = null,
    val state: PlayerData = PlayerData(0f, null),
    val heartRateZone: HeartRateZoneModel? = null
) {

    /**
     * Location and heartRateZone are left out of this text; each other part goes on its own line
     * after the header.
     */
    override fun toString(): String {
        return "Training data : " +
                "\n$profile" +
                "\n$session" +
                "\n$display" +
                "\n$zones" +
                "\n$state" +
                "\n"
    }
}
