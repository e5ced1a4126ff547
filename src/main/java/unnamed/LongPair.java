/*
 * An immutable pair of two longs that uses Object's identity equality and hashing.
 */
package unnamed;

public final class LongPair
{
    public final long first;

    public final long second;

    public LongPair(long first, long second)
    {
        this.first = first;
        this.second = second;
    }
}
