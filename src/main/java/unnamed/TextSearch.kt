package unnamed

/**
 * Text search helpers the code calls by these names; each hands on to Kotlin's text functions.
 */
object TextSearch {
    @JvmStatic
    fun indexOf(text: CharSequence, string: String, startIndex: Int = 0, ignoreCase: Boolean = false): Int =
        text.indexOf(string, startIndex, ignoreCase)

    @JvmStatic
    fun replaceRange(text: CharSequence, startIndex: Int, endIndex: Int, replacement: CharSequence): CharSequence =
        text.replaceRange(startIndex, endIndex, replacement)

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)
}
