/*
 * Handles one record of a zip NTFS extra field and fills the three shared refs, which the caller
 * reads after all records are seen. Only tag 1 is read: it must appear once and be 24 bytes long,
 * and its three little-endian longs go to modification, access and creation time in that order.
 * Any other tag reads nothing from the source.
 */
package unnamed

import kotlin.jvm.internal.Ref
import okio.BufferedSource

class NtfsTimestampReader(
    private val reader: BufferedSource,
    private val modTime: Ref.ObjectRef<Long?>,
    private val accessTime: Ref.ObjectRef<Long?>,
    private val createTime: Ref.ObjectRef<Long?>
) :
    Function2<Int, Long, Unit> {
    override fun invoke(tag: Int, size: Long) {
        if (tag == 1) {
            // All three refs are set together, so a non-null modTime means tag 1 was already seen.
            if (modTime.element != null) {
                EquipmentCompletionCallback2.throwUnchecked(
                    "bad zip: NTFS extra attribute tag 0x0001 repeated"
                )
                return
            }
            // 24 is three 8-byte values; any other size would misalign the reads.
            if (size != 24L) {
                EquipmentCompletionCallback2.throwUnchecked(
                    "bad zip: NTFS extra attribute tag 0x0001 size != 24"
                )
                return
            }
            // Tag 0x0001 holds three 8-byte timestamps
            modTime.element = reader.readLongLe()
            accessTime.element = reader.readLongLe()
            createTime.element = reader.readLongLe()
        }
    }
}
