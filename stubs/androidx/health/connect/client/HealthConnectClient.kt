// Stand-in for the Health Connect client library (androidx.health.connect:connect-client), which no
// registry here serves: the client's entry points the app calls. Health Connect counts as available
// only where its provider app is installed (a test may install the package through Robolectric's
// package manager); the client then keeps the records the app inserts in this process, as the
// provider would store them, and the permissions it reports granted are the health permissions of
// the record types it knows that the app holds.
package androidx.health.connect.client

import android.content.Context
import android.content.pm.PackageManager
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.Record

interface HealthConnectClient {
    val permissionController: PermissionController

    suspend fun insertRecords(records: List<Record>): List<String>

    companion object {
        const val DEFAULT_PROVIDER_PACKAGE_NAME = "com.google.android.apps.healthdata"
        const val SDK_UNAVAILABLE = 1
        const val SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED = 2
        const val SDK_AVAILABLE = 3

        /** The records inserted through any client of this process, in their order. */
        @JvmStatic
        val insertedRecords: MutableList<Record> = mutableListOf()

        @JvmStatic
        @JvmOverloads
        fun getSdkStatus(context: Context, providerPackageName: String = DEFAULT_PROVIDER_PACKAGE_NAME): Int =
            try {
                context.packageManager.getPackageInfo(providerPackageName, 0)
                SDK_AVAILABLE
            } catch (e: PackageManager.NameNotFoundException) {
                SDK_UNAVAILABLE
            }

        @JvmStatic
        @JvmOverloads
        fun getOrCreate(context: Context, providerPackageName: String = DEFAULT_PROVIDER_PACKAGE_NAME): HealthConnectClient {
            if (getSdkStatus(context, providerPackageName) != SDK_AVAILABLE) {
                throw IllegalStateException("Service not available")
            }
            return object : HealthConnectClient {
                override val permissionController = object : PermissionController {
                    override suspend fun getGrantedPermissions(): Set<String> =
                        HealthPermission.writePermissions.filter {
                            context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
                        }.toSet()
                }

                override suspend fun insertRecords(records: List<Record>): List<String> = synchronized(insertedRecords) {
                    records.map { record ->
                        insertedRecords.add(record)
                        insertedRecords.size.toString()
                    }
                }
            }
        }
    }
}

interface PermissionController {
    suspend fun getGrantedPermissions(): Set<String>
}
