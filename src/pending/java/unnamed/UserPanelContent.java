/*
 * Supplies the content of a user panel as a three-argument function of padding, composer and
 * change flags. The generic invoke casts its arguments and passes them to the typed invoke, which
 * either calls composer.G or lays out a padded scrollable list. A ProfileStateCollector built from
 * seven captured fields is stored with the composer. It is reused as the list's item callback
 * until an input changes or nothing has been stored yet.
 */
package unnamed;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class UserPanelContent implements Function3 {
    public final IconSource icon;
    public final MutableState onClick;
    public final ObservableValue state;
    public final UserObject user;
    public final ItemState config;
    public final ScreenNavigator navigator;
    public final PageLoader session;
    public final ObservableValue viewState;

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        // The Integer is unboxed to int here, and an Object result is returned because the typed
        // call returns nothing.
        this.invoke((ContentPadding) padding, (androidx.compose.runtime.a) composer, (Integer) changed);
        return Unit.a;
    }

    public final void invoke(ContentPadding padding, androidx.compose.runtime.a composer, int changed) {
        // Record whether the padding argument differs from the previous composition
        if ((changed & 6) == 0) {
            // Bits are added only when both bits of mask 6 are clear; for example, changed 0
            // becomes 4 or 2 depending on composer.M(padding).
            changed |= composer.M(padding) ? 4 : 2;
        }
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            Modifier modifier = ModifiersKt.paddingModifier(Modifier.Defaults.NONE, padding);
            PaddingSpec contentPadding = ModifiersKt.symmetricPaddingDefault(0.0F, 8.0F, 1);
            // Bitwise | instead of || makes all seven composer calls run every time, with no
            // short-circuit.
            boolean invalid = composer.M(this.onClick) | composer.M(this.state) | composer.z(this.user) | composer.z(this.config) | composer.M(this.navigator) | composer.z(this.session) | composer.M(this.viewState);
            Object it = composer.y();
            // Rebuild the remembered content only when one of its inputs changed
            if (invalid || it == androidx.compose.runtime.a.Companion.a) {
                // icon stays out of the collector because it goes straight to scrollableList.
                ProfileStateCollector collector = new ProfileStateCollector(this.onClick, this.state, this.user, this.config, this.navigator, this.session, this.viewState);
                composer.s(collector);
                it = collector;
            }
            // The cast is checked only at runtime and throws ClassCastException if the stored
            // object is not a Function1.
            ScrollableListKt.scrollableList(modifier, this.icon, contentPadding, null, null, null, false, null, (Function1) it, composer, 384, 504);
        } else {
            composer.G();
        }
    }

    /**
     * state and viewState arrive as MutableState but are held in ObservableValue fields.
     */
    public UserPanelContent(IconSource icon, MutableState onClick, MutableState state, UserObject user, ItemState config, ScreenNavigator navigator, PageLoader session, MutableState viewState) {
        this.icon = icon;
        this.onClick = onClick;
        this.state = state;
        this.user = user;
        this.config = config;
        this.navigator = navigator;
        this.session = session;
        this.viewState = viewState;
    }
}
