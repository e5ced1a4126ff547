/*
 * Navigation destination wrapper that binds a ComposeDestination to its arguments, modifier
 * provider and content lambda. It hands exit state and modifier work to a second
 * ComposeModifierFactory2. The getters return the stored objects unchanged, so callers see the
 * same instances that were passed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentWrapper15<T extends Object>
        extends ComposeDestinationBase<T> implements ComposeModifierFactory2 {

    public final ComposeDestination<T> contentOwner;
    public final NavEntryArgs density;
    public final ModifierHolder viewModelStore;
    public final Function3<Provider5<?>, androidx.compose.runtime.a, Integer, Unit> content;
    public final ComposeModifierFactory2 delegate;

    public  ContentWrapper15(ComposeDestination delegate, NavEntryArgs
            shared0,
                             ModifierHolder viewModelStore,
                             ComposeModifierFactory2 transitionDelegate, Function3 content) {
        super();
        // The destination, arguments, delegate and content must be non-null; each getClass()
        // throws NullPointerException at once. viewModelStore is not checked, and if it is null,
        // getModifierProvider returns null.
        delegate.getClass();
        shared0.getClass();
        transitionDelegate.getClass();
        content.getClass();
        this.contentOwner = delegate;
        this.density = shared0;
        this.viewModelStore = viewModelStore;
        this.content = content;
        this.delegate = transitionDelegate;
    }


    @Override
    public final RideState<ExitState> getExitState() {
        return delegate.getExitState();
    }



    @Override
    public final NavEntryArgs getArgs() {
        return density;
    }



    @Override
    public final ModifierProvider getModifierProvider() {
        return viewModelStore;
    }




    @Override
    public final Modifier modify(Modifier mod, StateHolder4 transition,
                           ObservableHolder result) {
        // Only the modifier is null-checked; transition and result go to the delegate unchecked.
        mod.getClass();
        return delegate.modify(mod, transition, result);
    }

    @Override
    public final ComposeDestination<T> getDestination() {
        return contentOwner;
    }
}
