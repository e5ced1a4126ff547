@file:JvmName("StringExtensionsCommon")

package io.fenteno.common

import android.net.Uri
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest

internal fun String.md5(): String = hashString(this, "MD5")

internal fun String.sha1(): String = hashString(this, "SHA-1")

internal fun String.sha256(): String = hashString(this, "SHA-256")

internal fun String.sha512(): String = hashString(this, "SHA-512")

/**
 * Output is lowercase hex with two characters per byte. SHA-256 gives 64 characters and MD5 gives
 * 32. The input is encoded as UTF-8.
 */
private fun hashString(input: String, algorithm: String): String =
    MessageDigest
        .getInstance(algorithm)
        .digest(input.toByteArray())
        .fold("", { str, it -> str + "%02x".format(it) })

// ============================================================================
// Internal URI and URL encoding helpers
// ============================================================================

/**
 * Build a URI/URL with optional query parameters.
 * Returns null when the base string is null/blank. Parameters with a null or
 * blank value are skipped.
 */
internal fun String?.toUri(vararg params: Pair<String, String?>): Uri? {
    if (this == null || this.isBlank()) return null

    val uri = Uri.parse(this) ?: return null
    if (params.isEmpty()) return uri

    val builder = uri.buildUpon()

    // Only the value is checked. A null or blank value drops its parameter, while the name is
    // appended as given.
    params.forEach { (name, value) ->
        if (value != null && !value.isBlank()) builder.appendQueryParameter(name, value)
    }

    return builder.build()
}

/**
 * URL-decode a string (UTF-8), returning "" on any `Throwable`
 * (e.g. malformed `%XX` sequences).
 */
internal fun String.urlDecode() = runCatching {
    URLDecoder.decode(this, Charsets.UTF_8.name())
}.getOrDefault("")

/**
 * URL-encode a string (UTF-8), returning "" on any `Throwable`
 * (including a null receiver).
 */
internal fun String?.urlEncode() = runCatching {
    URLEncoder.encode(this, Charsets.UTF_8.name())
}.getOrDefault("")
