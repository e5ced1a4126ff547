/*
 * Immutable upload record; toString prints every field under the label Upload.
 */
package unnamed

data class UploadInfo1(val uri: String, val name: String, val size: Long, val mimeType: String) {
    override fun toString(): String = "Upload(uri=$uri, name=$name, size=$size, mimeType=$mimeType)"
}
