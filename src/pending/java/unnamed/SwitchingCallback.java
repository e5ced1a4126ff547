/*
 * One-argument callback whose kind decides how first, second and the argument are read. Kind 0
 * forwards a trainer, a completion block and Unit to DCEllipticalTrainer.n0 and returns its
 * result. Any other kind treats the argument as a page of items, configures view callbacks to show
 * its data list, and returns Unit.
 */
package unnamed;

import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCEllipticalTrainer;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchingCallback(int kind,Object f,Object s){
        this.kind = kind;  first = f; second = s;
    }

    @Override
    public final Object invoke(Object arg){
        Object result;
        int k = this.kind;
        Object s = second;
        Object f = first;
        switch (k) {
            case 0 : result = DCEllipticalTrainer.n0((DCEllipticalTrainer)f,(DCCompletionBlock)s, (Unit)arg);
                    break;
            default: {
                ViewCallbacks viewCallbacks = (ViewCallbacks)f;
                Function1 creator = (Function1)s;
                ResourcePaginated page = (ResourcePaginated)arg;
                // A null page throws NullPointerException here, before its list is read.
                Objects.requireNonNull(page);
                List list = page.data;
                KeySelector keySelector = new KeySelector(4);
                int size = list.size();
                // The key provider, the type provider and the item content are all built over the
                // same list, and configure receives that list's size alongside them.
                ItemKeyProvider keyProvider = new ItemKeyProvider(1, list, keySelector);
                ItemTypeProvider typeProvider = new ItemTypeProvider(1, list);
                ListItemContent3 itemContent = new ListItemContent3(list, creator, 1);
                viewCallbacks.configure(size, keyProvider, typeProvider, new ComposableContent(itemContent, true, 802480018));
                result = Unit.INSTANCE;

            }
        }

        return result;
    }
}
