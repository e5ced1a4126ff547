/*
 * Gson request body for uploading an outdoor activity: start and end times, timezone offset,
 * training mode, equipment protocol, app, OS and device details, screen stats and the activity
 * data as a string. OS version and device model default to the Build values when the object is
 * created. Gson fills the JSON keys from the @SerializedName names.
 */
package unnamed

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * All fields are private, so Kotlin callers can only build this object and pass it on; timezone
 * offset defaults to 3600.
 */
data class PostOutdoorActivityRequest (
    @SerializedName("start_time")
    private val startTime: Long,
    @SerializedName("end_time")
    private val endTime: Long,
    @SerializedName("timezone_offset")
    private val timezoneOffset: Int = 3600,
    @SerializedName("training_mode")
    private val trainingMode: String,
    @SerializedName("primary_equipment_protocol")
    private val primaryEquipmentProtocol: String,
    @SerializedName("version_os")
    private val versionOs: String? = Build.VERSION.RELEASE,
    @SerializedName("version_app")
    private val versionApp: String?,
    @SerializedName("device_model")
    private val deviceModel: String? = Build.MODEL,
    @SerializedName("stats_device_dpi")
    private val statsDeviceDpi: Int,
    @SerializedName("stats_device_physical_size")
    private val statsDevicePhysicalSize: Int,
    @SerializedName("additional_sensor_protocols")
    private val additionalSensorProtocols: String? = null,
    @SerializedName("data")
    private val activityData: String
)
