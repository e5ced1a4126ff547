/*
 * Bundles ten strings into one value object: API tokens for map services, an ID and secret for a
 * fitness service, and separate production and development application token, key and secret sets.
 */
package unnamed

data class JalriliaCredentials(
    val mapsApiKey: String,
    val prodApplicationToken: String,
    val prodApplicationKey: String,
    val prodApplicationSecret: String,
    val stravaApplicationId: String,
    val stravaApplicationSecret: String,
    val devApplicationToken: String,
    val devApplicationKey: String,
    val devApplicationSecret: String,
    val mapBoxApiToken: String
)
