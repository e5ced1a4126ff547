/*
 * A deferred action whose kind picks one of two jobs. Kind 0 opens discovery navigation with the
 * context, tracker and the view model's current selection. Any other kind calls the stored
 * two-argument function with the radio box and a FilterOptionState for the option's id set to
 * true.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.filter.BooleanFilterOption;
import com.jalrilia.filter.FilterOptionState;
import com.jalrilia.filter.FilterRadioBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredAction19 implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object subject;
    public final Object payload;

    @Override
    public final Object invoke() {
        // The three fields are untyped and cast per branch, so the constructor arguments must
        // match the chosen kind or a ClassCastException follows.
        switch (this.kind) {
            case 0: {
                DiscoveryNavigation.open((Context)this.receiver, (AnalyticsTracker2)this.subject, ((EquipmentDiscoveryHelperViewModel)this.payload).currentSelection());
                return Unit.INSTANCE;
            }
            default: {
                ((Function2)this.receiver).invoke((FilterRadioBox)this.subject, new FilterOptionState<>(((BooleanFilterOption)this.payload).getId(), Boolean.TRUE, null, 4, null));
                return Unit.INSTANCE;
            }
        }
    }

    public DeferredAction19(final Object receiver, final Object subject, final Object payload, final int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.subject = subject;
        this.payload = payload;
    }
}
