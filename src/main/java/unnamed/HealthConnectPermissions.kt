/*
 * Checks Health Connect write permissions and writes one workout's records to Health Connect. The
 * client is built once at construction and is null when the provider is not available. When it is
 * null, every permission check returns false and insertRecords sends nothing. insertRecords turns
 * a DateRangeRepository into a list of records, adding each type through addIfGranted so only
 * granted types are built, then sends the whole list in one call. The three intents are prepared
 * in init and open Health Connect settings or its store listing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.CyclingPedalingCadenceRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ElevationGainedRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.PowerRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SpeedRecord
import androidx.health.connect.client.records.StepsCadenceRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import java.time.Instant
import java.time.ZonedDateTime
import java.util.TimeZone
import kotlin.reflect.KClass

class HealthConnectPermissions(val context: Context) {

    /**
     * Write permissions for the nine record types this class can produce; hasAllPermissions is
     * true only when every one of them is granted, so adding a type here also makes it required.
     */
    val dataTypes = setOf(
        HealthPermission.getWritePermission(HeartRateRecord::class),
        HealthPermission.getWritePermission(SpeedRecord::class),
        HealthPermission.getWritePermission(PowerRecord::class),
        HealthPermission.getWritePermission(TotalCaloriesBurnedRecord::class),
        HealthPermission.getWritePermission(StepsCadenceRecord::class),
        HealthPermission.getWritePermission(CyclingPedalingCadenceRecord::class),
        HealthPermission.getWritePermission(ElevationGainedRecord::class),
        HealthPermission.getWritePermission(ExerciseSessionRecord::class),
        HealthPermission.getWritePermission(DistanceRecord::class)
    )

    // A client is only created when the provider reports status 3 (available)
    val healthConnectClient: HealthConnectClient? =
        if (HealthConnectClient.getSdkStatus(context, "com.google.android.apps.healthdata") == 3)
            when (HealthConnectClient.getSdkStatus(context, "com.google.android.apps.healthdata")) {
                1 -> throw UnsupportedOperationException("SDK version too low or running in a profile")
                2 -> throw IllegalStateException("Service not available")
                else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // On Android 14 and later the client is created without naming a provider
                    // package; on earlier versions the health data package is passed explicitly.
                    HealthConnectClient.getOrCreate(context)
                } else {
                    HealthConnectClient.getOrCreate(context, "com.google.android.apps.healthdata")
                }
            }
        else {
            null
        }

    val settingsIntent: Intent

    val playStoreIntent: Intent

    val webIntent: Intent

    init {
        // Below Android 14 the settings screen is opened with the androidx action, and from 14 on
        // with the platform action; both start a new, cleared task and carry this app's package
        // name.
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
        // Opens the Health Connect page in the Play Store app, pinned to the store package;
        // webIntent points at the same listing as a web page.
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
     * Calls producer only when the permission for type is granted, so a record is never built for
     * an ungranted type. A producer exception is logged and that record is skipped, while later
     * types still run. A failure inside hasPermission is not caught here and reaches the caller.
     */
    suspend fun addIfGranted(
        type: KClass<out Record>,
        records: MutableList<Record>,
        producer: () -> Record
    ) {
        if (hasPermission(type)) {
            try {
                records.add(producer())
            } catch (e: Exception) {
                AppLogger.error("Can't record data ${type.simpleName}.", e)
            }
        }
    }

    suspend fun hasAllPermissions(): Boolean {
        try {
            // A missing client yields false, and a RemoteException while querying is logged and
            // also yields false.
            val grantePermissions = healthConnectClient?.permissionController?.getGrantedPermissions() ?: return false
            return grantePermissions.containsAll(dataTypes)
        } catch (e: RemoteException) {
            AppLogger.exception(e, "Error HealthConnect")
            return false
        }
    }

    /**
     * Unlike hasAllPermissions this catches nothing, and it queries the granted set anew on every
     * call, so insertRecords makes one query per record type it tries.
     */
    suspend fun hasPermission(recordType: KClass<out Record>): Boolean {
        val grantePermissions = healthConnectClient?.permissionController?.getGrantedPermissions() ?: return false
        return grantePermissions.contains(HealthPermission.getWritePermission(recordType))
    }

    suspend fun insertRecords(uploadActivityData: DateRangeRepository) {
        // Epoch seconds are read in the device's default zone; for example, startAt 0 with a UTC
        // default becomes 1970-01-01T00:00Z.
        val startTime =
            ZonedDateTime.ofInstant(Instant.ofEpochSecond(uploadActivityData.startAt), TimeZone.getDefault().toZoneId())
        val endTime =
            ZonedDateTime.ofInstant(Instant.ofEpochSecond(uploadActivityData.endAt), TimeZone.getDefault().toZoneId())
        val tag = uploadActivityData.machineCode

        // Records are collected in call order and sent together at the end, so a type that fails
        // or is not granted drops only that one record.
        val records = mutableListOf<Record>()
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
        // The exercise session and both cadence records need a tag. Steps cadence is written only
        // for "treadmill", and pedaling cadence only when the tag's type is in routeTypes.
        if (tag != null) {
            addIfGranted(ExerciseSessionRecord::class, records) {
                weightSupplier(uploadActivityData, tag, startTime, endTime)
            }
            if ("treadmill" == tag) {
                addIfGranted(StepsCadenceRecord::class, records) {
                    stepsRecordSupplier(uploadActivityData, startTime, endTime)
                }
            }
            if (BannerStatus.routeTypes.contains(BannerStatus.fromValue(tag))) {
                addIfGranted(CyclingPedalingCadenceRecord::class, records) {
                    routeLocationSupplier(uploadActivityData, startTime, endTime)
                }
            }
        }
        addIfGranted(ElevationGainedRecord::class, records) {
            altitudeRecordSupplier(uploadActivityData, startTime, endTime)
        }
        addIfGranted(DistanceRecord::class, records) {
            nutritionRecord(startTime, endTime, uploadActivityData)
        }
        try {
            // With no client nothing is sent; a RemoteException is logged and swallowed, while
            // other exceptions propagate.
            healthConnectClient?.insertRecords(records)
        } catch (e: RemoteException) {
            AppLogger.exception(e, "Can't post data to HealthConnect!")
        }
    }

}
