/*
 * One-argument callback whose behaviour depends on the constructor used: the three-argument one
 * sets kind 0 and the list one sets kind 1. Kind 0 null-checks the chosen ActivityEntry and
 * forwards the entry held by the stored ListConfig.Details. Kind 1 null-checks the PassportCountry
 * and forwards a fixed list element. Both return Unit.
 */
package unnamed;

import com.jalrilia.passport.PassportCountry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountrySelectAction implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final Object data;

    /**
     * The Details argument is kept in data, and the label function becomes the callback invoked
     * later.
     */
    public CountrySelectAction(SelectorState.Entry data, ListConfig.Details callback, Function1 label) {
        this.kind = 0;
        this.data = callback;
        this.callback = label;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ListConfig.Details callback = (ListConfig.Details) this.data;
                ActivityEntry selectedEntry = (ActivityEntry) obj;
                selectedEntry.getClass();
                ActivityEntry entry = callback.entry;
                this.callback.invoke(entry);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) this.data;
                PassportCountry passportCountry = (PassportCountry) obj;
                passportCountry.getClass();

                // Always passes on the list's second element
                Object selectedEntry = list.get(1);
                this.callback.invoke(selectedEntry);
                return Unit.INSTANCE;
            }
        }
    }

    public CountrySelectAction(List list, Function1 callback) {
        this.kind = 1;
        this.callback = callback;
        this.data = list;
    }
}
