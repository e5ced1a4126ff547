/*
 * Ignores its input and returns a new SheetAnchorInfo with tracking 0; defaultRecord is one shared
 * instance.
 */
package unnamed

class EmptyRecordFactory : (SheetAnchorInfo) -> SheetAnchorInfo {
	override fun invoke(receiver: SheetAnchorInfo): SheetAnchorInfo {
		return SheetAnchorInfo(tracking = 0L)
	}

	companion object {
		val defaultRecord: EmptyRecordFactory = EmptyRecordFactory()
	}
}
