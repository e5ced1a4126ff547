/*
 * Builds, for one list item, a Modifier that routes key events to a presenter. invoke takes its
 * Composer from the second argument and ignores the other two. It remembers a KeyEventState and a
 * NullableIntHolder across recompositions and builds a ComposerPresenter from them and the nine
 * captured constructor values. It then remembers a function reference to that presenter's process
 * method, which becomes the handler passed to KeyEventModifiers.onKeyEvent.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class SportListItemContent implements Function3 {
    public final MapScreenState navigator;
    public final NavigationController sportFilter;
    public final Listener sportRepository;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final Reporter eventSink;
    public final Session session;
    public final Function1 onSelect;
    public final int index;

    public SportListItemContent(MapScreenState navigator, NavigationController sportFilter, Listener sportRepository, boolean isEnabled, boolean isSelected, Reporter eventSink, Session session, Function1 onSelect, int index) {
        this.navigator = navigator;
        this.sportFilter = sportFilter;
        this.sportRepository = sportRepository;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.eventSink = eventSink;
        this.session = session;
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // Opens a replace group whose slots are read in a fixed order: state, holder, then
        // handler; endReplaceGroup below must close it before the method returns.
        composer.startReplaceGroup(851809892);
        Object rememberedState = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Empty marks a slot never written, so a KeyEventState is created only on the first
        // composition and the same instance comes back afterwards; the holder follows the same
        // rule.
        if (rememberedState == empty) {
            rememberedState = new KeyEventState();
            composer.updateRememberedValue(rememberedState);
        }
        KeyEventState keyEventState = (KeyEventState) rememberedState;
        Object rememberedHolder = composer.rememberedValue();
        if (rememberedHolder == empty) {
            rememberedHolder = new NullableIntHolder();
            composer.updateRememberedValue(rememberedHolder);
        }
        NullableIntHolder audioTrack = (NullableIntHolder) rememberedHolder;
        ComposerPresenter composerPresenter = new ComposerPresenter(this.navigator, this.sportFilter, this.sportRepository, this.isEnabled, this.isSelected, keyEventState, this.eventSink, this.session, audioTrack, this.onSelect, this.index);
        // changedInstance compares by identity with the value recorded last time; a presenter
        // constructed here differs from the recorded one, so the handler reference is rebuilt
        // around it.
        boolean changed = composer.changedInstance(composerPresenter);
        Object keyHandler = composer.rememberedValue();
        if (changed || keyHandler == empty) {
            // function reference to the presenter's key event handler
            KeyEventHandlerReference handlerReference = new KeyEventHandlerReference(1, composerPresenter, ComposerPresenter.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0);
            composer.updateRememberedValue(handlerReference);
            keyHandler = handlerReference;
        }
        Function1 function = (Function1) (KFunction) keyHandler;
        Modifier modifier = KeyEventModifiers.onKeyEvent(Modifier.Companion, function);
        composer.endReplaceGroup();
        return modifier;
    }
}
