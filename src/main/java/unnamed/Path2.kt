/*
 * Models a file path as raw okio bytes that may use '/' or '\' as separator and may start with a
 * volume such as "C:". Parsing, normalization, root length and resolution come from PathUtils.
 * This class scans the bytes to derive the parent, name, segments and relative paths. It converts
 * to and from java.io.File through UTF-8 text.
 */
package unnamed

import java.io.File
import okio.Buffer
import okio.ByteString
import java.util.ArrayList

class Path2(@JvmField val bytes: ByteString) : Comparable<Path2> {
    /**
     * Returns null for ".", "/", "\", a volume root, and any path whose last segment is "..".
     * Otherwise it cuts at the last separator: "a/b" gives "a", "/a" gives "/", "a" gives ".",
     * "C:\x" gives "C:\" and "C:x" gives "C:".
     */
    fun getParent(): Path2? {
        val dot: ByteString = PathUtils.DOT
        if (bytes == dot) {
            return null
        }
        val slash: ByteString = PathUtils.SLASH
        if (bytes == slash) {
            return null
        }
        val backslash: ByteString = PathUtils.BACKSLASH
        if (bytes == backslash) {
            return null
        }
        val dotDot: ByteString = PathUtils.DOT_DOT
        val suffixStart: Int = bytes.size - dotDot.size
        val suffixLength = dotDot.size
        // A path ending in ".." has a parent only when the ".." is not a whole segment.
        if (!bytes.rangeEquals(suffixStart, dotDot, 0, suffixLength) ||
            (bytes.size != 2 && !bytes.rangeEquals((bytes.size - 3), slash, 0, 1) && !bytes.rangeEquals((bytes.size - 3), backslash, 0, 1))
        ) {
            // The last '\' is used only when there is no '/', so in a mixed path the last '/' wins
            // even if a '\' follows it.
            var n: Int = bytes.lastIndexOf(slash)
            if (n == -1) {
                n = bytes.lastIndexOf(backslash)
            }
            // A separator right after a volume letter, as in "C:\x", keeps the "C:\" prefix.
            // getVolumeLetter is null whenever a '/' is present, so "C:/x" takes the general cut
            // and gives "C:".
            if (n != 2 || getVolumeLetter() == null) {
                if (n == 1) {
                    // A separator at index 1 after a leading '\', as in "\\server", marks a root
                    // that has no parent.
                    if (bytes.rangeEquals(0, backslash, 0, backslash.size)) {
                        return null
                    }
                }
                if (n != -1 || getVolumeLetter() == null) {
                    return if (n == -1) {
                        Path2(dot)
                    } else if (n == 0) {
                        Path2(bytes.substring(0, 1))
                    } else {
                        Path2(bytes.substring(0, n))
                    }
                }
                // With no separator but a volume letter, "C:" alone has no parent, while "C:x"
                // yields "C:".
                return if (bytes.size == 2) {
                    null
                } else {
                    Path2(bytes.substring(0, 2))
                }
            }
            return if (bytes.size == 3) {
                null
            } else {
                Path2(bytes.substring(0, 3))
            }
        }
        return null
    }

    /**
     * A volume is recognized only when the path has no '/', its second byte is ':' and its first
     * byte is an ASCII letter. '{' and '[' are the characters right after 'z' and 'Z'. So "D:\x"
     * gives 'D', while "1:x" and "C:/x" give null.
     */
    fun getVolumeLetter(): Char? {
        val slash: ByteString = PathUtils.SLASH
        if (bytes.indexOf(slash) != -1 || bytes.size < 2 || bytes[1] != ':'.code.toByte()) {
            return null
        }
        val c: Char = bytes[0].toInt().toChar()
        return if (('a' <= c && c < '{') || ('A' <= c && c < '[')) {
            c
        } else {
            null
        }
    }

    /**
     * Equality, hashing and ordering all depend on bytes alone.
     */
    override fun equals(other: Any?): Boolean {
        return other is Path2 && (other as Path2).bytes == bytes
    }

    override fun hashCode(): Int {
        return bytes.hashCode()
    }

    override fun toString(): String {
        return bytes.utf8()
    }

    /**
     * The argument is parsed without normalization and joined to this path by PathUtils.resolve,
     * with normalization also off.
     */
    fun resolve(str: String): Path2 {
        val buffer: Buffer = Buffer()
        buffer.writeUtf8(str)
        return PathUtils.resolve(this, PathUtils.toPath(buffer, false), false)
    }

    override fun compareTo(other: Path2): Int {
        return bytes.compareTo(other.bytes)
    }

