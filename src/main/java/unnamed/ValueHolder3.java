package unnamed;

import kotlinx.coroutines.Job;

/**
 * Pairs a Job with a value. Without equals, instances compare by identity.
 */
public final class ValueHolder3<T> {
    public final Job source;
    public final T value;

    public ValueHolder3(Job source, T value) {
        this.source = source;
        this.value = value;
    }
}
