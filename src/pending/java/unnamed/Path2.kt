package unnamed

import java.io.File
import java.util.ArrayList

class Path2(val b: og2) : Comparable<Path2> {
    /**
     * Returns null for ".", "/", "\" and for paths ending in a whole ".." segment, since none of
     * these has a parent that can be formed.
     */
    fun getParent(): Path2? {
        val dot: og2 = PathUtils.DOT
        if (b == dot) {
            return null
        }
        val slash: og2 = PathUtils.SLASH
        if (b == slash) {
            return null
        }
        val backslash: og2 = PathUtils.BACKSLASH
        if (b == backslash) {
            return null
        }
        val dotDot: og2 = PathUtils.DOT_DOT
        val suffixStart: Int = b.e() - dotDot.b.size
        val suffixLength = dotDot.b.size
        // A path ending in ".." has a parent only when the ".." is not a whole segment.
        if (!b.t(suffixStart, suffixLength, dotDot) ||
            (b.e() != 2 && !b.t((b.e() - 3), 1, slash) && !b.t((b.e() - 3), 1, backslash))
        ) {
            // A forward slash is searched first; backslash is tried only when no forward slash was
            // found.
            var n: Int = og2.n(b, slash)
            if (n == -1) {
                n = og2.n(b, backslash)
            }
            // A separator at index 2 after a volume letter belongs to the root and is handled at
            // the end.
            if (n != 2 || getVolumeLetter() == null) {
                // A leading backslash with a separator at index 1 has no parent.
                if (n == 1) {
                    if (b.t(0, backslash.e(), backslash)) {
                        return null
                    }
                }
                if (n != -1 || getVolumeLetter() == null) {
                    // No separator gives "." ("foo" -> "."); a separator at index 0 keeps the
                    // one-byte root ("/foo" -> "/").
                    return if (n == -1) {
                        Path2(dot)
                    } else if (n == 0) {
                        Path2(og2.w(b, 0, 1, 1))
                    } else {
                        Path2(og2.w(b, 0, n, 1))
                    }
                }
                // A volume letter with no separator: a two-byte path is the bare volume and has no
                // parent.
                return if (b.e() == 2) {
                    null
                } else {
                    Path2(og2.w(b, 0, 2, 1))
                }
            }
            // Three bytes means only the volume root is left, so there is no parent.
            return if (b.e() == 3) {
                null
            } else {
                Path2(og2.w(b, 0, 3, 1))
            }
        }
        return null
    }

    fun getVolumeLetter(): Char? {
        val slash: og2 = PathUtils.SLASH
        // A forward-slash match rules out a volume letter, as does a second character other than
        // ':'.
        if (og2.i(b, slash) != -1 || b.e() < 2 || b.k(1) != ':'.code.toByte()) {
            return null
        }
        val c: Char = b.k(0).toInt().toChar()
        // '{' follows 'z' and '[' follows 'Z', so only the ASCII letters a-z and A-Z qualify.
        return if (('a' <= c && c < '{') || ('A' <= c && c < '[')) {
            c
        } else {
            null
        }
    }

    /**
     * Equality, hashing and ordering all depend on b alone.
     */
    override fun equals(other: Any?): Boolean {
        return other is Path2 && (other as Path2).b == b
    }

    override fun hashCode(): Int {
        return b.hashCode()
    }

    override fun toString(): String {
        return b.z()
    }

    fun resolve(str: String): Path2 {
        val buffer: Buffer2 = Buffer2()
        buffer.writeString(str)
        return PathUtils.resolve(this, PathUtils.toPath(buffer, false), false)
    }

    override fun compareTo(other: Path2): Int {
        return b.compareTo(other.b)
    }

