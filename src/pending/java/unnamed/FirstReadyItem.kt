package unnamed

// Waits for an event whose flags hit 0x42 and whose items are all ready, then returns its first item.
suspend fun firstReadyItem(source: ActionSource2): wih {
    while (true) {
        val event = source.awaitEvent(mih.Main)
        val flags = event.flags

        // Either bit of the mask is enough; events that fail the check are dropped and the next
        // one is awaited.
        if ((flags and 0x42) != 0 && event.items.all { state -> IntPacker.isReady(state) }) {
            return event.items[0]
        }
    }
}
