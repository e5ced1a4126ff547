package com.dsi.ant.message.fromhost;

import com.dsi.ant.message.MessageUtils;


/**
 * Configure the event buffer.
 */
public final class ConfigureEventBufferMessage extends AntMessageFromHost
{
    /**
     * NONE's raw value 0xFFFF is never written out. getMessageContent sends LOW_PRIORITY with size
     * 0 and time 0 in its place.
     */
    public static enum BufferEvents
    {
        LOW_PRIORITY(0),
        ALL(1),
        /** Disable event buffering */
        NONE(0xFFFF);

        private static final BufferEvents[] sValues;
        static
        {
            // values() returns a new array on every call, so it is cached once here for the
            // lookups in create.
            sValues = BufferEvents.values();
        }

        private final int mRawValue;

        private BufferEvents(int value)
        {
            mRawValue = value;
        }

        /**
         * Create an instance from the raw message value.
         *
         * @param rawValue The raw message value.
         * @return The instance, or NONE if not found.
         */
        public static BufferEvents create(int rawValue)
        {
            // An unrecognised raw value falls back to NONE, which disables buffering when the
            // message is encoded again. A raw 0 matches LOW_PRIORITY, because that constant is
            // searched first.
            BufferEvents instance = NONE;
            for(int i = 0; i < sValues.length; i++)
            {
                if(sValues[i].getRawValue() == rawValue)
                {
                    instance = sValues[i];
                    break;
                }
            }
            return instance;
        }

        /**
         * Get the raw message value.
         *
         * @return The raw message value.
         */
        public int getRawValue()
        {
            return mRawValue;
        }
    }

    public static final int OFFSET_BUFFER_EVENTS = 1;
    public static final int SIZE_BUFFER_EVENTS = 1;

    public static final int OFFSET_BUFFER_SIZE = 2;
    public static final int SIZE_BUFFER_SIZE = 2;

    public static final int OFFSET_BUFFER_TIME = 4;
    public static final int SIZE_BUFFER_TIME = 2;

    public static final int MIN_BUFFER_SIZE = 0;
    public static final int MAX_BUFFER_SIZE = 0xFFFF;

    public static final int MIN_BUFFER_TIME = 0;
    public static final int MAX_BUFFER_TIME = 0xFFFF;

    /**
     * Event timers must be multiplied by this.
     */
    public static final int TIME_INCREMENTS = 10;

    /**
     * The buffer size to use to disable event buffering.
     */
    private static final int SIZE_DISABLE_EVENT_BUFFERING = 0;
    /**
     * The buffer time to use to disable event buffering.
     */
    private static final int TIME_DISABLE_BUFFER_TIMER = 0;

    /**
     * The buffer events mode to use to disable event buffering.
     */
    private static final BufferEvents EVENTS_DISABLE_EVENT_BUFFERING = BufferEvents.LOW_PRIORITY;

    /**
     * A message for disabling event buffering.
     */
    public static final ConfigureEventBufferMessage DISABLE_EVENT_BUFFERING =
            new ConfigureEventBufferMessage(
                    EVENTS_DISABLE_EVENT_BUFFERING,
                    SIZE_DISABLE_EVENT_BUFFERING,
                    TIME_DISABLE_BUFFER_TIMER);

    private final BufferEvents mBufferEvents;
    private final int mBufferFlushSize;
    private final int mBufferFlushTime;

    /**
     * Constructor for ConfigureEventBufferMessage.
     *
     * @param messageContent Message content.
     */
    public ConfigureEventBufferMessage(byte[] messageContent) {

        // This constructor applies no range checks. Size and time are stored exactly as read from
        // their 2-byte fields.
        mBufferEvents = BufferEvents.create((int) MessageUtils.numberFromBytes(messageContent, OFFSET_BUFFER_EVENTS, SIZE_BUFFER_EVENTS));
        mBufferFlushSize = (int) MessageUtils.numberFromBytes(messageContent, OFFSET_BUFFER_SIZE, SIZE_BUFFER_SIZE);
        mBufferFlushTime = (int) MessageUtils.numberFromBytes(messageContent, OFFSET_BUFFER_TIME, SIZE_BUFFER_TIME);
    }

    /**
     * Generate ConfigureEventBufferMessage.
     * <br> Event buffering can be disabled with BufferEvents.NONE,
     * or by setting buffer events to LOW_PRIORITY with bufferFlushSize = 0 and bufferFlushTime = 0.
     *
     * @param events BufferEvents.
     * @param bufferFlushSize BufferFlushSize.
     *                        Must be within the range: [MIN_BUFFER_SIZE, MAX_BUFFER_SIZE].
     * @param bufferFlushTime BufferFlushTime. Units of (ms / TIME_INCREMENTS).
     *                        Must be within the range: [MIN_BUFFER_TIME, MAX_BUFFER_TIME].
     */
    public ConfigureEventBufferMessage(BufferEvents events, int bufferFlushSize, int bufferFlushTime)
    {
        // With NONE, size and time are not validated, because getMessageContent replaces them with
        // the disable values.
        if(BufferEvents.NONE != events)
        {
            if(!MessageUtils.inRange(bufferFlushSize, MIN_BUFFER_SIZE, MAX_BUFFER_SIZE))
                throw new IllegalArgumentException("Buffer size out of range");

            if(!MessageUtils.inRange(bufferFlushTime, MIN_BUFFER_TIME, MAX_BUFFER_TIME))
                throw new IllegalArgumentException("Buffer time out of range");
        }

        mBufferEvents = events;
        mBufferFlushSize = bufferFlushSize;
        mBufferFlushTime = bufferFlushTime;
    }

