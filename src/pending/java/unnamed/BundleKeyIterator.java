/*
 * Read-only iterator over the key set of the bundle's b field, created once in the constructor;
 * each key is cast to String as it is returned, and remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbf;

import java.util.Iterator;

/** Adapts the key set held by a zzbf into an Iterator<String>. */
public final class BundleKeyIterator implements Iterator {

    public final Iterator keyIterator;

    public BundleKeyIterator(zzbf bundle) {
        this.keyIterator = bundle.b.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.keyIterator.hasNext();
    }

    @Override
    public Object next() {
        return (String) this.keyIterator.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
