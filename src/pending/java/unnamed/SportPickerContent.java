package unnamed;

import com.jalrilia.training.JalriliaSport;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Composable row body with a leading 8 dp spacer, then one option button per sport, each followed
 * by its own 8 dp spacer.
 */
public final class SportPickerContent implements Function3 {
    public final ArrayList sports;
    public final JalriliaSport selectedSport;
    public final Toggleable style;
    public final Function1 onSportSelected;
    public final upe onSportClick;
    public final upe onSportHold;

    public SportPickerContent(ArrayList sports, JalriliaSport selectedSport, Toggleable style, Function1 onSportSelected, upe onSportClick, upe onSportHold) {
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
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = ((Number) obj3).intValue();
        columnScope3.getClass();
        // The row is built only when this returns true. When (flags & 17) equals 16, the second
        // argument is false and G() runs instead.
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            LayoutCache layoutCacheRememberStyle = ComposeStyleCache.rememberStyle(ArrangementSpec.rowDefault, AlignmentCompanion.defaults.rowVertical, composer, 6);
            long jN = composer.n();
            // Folds the 64-bit key into an int by XOR of its halves. For example, 0x1_00000002
            // gives 3.
            int iN = (int) (jN ^ (jN >>> 32));
            CompositionLocalMap colorHolderP = composer.p();
            mae rowModifier = tm4.c(mae.a.b, composer);
            // A node cannot be emitted without an applier, so this path always throws.
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            // When g() is true a new row node is created; otherwise the existing one is reused.
            if (composer.g()) {
                composer.F(NodeApplier.Companion.factory);
            } else {
                composer.q();
            }
            ComposerSetters.setValue(composer, layoutCacheRememberStyle, NodeApplier.Companion.policySetter);
            ComposerSetters.setValue(composer, colorHolderP, NodeApplier.Companion.localsSetter);
            ComposerSetters.setHash(composer, iN, NodeApplier.Companion.hashSetter);
            ComposerSetters.runSetter(composer, NodeApplier.Companion.attachSetter);
            ComposerSetters.setValue(composer, rowModifier, NodeApplier.Companion.modifierSetter);
            SpacerComposable.spacer(i5l.p(mae.a.b, 8.0f), composer);
            composer.N(-1644081867);
            Iterator it = this.sports.iterator();
            while (it.hasNext()) {
                JalriliaSport jalriliaSport = (JalriliaSport) it.next();
                // JalriliaSport has ordinal(), so it is an enum and identity comparison is enough.
                boolean z = this.selectedSport == jalriliaSport;
                // The click action is rebuilt only when the ordinal at this slot changed or
                // nothing was remembered yet.
                boolean zC = composer.e(jalriliaSport.ordinal());
                Object objY = composer.y();
                Object obj4 = androidx.compose.runtime.a.a_2.a;
                if (zC || objY == obj4) {
                    objY = new SportClickAction(1, jalriliaSport, this.onSportClick);
                    composer.s(objY);
                }
                mae modifier = SelectedAnchorMapper2.withAction(mae.a.b, (Function1) objY);
                UIHelper zeroSportBorder = ZeroSportBorder.create(new BorderSpec(PaddingSpec.of(ColorScheme3.borderColor, 2.0f), null, 6), new BorderSpec(PaddingSpec.of(ColorScheme3.borderColor, 2.0f), null, 6), composer, 215);
                int iC = jalriliaSport.iconRes;
                int iD = jalriliaSport.labelRes;
                TextStyleSpec textStyleSpecA = SportTabStyles.textStyle(composer);
                // The hold action is also rebuilt when onSportSelected is a different instance.
                boolean zM = composer.M(this.onSportSelected) | composer.e(jalriliaSport.ordinal());
                Object objY2 = composer.y();
                if (zM || objY2 == obj4) {
                    objY2 = new SportHoldAction(this.onSportSelected, jalriliaSport, this.onSportHold);
                    composer.s(objY2);
                }
                SportOptionButtons.sportOption(this.style, modifier, iC, iD, (Function0) objY2, textStyleSpecA, zeroSportBorder, ComposeLambdas.composableLambda(-449235428, new SelectedSportLambda(z), composer), 0.0f, z, composer, 12582912, 128);
                SpacerComposable.spacer(i5l.p(mae.a.b, 8.0f), composer);
            }
            // Closes the group opened by N(...) before the loop and must stay paired with it.
            composer.H();
            composer.t();
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
