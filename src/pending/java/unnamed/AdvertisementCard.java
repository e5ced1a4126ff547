/*
 * Renders one advertisement card from the stored AdvertisementItem, as a composable that takes the
 * composer and a flags int. An outer box, 200 to 600 wide and 100 to 192 high, holds three
 * children: a full-size AlertDialogComponent.render call with the section header, a 100 by 48 logo
 * box, and a gradient-backed column with the title in upper case. Each box is emitted by the same
 * sequence. It builds a measure policy, folds the key hash, reads locals and materializes the
 * modifier. It then calls composer.F with the UiNode constructor or composer.q, depending on
 * composer.g. Last, it sets the policy, locals, key hash and modifier through the UiNode setters.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import android.graphics.Color;

import com.jalrilia.advertisement.AdvertisementDisplayConfig;
import com.jalrilia.advertisement.AdvertisementItem;

import java.util.Locale;

import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class AdvertisementCard implements Function2 {
    public final AdvertisementItem item;

    public AdvertisementCard(AdvertisementItem advertisementItem) {
        this.item = advertisementItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // composer.r gets bit 0 of the flags and whether the low two bits differ from 2. When it
        // returns false, the whole card is skipped and only composer.G runs.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            // widthIn with 200 and 600 is applied first, then heightIn with 100 and 192, both on
            // the bare modifier companion.
            Modifier outerModifier = PaddingModifier.heightIn(PaddingModifier.widthIn(modifierCompanion, 200.0f, 600.0f), 100.0f, 192.0f);
            BoxAlignment alignment = AlignmentEnums.Defaults.DEFAULT_ALIGNMENT;
            MeasurePolicy measurePolicyD = ColumnMeasurePolicyFactory.create(alignment, false);
            long keyHash = composer.n();
            // Folds the 64-bit key into an int by XOR of its high and low halves. For example,
            // 0x0000000100000002 gives 1 XOR 2 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocals locals = composer.p();
            Modifier materialized = ModifierMaterializer.materialize(outerModifier, composer);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNode.Companion.CONSTRUCTOR;
            // If composer.l returns null, invalidApplier is called. If that call returns, the
            // throw null raises a NullPointerException, so no node is emitted.
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(constructor);
            } else {
                composer.q();
            }
            MeasurePolicySetter setMeasurePolicy = UiNode.Companion.SET_MEASURE_POLICY;
            // The outer box sets these in order: measure policy, locals, key hash (update and then
            // apply), then modifier. The two later boxes keep the same order but do the key-hash
            // pair in a single NodeHelpers.updateKeyHash call.
            NodeUpdater.set(composer, measurePolicyD, setMeasurePolicy);
            LocalsSetter setLocals = UiNode.Companion.SET_LOCALS;
            NodeUpdater.set(composer, locals, setLocals);
            Integer hashValue = hash;
            KeyHashSetter setKeyHash = UiNode.Companion.SET_KEY_HASH;
            NodeUpdater.update(composer, hashValue, setKeyHash);
            KeyHashApplier applyKeyHash = UiNode.Companion.KEY_HASH_APPLIER;
            NodeUpdater.apply(composer, applyKeyHash);
            ModifierSetter setModifier = UiNode.Companion.SET_MODIFIER;
            NodeUpdater.set(composer, materialized, setModifier);
            Modifier fillModifier = PaddingModifier.fillMaxSize(modifierCompanion, 1.0f);
            long backgroundColor = Color2.BACKGROUND_COLOR;
            // The full-size fill uses BACKGROUND_COLOR with DpValues.SHAPE. The same
            // backgroundColor is reused below as the last gradient stop, so the text column blends
            // into this background.
            Modifier imageModifier = Backgrounds.background(fillModifier, backgroundColor, DpValues.SHAPE);
            AdvertisementItem advertisementItem = this.item;
            String sectionHeader = advertisementItem.getSectionHeader();
            // The same string resource id is used as the description for both the section-header
            // render and the logo render.
            String description = StringResolver.getString(composer, 2132017853);
            DialogDefaults2 dialogDefaultsVar = DialogDefaults2.Companion.DEFAULT;
            AlertDialogComponent.render(sectionHeader, description, imageModifier, null, dialogDefaultsVar, null, composer, 1573248, 1976);
            // The modifiers are applied in this order: padding of 16 on all sides, a color filter
            // with DpConverter.SHAPE, width 100, then height 48.
            Modifier logoBoxModifier = PaddingModifier.height(PaddingModifier.width(MatrixUtils.withColorFilter(ModifiersKt.padAll(modifierCompanion, 16.0f), DpConverter.SHAPE), 100.0f), 48.0f);
            MeasurePolicy measurePolicyD2 = ColumnMeasurePolicyFactory.create(alignment, false);
            long keyHash2 = composer.n();
            int hash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocals locals2 = composer.p();
            Modifier materialized2 = ModifierMaterializer.materialize(logoBoxModifier, composer);
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(constructor);
            } else {
                composer.q();
            }
            NodeUpdater.set(composer, measurePolicyD2, setMeasurePolicy);
            NodeUpdater.set(composer, locals2, setLocals);
            NodeHelpers.updateKeyHash(hash2, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(composer, materialized2, setModifier);
            Modifier logoModifier = PaddingModifier.fillMaxSize(modifierCompanion, 1.0f);
            AlertDialogComponent.render(advertisementItem.getLogoUrl(), StringResolver.getString(composer, 2132017853), logoModifier, null, dialogDefaultsVar, null, composer, 1573248, 1976);
            // Pairs with the composer.C of the logo box, so the gradient column that follows is a
            // sibling of the logo box inside the outer box, not a child of it.
            composer.t();
            Modifier overlayModifier = PaddingModifier.fillMaxSize(modifierCompanion, 1.0f);
            Float start = 0.0f;
            long overlayColor = Color2.OVERLAY_COLOR;
            Color2 startColor = new Color2(overlayColor);
            Pair pair = new Pair<>(start, startColor);
            Float middle = 0.6f;
            Color2 middleColor = new Color2(overlayColor);
            Pair pair1 = new Pair<>(middle, middleColor);
            Float end = 1.0f;
            Color2 endColor = new Color2(backgroundColor);
            // The gradient has three stops: OVERLAY_COLOR at 0 and at 0.6, then backgroundColor at
            // 1. So the first 60 percent is a flat overlay color, and the last 40 percent fades to
            // the background. The result is then padded with 24 and 16 through padSymmetric.
            Modifier textBoxModifier = ModifiersKt.padSymmetric(Backgrounds.background(overlayModifier, GradientBrushes.gradient(new Pair[]{pair, pair1, new Pair<>(end, endColor)}, composer)), 24.0f, 16.0f);
            // This column uses TEXT_ALIGNMENT, unlike the default alignment of the two boxes
            // above.
            MeasurePolicy measurePolicyD3 = ColumnMeasurePolicyFactory.create(AlignmentEnums.Defaults.TEXT_ALIGNMENT, false);
            long keyHash3 = composer.n();
            int hash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
            CompositionLocals locals3 = composer.p();
            Modifier materialized3 = ModifierMaterializer.materialize(textBoxModifier, composer);
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(constructor);
            } else {
                composer.q();
            }
            NodeUpdater.set(composer, measurePolicyD3, setMeasurePolicy);
            NodeUpdater.set(composer, locals3, setLocals);
            NodeHelpers.updateKeyHash(hash3, composer, setKeyHash, composer, applyKeyHash);
            NodeUpdater.set(composer, materialized3, setModifier);
            String title = advertisementItem.getTitle();
            // A null title draws no text. Each branch passes its own key to composer.N and ends
            // with composer.H.
            if (title == null) {
                composer.N(1488637957);
                composer.H();
            } else {
                composer.N(1488637958);
                // Locale.ROOT makes the upper-casing independent of the device locale.
                String upperTitle = title.toUpperCase(Locale.ROOT);
                upperTitle.getClass();
                // titleMedium comes from the Typography that composer.O returns for
                // LocalTypography.local.
                TextStyle style = ((Typography) composer.O(LocalTypography.local)).titleMedium;
                AdvertisementDisplayConfig config = advertisementItem.getConfig();
                String colorText;
                long textColor;
                // Color.parseColor throws IllegalArgumentException on an unrecognised string. With
                // no config, no text color or an unrecognised one, BASE_COLOR is used.
                if (config != null && (colorText = config.getTextColor()) != null) {
                    try {
                        textColor = ColorConverter.fromArgb(Color.parseColor(colorText));
                    } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                        textColor = Color2.BASE_COLOR;
                    }
                } else {
                    textColor = Color2.BASE_COLOR;
                }
                // textColor, the parsed config color or BASE_COLOR, is the only per-item styling
                // here. style supplies the rest of the typography.
                TextComposable.text(upperTitle, null, textColor, null, 0L, new FontStyle2(1), null, null, 0L, null, null, 0L, 0, false, 2, 0, null, style, composer,
                        0, 24576, 114650);
                Unit unit = Unit.INSTANCE;
                composer.H();
            }
            // With the call below, this balances the composer.C calls of the gradient column and
            // then of the outer box, in reverse order of opening.
            composer.t();
            composer.t();
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
