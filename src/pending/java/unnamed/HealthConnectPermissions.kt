package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import java.time.Instant
import java.time.ZonedDateTime
import java.util.TimeZone
import kotlin.reflect.KClass

/**
 * The client is null unless the availability check returns 3; every permission check then returns
 * false and insertRecords inserts nothing.
 */
class HealthConnectPermissions(val context: Context) {

    /**
     * One permission per record type that insertRecords may write; keep this set in step with its
     * addIfGranted calls.
     */
    val dataTypes = setOf(
        HealthPermissionTypes.permissionOf(HeartRateRecord::class),
        HealthPermissionTypes.permissionOf(SpeedRecord::class),
        HealthPermissionTypes.permissionOf(PowerRecord::class),
        HealthPermissionTypes.permissionOf(TotalCaloriesBurnedRecord::class),
        HealthPermissionTypes.permissionOf(StepsCadenceRecord::class),
        HealthPermissionTypes.permissionOf(SessionTimeline::class),
        HealthPermissionTypes.permissionOf(AltitudeRecord::class),
        HealthPermissionTypes.permissionOf(WeightRecord::class),
        HealthPermissionTypes.permissionOf(NutritionRecord::class)
    )

    // A client is only created when the provider reports status 3 (available)
    val healthConnectClient: HealthConnectClientProvider? =
        if (HealthConnectClientProvider.checkAvailability(context, "com.google.android.apps.healthdata") == 3)
            when (HealthConnectClientProvider.checkAvailability(context, "com.google.android.apps.healthdata")) {
                1 -> SdkErrors.fail("SDK version too low or running in a profile")
                2 -> throw IllegalStateException("Service not available")
                else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // On API 34 and above the framework client is used; older devices go through
                    // the provider package.
                    HealthConnectClientV34(context)
                } else {
                    HealthConnectClientLegacy(context, "com.google.android.apps.healthdata")
                }
            }
        else {
            null
        }

    val settingsIntent: Intent

    val playStoreIntent: Intent

    val webIntent: Intent

    init {
        // The settings action differs by API level. Both carry this app's package name, and
        // NEW_TASK lets the intent be started from a non-Activity context.
        settingsIntent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Intent("androidx.health.ACTION_HEALTH_CONNECT_SETTINGS").apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("androidx.health.EXTRA_APP_PACKAGE_NAME", context.packageName)
            }
        } else {
            Intent("android.health.connect.action.HEALTH_HOME_SETTINGS").apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("androidx.health.EXTRA_APP_PACKAGE_NAME", context.packageName)
            }
        }
        // Pinned to the Play Store package, so it fails where that app is absent; webIntent opens
        // the same listing without a package restriction.
        playStoreIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("market://details?id=com.google.android.apps.healthdata")
            setPackage("com.android.vending")
        }
        webIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.healthdata")
        )
    }

    /**
     * Skips the record without permission. A throwing producer is logged and only that record is
     * dropped, so the others are still collected.
     */
    suspend fun addIfGranted(
        type: KClass<*>,
        records: MutableList<Any>,
        producer: () -> Any
    ) {
        if (hasPermission(type)) {
            try {
                records.add(producer())
            } catch (e: Exception) {
                AppLog.error("Can't record data ${type.simpleName}.", e)
            }
        }
    }

    /**
     * A RemoteException is logged and reported as false rather than thrown.
     */
    suspend fun hasAllPermissions(): Boolean {
        try {
            val grantePermissions = healthConnectClient?.permissions()?.grantedPermissions() ?: return false
            return grantePermissions.intersect(dataTypes).isNotEmpty()
        } catch (e: RemoteException) {
            AppLog.exception(e, "Error HealthConnect")
            return false
        }
    }

    /**
     * Queries the granted set on every call, and a RemoteException here reaches the caller.
     */
    suspend fun hasPermission(recordType: KClass<*>): Boolean {
        val grantePermissions = healthConnectClient?.permissions()?.grantedPermissions() ?: return false
        return grantePermissions.contains(HealthPermissionTypes.permissionOf(recordType))
    }

    /**
     * start and end are epoch seconds placed in the device's default zone; for example, 0 becomes
     * 1970-01-01T00:00 in a UTC zone.
     */
    suspend fun insertRecords(uploadActivityData: UploadActivityData) {
        val startTime =
            ZonedDateTime.ofInstant(Instant.ofEpochSecond(uploadActivityData.start), TimeZone.getDefault().toZoneId())
        val endTime =
            ZonedDateTime.ofInstant(Instant.ofEpochSecond(uploadActivityData.end), TimeZone.getDefault().toZoneId())
        val tag = uploadActivityData.tag

        val records = mutableListOf<Any>()
        addIfGranted(SpeedRecord::class, records) {
            speedSupplier(uploadActivityData, startTime, endTime)
        }
        addIfGranted(PowerRecord::class, records) {
            powerSeriesBuilder(uploadActivityData, startTime, endTime)
        }
        addIfGranted(TotalCaloriesBurnedRecord::class, records) {
            calorieRecord(uploadActivityData, startTime, endTime)
        }
        addIfGranted(HeartRateRecord::class, records) {
            heartRateSupplier(uploadActivityData, startTime, endTime)
        }
        // Weight, cadence and route records need a tag. Cadence is written only for "treadmill",
        // and route data only when the tag's type is in routeTypes.
        if (tag != null) {
            addIfGranted(WeightRecord::class, records) {
                weightSupplier(uploadActivityData, tag, startTime, endTime)
            }
            if ("treadmill" == tag) {
                addIfGranted(StepsCadenceRecord::class, records) {
                    stepsRecordSupplier(uploadActivityData, startTime, endTime)
                }
            }
            if (BannerStatus.routeTypes.contains(BannerStatus.typeOf(tag))) {
                addIfGranted(SessionTimeline::class, records) {
                    routeLocationSupplier(uploadActivityData, startTime, endTime)
                }
            }
        }
        addIfGranted(AltitudeRecord::class, records) {
            altitudeRecordSupplier(uploadActivityData, startTime, endTime)
        }
        addIfGranted(NutritionRecord::class, records) {
            nutritionRecord(startTime, endTime, uploadActivityData)
        }
        // Every granted record goes in one insert call; the list may be empty. A RemoteException
        // is logged, and other exceptions propagate.
        try {
            healthConnectClient?.insert(records)
        } catch (e: RemoteException) {
            AppLog.exception(e, "Can't post data to HealthConnect!")
        }
    }

}
