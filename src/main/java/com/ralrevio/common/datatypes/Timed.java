/*
 * Pairs a TimeInstant with a value of any type in final fields. Equality, hash code and string
 * form are all built from both fields, so two instances match only when both the time and the
 * value match.
 */
package com.ralrevio.common.datatypes;

public class Timed<T> {

    private final TimeInstant time;

    private final T value;

    public Timed(TimeInstant time, T value) {
        this.time = time;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        // The cast cannot check the type argument, so the other value may be of another type; its
        // own equals decides.
        @SuppressWarnings("unchecked")
        Timed<T> timed = (Timed<T>) obj;
        // A null field equals only a null field, so two instances with null time and null value
        // are equal.
        if (time == null) {
            if (timed.time != null)
                return false;
        } else if (!time.equals(timed.time))
            return false;
        if (value == null) {
            if (timed.value != null)
                return false;
        } else if (!value.equals(timed.value))
            return false;
        return true;
    }

    public TimeInstant getTime() {
        return time;
    }

    public T getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Null fields hash as 0, which matches how equals treats nulls.
        result = prime * result + ((time == null) ? 0 : time.hashCode());
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("Timed [time=");
        builder.append(time);
        builder.append(", value=");
        builder.append(value);
        builder.append("]");
        return builder.toString();
    }

}