    /**
     * BufferEvents
     *
     * @return BufferEvents.
     */
    public BufferEvents getBufferEvents() {
        return mBufferEvents;
    }

    /**
     * BufferFlushSize
     *
     * @return BufferFlushSize.
     */
    public int getMaxBufferSizeBeforeFlush() {
        return mBufferFlushSize;
    }

    /**
     * BufferFlushTime.
     * Units of (ms / TIME_INCREMENTS).
     * <p>See {@link #getRealMaxBufferTimeBeforeFlush()} for event timer, in ms.</p>
     *
     * @return BufferFlushTime.
     */
    public int getMaxBufferTimeBeforeFlush() {
        return mBufferFlushTime;
    }

    /**
     * @return BufferFlushTime, in ms.
     */
    public int getRealMaxBufferTimeBeforeFlush()
    {
        // For example, a stored time of 50 gives 500 ms. The largest value, 0xFFFF, gives 655350
        // ms, which fits in an int.
        return getMaxBufferTimeBeforeFlush() * TIME_INCREMENTS;
    }

    @Override
    public byte[] getMessageContent(int antChannel, int networkNumber) {

        // The body is 6 bytes: 1 for the leading byte, 1 for events, 2 for size and 2 for time.
        final byte[] messageContent = new byte[1 + SIZE_BUFFER_EVENTS + SIZE_BUFFER_SIZE + SIZE_BUFFER_TIME];

        // Byte 0 is always written as 0. The antChannel argument is not used by this message.
        MessageUtils.placeInArray(0, messageContent, 0);

        // NONE is encoded as LOW_PRIORITY with size 0 and time 0. These are the same bytes that
        // DISABLE_EVENT_BUFFERING produces.
        if(BufferEvents.NONE == mBufferEvents)
        {
            // Disable event buffering.
            MessageUtils.placeInArray(EVENTS_DISABLE_EVENT_BUFFERING.getRawValue(), messageContent, OFFSET_BUFFER_EVENTS);
            MessageUtils.placeInArray(SIZE_DISABLE_EVENT_BUFFERING, messageContent, SIZE_BUFFER_SIZE, OFFSET_BUFFER_SIZE);
            MessageUtils.placeInArray(TIME_DISABLE_BUFFER_TIMER, messageContent, SIZE_BUFFER_TIME, OFFSET_BUFFER_TIME);
        }
        else
        {
            MessageUtils.placeInArray(mBufferEvents.getRawValue(), messageContent, OFFSET_BUFFER_EVENTS);
            MessageUtils.placeInArray(mBufferFlushSize, messageContent, SIZE_BUFFER_SIZE, OFFSET_BUFFER_SIZE);
            MessageUtils.placeInArray(mBufferFlushTime, messageContent, SIZE_BUFFER_TIME, OFFSET_BUFFER_TIME);
        }
        return messageContent;
    }

    private static final MessageFromHostType MY_TYPE = MessageFromHostType.CONFIGURE_EVENT_BUFFER;

    @Override
    public MessageFromHostType getMessageType()
    {
        return MY_TYPE;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(toStringHeader());
        sb.append("\n  ");
        // A flush size of 0 is shown as disabled, whatever the mode and time are.
        if(BufferEvents.NONE == mBufferEvents || 0 == mBufferFlushSize)
        {
            sb.append("Disable Event Buffering");
        }
        else
        {
            sb.append("Buffered events=");
            sb.append(mBufferEvents);

            sb.append("\n  Buffer flush size=");
            if(MAX_BUFFER_SIZE == mBufferFlushSize)
            {
                sb.append("Max");
            }
            else
            {
                sb.append(mBufferFlushSize);
                sb.append("bytes");
            }

            sb.append("\n  Buffer flush time=");
            // A time of 0 is shown as a disabled timer and 0xFFFF as Max. Only the values in
            // between are converted to ms.
            if(MIN_BUFFER_TIME == mBufferFlushTime)
            {
                sb.append("[Disable timer]");
            }
            else if(MAX_BUFFER_TIME == mBufferFlushTime)
            {
                sb.append("Max");
            }
            else
            {
                // For example, a stored time of 50 prints as "500ms (50)".
                sb.append(getRealMaxBufferTimeBeforeFlush());
                sb.append("ms (");
                sb.append(mBufferFlushTime);
                sb.append(")");
            }
        }
        return sb.toString();
    }
}
