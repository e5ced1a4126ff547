/*
 * Exposes typed Intent extras as delegated extension properties, each stored under a fixed string
 * key.
 */
package unnamed

import android.content.Intent

private val uriKey = IntentKey.StringKey("INTENT_URI")

private val privateAttachmentFlagKey = IntentKey.BooleanKey("INTENT_PRIVATE_ATTACHMENT_FLAG")

private val credentialsKey = IntentKey.StringKey("INTENT_CREDENTIALS")

/**
 * Sender and receiver must share these key names for the values to round-trip.
 */
internal var Intent.uri: String? by uriKey
internal var Intent.privateAttachmentFlag: Boolean by privateAttachmentFlagKey
internal var Intent.credentials: String? by credentialsKey
