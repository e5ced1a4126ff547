/*
 * Reads a whole file as UTF-8 into a new list, one entry per line without line terminators; the
 * reader is closed even when reading throws.
 */
package unnamed

import java.io.File

open class FileLineReader : PlaceholderHolder() {
    companion object {
        @JvmStatic
        fun readLines(file: File): ArrayList<String> {
            val charset = Charsets.UTF_8
            val linesList = ArrayList<String>()
            file.bufferedReader(charset).use { reader ->
                reader.forEachLine { line -> linesList.add(line) }
            }
            return linesList
        }
    }
}
