/*
 * No-argument action that navigates the captured Navigator to FriendsScreenEntry, with null as the
 * second argument and the constant 6 as the last.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenNavigationAction implements Function0 {
    public final Navigator navigator;

    public ScreenNavigationAction(Navigator navigator2) {
        this.navigator = navigator2;
    }

    @Override
    public final Object invoke() {
        Navigator.DefaultImpls.navigate(this.navigator, FriendsScreenEntry.INSTANCE, null, 6);
        return Unit.INSTANCE;
    }
}
