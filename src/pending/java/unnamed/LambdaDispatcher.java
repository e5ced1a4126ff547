/*
 * One Function1 class whose kind field picks a body at invoke time. receiver is cast to whatever
 * that body expects, so a kind paired with the wrong receiver type fails with ClassCastException.
 */
package unnamed;

import io.fenteno.ext.Fenteno;
import io.fenteno.models.PLYError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind selects the body. Kind 0 handles a Boolean result for a ChatViewModel; any other kind
 * forwards a PLYError to Fenteno.l.
 */
public final class LambdaDispatcher implements Function1 {
    public final int kind;

    public final Object receiver;

    public LambdaDispatcher(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A true result dispatches Accepted and then opens the gallery, in that order. A
                // false result only dispatches Refused.
                if (((Boolean) obj).booleanValue()) {
                    ChatViewModel itemModelBinding = (ChatViewModel) this.receiver;
                    itemModelBinding.actions.dispatch(MapAction.Accepted.INSTANCE);
                    itemModelBinding.launchGallery();
                } else {
                    ChatViewModel itemModelBinding2 = (ChatViewModel) this.receiver;
                    itemModelBinding2.actions.dispatch(MapAction.Refused.INSTANCE);
                }
                return Unit.a;
            default:
                PLYError result = (PLYError) obj;
                Function1 callback = (Function1) this.receiver;
                // Whatever Fenteno.l returns is passed back as is.
                return Fenteno.l(callback, result);
        }
    }
}
