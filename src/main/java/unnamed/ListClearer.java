/*
 * Resets an object from a Glide FactoryPools pool by clearing it as a List, so the pool hands it
 * out again with no entries left over.
 */
package unnamed;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.List;

public final class ListClearer implements FactoryPools.Resetter {

    @Override
    public final void reset(Object object) {
        ((List) object).clear();
    }
}
