// Stand-in for the Health Connect client library's permissions (androidx.health.connect:connect-client,
// not served here): the write permission of each record type the stand-in knows.
package androidx.health.connect.client.permission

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
import kotlin.reflect.KClass

class HealthPermission private constructor() {
    companion object {
        private val names: Map<KClass<out Record>, String> = mapOf(
            CyclingPedalingCadenceRecord::class to "EXERCISE",
            DistanceRecord::class to "DISTANCE",
            ElevationGainedRecord::class to "ELEVATION_GAINED",
            ExerciseSessionRecord::class to "EXERCISE",
            HeartRateRecord::class to "HEART_RATE",
            PowerRecord::class to "POWER",
            SpeedRecord::class to "SPEED",
            StepsCadenceRecord::class to "STEPS",
            TotalCaloriesBurnedRecord::class to "TOTAL_CALORIES_BURNED",
        )

        internal val writePermissions: Set<String> get() = names.values.map { "android.permission.health.WRITE_$it" }.toSet()

        @JvmStatic
        fun getWritePermission(recordType: KClass<out Record>): String =
            "android.permission.health.WRITE_" + (names[recordType] ?: throw IllegalArgumentException("Unsupported record type $recordType"))
    }
}
