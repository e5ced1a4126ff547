/*
 * Declares two long-valued time conversions, one of which also takes an int index.
 */
package unnamed;

public interface TimeMapper {
    long toLocalTime(long time);

    long toSampleTime(int index, long time);
}
