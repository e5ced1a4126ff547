/*
 * A serializable proactive messaging path whose path_id and zrl_version JSON keys map to camelCase
 * fields and which nests a PathCondition; toString prints it under the short name Path.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.internal.proactivemessaging.model.Path")
data class ProactiveMessagingPath(
    @SerialName("path_id")
    val pathId: String,
    @SerialName("zrl_version")
    val zrlVersion: String,
    val condition: PathCondition
) {
    override fun toString(): String =
        "Path(pathId=$pathId, zrlVersion=$zrlVersion, condition=$condition)"
}
