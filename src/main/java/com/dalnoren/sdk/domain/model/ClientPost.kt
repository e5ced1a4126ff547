/*
 * Holds a post's data for one object id: only objectId and text must be given, and every other
 * field defaults to null.
 */
package com.dalnoren.sdk.domain.model

data class ClientPost(
    val objectId: String,
    val text: String,
    val attachment: Image? = null,
    val catchPhrase: String? = null,
    val viewObjectButtonText: String?= null,
    val signature: String? =  null,
    val topicId: String? =  null,
) {
    /**
     * Image upload limits, readable without a ClientPost instance.
     */
    companion object {
        const val IMAGE_UPLOAD_MAX_SIZE = 1500
        const val IMAGE_UPLOAD_QUALITY = 80
    }
}
