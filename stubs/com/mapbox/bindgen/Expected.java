/*
 * Stand-in for the Mapbox bindgen Expected type (the Mapbox SDK does not resolve from Maven Central):
 * the result of a native call, either a value or an error, handed to the action given for it.
 */
package com.mapbox.bindgen;

public final class Expected<E, V> {
    public interface Action<T> {
        void run(T value);
    }

    private final E error;
    private final V value;

    private Expected(E error, V value) {
        this.error = error;
        this.value = value;
    }

    public static <E, V> Expected<E, V> ofValue(V value) {
        return new Expected<>(null, value);
    }

    public static <E, V> Expected<E, V> ofError(E error) {
        return new Expected<>(error, null);
    }

    public boolean isValue() {
        return error == null;
    }

    public boolean isError() {
        return error != null;
    }

    public V getValue() {
        return value;
    }

    public E getError() {
        return error;
    }

    public Expected<E, V> onValue(Action<? super V> action) {
        if (error == null) {
            action.run(value);
        }
        return this;
    }

    public Expected<E, V> onError(Action<? super E> action) {
        if (error != null) {
            action.run(error);
        }
        return this;
    }
}
