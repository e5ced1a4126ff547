package unnamed

import com.jalrilia.application.ApplicationException
import kotlinx.coroutines.flow.FlowCollector

class VersionChecker(
    private val checker: ApplicationComponent,
) {
    /**
     * Emits exactly one status when the request is a Success; any other result emits nothing.
     */
    suspend fun check(collector: FlowCollector<VersionStatus>) {
        val rc = checker.updateService.getVersion()
        val apiResult: Result4<AppUpdateService.VersionInfo> =
            checker.executeRequest(
                call = rc,
                requestName = "getVersion",
                requestData = VersionRequest(),
                params = BaseApiComponent.defaultParams(checker.tracker, false),
            )
        if (apiResult is Result4.Success<*>) {
            try {
                val stringResult: AppUpdateService.VersionInfo =
                    apiResult.data as AppUpdateService.VersionInfo
                val forced = stringResult.getForced()
                val recommended = stringResult.getRecommended()
                val forcedResult = checker.compareVersions(checker.tracker.appVersion, forced)
                val recommendedResult = checker.compareVersions(checker.tracker.appVersion, recommended)
                // The forced check comes first, so a negative forced comparison yields
                // UPDATE_MANDATORY even when the recommended one is also negative.
                if (forcedResult < 0) {
                    collector.emit(VersionStatus.UPDATE_MANDATORY)
                } else if (recommendedResult < 0) {
                    collector.emit(VersionStatus.UPDATE_RECOMMENDED)
                } else {
                    collector.emit(VersionStatus.UP_TO_DATE)
                }
            } catch (e: Exception) {
                // Any exception from the cast, getters, comparisons or a status emit is reported,
                // and UNKNOWN is emitted.
                checker.errorSink.report(ApplicationException(null, e))
                collector.emit(VersionStatus.UNKNOWN)
            }
        }
    }
}
