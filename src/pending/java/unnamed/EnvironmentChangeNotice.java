/*
 * Composable content for the environment setting. Inside a column it shows an option picker
 * listing the label resource of every ButtonStyle entry, alongside the current one. Next comes a
 * bordered card with a warning icon and French text telling the user to force-stop the app so the
 * change takes effect. Last come the loading, success or failure views driven by the AsyncState in
 * loadState. Picking an option goes through an EnvironmentSelector that captures the view model,
 * the environment state and the context.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;
import androidx.compose.runtime.Composer;
import com.jalrilia.AsyncState;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class EnvironmentChangeNotice implements Function3 {
    public final MutableValueHolder environmentState;
    public final SettingsViewModel viewModel;
    public final Context context;
    public final ValueHolder loadState;
    public final ScreenNavigator navigator;
    public final ValueHolder infoState;
    public final MutableValueHolder extraState;

    public EnvironmentChangeNotice(MutableValueHolder environmentState, SettingsViewModel viewModel, Context context, MutableValueHolder loadState, ScreenNavigator navigator, MutableValueHolder infoState, MutableValueHolder extraState) {
        this.environmentState = environmentState;
        this.viewModel = viewModel;
        this.context = context;
        this.loadState = loadState;
        this.navigator = navigator;
        this.infoState = infoState;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        layoutScope.getClass();
        // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear, as with 16 or
        // 18. intValue & 1 passes bit 0 alone.
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = ModifiersKt.padSymmetricDefault(companion, 0.0f, 16.0f, 1);
            AlignmentBias alignment = Alignment2.AlignmentCompanion.defaultAlignment;
            LayoutMeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.measurePolicy(alignment, false);
            long keyHash = composer.n();
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves. For
            // example, high half 1 and low half 2 give 3.
            int i = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap concrete = composer.p();
            Modifier materialized = ModifierPaddingUtils.materialize(paddedModifier, composer);
            NodeApplier.Companion.getClass();
            NodeConstructor function0 = NodeApplier.Companion.nodeComposer;
            // Without an applier, ComposeErrors.invalidApplier is called and the branch ends by
            // throwing, so node setup never runs.
            if (composer.l() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(function0);
            } else {
                composer.q();
            }
            // These setters run after either branch above, so a new node and a reused node both
            // end up with the same measure policy, locals, key hash and materialized modifier.
            ComposerSetters.set(composer, measurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composer, concrete, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setInt(composer, i, NodeApplier.Companion.keyHashAction);
            ComposerSetters.applyAction(composer, NodeApplier.Companion.reuseAction);
            ComposerSetters.set(composer, materialized, NodeApplier.Companion.viewConfigurationAction);
            MutableValueHolder environmentState = this.environmentState;
            // The label resource of the current ButtonStyle is passed to the picker alongside the
            // labels of all entries.
            int i2 = ((ButtonStyle) environmentState.getValue()).labelRes;
            AbstractList entries = ButtonStyle.entries;
            // Collects the label resource of every ButtonStyle entry in declaration order;
            // collectionSizeOrDefault only presizes the list.
            ArrayList<Integer> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (ButtonStyle style : (AbstractList<ButtonStyle>) entries) {
                arrayList.add(Integer.valueOf(style.labelRes));
            }
            // The three change checks are combined with a non-short-circuit |, so each of them
            // runs on every pass regardless of earlier results.
            boolean changed = composer.M(environmentState);
            SettingsViewModel settingsViewModel = this.viewModel;
            boolean changedViewModel = changed | composer.z(settingsViewModel);
            Context context = this.context;
            boolean invalid = changedViewModel | composer.z(context);
            // Reuse the remembered selection callback unless one of its inputs changed
            Object y = composer.y();
            if (invalid || y == Composer.Companion.a) {
                // A fresh EnvironmentSelector captures the current view model, state and context,
                // so a kept one never acts on replaced inputs.
                y = new EnvironmentSelector(settingsViewModel, environmentState, context);
                composer.s(y);
            }
            TrainingSettingsComponents.OptionPicker(null, 2132018008, null, null, i2, arrayList, (Function1) y, composer, 0, 13);
            composer.t();
            // The card border is 2 wide with corners rounded to 8 and a gradient between two ARGB
            // colors. The card is filled with a third color on a plain rectangle, and its content
            // is padded by 16.
            long lightColor = ColorFactory.fromArgb(4294961979L);
            Color2 startColor = new Color2(lightColor);
            long accentColor = ColorFactory.fromArgb(4294951175L);
            Modifier cardModifier = ModifiersKt.padAll(BackgroundModifiers.background(BorderModifiers.border(companion, 2.0f, GradientBrush.Companion.gradient(Lists.listOf(new Color2[]{startColor, new Color2(accentColor)})), CornerShapes.rounded(8.0f)), ColorFactory.fromArgb(4294965473L), BasicShapes.rectangle), 16.0f);
            // The card is a second column node nested inside the first. It is built with the same
            // alignment and the same node creation and setter sequence.
            LayoutMeasurePolicy cardMeasurePolicy = ColumnMeasurePolicyFactory.measurePolicy(alignment, false);
            long cardKeyHash = composer.n();
            int i3 = (int) (cardKeyHash ^ cardKeyHash >>> 32);
            CompositionLocalMap cardConcrete = composer.p();
            Modifier cardMaterialized = ModifierPaddingUtils.materialize(cardModifier, composer);
            NodeApplier.Companion.getClass();
            NodeConstructor cardFunction0 = NodeApplier.Companion.nodeComposer;
            if (composer.l() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(cardFunction0);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, cardMeasurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composer, cardConcrete, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setInt(composer, i3, NodeApplier.Companion.keyHashAction);
            ComposerSetters.applyAction(composer, NodeApplier.Companion.reuseAction);
            ComposerSetters.set(composer, cardMaterialized, NodeApplier.Companion.viewConfigurationAction);
            // The warning icon is built once and cached
            VectorIcon warningIcon = WarningIcon.cached;
            if (warningIcon == null) {
                // Uses a 24 by 24 viewport. The three subpaths below draw a triangle and, inside
                // it, a bar and a dot.
                VectorIcon.Builder builder = new VectorIcon.Builder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                EmptyList emptyPath = VectorDefaults.emptyPath;
                SolidFill fill = new SolidFill(Color2.defaultColor);
                VectorPathBuilder path = new VectorPathBuilder();
                // Triangle from (1,21) across to (23,21) and up to the apex at (12,2).
                path.moveTo(1.0f, 21.0f);
                path.horizontalLineToRelative(22.0f);
                path.lineTo(12.0f, 2.0f);
                path.lineTo(1.0f, 21.0f);
                path.close();
                // Square spanning x 11 to 13 and y 16 to 18.
                path.moveTo(13.0f, 18.0f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineToRelative(-2.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(2.0f);
                path.close();
                // Rectangle spanning x 11 to 13 and y 10 to 14, just above the square.
                path.moveTo(13.0f, 14.0f);
                path.horizontalLineToRelative(-2.0f);
                path.verticalLineToRelative(-4.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(4.0f);
                path.close();
                VectorIcon.Builder.addPath(builder, path.nodes, fill);
                warningIcon = builder.build();
                WarningIcon.cached = warningIcon;
            }
            long iconTint = ColorFactory.fromArgb(4294951175L);
            Modifier iconModifier = SizeModifiers.size(companion, 24.0f);
            // The icon is 24 square and tinted with the same ARGB value as the gradient's second
            // stop. It is aligned through BoxScopeImpl with the column's alignment.
            IconComposable.Icon(warningIcon, "Attention Icon", BoxScopeImpl.INSTANCE.align(iconModifier, alignment), iconTint, composer, 3120, 0);
            long fontSize = TextUnitOps.fromInt(16);
            long textColor = Color2.defaultColor;
            // The French message asks the user to force-stop the app from the phone settings, by
            // long-pressing the icon, then "i", then the force-stop entry, for the environment
            // change to become active.
            TextComposable.Text("Pour que le changement d'environnement soit actif, veuillez arr\u00eater l'application dans les param\u00e8tres du t\u00e9l\u00e9phone. (Appuyez longuement sur l'ic\u00f4ne de l'application, puis sur \"i\", enfin sur \"Forcer l'arr\u00eat\".)", ModifiersKt.padDefault(companion, 32.0f, 0.0f, 0.0f, 0.0f, 14), textColor, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
            composer.t();
            AsyncState loading = AsyncState.Loading.INSTANCE;
            ValueHolder loadState = this.loadState;
            // Each of the three calls reads loadState afresh and is given content for one case.
            // Success content receives the view model, navigator, info state, context and extra
            // state; failure content receives only the view model and navigator.
            loading.onLoading((AsyncState) loadState.getValue(), EnvironmentSingletons.loadingContent, composer, 440);
            ScreenNavigator navigator = this.navigator;
            loading.onSuccess((AsyncState) loadState.getValue(), ComposableLambdaKt.composableLambda(composer, 1226143404, true, new EnvironmentChangeNotice2(settingsViewModel, navigator, this.infoState, context, this.extraState)), composer, 440);
            loading.onFailure((AsyncState) loadState.getValue(), ComposableLambdaKt.composableLambda(composer, 641241815, true, new EnvironmentChangeNotice3(settingsViewModel, navigator)), composer, 440);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
