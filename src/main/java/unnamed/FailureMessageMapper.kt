/*
 * Turns a failed SDK request into text the screens can show: fixed resources for no network and
 * unavailable content, otherwise the failure's own message.
 */
package unnamed

import com.dalnoren.sdk.domain.network.OctopusResult
import com.jalrilia.training.R

/** The message the SDK's screens show for a failed request: the server's own words where it gave some. */
object FailureMessageMapper {
    /**
     * This when is used as an expression without else, so it must cover every failure subtype.
     * InvalidArguments' message is wrapped directly, with no unknown fallback.
     */
    fun map(failure: OctopusResult.Failure<*>): TextResource = when (failure) {
        is OctopusResult.Failure.NoNetwork -> TextResource.StringResource(R.string.octopus_error_no_network)
        is OctopusResult.Failure.ContentUnavailable -> TextResource.StringResource(R.string.octopus_error_content_unavailable)
        is OctopusResult.Failure.InvalidArguments<*> -> TextResource.DynamicString(failure.errorMessage)
        is OctopusResult.Failure.StatusError -> failure.description.orUnknown()
        is OctopusResult.Failure.PermissionDenied -> failure.reason.orUnknown()
        is OctopusResult.Failure.UserNotAuthenticated -> failure.reason.orUnknown()
    }

    /**
     * A null message gives the generic unknown-error string, while "Timeout" gives
     * DynamicString("Timeout").
     */
    private fun String?.orUnknown(): TextResource =
        if (this != null) TextResource.DynamicString(this) else TextResource.StringResource(R.string.octopus_error_unknown)
}
