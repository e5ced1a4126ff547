/*
 * Exposes the intent's "CREDENTIALS" string extra as a nullable read-write property.
 */
package unnamed

import android.content.Intent

var Intent.credentials: String? by IntentKey.StringExtra("CREDENTIALS")
