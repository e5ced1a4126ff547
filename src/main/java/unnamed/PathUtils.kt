package unnamed

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path
import okio.Path.Companion.toPath

/**
 * Path helpers for Path2, handing on to okio's Path for parsing, roots and resolving.
 */
object PathUtils {
    @JvmField
    val SLASH: ByteString = "/".encodeUtf8()

    @JvmField
    val BACKSLASH: ByteString = "\\".encodeUtf8()

    @JvmField
    val DOT: ByteString = ".".encodeUtf8()

    @JvmField
    val DOT_DOT: ByteString = "..".encodeUtf8()

    private fun Path2.toOkio(): Path = bytes.utf8().toPath(false)

    private fun Path.toPath2(): Path2 = Path2(toString().encodeUtf8())

    /** Byte length of the path's root, or -1 when it has none. */
    @JvmStatic
    fun rootLength(path: Path2): Int {
        val root = path.toOkio().root ?: return -1
        return root.toString().encodeUtf8().size
    }

    /** The first separator the path uses, '/' before '\', or null when it has none. */
    @JvmStatic
    fun separatorOf(path: Path2): ByteString? {
        return when {
            path.bytes.indexOf(SLASH) != -1 -> SLASH
            path.bytes.indexOf(BACKSLASH) != -1 -> BACKSLASH
            else -> null
        }
    }

    @JvmStatic
    fun separatorBytes(separator: String): ByteString {
        return when (separator) {
            "/" -> SLASH
            "\\" -> BACKSLASH
            else -> throw IllegalArgumentException("not a directory separator: $separator")
        }
    }

    /** Reads the whole buffer as a path. */
    @JvmStatic
    fun toPath(buffer: Buffer, normalize: Boolean): Path2 {
        return buffer.readUtf8().toPath(normalize).toPath2()
    }

    @JvmStatic
    fun resolve(parent: Path2, child: Path2, normalize: Boolean): Path2 {
        return parent.toOkio().resolve(child.toOkio(), normalize).toPath2()
    }
}
