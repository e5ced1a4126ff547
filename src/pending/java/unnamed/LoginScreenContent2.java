/*
 * Calls LoginScreen.content again with the arguments captured at construction, using the composer
 * passed into invoke and flags derived from the stored changed value.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LoginScreenContent2 implements Function2 {
    public final List items;
    public final BaseContext navigator;
    public final com.jalrilia.login.AuthSuccessCallback loginHandler;
    public final boolean enabled;
    public final MutableState stateHolder;
    /**
     * Changed-flag bits stored from the original call; invoke builds the new flags from these, not
     * from its own changed argument.
     */
    public final int changedFlags;

    public LoginScreenContent2(List items, BaseContext navigator, com.jalrilia.login.AuthSuccessCallback loginHandler, boolean enabled, MutableState stateHolder, int flags) {
        this.items = items;
        this.navigator = navigator;
        this.loginHandler = loginHandler;
        this.enabled = enabled;
        this.stateHolder = stateHolder;
        this.changedFlags = flags;
    }

    /**
     * Calls LoginScreen.content again with the captured arguments. Bit 0 is set on the stored
     * flags before updateChangedFlags. The incoming changed value is only checked for null.
     */
    @Override
    public final Object invoke(Object comp, Object changed) {
        // Any first argument not of this composer type throws ClassCastException here.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) comp;
        ((Integer) changed).getClass();
        // For example, stored flags 6 become 6 | 1 = 7 before updateChangedFlags processes them.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        com.jalrilia.login.LoginScreen.content(this.items, this.navigator, this.loginHandler, this.enabled, this.stateHolder, composer, flags);
        return Unit.INSTANCE;
    }
}
