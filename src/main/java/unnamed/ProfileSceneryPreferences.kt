/*
 * Holds five scenery flags mapped by Gson under their JSON names, and can list them as name-value
 * pairs in a fixed order.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ProfileSceneryPreferences(
    @SerializedName("city") val city: Boolean,
    @SerializedName("beach") val beach: Boolean,
    @SerializedName("forest") val forest: Boolean,
    @SerializedName("mountain") val mountain: Boolean,
    @SerializedName("fields") val fields: Boolean
) {
    override fun toString(): String {
        return "ProfilePreferencesEnvironment(city=$city, beach=$beach, forest=$forest, mountain=$mountain, fields=$fields)"
    }

    /**
     * The keys match the serialized names, in declaration order; for example, beach=true appears
     * second as ("beach", true).
     */
    fun toPairs(): List<Pair<String, Boolean>> {
        return listOf(
            "city" to city,
            "beach" to beach,
            "forest" to forest,
            "mountain" to mountain,
            "fields" to fields
        )
    }
}
