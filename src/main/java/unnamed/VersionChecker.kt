/*
 * Asks the backend for the forced and recommended versions and turns the answer into a single
 * VersionStatus emitted to a flow collector. A request that does not return Success emits nothing,
 * so the flow from checkApplicationVersion completes empty. A successful request emits one status,
 * with UNKNOWN standing in for any failure while reading or comparing the answer.
 */
package unnamed

import com.jalrilia.application.ApplicationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class VersionChecker(
    private val checker: ApplicationComponent,
) {
    suspend fun check(collector: FlowCollector<VersionStatus>) {
        val rc = checker.handler.getVersion()
        val apiResult: Result4<*> =
            checker.executeRequest(
                rc = rc,
                requestName = "getVersion",
                warn = {},
                params = checker.defaultParams(checker.tracker, false),
            )
        if (apiResult is Result4.Success<*>) {
            val status = try {
                val stringResult: AppUpdateService.VersionInfo =
                    apiResult.data as AppUpdateService.VersionInfo
                val forced = stringResult.forced
                val recommended = stringResult.recommended
                val forcedResult = ApplicationComponent.compareVersions(checker, checker.tracker.appVersion, forced)
                val recommendedResult = ApplicationComponent.compareVersions(checker, checker.tracker.appVersion, recommended)
                // The forced check runs first, so a version below both thresholds is reported as
                // UPDATE_MANDATORY. Only a negative comparison result leads to an update status.
                if (forcedResult < 0) {
                    VersionStatus.UPDATE_MANDATORY
                } else if (recommendedResult < 0) {
                    VersionStatus.UPDATE_RECOMMENDED
                } else {
                    VersionStatus.UP_TO_DATE
                }
            } catch (e: Exception) {
                // Any exception from the cast, getters or comparisons is reported,
                // and UNKNOWN is emitted.
                checker.context.logException(ApplicationException(null, e))
                VersionStatus.UNKNOWN
            }
            // The emit sits outside the try, so an exception thrown by the collector is not turned
            // into UNKNOWN.
            collector.emit(status)
        }
    }
}

/**
 * The backend's version answer for this build, as one status (none when the request fails).
 */
fun ApplicationComponent.checkApplicationVersion(): Flow<VersionStatus> = flow { VersionChecker(this@checkApplicationVersion).check(this) }
