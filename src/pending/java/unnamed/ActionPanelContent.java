/*
 * Function3 that reads the current AsyncState from asyncState and prepares two callbacks for
 * ContentSectionsKt.playlistsSection. The callbacks are bound to the view model, the navigator and
 * the captured states, and each is either rebuilt or taken from c.y(). The three arguments arrive
 * as Object: the first is cast to a MaeTransformer, the second to the type the calls below are
 * made on, and the third is unboxed from an Integer.
 */
package unnamed;

import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionPanelContent implements Function3 {
    public final TrainingContentViewModel2 viewModel;
    public final MutableState selectedState;
    public final Navigator navigator;
    public final MutableState dialogState;
    public final ClickHandler5 asyncState;

    public ActionPanelContent(TrainingContentViewModel2 viewModel, Navigator navigator,
            MutableState selectedState, MutableState dialogState,
            ClickHandler5 asyncState) {
        this.viewModel = viewModel;
        this.selectedState = selectedState;
        this.navigator = navigator;
        this.dialogState = dialogState;
        this.asyncState = asyncState;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changedFlags) {
        MaeTransformer transformer = (MaeTransformer) receiver;
        androidx.compose.runtime.a c = (androidx.compose.runtime.a) composer;
        int flags = ((Integer) changedFlags).intValue();
        // getClass() only dereferences the receiver, so a null receiver fails here with a
        // NullPointerException.
        transformer.getClass();
        // Keeps bits 0 and 4 of flags. c.r receives bit 0 and whether the masked value differs
        // from 16, and its result chooses between c.G() and the section call. Example: flags 0x10
        // gives scrollFlags 16, so false is passed.
        int scrollFlags = flags & 0x11;
        if (!c.r(flags & 1, scrollFlags != 16)) {
            c.G();
        } else {
            AsyncState value = (AsyncState) asyncState.getValue();
            MutableState sel = selectedState;
            // The single | evaluates every operand, so all four calls run even after an earlier
            // one has returned true.
            boolean z = c.M(sel)
                    | c.M(navigator)
                    | c.z(viewModel)
                    | c.M(dialogState);
            Object storedAction = c.y();
            Object empty = androidx.compose.runtime.a.a_2.a;
            // A new PlaylistsAction is built and handed to c.s only when z is true or c.y()
            // returned the same object as empty. Otherwise the object from c.y() is reused.
            if (z || storedAction == empty) {
                storedAction = new PlaylistsAction(viewModel, navigator, sel, dialogState);
                c.s(storedAction);
            }
            Function0 playlistAction = (Function0) storedAction;
            // The second callback follows the same pattern but depends only on navigator and
            // viewModel, so a change to either state alone does not rebuild it.
            boolean z2 = c.M(navigator) | c.z(viewModel);
            Object storedPlaylist = c.y();
            if (z2 || storedPlaylist == empty) {
                storedPlaylist = new ItemNavigationAction(navigator, viewModel);
                c.s(storedPlaylist);
            }
            ContentSectionsKt.playlistsSection(viewModel, sel, value,
                    playlistAction, (Function1) storedPlaylist, c, 8);
        }
        return Unit.INSTANCE;
    }
}
