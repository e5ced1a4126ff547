package unnamed

internal class SegmentFactory : Function2<Long, ChannelSegment<Any?>, ChannelSegment<Any?>> {
    // Creates the segment that follows prev, attached to the same channel.
    override fun invoke(id: Long, prev: ChannelSegment<Any?>): ChannelSegment<Any?> =
        ChannelSegment(id, prev, prev.channel!!, 0)

    companion object {
        val CREATE_SEGMENT = SegmentFactory()
    }
}
