package com.sydato.sdk.lib;

/**
 * Receives the tracker's readings, or its camera errors.
 */
public interface ReadingListener<T> {
    void OnNewReading(T reading);
}
