/*
 * Requests per-mate details from a remote API for a list of mates and a data period, and returns
 * them as a flow. fetchMateDetails turns the mates into a JSON string and hands the API call to
 * the inherited requestWithDefaults helper under an operation name. observeMateDetails wraps that
 * flow with an error handler and moves the upstream work to the IO dispatcher.
 */
package unnamed

import com.jalrilia.api.helper.model.mate.MateV3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import org.json.JSONArray
import org.json.JSONObject

class MatesRepository(
    analyticsTracker: AnalyticsTracker2,
    context: BaseContext,
    authPreferences: AuthPreferences,
    val api: MateApi,
) : BaseRemoteRepository(analyticsTracker, context, authPreferences) {
    private val mates: MutableStateFlow<List<MateV3>> = MutableStateFlow(emptyList())
    val matesFlow: StateFlow<List<MateV3>> = mates
    override val logTag: String get() = "MatesRepository"

    suspend fun fetchMateDetails(
        mates: List<MateV3>,
        dataPeriod: String,
    ): Flow<List<MateDetails>> {
        // Each mate becomes an object with its activityId under "id" and its type under "type", so
        // two mates give a two-element array string.
        val jsonArrayString = JSONArray().apply {
            mates.forEach { mate ->
                put(
                    JSONObject().apply {
                        put("id", mate.activityId)
                        put("type", mate.type)
                    },
                )
            }
        }.toString()
        AppLogger.tag("MatesRepository")
        AppLogger.log("Requesting details for: $jsonArrayString interval:$dataPeriod")

        return requestWithDefaults(
            api.fetchDetails(jsonArrayString, dataPeriod),
            "getMatesDetails",
        )
    }

    suspend fun observeMateDetails(
        mates: List<MateV3>,
        dataPeriod: String,
    ): Flow<List<MateDetails>> {
        // catch sees only errors raised upstream of it. flowOn(Dispatchers.IO) runs both the fetch
        // and the catch on IO, while collection stays in the caller's context.
        return fetchMateDetails(mates, dataPeriod)
            .catch(MateErrorHandler(this))
            .flowOn(Dispatchers.IO)
    }
}
