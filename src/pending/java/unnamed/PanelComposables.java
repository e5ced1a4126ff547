/*
 * Compose UI functions for a settings panel that drive the composer directly. RenderItem gives a
 * column container an 8-dp rounded-corner shape, a surfaceContainer background and padding. It
 * then shows exactly one content composable, picked by the runtime type of the category's data,
 * and throws for any other type. LoadingIndicator draws a spacer in the primary colour,
 * ResourceText shows a string resource in the bodySmall style, and UppercaseButton places an
 * action button beside an upper-cased label in a weighted, centred row. Each function folds its
 * argument checks into an int of flag bits, and when ic.b0() returns non-null it stores a holder
 * of the call's original arguments in that object's d field.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

public final class PanelComposables {
    public static final void RenderItem(Modifier modifier, SettingsCategory activeCategory, androidx.compose.runtime.a composer, final int changed) {
        CategoryData data = activeCategory.data;
        androidx.compose.runtime.c ic = composer.j(-129174276);
        // Adds 32 or 16 to the caller's changed bits, depending on ic.M(activeCategory). For
        // changed 0 with M true, i is 32 and i & 19 is 0, so ic.r gets true as its second
        // argument. For changed 2 with M false, i is 18 and i & 19 is 18, so it gets false.
        int i = (ic.M(activeCategory) ? 32 : 16) | changed;
        // When ic.r returns false only ic.G runs and no layout or content is emitted, but the
        // holder below is still stored.
        if (!ic.r(i & 1, (i & 19) != 18)) {
            ic.G();
        } else {
            Modifier clipped = MatrixUtils.withPadding(modifier, DpConverter.roundedCornerShape(8.0F));
            long b = ColorScheme3.surfaceContainer;
            Modifier background = ComposeModifierKt.applyDebugBorder(clipped, new Color2(b), ic, 0, 0);
            Modifier then = ModifiersKt.padSymmetricDefault(background, 16.0F, 0.0F, 2);
            MeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.measurePolicy(Alignment.Companion.getTopStart(), false);
            long j = ic.T;
            // Folds the 64-bit ic.T into 32 bits by XORing its high half into its low half, the
            // same result as Long.hashCode; for example 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = (int) (j ^ (j >>> 32));
            CompositionLocalMap compositionLocalMap = ic.U();
            Modifier materializeModifier = ModifierPaddingUtils.applyLocalDensity(then, ic);
            NodeFactory.Constructor constructor = NodeApplier.Constructors.nodeComposer;
            // The method cannot go on with a null ic.a_4: invalidApplier is called, and if it
            // returns, throw null raises a NullPointerException.
            if (ic.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            ic.C();
            if (ic.S) {
                ic.F(constructor);
            } else {
                ic.q();
            }
            // Writes the measure policy, the composition local map, the key hash, a check block
            // and the materialized modifier onto the current node, each through the action paired
            // with it; UppercaseButton repeats this sequence with its own policy and modifier.
            ComposerSetters.set(ic, measurePolicy, NodeApplier.Constructors.densityAction);
            ComposerSetters.set(ic, compositionLocalMap, NodeApplier.Constructors.layoutDirectionAction);
            ComposerSetters.setInt(ic, compositeKeyHash, NodeApplier.Constructors.indexAction);
            ComposerSetters.setBlock(ic, NodeApplier.Constructors.applyCheckAction);
            ComposerSetters.set(ic, materializeModifier, NodeApplier.Constructors.viewConfigurationAction);
            // Exactly one branch runs, chosen by the runtime class of the category's data, and
            // each wraps its screen between ic.N with its own fixed key and ic.Z(false). A
            // CategoryData subtype with no branch here reaches the throw when rendered.
            if (data instanceof VideoQualityItem) {
                ic.N(-79512020);
                VideoQualityComposables.showVideoQuality((VideoQualityItem) data, ic, 8);
                ic.Z(false);
            } else if (data instanceof AudioState) {
                ic.N(-79374132);
                RadioComposables.RadioListScreen((AudioState) data, null, ic, 0);
                ic.Z(false);
            } else if (data instanceof MapSetting) {
                ic.N(-79231346);
                ChipComposables.ExpandableSection((MapSetting) data, ic, 0);
                ic.Z(false);
            } else if (data instanceof SimulationSettings2) {
                ic.N(-79090265);
                SwitchDialogs.ViewModelBoundScreen((SimulationSettings2) data, null, ic, 0);
                ic.Z(false);
            } else if (data instanceof Zoom) {
                ic.N(-78948595);
                ZoomOptionsList.showZoomOptionsWithHeader((Zoom) data, ic, 0);
                ic.Z(false);
            } else if (data instanceof BlockEditorValues) {
                ic.N(-78810645);
                SportSummaryScreenKt.showSummarySection((BlockEditorValues) data, ic, 0);
                ic.Z(false);
            } else if (data instanceof Ranking) {
                ic.N(-78669750);
                TrainingComposables.SummaryScreen((Ranking) data, ic, 0);
                ic.Z(false);
            } else if (data instanceof RemoteState) {
                ic.N(-78528917);
                RemoteComposables.OptionSelector((RemoteState) data, ic, 8);
                ic.Z(false);
            } else {
                throw ComposeExceptions.unsupportedItem(ic, 2075643724, false);
            }
            ic.Z(true);
        }
        // The holder receives the original modifier, the category and the caller's changed value,
        // not the computed i.
        androidx.compose.runtime.f endRestartGroup = ic.b0();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ModifiedDataContent(modifier, activeCategory, changed);
        }
    }

    public static final void LoadingIndicator(androidx.compose.runtime.a composer, final int i) {
        androidx.compose.runtime.c ic = composer.j(-624906722);
        // An i of 0 passes false as the second argument to ic.r, and any non-zero i passes true;
        // bit 0 of i is passed first.
        if (!ic.r(1 & i, i != 0)) {
            ic.G();
        } else {
            ComposeWidgets.SpacerWithDraw(0.0F, 0, 3, ColorScheme3.primary, null, ic);
        }
        androidx.compose.runtime.f endRestartGroup = ic.b0();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SpacerComposable();
        }
    }

    public static final void ResourceText(int resId, int changed, int defaults, Modifier modifier, androidx.compose.runtime.a composer) {
        androidx.compose.runtime.c ic = composer.j(2064216639);
        // Bit 0 of defaults marks the modifier as omitted: its change bits are then forced to 6,
        // and the body swaps modifier for Modifier.Companion.INSTANCE.
        int i5 = defaults & 1;
        int i3;
        if (i5 != 0) {
            i3 = changed | 6;
        } else if ((changed & 6) == 0) {
            i3 = (ic.M(modifier) ? 4 : 2) | changed;
        } else {
            i3 = changed;
        }
        // The resId check always adds 32 or 16. With defaults 1 and changed 0 the value is 6, then
        // 38 or 22. 38 & 19 is 2, so ic.r gets true, while 22 & 19 is 18, so it gets false.
        i3 |= ic.e(resId) ? 32 : 16;
        if (!ic.r(i3 & 1, (i3 & 19) != 18)) {
            ic.G();
        } else {
            if (i5 != 0) {
                modifier = Modifier.Companion.INSTANCE;
            }
            String resolve = StringResolver.resolve(ic, resId);
            TextStyle bodySmall = ((Typography) ic.O(LocalTypography.local)).bodySmall;
            long onSurface = ColorScheme3.onSurface;
            // (i3 << 3) & 112 moves the modifier's bits 2, 4 and 8 to 16, 32 and 64 and drops the
            // rest, so an i3 of 6 passes 48.
            TextComposable.Text(resolve, modifier, onSurface, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, ic, (i3 << 3) & 112, 0, 131064);
        }
        androidx.compose.runtime.f endRestartGroup = ic.b0();
        if (endRestartGroup != null) {
            // Stores the modifier as it stands now (Modifier.Companion.INSTANCE when defaulted),
            // together with the caller's original changed and defaults.
            endRestartGroup.d = new ResourceTextContent(modifier, resId, changed, defaults);
        }
    }

    public static final void UppercaseButton(int changed, androidx.compose.runtime.a composer, String title, Function0 onClick) {
        // getClass on a null title or onClick throws NullPointerException, so both must be
        // non-null before any composition work starts.
        title.getClass();
        onClick.getClass();
        androidx.compose.runtime.c ic = composer.j(1794721832);
        int i2;
        // Bits 6 and 48 of changed cover title and onClick. An argument is checked only when both
        // of its bits are clear: title adds 4 or 2, and onClick adds 32 or 16.
        if ((changed & 6) == 0) {
            i2 = changed | (ic.M(title) ? 4 : 2);
        } else {
            i2 = changed;
        }
        if ((changed & 48) == 0) {
            i2 |= ic.z(onClick) ? 32 : 16;
        }
        if (!ic.r(i2 & 1, (i2 & 19) != 18)) {
            ic.G();
        } else {
            // The row takes weight 1 in its parent, keeps its children 8 dp apart and centres them
            // through the remembered layout.
            Modifier weight = PaddingModifier.weight(Modifier.Companion.INSTANCE, 1.0F);
            ArrangementSpec.ArrangementSpacing arrangementSpacing = new ArrangementSpec.ArrangementSpacing(8.0F, true, new HorizontalRowSpec());
            LayoutCache rememberStyle = ComposeStyleCache.rememberStyle(arrangementSpacing, Alignment.Companion.getCenter(), ic, 54);
            long j = ic.T;
            int compositeKeyHash = (int) (j ^ (j >>> 32));
            CompositionLocalMap compositionLocalMap = ic.U();
            Modifier materializeModifier = ModifierPaddingUtils.applyLocalDensity(weight, ic);
            NodeFactory.Constructor constructor = NodeApplier.Constructors.nodeComposer;
            if (ic.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            ic.C();
            if (ic.S) {
                ic.F(constructor);
            } else {
                ic.q();
            }
            ComposerSetters.set(ic, rememberStyle, NodeApplier.Constructors.densityAction);
            ComposerSetters.set(ic, compositionLocalMap, NodeApplier.Constructors.layoutDirectionAction);
            ComposerSetters.setInt(ic, compositeKeyHash, NodeApplier.Constructors.indexAction);
            ComposerSetters.setBlock(ic, NodeApplier.Constructors.applyCheckAction);
            ComposerSetters.set(ic, materializeModifier, NodeApplier.Constructors.viewConfigurationAction);
            // (i2 << 3) & 896 moves onClick's bits 16 and 32 to 128 and 256, and bit 64 to 512,
            // before 48 is added; an onClick contribution of 32 gives 256 | 48 = 304.
            ActionButton1.ActionButton((i2 << 3) & 896 | 48, 1, null, ic, onClick, false);
            // The label takes weight 1 with fill set, so it shares the row's leftover width beside
            // the button.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
            // Locale.ROOT keeps the upper-casing independent of the device language, so a letter
            // such as i maps the same way everywhere.
            String upperCase = title.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            TextStyle labelSmall = ((Typography) ic.O(LocalTypography.local)).labelSmall;
            TextComposable.Text(upperCase, weightElement, Color2.onPrimary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, ic, 384, 0, 131064);
            ic.Z(true);
        }
        androidx.compose.runtime.f endRestartGroup = ic.b0();
        if (endRestartGroup != null) {
            // The holder gets the caller's changed value rather than i2, along with title and
            // onClick.
            endRestartGroup.d = new UppercaseButtonContent(title, changed, 1, onClick);
        }
    }
}
