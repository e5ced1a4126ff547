/*
 * Gson payload for loading a video; each serialized key matches its property name, and Kotlin
 * callers get isEquipmentInteractive true and videoResumeTime 0 unless they pass values.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LoadVideoPayload(
  @SerializedName("videoId")
  val videoId: Int,
  @SerializedName("trainingMode")
  val trainingMode: String,
  @SerializedName("isEquipmentInteractive")
  val isEquipmentInteractive: Boolean = true,
  @SerializedName("sport")
  val sport: String,
  @SerializedName("videoResumeTime")
  val videoResumeTime: Int = 0,
  @SerializedName("config")
  val config: RemoteUiConfig
)
