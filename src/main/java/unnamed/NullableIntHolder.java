/*
 * A mutable holder for an Integer whose value starts as null.
 */
package unnamed;

public final class NullableIntHolder {

    public Integer value = null;
}
