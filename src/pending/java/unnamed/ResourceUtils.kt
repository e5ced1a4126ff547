/*
 * Fills a fresh Buffer2 from the writer inside use, then returns it.
 */
package unnamed

suspend fun ResourceWriter.useResource(): Buffer2 = use {
    val buf = Buffer2()
    fill(buf)
    buf
}
