/*
 * Composable body of an overlay list. It remembers a pager index state and a saveable state, lays
 * out a lazy column capped at 400 in height whose items come from a remembered
 * ToolbarOverlayItems, and attaches a buffered effect driven by a remembered load-more action.
 * Each remembered lambda is rebuilt only when its inputs change, and the whole body is skipped
 * when the changed flags allow it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ToolbarOverlayContent
        implements Function3 {

    public final Function1 onItemSelected;
    public final PlaylistState2 state;
    public final Function0 onClose;

    public ToolbarOverlayContent(Function1 onItemSelected, PlaylistState2 state, Function0 onClose) {
        this.onItemSelected = onItemSelected;
        this.state = state;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ResourcePaginated scope = (ResourcePaginated) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;

        // When bits 6 do not yet say whether the scope changed, it is compared here, by instance
        // when bit 8 is set; 4 means changed and 2 means unchanged, so changed = 0 with a new
        // scope becomes 4.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }

        // The second argument is false only when changed & 19 equals 18; for changed = 4 it is
        // true.
        if (composer.r(changed & 1, (changed & 19) != 18)) {
            IconSource pagerState = PagerDefaults.rememberIndexState(
                    0,
                    3,
                    composer);

            Object[] inputs = new Object[0];
            // Remembered values are read from slots in call order, so the factory, items and
            // load-more lookups must stay in this sequence; the empty sentinel means the slot has
            // not been filled yet.
            Object initialState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (initialState == empty) {
                initialState = new ToolbarOverlayStateFactory();
                composer.updateRememberedValue(initialState);
            }
            MutableState savedState = (MutableState) SaveableStateKt.rememberSaveable(inputs, (Function0) initialState, composer, 48);

            Modifier modifier = PaddingModifier.heightIn(Modifier.Companion.INSTANCE,
                    0.0F,
                    400.0F);
            LinearArrangement.HorizontalRowSpec spacedBy = new LinearArrangement.HorizontalRowSpec(16.0F, true, new SpacingAlignment());
            PaddingValuesImpl contentPadding = ModifiersKt.paddingDefault(0.0F,
                    0.0F,
                    0.0F,
                    16.0F,
                    7);
            // The scope counts as changed if its bits say 4, or, when identity comparison is
            // flagged, if the instance differs.
            boolean scopeChanged = (changed & 14) == 4 || ((changed & 8) != 0 && composer.changedInstance(scope));
            Function1 onItemSelected = this.onItemSelected;
            // The non-short-circuit | runs every changed call, so the composer records each input
            // on every pass.
            boolean changed2 = scopeChanged | composer.changed(onItemSelected) | composer.changed(savedState);
            Object rememberedValue = composer.rememberedValue();
            // ToolbarOverlayItems is rebuilt only when the scope, the callback or the saved state
            // changes, or on first composition.
            if (changed2 || rememberedValue == empty) {
                rememberedValue = new ToolbarOverlayItems(scope,
                        savedState,
                        onItemSelected);
                composer.updateRememberedValue(rememberedValue);
            }

            LazyColumnLayout.lazyColumn(modifier,
                    pagerState,
                    contentPadding,
                    spacedBy,
                    null,
                    null,
                    false,
                    null,
                    (Function1) rememberedValue,
                    composer,
                    24966,
                    488);

            PlaylistState2 state = this.state;
            boolean changedInstance = composer.changedInstance(state) | composer.changed(savedState);
            Function0 onClose = this.onClose;
            boolean changed3 = changedInstance | composer.changed(onClose);
            Object loadMore = composer.rememberedValue();
            // The load-more action is rebuilt only when the playlist state, saved state or close
            // callback changes.
            if (changed3 || loadMore == empty) {
                loadMore = new ToolbarOverlayLoadMore(state, savedState, onClose);
                composer.updateRememberedValue(loadMore);
            }

            BufferedContentKt.BufferedEffect(
                    pagerState,
                    4,
                    (Function0) loadMore,
                    composer,
                    48);
        } else {
            // Skipping keeps the previously emitted content when nothing relevant changed.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
