package unnamed

import androidx.annotation.DrawableRes

/**
 * A remote display in the devices list (TrainingDevicesViewModel): its id, name, address and
 * browser icon, and whether it is the display the app is connected to now.
 */
data class DeviceItem(
    val id: Int,
    val title: String,
    val ip: String,
    @DrawableRes val imageId: Int,
) {
    var isCurrent: Boolean = false
}
