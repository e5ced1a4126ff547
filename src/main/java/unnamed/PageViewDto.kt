/*
 * Serializable page-view payload with page title, language and user agent under fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.android.internal.frontendevents.pageviewevents.model.PageViewDto")
data class PageViewDto(
    val pageTitle: String,
    val navigatorLanguage: String,
    val userAgent: String,
)
