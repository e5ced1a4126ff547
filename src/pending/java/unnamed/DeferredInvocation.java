/*
 * Defers a call to a one-argument callback until it is invoked with no arguments. Built from a
 * gamification message, it passes that message on as is. Built from a RankUIState, it passes the
 * state's h field, and only when both the state and that field are non-null.
 */
package unnamed;

import com.jalrilia.ranking.RankUIState;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvocation implements Function0 {
    public final int variant;
    public final Function1 onSelected;
    public final Object payload;

    public DeferredInvocation(Function1 function1, GamificationEvents.GamificationMessage gamificationMessage) {
        this.variant = 0;
        this.onSelected = function1;
        this.payload = gamificationMessage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // variant is fixed by which constructor ran: 0 for the message form, 1 for the rank form.
        switch (this.variant) {
            case 0:
                this.onSelected.invoke((GamificationEvents.GamificationMessage) this.payload);
                return Unit.INSTANCE;
            default:
                // A null state or a null h does nothing and still returns Unit.
                RankUIState rankUIState = (RankUIState) this.payload;
                if (rankUIState != null) {
                    UserObject userObject = rankUIState.h;
                    if (userObject != null) {
                        this.onSelected.invoke(userObject);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public DeferredInvocation(RankUIState rankUIState, Function1 function1) {
        this.variant = 1;
        this.onSelected = function1;
        this.payload = rankUIState;
    }
}
