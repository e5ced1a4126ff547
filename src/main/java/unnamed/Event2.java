/*
 * Immutable event value holding a non-null payload, a priority and optional product data. Equality
 * and hashing cover those three fields, with null product data equal only to null and hashing as
 * 0. toString prints the three fields between fixed null code and context entries.
 */
package unnamed;

import com.google.android.datatransport.Priority;

public final class Event2<T> {
    public final T payload;
    public final Priority priority;
    public final ProductData productData;

    public Event2(Object payload, Priority priority, ProductData productData) {
        // A null payload is reported and then throw null raises NullPointerException, so
        // construction fails and every instance holds a payload.
        if (payload == null) {
            NullErrors.reportNull("Null payload");
            throw null;
        }
        // The cast is unchecked because of erasure, so a payload of the wrong type fails only
        // where a caller reads it as T.
        this.payload = (T) payload;
        this.priority = priority;
        this.productData = productData;
    }

    public final ProductData getProductData() {
        return this.productData;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event2) {
            Event2 event = (Event2) obj;
            if (this.payload.equals(event.payload) && this.priority.equals(event.priority)) {
                ProductData productData = this.productData;
                if (productData == null ? event.getProductData() == null : productData.equals(event.getProductData())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes ((seed ^ h(payload)) * 1000003 ^ h(priority)) * 1000003, with seed 1000003 *
        // 1000003. It then xors product data's hash (0 when null) and multiplies once more; int
        // arithmetic wraps silently on overflow.
        int code = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductData productData = this.productData;
        return ((productData == null ? 0 : productData.hashCode()) ^ code) * 1000003;
    }
}
