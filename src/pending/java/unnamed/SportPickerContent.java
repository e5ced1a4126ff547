/*
 * Lambda run inside a column scope that emits one row node. The row holds a leading Spacer and
 * then, for each sport in list order, an option button followed by another Spacer. Each button
 * gets a click action and a hold action, which are remembered per position and rebuilt when their
 * keys change. A sport counts as selected when it is the same value as selectedSport, and that
 * flag drives both the button and its inner lambda.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import com.jalrilia.training.JalriliaSport;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;

public final class SportPickerContent implements Function3 {
    public final ArrayList sports;
    public final JalriliaSport selectedSport;
    public final Toggleable style;
    public final Function1 onSportSelected;
    /**
     * Passed into each SportClickAction.
     */
    public final MutableState onSportClick;
    /**
     * Passed into each SportHoldAction together with onSportSelected.
     */
    public final MutableState onSportHold;

    public SportPickerContent(ArrayList sports, JalriliaSport selectedSport, Toggleable style, Function1 onSportSelected, MutableState onSportClick, MutableState onSportHold) {
        this.sports = sports;
        this.selectedSport = selectedSport;
        this.style = style;
        this.onSportSelected = onSportSelected;
        this.onSportClick = onSportClick;
        this.onSportHold = onSportHold;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope3 columnScope3 = (ColumnScope3) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Acts as a null check on the scope; the scope's change bits are not computed here.
        columnScope3.getClass();
        // The mask 17 keeps bit 0 and bit 4, and skipping is allowed only when they equal 16, that
        // is when bit 4 is set and bit 0 is clear.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // The row's measure policy is built from the row arrangement and vertical alignment,
            // and it is remembered across recompositions.
            LayoutCache layoutCacheRememberStyle = ComposeStyleCache.rememberStyle(ArrangementSpec.rowDefault, AlignmentCompanion.defaults.rowVertical, composer, 6);
            long jN = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR of its halves.
            int iN = (int) (jN ^ (jN >>> 32));
            CompositionLocalMap colorHolderP = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(Modifier.Companion, composer);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // When inserting, a new row node is created; otherwise the existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // These setters must run while the row node is current, before its children are
            // emitted.
            ComposerSetters.set(composer, layoutCacheRememberStyle, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, colorHolderP, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, iN, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.foundation.layout.SpacerKt.Spacer(i5l.p(Modifier.Companion, 8.0f), composer, 0);
            // The replace group wraps the loop, so a change in the number of sports replaces the
            // group's contents as a whole.
            composer.startReplaceGroup(-1644081867);
            Iterator it = this.sports.iterator();
            while (it.hasNext()) {
                JalriliaSport jalriliaSport = (JalriliaSport) it.next();
                // JalriliaSport has ordinal(), so it is an enum and identity comparison is enough.
                boolean z = this.selectedSport == jalriliaSport;
                // The click action is rebuilt only when the ordinal differs from the one stored at
                // this slot, or when nothing is stored yet. A new onSportClick state object alone
                // does not rebuild it.
                boolean zC = composer.changed(jalriliaSport.ordinal());
                Object objY = composer.rememberedValue();
                Object obj4 = Composer.Companion.getEmpty();
                if (zC || objY == obj4) {
                    objY = new SportClickAction(1, jalriliaSport, this.onSportClick);
                    composer.updateRememberedValue(objY);
                }
                Modifier modifier = SelectedAnchorMapper2.withAction(Modifier.Companion, (Function1) objY);
                UIHelper zeroSportBorder = ZeroSportBorder.create(new BorderSpec(PaddingSpec.of(ColorScheme3.borderColor, 2.0f), null, 6), new BorderSpec(PaddingSpec.of(ColorScheme3.borderColor, 2.0f), null, 6), composer, 215);
                int iC = jalriliaSport.iconRes;
                int iD = jalriliaSport.labelRes;
                TextStyleSpec textStyleSpecA = SportTabStyles.textStyle(composer);
                // A bitwise OR is used so both changed calls always run. Each call uses a slot,
                // and a short-circuit OR could skip one and throw off the slots that follow.
                boolean zM = composer.changed(this.onSportSelected) | composer.changed(jalriliaSport.ordinal());
                Object objY2 = composer.rememberedValue();
                if (zM || objY2 == obj4) {
                    objY2 = new SportHoldAction(this.onSportSelected, jalriliaSport, this.onSportHold);
                    composer.updateRememberedValue(objY2);
                }
                // The selection flag is passed both to the remembered inner lambda and as a button
                // argument.
                SportOptionButtons.sportOption(this.style, modifier, iC, iD, (Function0) objY2, textStyleSpecA, zeroSportBorder, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-449235428, true, new SelectedSportLambda(z), composer, 54), 0.0f, z, composer, 12582912, 128);
                androidx.compose.foundation.layout.SpacerKt.Spacer(i5l.p(Modifier.Companion, 8.0f), composer, 0);
            }
            // The groups close in reverse order: first the replace group, then the row node.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
