/*
 * Contract for a typed resource: its value, class, size, and recycling.
 */
package unnamed;

public interface Resource<Z> {
    void recycle();

    Class<Z> getResourceClass();

    Z get();

    int getSize();
}
