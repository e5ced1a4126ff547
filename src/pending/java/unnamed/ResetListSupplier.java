/*
 * Supplier chosen by kind. Kind 0 invokes every pending list supplier of a DeferredListSource in
 * order, concatenates their results into a new list, and then clears the pending list. Other kinds
 * invoke the captured Function0 and return Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ResetListSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public ResetListSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DeferredListSource listSource = (DeferredListSource) this.source;
                List list = listSource.pending;
                ArrayList arrayList = new ArrayList();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    CollectionUtils.addAllTo((List) ((Function0) list.get(i)).invoke(), arrayList);
                }
                // Clearing after collecting means a repeated call returns an empty list; if a
                // supplier throws, pending stays as it was.
                listSource.pending = EmptyList.INSTANCE;
                return arrayList;
            }
            default: {
                ((Function0) this.source).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
