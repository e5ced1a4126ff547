/*
 * Composes the body of a debug settings column. It emits a layout node with 8 dp spaced vertical
 * arrangement, then a row of sections, each wrapping a composable lambda over the view model, the
 * navigator handler, the context or local state. Two saveable booleans, d and d2, are keys to
 * effects on the scope navigator. A remembered boolean decides whether a dialog lists the Fenteno
 * user attributes. A Unit-keyed effect gets the navigator handler and the onDismiss state, and a
 * 100 dp spacer ends the column.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;

import androidx.compose.runtime.Composer;

import io.fenteno.ext.Fenteno;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class DebugSettingsContent implements Function3 {
    public final Context context;
    public final Navigator scope;
    public final MutableState onDismiss;
    public final ClickHandler5 navigator;
    public final SettingsViewModel2 viewModel;

    public DebugSettingsContent(SettingsViewModel2 settingsViewModel2, Navigator navigator2, ClickHandler5 clickHandler5, Context context2, MutableState mutableState) {
        this.viewModel = settingsViewModel2;
        this.scope = navigator2;
        this.navigator = clickHandler5;
        this.context = context2;
        this.onDismiss = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Unit) obj).getClass();
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Bit 0 of the flags and whether flags & 17 differ from 16 are handed to composer.r. When
        // it returns false, the whole body is replaced by composer.G.
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            ColumnMeasurePolicy rememberAlignment = BoxAlignmentCache.rememberAlignment(new Arrangements.Spaced(8.0f, true, new SpacedAlignment()), Alignments.Defaults.horizontal, composer, 6);
            long n = composer.n();
            // Folds the 64-bit key into an int by XOR of its two halves; for example,
            // 0x0000000100000002 gives 3.
            int i = (int) (n ^ (n >>> 32));
            CompositionLocalMap p = composer.p();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier c = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            NodeApplier.COMPANION.getClass();
            DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
            // With no applier, ComposablesKt.invalidApplier throws and nothing is emitted.
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(defaultNodeFactory);
            } else {
                composer.q();
            }
            // The node receives the measure policy, the local map, the folded key and the
            // materialized modifier, in that order, each through its own NodeApplier action.
            ComposerSetters.set(composer, rememberAlignment, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composer, p, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setInt(composer, i, NodeApplier.Companion.indexAction);
            ComposerSetters.applyAction(composer, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composer, c, NodeApplier.Companion.viewConfigurationAction);
            Object[] objArr = new Object[0];
            Object y = composer.y();
            Composer.a_2.a empty = Composer.a_2.a;
            // A new LazyProvider7 is built and passed to composer.s only when composer.y returns
            // the empty marker; otherwise the object from y serves as the provider. Every cached
            // value below follows the same pattern.
            if (y == empty) {
                y = new LazyProvider7(0);
                composer.s(y);
            }
            // d starts from that provider with an empty input array. It feeds ContextSection and
            // the first effect below; d2 plays the same role for FeelingTestAction and the second
            // effect.
            MutableState d = (MutableState) SaveableState.remember(objArr, (Function0) y, composer, 48);
            Object[] objArr2 = new Object[0];
            Object y2 = composer.y();
            if (y2 == empty) {
                y2 = new LazyProvider8(0);
                composer.s(y2);
            }
            MutableState d2 = (MutableState) SaveableState.remember(objArr2, (Function0) y2, composer, 48);
            SettingsViewModel2 settingsViewModel22 = this.viewModel;
            ClickHandler5 clickHandler52 = this.navigator;
            // Sections appear in call order. Each takes a string resource id and a composable
            // lambda that captures only what it needs: the view model and navigator handler, d,
            // d2, the context, or the dialog flag.
            SettingsComponents.section(2132019151, ComposableLambdaKt.composableLambda(composer, -1596388431, true, new SettingsGroupContent(0, settingsViewModel22, clickHandler52)), composer, 48);
            SettingsComponents.section(2132018343, ComposableLambdaKt.composableLambda(composer, 1746777946, true, new AdminSettingsContent(settingsViewModel22, clickHandler52)), composer, 48);
            SettingsComponents.section(2132018010, ComposableLambdaKt.composableLambda(composer, 413978745, true, new ViewModelSection(settingsViewModel22)), composer, 48);
            Context context2 = this.context;
            SettingsComponents.section(2132019722, ComposableLambdaKt.composableLambda(composer, -918820456, true, new ContextSection(settingsViewModel22, d, context2)), composer, 48);
            SettingsComponents.section(2132018220, ComposableLambdaKt.composableLambda(composer, 2043347639, true, new FeelingTestAction(d2)), composer, 48);
            Object y3 = composer.y();
            if (y3 == empty) {
                // The dialog flag starts as false and is handed to AdminSettingsSection.
                y3 = androidx.compose.runtime.i.g(Boolean.FALSE);
                composer.s(y3);
            }
            MutableState mutableState = (MutableState) y3;
            SettingsComponents.section(2132019700, ComposableLambdaKt.composableLambda(composer, 710548438, true, new AdminSettingsSection(settingsViewModel22, clickHandler52, mutableState)), composer, 48);
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                composer.N(281928226);
                Object y4 = composer.y();
                if (y4 == empty) {
                    // HideDialogAction is created once with the same flag and passed to textDialog
                    // as its callback.
                    y4 = new HideDialogAction(0, mutableState);
                    composer.s(y4);
                }
                Function0 function0 = (Function0) y4;
                settingsViewModel22.getFentenoManager();
                Map<String, Object> userAttributes = Fenteno.userAttributes();
                // Builds one "key = value" line per attribute; trim drops the final newline. For
                // example, attributes a=1 and b=2 give "a = 1\nb = 2", and an empty map gives
                // empty dialog text.
                StringBuilder sb = new StringBuilder();
                Iterator<Map.Entry<String, Object>> it = userAttributes.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    sb.append(((String) entry.getKey()) + " = " + entry.getValue() + "\n");
                }
                SettingsComponents.textDialog(6, composer, StringsKt.trim(sb.toString()).toString(), function0);
                composer.H();
            } else {
                composer.N(282153100);
                composer.H();
            }
            // The current value of d is the key passed to SideEffectRunner.launch. A new
            // SettingsToggleEffect is built when either composer.M check on d and scope is true,
            // or when nothing is cached.
            Boolean valueOf = Boolean.valueOf(((Boolean) d.getValue()).booleanValue());
            boolean M2 = composer.M(d) | composer.M(this.scope);
            Navigator navigator = this.scope;
            Object y5 = composer.y();
            if (M2 || y5 == empty) {
                y5 = new SettingsToggleEffect(navigator, d, null);
                composer.s(y5);
            }
            SideEffectRunner.launch(composer, valueOf, (Function2) y5);
            Boolean valueOf2 = Boolean.valueOf(((Boolean) d2.getValue()).booleanValue());
            boolean M3 = composer.M(d2) | composer.M(this.scope);
            Navigator navigator2 = this.scope;
            Object y6 = composer.y();
            if (M3 || y6 == empty) {
                y6 = new FeelingTestEffect(navigator2, d2, null);
                composer.s(y6);
            }
            SideEffectRunner.launch(composer, valueOf2, (Function2) y6);
            Unit unit = Unit.INSTANCE;
            boolean M4 = composer.M(this.navigator);
            Object y7 = composer.y();
            if (M4 || y7 == empty) {
                y7 = new InitialEffect(this.navigator, this.onDismiss, null);
                composer.s(y7);
            }
            // Unit is a constant key, so this effect's key never changes. It is rebuilt only when
            // the check on navigator is true or when nothing is cached.
            SideEffectRunner.launch(composer, unit, (Function2) y7);
            SpacerComposable.render(PaddingModifier.withSize(companion, 100.0f), composer);
            composer.t();
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
