/*
 * Holds a MainViewModel and, when called with a Composer, renders HomeScreen for it and returns
 * Unit.
 */
package unnamed;

import com.jalrilia.HomeScreenKt;
import com.jalrilia.MainViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer3 implements Function2 {
    public final MainViewModel owner;

    /**
     * The flags argument is accepted but never stored or used.
     */
    public ComposableRenderer3(MainViewModel owner, int flags) {
        this.owner = owner;
    }

    /**
     * Renders HomeScreen for owner, always with the flags from fo5.b(9), whatever changed holds.
     */
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // Only checks that the argument is an Integer.
        changed = (Integer)changed;
        HomeScreenKt.HomeScreen(this.owner, composer, fo5.b(9));
        return Unit.INSTANCE;
    }
}
