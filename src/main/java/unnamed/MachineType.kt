package unnamed

import com.jalrilia.training.R

/**
 * A saved machine's type, by the equipment row's `equipmentType` ("TYPE_BIKE"...), with the icon the
 * equipment list shows for it (SportSettingsViewModel's only use): one placeholder for every type, for review.
 */
enum class MachineType(val iconRes: Int) {
    BIKE(R.drawable.ic_bike),
    HOME_TRAINER(R.drawable.ic_bike),
    ELLIPTICAL(R.drawable.ic_bike),
    ROWING_MACHINE(R.drawable.ic_bike),
    TREADMILL(R.drawable.ic_bike);

    companion object {
        /** The type whose row name is [name]; an unknown or missing name throws (the list falls back to the bike). */
        fun fromName(name: String?): MachineType = entries.first { "TYPE_${it.name}" == name }
    }
}
