package unnamed;

/**
 * What an array pool needs to know about one array type: the length of an array, the bytes per
 * element, a tag for logs, and how to make a new array.
 */
public interface ArrayPoolAdapter<T> {
    int getArrayLength(Object array);

    int getElementSize();

    String getTag();

    Object newArray(int size);
}
