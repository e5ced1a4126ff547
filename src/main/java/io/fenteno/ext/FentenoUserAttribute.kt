package io.fenteno.ext

import io.fenteno.common.fentenoScope
import io.fenteno.internal.util.DateUtils
import io.fenteno.storage.userData.PLYUserAttributeSource
import io.fenteno.storage.userData.PLYUserAttributeValue
import io.fenteno.storage.userData.PLYUserDataStorage
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Namespace for user attributes API
 */
object FentenoUserAttribute {

    /**
     * Get a user attribute
     * @param key String
     * @return Any?
     */
    fun get(key: String): Any? = PLYUserDataStorage.getUserAttribute(key)

    /**
     * Get all user attributes
     * @return Map<String, Any>
     */
    fun getAll(): Map<String, Any> = PLYUserDataStorage.getUserAttributes()

    /**
     * Set a user attribute
     * @param key String
     * @param value String
     * @param processingLegalBasis legal basis for the data processing: `optional` by default
     * @return [Deferred] with the result of the operation
     */
    fun set(key: String, value: String, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL): Deferred<Boolean> = fentenoScope.async {
        // Each setter returns at once and does the write on fentenoScope. Await the Deferred to
        // learn the Boolean result; an exception thrown inside async is held and rethrown by
        // await.
        PLYUserDataStorage.setUserAttributeInternal(key, PLYUserAttributeValue.StringValue(value), processingLegalBasis)
    }

    /**
     * Set multiple user attributes in a single call
     * @param map Map<String, Any>
     * @param processingLegalBasis legal basis for the data processing: `optional` by default
     * @return [Deferred] with the result of the operation
     */
    fun setMultiple(map: Map<String, Any>, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL): Deferred<Boolean> = fentenoScope.async {
        // The whole map goes to storage in one call, so the single legal basis given here applies
        // to every entry.
        PLYUserDataStorage.setUserAttributesInternal(map, processingLegalBasis)
    }

    /**
     * Set a user attribute
     * @param key String
     * @param value Int
     * @param processingLegalBasis legal basis for the data processing: `optional` by default
     * @return [Deferred] with the result of the operation
     */
    fun set(key: String, value: Int, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL): Deferred<Boolean> = fentenoScope.async {
        PLYUserDataStorage.setUserAttributeInternal(key, PLYUserAttributeValue.IntValue(value), processingLegalBasis)
    }

    /**
     * Set a user attribute
     * @param key String
     * @param value Float
     * @param processingLegalBasis legal basis for the data processing: `optional` by default
     * @return [Deferred] with the result of the operation
     */
    fun set(key: String, value: Float, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL): Deferred<Boolean> = fentenoScope.async {
        PLYUserDataStorage.setUserAttributeInternal(key, PLYUserAttributeValue.FloatValue(value), processingLegalBasis)
    }

    /**
     * Set a user attribute
     * @param key String
     * @param value Boolean
     * @param processingLegalBasis legal basis for the data processing: `optional` by default
     * @return [Deferred] with the result of the operation
     */
    fun set(key: String, value: Boolean, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL): Deferred<Boolean> = fentenoScope.async {
        PLYUserDataStorage.setUserAttributeInternal(key, PLYUserAttributeValue.BooleanValue(value), processingLegalBasis)
    }

    /**
     * Set a user attribute
     * @param key String
     * @param value Date
     * @param processingLegalBasis legal basis for the data processing: `optional` by default
     * @return [Deferred] with the result of the operation
     */
    fun set(key: String, value: Date, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL): Deferred<Boolean> = fentenoScope.async {
        // A Date is stored as ISO 8601 text built by DateUtils, not as the Date object.
        PLYUserDataStorage.setUserAttributeInternal(key, PLYUserAttributeValue.DateValue(DateUtils.toISO8601(value)), processingLegalBasis)
    }

    /**
     * Set a user attribute
     * @param key String
     * @param value Instant
     * @param processingLegalBasis legal basis for the data processing: `optional` by default
     * @return [Deferred] with the result of the operation
     */
    fun set(key: String, value: Instant, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL): Deferred<Boolean> = fentenoScope.async {
        // Instant.toString gives ISO-8601 text in UTC ending in "Z", so this form and the Date
        // form can differ in layout.
        PLYUserDataStorage.setUserAttributeInternal(key, PLYUserAttributeValue.InstantValue(value.toString()), processingLegalBasis)
    }

