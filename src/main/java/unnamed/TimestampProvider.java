/*
 * Joins two MutableState<Long> contracts and adds currentTime for reading a long time value.
 */
package unnamed;

public interface TimestampProvider extends MutableState<Long>, androidx.compose.runtime.MutableState<Long> {

    long currentTime();
}
