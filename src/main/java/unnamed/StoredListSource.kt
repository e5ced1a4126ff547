package unnamed

import kotlinx.serialization.json.Json

/**
 * A stored JSON list of strings (null when nothing is stored) and the Json that reads it.
 */
interface StoredListSource {
    val tags: String?
    val json: Json
}
