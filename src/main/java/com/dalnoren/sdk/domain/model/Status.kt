/*
 * Publication state of content; a moderated state carries its moderation reasons.
 */
package com.dalnoren.sdk.domain.model

sealed class Status {
    data object Unknown: Status()
    data object Published: Status()
    data class Moderated(val reasons: List<Moderation.Reason>): Status()
}
