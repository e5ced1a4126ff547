/*
 * Stand-in for Mapbox bindgen's Value (the Mapbox SDK does not resolve from Maven Central): a
 * value passed to the native map (a string, number, flag, list or map, or null), kept as given.
 */
package com.mapbox.bindgen;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class Value {
    private final Object contents;

    private Value(Object contents, boolean unused) {
        this.contents = contents;
    }

    public Value(String value) {
        this(value, true);
    }

    public Value(long value) {
        this(value, true);
    }

    public Value(double value) {
        this(value, true);
    }

    public Value(boolean value) {
        this(value, true);
    }

    public Value(List<Value> value) {
        this(value, true);
    }

    public Value(HashMap<String, Value> value) {
        this(value, true);
    }

    public static Value nullValue() {
        return new Value(null, true);
    }

    public static Value valueOf(String value) {
        return new Value(value);
    }

    public static Value valueOf(long value) {
        return new Value(value);
    }

    public static Value valueOf(double value) {
        return new Value(value);
    }

    public static Value valueOf(boolean value) {
        return new Value(value);
    }

    public static Value valueOf(List<Value> value) {
        return new Value(value);
    }

    public static Value valueOf(HashMap<String, Value> value) {
        return new Value(value);
    }

    public Object getContents() {
        return contents;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Value && Objects.equals(((Value) o).contents, contents);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(contents);
    }

    @Override
    public String toString() {
        return String.valueOf(contents);
    }
}
