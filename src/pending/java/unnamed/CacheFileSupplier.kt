/*
 * Supplies a file whose path is the owner's directory path plus its suffix, prepared by the owner
 * before return.
 */
package unnamed

import java.io.File

class CacheFileSupplier(private val owner: CounterStore) : () -> File {
    override fun invoke(): File {
        val suffix = this.owner.suffix
        val file = File(this.owner.directory.getAbsolutePath() + suffix)
        this.owner.prepareFile(file)
        return file
    }
}