    /**
     * Set a user attribute
     * @param key String
     * @param values Array<String>
     * @param processingLegalBasis legal basis for the data processing: `optional` by default
     * @return [Deferred] with the result of the operation
     */
    fun set(key: String, values: Array<String>, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL): Deferred<Boolean> = fentenoScope.async {
        // asList wraps the caller's array instead of copying it, and the write runs later.
        // Changing the array after this call may change what storage reads.
        PLYUserDataStorage.setUserAttributeInternal(key, PLYUserAttributeValue.StringArrayValue(values.asList()), processingLegalBasis)
    }

    /**
     * Set a user attribute
     * @param key String
     * @param values Array<Int>
     * @param processingLegalBasis legal basis for the data processing: `optional` by default
     * @return [Deferred] with the result of the operation
     */
    fun set(key: String, values: Array<Int>, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL): Deferred<Boolean> = fentenoScope.async {
        // Array<Int> holds boxed values, and asList wraps them as a view of the same array, not a
        // copy.
        PLYUserDataStorage.setUserAttributeInternal(key, PLYUserAttributeValue.IntArrayValue(values.asList()), processingLegalBasis)
    }

    /**
     * Set a user attribute
     * @param key String
     * @param values Array<Float>
     * @param processingLegalBasis legal basis for the data processing: `optional` by default
     * @return [Deferred] with the result of the operation
     */
    fun set(key: String, values: Array<Float>, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL): Deferred<Boolean> = fentenoScope.async {
        // As with the other arrays, the list is a view over the caller's array.
        PLYUserDataStorage.setUserAttributeInternal(key, PLYUserAttributeValue.FloatArrayValue(values.asList()), processingLegalBasis)
    }

    /**
     * Set a user attribute
     * @param key String
     * @param values Array<Boolean>
     * @param processingLegalBasis legal basis for the data processing: `optional` by default
     * @return [Deferred] with the result of the operation
     */
    fun set(key: String, values: Array<Boolean>, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL): Deferred<Boolean> = fentenoScope.async {
        // As with the other arrays, the list is a view over the caller's array.
        PLYUserDataStorage.setUserAttributeInternal(key, PLYUserAttributeValue.BooleanArrayValue(values.asList()), processingLegalBasis)
    }

    /**
     * Increment an int attribute from its current value
     * @param key String
     * @param value Int
     * @param processingLegalBasis legal basis for the data processing: `optional` by default
     * @return [Deferred] with the result of the operation
     */
    fun increment(key: String, value: Int = 1, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL): Deferred<Boolean> = fentenoScope.async {
        // The default step is 1, so increment("n") on an attribute holding 4 asks storage for 5.
        PLYUserDataStorage.incrementUserAttributeInternal(key, value, processingLegalBasis)
    }

    /**
     * Decrement an int attribute from its current value
     * @param key String
     * @param value Int
     * @param processingLegalBasis legal basis for the data processing: `optional` by default
     * @return [Deferred] with the result of the operation
     */
    fun decrement(key: String, value: Int = 1, processingLegalBasis: PLYDataProcessingLegalBasis = PLYDataProcessingLegalBasis.OPTIONAL): Deferred<Boolean> = fentenoScope.async {
        // The default step is 1, so decrement("n") on an attribute holding 4 asks storage for 3.
        PLYUserDataStorage.decrementUserAttributeInternal(key, value, processingLegalBasis)
    }

    /**
     * Remove all user attributes
     * @return [Deferred] with the result of the operation
     */
    fun clearAll(): Deferred<Boolean> = fentenoScope.async {
        // Snapshot the attributes before clearing so the log lists what was removed; reading them
        // afterwards would always log an empty map.
        val attributes = getAll()
        PLYUserDataStorage.clearUserAttributesInternal().also {
            // Log only when the storage reports success, so a failed clear is not logged as if it
            // had happened.
            if (it) {
                "Clearing all user attributes: $attributes".toLog("https://shortlink.example/su/paB7N7yI", LogLevel.WARN)
            }
        }
    }

    /**
     * Remove a user attribute
     * @param key String
     * @return [Deferred] with the result of the operation
     */
    fun clear(key: String): Deferred<Boolean> = fentenoScope.async {
        // The removal is tagged with the CLIENT source, the same way for every key passed through
        // this API.
        PLYUserDataStorage.removeUserAttributeInternal(key, PLYUserAttributeSource.CLIENT)
    }

}
