package io.fenteno.common

import io.fenteno.storage.userData.PLYUserDataStorage

/**
 * Fills the personal tags of a text (`{{ user.<attribute> }}`) with the user's attributes.
 */
internal object PlanTagHelper {
    suspend fun parse(text: String): String =
        PersonalizedTokenHelper.parse(text, mapOf("user" to PLYUserDataStorage.getUserAttributes()))
}
