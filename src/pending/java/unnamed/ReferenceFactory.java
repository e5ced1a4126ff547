/*
 * Creates a KeyedReference from a BaseViewHolder2 key, an int hash and a ReferenceQueue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public interface ReferenceFactory {
    KeyedReference create(BaseViewHolder2 key, int hash, ReferenceQueue<BaseViewHolder2> referenceQueue);
}
