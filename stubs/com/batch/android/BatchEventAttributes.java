package com.batch.android;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Batch SDK's event attributes: a map of the values an event carries.
 */
public final class BatchEventAttributes {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public BatchEventAttributes put(String key, String value) {
        values.put(key, value);
        return this;
    }

    public BatchEventAttributes put(String key, boolean value) {
        values.put(key, value);
        return this;
    }
}
