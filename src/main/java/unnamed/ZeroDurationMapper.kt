/*
 * Maps any PackedSize to a PackedSize of 0L and ignores its input; the companion holds one shared
 * instance.
 */
package unnamed

class ZeroDurationMapper : Function1<PackedSize, PackedSize> {

	companion object {
		@kotlin.jvm.JvmField
		val ZeroDurationMapper: ZeroDurationMapper = ZeroDurationMapper()
	}

	override operator fun invoke(packed: PackedSize): PackedSize {
		return PackedSize(0L)
	}
}
