/*
 * Pushes user, equipment and subscription details to the Fenteno user-attribute store. Every write
 * goes through the companion's setAttribute, which logs the pair and then forwards the key's
 * string and the value. Identity and equipment fields pass through removeAttribute, so an empty
 * string clears that key, while the subscription type is written as given.
 */
package unnamed

import io.fenteno.ext.Fenteno

class FentenoAttributes {

    /**
     * Unlike the companion methods, this one needs an instance; cadence is stored under
     * MACHINE_TYPE, and each empty argument clears its key.
     */
    fun setEquipment(brand: String, model: String, cadence: String) {
        AppLogger.debug("Fenteno setEquipment: $brand $model $cadence")
        removeAttribute(brand, AttributeKey.BRAND)
        removeAttribute(model, AttributeKey.MODEL)
        removeAttribute(cadence, AttributeKey.MACHINE_TYPE)
    }


    companion object {

        fun setAttribute(value: String, key: AttributeKey) {
            AppLogger.debug("Fenteno setAttribute ${key.key}:$value")
            Fenteno.setUserAttribute(key.key, value)
        }

        // Sets the attribute, or clears it when the value is empty
        fun removeAttribute(value: String, key: AttributeKey) {
            val name = key.key
            if(value.isNotEmpty()){
                setAttribute(value, key)
            } else {
                AppLogger.debug("Fenteno removeAttribute $name")
                Fenteno.clearUserAttribute(name)
            }
        }

        fun setUserAttributes(email: String, firstName: String, lastName: String) {
            removeAttribute(email, AttributeKey.EMAIL)
            removeAttribute(firstName, AttributeKey.FIRST_NAME)
            removeAttribute(lastName, AttributeKey.LAST_NAME)
        }

        fun setSubscription(status: SubscriptionInfo) {
            AppLogger.debug("Fenteno setSubscription: $status")
            // The type goes through setAttribute rather than removeAttribute, so an empty type is
            // written instead of cleared.
            setAttribute(status.type, AttributeKey.SUBSCRIPTION_STATUS)

            // A null date is neither written nor cleared, so Fenteno keeps whatever value it
            // already holds for that key.
            status.endDate?.let { endDate ->
                setAttribute(endDate, AttributeKey.SUBSCRIPTION_END_DATE)
            }

            status.cancellationDate?.let { cancelDate ->
                setAttribute(cancelDate, AttributeKey.SUBSCRIPTION_CANCEL_DATE)
            }
        }

    }
}
