/*
 * A Compose mutable integer state extended with count, index and offset accessors.
 */
package unnamed;

public interface IntValueState extends androidx.compose.runtime.MutableState<Integer> {

    Integer getValue();

    void setCount(int count);

    void setIndex(int index);

    int getOffset();

}
