/*
 * Groups an optional equipment id and type with a required sport.
 */
package unnamed

import com.jalrilia.training.JalriliaSport

data class TrainingEquipment(
    val equipmentId: Int?,
    val equipmentType: String?,
    val equipmentSport: JalriliaSport
)
