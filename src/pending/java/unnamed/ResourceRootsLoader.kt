/*
 * Lists classpath roots as pairs of file system and root path, with jar roots first. Directory
 * roots come from file URLs for the empty resource name and use owner's fileSystem. Jar roots come
 * from manifest URLs of the form jar:file:...!...; each archive is opened with a JarEntryFilter
 * and paired with rootPath.
 */
package unnamed

import java.io.File
import java.net.URI
import java.util.Collections

class ResourceRootsLoader(val owner: ProjectionSupport) : () -> List<Pair<FileSystem, Path2>> {
    override fun invoke(): List<Pair<FileSystem, Path2>> = with(owner) {
        val fileResources = classLoader.getResources("")
        val fileRoots = Collections
            .list(fileResources)
            .mapNotNull { url -> if (url.protocol == "file") fileSystem to Path2.fromFile(File(url.toURI())) else null }

        val manifestResources = classLoader.getResources("META-INF/MANIFEST.MF")
        val jarRoots = Collections
            .list(manifestResources)
            .mapNotNull { url ->
                val separatorIndex = url.toString().indexOf("!", startIndex = 6)
                if (url.toString().startsWith("jar:file:") && separatorIndex != -1) {
                    // substring(4, separatorIndex) drops the jar: prefix and the entry path, so
                    // jar:file:/lib/a.jar!/META-INF/MANIFEST.MF gives file:/lib/a.jar.
                    ArchiveFileSystems.open(Path2.fromFile(File(URI.create(url.toString().substring(4, separatorIndex)))), fileSystem, JarEntryFilter()) to ProjectionSupport.rootPath
                } else {
                    null
                }
            }
        jarRoots + fileRoots
    }
}
