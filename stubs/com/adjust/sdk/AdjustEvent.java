package com.adjust.sdk;

/** An event of the Adjust stand-in: the token it is tracked under. */
public final class AdjustEvent {
    public final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
