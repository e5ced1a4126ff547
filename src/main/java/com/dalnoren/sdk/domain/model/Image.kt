/*
 * An image is either a local Uri or a remote URL; data holds whichever backs it.
 */
package com.dalnoren.sdk.domain.model

import android.net.Uri
import androidx.core.net.toUri

sealed class Image(val data: Any) {
    data class Local(val uri: Uri) : Image(uri) {
        constructor(uri: String) : this(uri.toUri())
    }

    data class Remote(val url: String) : Image(url)
}
