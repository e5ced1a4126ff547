/*
 * Input for subscribing a user to an event. Only userId is required; eventId defaults to -1,
 * personal fields to null, and every consent checkbox to false.
 */
package unnamed

import com.jalrilia.UserGender

import java.util.Date

data class SubscribeEventInput(
    val userId: Int,
    val eventId: Int = -1,
    val gender: UserGender? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthday: Date? = null,
    val postalCode: String? = null,
    val phoneNumber: String? = null,
    val supporterCountry: Int? = null,
    val checkBoxPersonalDataEndRide: Boolean = false,
    val checkBoxCommunication: Boolean = false,
    val checkBoxPersonalData: Boolean = false
)
