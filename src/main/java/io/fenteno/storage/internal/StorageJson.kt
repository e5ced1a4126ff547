/*
 * Lenient JSON setup that tolerates unknown keys and writes defaults.
 */
package io.fenteno.storage.internal

import kotlinx.serialization.json.Json

/**
 * The storage subsystem's JSON configuration.
 */
internal object StorageJson {

    val json: Json = Json(Json.Default) {
        ignoreUnknownKeys = true
        // Bad input values fall back to property defaults.
        coerceInputValues = true
        encodeDefaults = true
        prettyPrint = false
        isLenient = true
        explicitNulls = false
    }
}
