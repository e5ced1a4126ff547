package unnamed;

/** Backing store of a growable list of longs: the array and how many slots are in use. */
public abstract class PrimitiveListBase {
    public long[] elements;
    public int size;
}