    /**
     * Splits the part after the root on either separator, and also skips a '\' directly after the
     * root. Consecutive separators yield an empty segment, but a trailing one adds none: "a//b/"
     * with no root gives ["a", "", "b"].
     */
    fun segments(): ArrayList<ByteString> {
        val arrayList: ArrayList<ByteString> = ArrayList<ByteString>()
        var firstSegmentStart: Int = PathUtils.rootLength(this)
        val bytes: ByteString = this.bytes
        if (firstSegmentStart == -1) {
            firstSegmentStart = 0
        } else if (firstSegmentStart < bytes.size && bytes[firstSegmentStart] == '\\'.code.toByte()) {
            firstSegmentStart++
        }
        val end: Int = bytes.size
        var i: Int = firstSegmentStart
        while (firstSegmentStart < end) {
            if (bytes[firstSegmentStart] == '/'.code.toByte() || bytes[firstSegmentStart] == '\\'.code.toByte()) {
                arrayList.add(bytes.substring(i, firstSegmentStart))
                i = firstSegmentStart + 1
            }
            firstSegmentStart++
        }
        if (i < bytes.size) {
            arrayList.add(bytes.substring(i, bytes.size))
        }
        return arrayList
    }

    /**
     * Takes the bytes after the last '/', or after the last '\' when there is no '/'. So "a/b"
     * gives "b", and a trailing separator gives an empty name.
     */
    fun getName(): String {
        val slash: ByteString = PathUtils.SLASH
        var nameBytes: ByteString = bytes
        var n: Int = nameBytes.lastIndexOf(slash)
        if (n == -1) {
            n = nameBytes.lastIndexOf(PathUtils.BACKSLASH)
        }
        // A two-byte volume-only path such as "C:" gets ByteString.EMPTY as its name rather than its own
        // text.
        if (n != -1) {
            nameBytes = nameBytes.substring(n + 1)
        } else if (getVolumeLetter() != null && nameBytes.size == 2) {
            nameBytes = ByteString.EMPTY
        }
        return nameBytes.utf8()
    }

    /**
     * Requires equal roots, or both absent, else throws IllegalArgumentException. After the shared
     * leading segments it writes one ".." per remaining segment of other, then this path's
     * remaining segments, each followed by a separator. The result is built by PathUtils.toPath
     * without normalization. Example: this "a/b/c" against "a/d" writes "../b/c/".
     */
    fun relativeTo(other: Path2): Path2 {
        val otherBytes: ByteString = other.bytes
        val rootLength: Int = PathUtils.rootLength(this)
        val bytes: ByteString = this.bytes
        val root1: Path2? = if (rootLength == -1) null else Path2(bytes.substring(0, rootLength))
        val otherRootLength: Int = PathUtils.rootLength(other)
        val root2: Path2? = if (otherRootLength == -1) null else Path2(otherBytes.substring(0, otherRootLength))
        if (root1 != root2) {
            throw IllegalArgumentException("Paths of different roots cannot be relative to each other: $this and $other")
        }
        val segments: ArrayList<ByteString> = segments()
        val segments2: ArrayList<ByteString> = other.segments()
        val min: Int = Math.min(segments.size, segments2.size)
        var i: Int = 0
        while (i < min && segments.get(i) == segments2.get(i)) {
            i++
        }
        // A full segment match with equal byte length is treated as the same path.
        if (i == min && bytes.size == otherBytes.size) {
            return parse(".", false)
        }
        // A ".." in the part of other that must be stepped back over cannot be reversed, so it is
        // rejected.
        if (segments2.subList(i, segments2.size).indexOf(PathUtils.DOT_DOT) != -1) {
            throw IllegalArgumentException("Impossible relative path to resolve: $this and $other")
        }
        if (otherBytes == PathUtils.DOT) {
            return this
        }
        val buffer: Buffer = Buffer()
        // The separator is taken from other, then from this path, then from the platform.
        val separator: ByteString = PathUtils.separatorOf(other)
            ?: PathUtils.separatorOf(this)
            ?: PathUtils.separatorBytes(SEPARATOR)
        for (index: Int in i until segments2.size) {
            buffer.write(PathUtils.DOT_DOT)
            buffer.write(separator)
        }
        var i3: Int = i
        while (i3 < segments.size) {
            buffer.write(segments.get(i3))
            buffer.write(separator)
            i3++
        }
        return PathUtils.toPath(buffer, false)
    }

    companion object Companion {
        fun fromFile(file: File): Path2 {
            return parse(file.toString(), false)
        }

        @JvmField
        val SEPARATOR: String = File.separator

        /**
         * Encodes s as UTF-8 and lets PathUtils.toPath build the path, normalizing only when
         * normalize is true.
         */
        @JvmStatic
        fun parse(s: String, normalize: Boolean): Path2 {
            val buffer: Buffer = Buffer()
            buffer.writeUtf8(s)
            return PathUtils.toPath(buffer, normalize)
        }
    }

    fun toFile(): File {
        return File(bytes.utf8())
    }
}