    /**
     * Splits on both '/' and '\'; the root is not returned as a segment.
     */
    fun segments(): ArrayList<og2> {
        val arrayList: ArrayList<og2> = ArrayList<og2>()
        var firstSegmentStart: Int = PathUtils.rootLength(this)
        val bytes: og2 = b
        // A backslash right after the root is skipped so it does not split off an empty first
        // segment.
        if (firstSegmentStart == -1) {
            firstSegmentStart = 0
        } else if (firstSegmentStart < bytes.e() && bytes.k(firstSegmentStart) == '\\'.code.toByte()) {
            firstSegmentStart++
        }
        val end: Int = bytes.e()
        var i: Int = firstSegmentStart
        while (firstSegmentStart < end) {
            if (bytes.k(firstSegmentStart) == '/'.code.toByte() || bytes.k(firstSegmentStart) == '\\'.code.toByte()) {
                arrayList.add(bytes.v(i, firstSegmentStart))
                i = firstSegmentStart + 1
            }
            firstSegmentStart++
        }
        // A trailing separator adds no final segment.
        if (i < bytes.e()) {
            arrayList.add(bytes.v(i, bytes.e()))
        }
        return arrayList
    }

    fun getName(): String {
        val slash: og2 = PathUtils.SLASH
        var nameBytes: og2 = b
        var n: Int = og2.n(nameBytes, slash)
        if (n == -1) {
            n = og2.n(nameBytes, PathUtils.BACKSLASH)
        }
        // A two-byte volume-only path such as "C:" gets og2.e as its name rather than its own
        // text.
        if (n != -1) {
            nameBytes = og2.w(nameBytes, n + 1, 0, 2)
        } else if (getVolumeLetter() != null && nameBytes.e() == 2) {
            nameBytes = og2.e
        }
        return nameBytes.z()
    }

    fun relativeTo(other: Path2): Path2 {
        val otherBytes: og2 = other.b
        val rootLength: Int = PathUtils.rootLength(this)
        val bytes: og2 = b
        val root1: Path2? = if (rootLength == -1) null else Path2(bytes.v(0, rootLength))
        val otherRootLength: Int = PathUtils.rootLength(other)
        val root2: Path2? = if (otherRootLength == -1) null else Path2(otherBytes.v(0, otherRootLength))
        // Both paths must have the same root, or both have none.
        if (root1 != root2) {
            throw IllegalArgumentException("Paths of different roots cannot be relative to each other: $this and $other")
        }
        val segments: ArrayList<og2> = segments()
        val segments2: ArrayList<og2> = other.segments()
        val min: Int = Math.min(segments.size, segments2.size)
        var i: Int = 0
        while (i < min && segments.get(i) == segments2.get(i)) {
            i++
        }
        // All shared segments match and the lengths agree, so the paths are the same.
        if (i == min && bytes.e() == otherBytes.e()) {
            return parse(".", false)
        }
        // A ".." left in other cannot be undone by climbing, so no relative path exists.
        if (segments2.subList(i, segments2.size).indexOf(PathUtils.DOT_DOT) != -1) {
            throw IllegalArgumentException("Impossible relative path to resolve: $this and $other")
        }
        if (otherBytes == PathUtils.DOT) {
            return this
        }
        val buffer: Buffer2 = Buffer2()
        // The separator comes from other first, then this path, then the platform. For example,
        // this "a/b/c" and other "a/d" share one segment, so the buffer holds "../b/c/".
        val separator: og2 = PathUtils.separatorOf(other)
            ?: PathUtils.separatorOf(this)
            ?: PathUtils.separatorBytes(SEPARATOR)
        for (index: Int in i until segments2.size) {
            buffer.writeBytes(PathUtils.DOT_DOT)
            buffer.writeBytes(separator)
        }
        var i3: Int = i
        while (i3 < segments.size) {
            buffer.writeBytes(segments.get(i3))
            buffer.writeBytes(separator)
            i3++
        }
        return PathUtils.toPath(buffer, false)
    }

    companion object Companion {
        /**
         * Converts without normalizing.
         */
        fun fromFile(file: File): Path2 {
            return parse(file.toString(), false)
        }

        /**
         * The platform separator, used only when neither path supplies one.
         */
        @JvmField
        val SEPARATOR: String = File.separator

        @JvmStatic
        fun parse(s: String, normalize: Boolean): Path2 {
            val buffer: Buffer2 = Buffer2()
            buffer.writeString(s)
            return PathUtils.toPath(buffer, normalize)
        }
    }

    fun toFile(): File {
        return File(b.z())
    }
}
