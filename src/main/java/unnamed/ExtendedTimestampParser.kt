/*
 * Parses one zip extra field when its tag is the extended timestamp header: it reads a flag byte,
 * then the little-endian 32-bit modification, access and creation times the flags announce, into
 * the shared ObjectRef holders. The caller supplies each field's tag and size, and fields with any
 * other tag return Unit without reading from the source.
 */
package unnamed

import kotlin.jvm.internal.Ref
import okio.BufferedSource

class ExtendedTimestampParser(
    private val input: BufferedSource,
    private val modTime: Ref.ObjectRef<Int?>,
    private val accessTime: Ref.ObjectRef<Int?>,
    private val createTime: Ref.ObjectRef<Int?>
) : Function2<Int, Long, Any?> {

    override fun invoke(tag: Int, size: Long): Any? {
        // 21589 (0x5455) is the extended timestamp extra field
        if (tag != 21589) return Unit

        if (size >= 1L) {
            val flags = input.readByte().toInt()

            val modTimeFlag = (flags and 1) == 1
            val accessTimeFlag = (flags and 2) == 2
            val createTimeFlag = (flags and 4) == 4

            // The expected length is one flag byte plus four bytes per set flag. For example,
            // flags 0b101 give 1 + 4 + 4 = 9, so size must be at least 9 before any time is read.
            var offset = 1L

            if (modTimeFlag) {
                offset += 4
            }
            if (accessTimeFlag) {
                offset += 4
            }
            if (createTimeFlag) {
                offset += 4
            }

            if (size >= offset) {
                if (modTimeFlag) {
                    modTime.element = input.readIntLe()
                }
                if (accessTimeFlag) {
                    accessTime.element = input.readIntLe()
                }
                if (createTimeFlag) {
                    createTime.element = input.readIntLe()
                }
            } else {
                EquipmentCompletionCallback2.throwUnchecked("bad zip: extended timestamp extra too short")
                return null
            }
        } else {
            EquipmentCompletionCallback2.throwUnchecked("bad zip: extended timestamp extra too short")
            return null
        }

        return Unit
    }
}
