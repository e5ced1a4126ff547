/*
 * Composes a full-width column for a playlist picker, holding a header from the drawer state's
 * label, a sport selector and a sort selector, and both selectors get the toggleable first
 * argument. The column node is emitted between C() and t(). Its measure policy, local map, folded
 * key hash and resolved modifier are written through ComposerSetters in that order. Three
 * callbacks are read back with y() and passed to s() when rebuilt: a select lambda over the
 * drawer, navigator, list state and selected flag, a dismiss action over dismissFlag, and a sort
 * lambda over sortOrder, onItemSelected, the drawer and the list state.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

public final class PlaylistContent2 implements Function4 {
    public final DrawerState playlistState;
    public final Navigator scaffoldState;
    public final JalriliaSport sport;
    public final SortOrder sortOrder;
    public final Function1 onItemSelected;
    public final IntValueState listState;
    public final MutableState selectedFlag;
    public final MutableState dismissFlag;

    public PlaylistContent2(DrawerState playlistState, Navigator scaffoldState, JalriliaSport sport, SortOrder sortOrder, Function1 onItemSelected, IntValueState listState, MutableState selectedFlag, MutableState dismissFlag) {
        this.playlistState = playlistState;
        this.scaffoldState = scaffoldState;
        this.sport = sport;
        this.sortOrder = sortOrder;
        this.onItemSelected = onItemSelected;
        this.listState = listState;
        this.selectedFlag = selectedFlag;
        this.dismissFlag = dismissFlag;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Toggleable toggleable = (Toggleable) obj;
        FlowVisibility flowVisibility = (FlowVisibility) obj2;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        // If bits 2 and 4 (mask 6) are clear, the toggleable's flag is filled in as 4 or 2, using
        // z when bit 8 is set and M otherwise.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.M(toggleable) : composer.z(toggleable)) ? 4 : 2;
        }
        // Mask 131 keeps bits 1, 2 and 128, so the second argument is false only when changed &
        // 131 equals 130. When r returns false, G is called and no column is emitted.
        if (!composer.r(changed & 1, (changed & 131) != 130)) {
            composer.G();
            return Unit.INSTANCE;
        }
        Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
        Modifier modifier = ModifierUtilsKt.styled(ModifiersKt.padAll(PaddingModifier.fillMaxWidth(modifierCompanion, 1.0f), 8));
        ColumnMeasurePolicy columnMeasurePolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.top, Alignment.Companion.getStart(), composer, 6);
        long compoundKey = composer.n();
        // Folds the 64-bit key into an int by XOR of its two halves: 0x0000000300000005 gives 3 ^
        // 5 = 6.
        int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
        CompositionLocalMap localValues = composer.p();
        Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
        NodeApplier.COMPANION.getClass();
        Function0 nodeComposer = NodeApplier.Companion.nodeComposer;
        if (composer.l() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.C();
        if (composer.g()) {
            composer.F(nodeComposer);
        } else {
            composer.q();
        }
        ComposerSetters.set(composer, columnMeasurePolicy, NodeApplier.Companion.densityAction);
        ComposerSetters.set(composer, localValues, NodeApplier.Companion.layoutDirectionAction);
        ComposerSetters.setKey(composer, Integer.valueOf(keyHash), NodeApplier.Companion.indexAction);
        ComposerSetters.apply(composer, NodeApplier.Companion.applyCheckAction);
        ComposerSetters.set(composer, resolvedModifier, NodeApplier.Companion.viewConfigurationAction);
        DrawerState drawerState = this.playlistState;
        SportPickerKt.header(drawerState.getLabel(), composer, 0);
        IntValueState intValueState = this.listState;
        int offset = intValueState.getOffset();
        // The non-short-circuit | makes both checks run on every pass, so neither is skipped when
        // the other is already true.
        boolean invalid = composer.z(drawerState) | composer.M(this.scaffoldState);
        Object selectCallback = composer.y();
        MutableState mutableState = this.selectedFlag;
        Object empty = Composer.Companion.a;
        if (invalid || selectCallback == empty) {
            selectCallback = new PlaylistContentLambda(drawerState, this.scaffoldState, intValueState, mutableState);
            composer.s(selectCallback);
        }
        Function1 selectFunction = (Function1) selectCallback;
        // changed & 14 passes only the toggleable's bits on to both selectors.
        int scopeChanged = changed & 14;
        Object defaultState = DrawerState.DEFAULT;
        SportPickerKt.sportSelector(toggleable, offset, drawerState, selectFunction, composer, scopeChanged);
        SortOrder currentSortOrder = (SortOrder) mutableState.getValue();
        int currentOffset = intValueState.getOffset();
        Object dismissCallback = composer.y();
        // The dismiss action has no input check: it is built only when the value read equals
        // empty, and it captures dismissFlag with kind 1.
        if (dismissCallback == empty) {
            dismissCallback = new WrappedAction(this.dismissFlag, 1);
            composer.s(dismissCallback);
        }
        Function0 function0 = (Function0) dismissCallback;
        // As above, | runs all three checks, and the sort order is compared by its ordinal.
        boolean sortInvalid = composer.e(this.sortOrder.ordinal()) | composer.M(this.onItemSelected) | composer.z(drawerState);
        Object sortCallback = composer.y();
        if (sortInvalid || sortCallback == empty) {
            sortCallback = new PlaylistSortLambda(this.sortOrder, this.onItemSelected, drawerState, intValueState);
            composer.s(sortCallback);
        }
        // The sort selector takes the selected flag's value as the current SortOrder, plus the
        // list offset read again after the sport selector has run.
        SportPickerKt.sortSelector(toggleable, drawerState, currentSortOrder, currentOffset, this.sport, function0, (Function1) sortCallback, composer, scopeChanged | 196608);
        composer.t();
        return Unit.INSTANCE;
    }
}
