/*
 * Open subclass of FileLineReader that declares no members of its own.
 */
package unnamed

open class FileLineReaderImpl : FileLineReader()
