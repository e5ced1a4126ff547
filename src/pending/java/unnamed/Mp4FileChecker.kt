/*
 * Opens the stored source and returns false when the content contains an SVG tag, starts with
 * either GIF signature, or has an ftyp box whose brand bytes include the avif or avis brand. Any
 * other input returns true, including input too short for the box checks. use closes the stream
 * when the block ends.
 */
package unnamed

import android.content.Context

class Mp4FileChecker(private val storage: ClosableStore, private val context: Context) {

    fun isMp4(): Boolean {
        // The cast requires storage to be a SourceStore.
        return (storage as SourceStore).openSource(context).use { stream ->
            if (ImageSignatures.containsSvgTag(stream)) return@use false

            if (stream.rangeEquals(0, ImageSignatures.gif89aSignature) || stream.rangeEquals(0, ImageSignatures.gif87aSignature)) {
                return@use false
            }

            // When fewer than 8 bytes are available, the checks below are skipped and the result
            // is true.
            if (stream.request(8L)) {
                val src = stream.peek()
                val len = src.readInt()

                // The box size and the "ftyp" tag are followed by the file's brand list
                if (len >= 16 && src.readUtf8(4L) == "ftyp") {
                    // The remaining byte count excludes the 4-byte size and the 4-byte tag. A box
                    // size of 24 gives 16 bytes to search. If those bytes are not available, the
                    // result falls through to true.
                    val remaining = len - 8
                    if (src.request(remaining.toLong())) {
                        val brands = src.readByteString(remaining.toLong())
                        return@use !((ByteBlock.indexOf(brands, ImageSignatures.avifBrand) != -1) ||
                            (ByteBlock.indexOf(brands, ImageSignatures.avisBrand) != -1))
                    }
                }
            }
            true
        }
    }
}
