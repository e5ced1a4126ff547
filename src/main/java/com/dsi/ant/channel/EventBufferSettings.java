package com.dsi.ant.channel;

/**
 * How the radio holds back low-priority events: flushed after a time (in 10 ms units); 0 disables
 * buffering.
 */
public final class EventBufferSettings {
    public static final EventBufferSettings DISABLE_EVENT_BUFFER_SETTINGS = new EventBufferSettings(0);
    public static final EventBufferSettings DEFAULT_EVENT_BUFFER_SETTINGS = new EventBufferSettings(200);

    private final int mEventBufferTime;

    public EventBufferSettings(int eventBufferTime) {
        mEventBufferTime = eventBufferTime;
    }

    public int getEventBufferTime() {
        return mEventBufferTime;
    }

    public boolean isEnabled() {
        return mEventBufferTime != 0;
    }
}
