/*
 * Draws a progress bar across the full width of a centered column whose rounded background uses
 * the bar color. With z true the bar and track use j and j2, otherwise j3 and j4. Arguments
 * flagged in i2 take defaults: the Modifier companion, theme primary or secondary-container
 * colors, and true for z. The method records change flags for each parameter and may skip when
 * nothing differs. It then registers a restart callback that calls it again.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class ColoredSurfaceKt {
    public static final void ColoredSurface(Modifier modifier, long j, long j2, long j3, long j4, float f, boolean z, Composer composer, int i, int i2) {
        Composer startRestartGroup = composer.startRestartGroup(1152817122);
        int i3 = i2 & 1;
        // Change flags of the parameters; i itself is handed on unchanged to the restart callback.
        int dirty;
        // Each parameter owns a three-bit slot starting at bit 1: modifier uses bits 1–3, j uses
        // bits 4–6, and so on up to z at bits 19–21. When the caller left a slot empty, the
        // composer compares the value: 4 shifted into the slot means changed and 2 means same. A
        // defaulted parameter counts as same without a comparison.
        if (i3 != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= ((i2 & 2) == 0 && startRestartGroup.changed(j)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= ((i2 & 4) == 0 && startRestartGroup.changed(j2)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= ((i2 & 8) == 0 && startRestartGroup.changed(j3)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= ((i2 & 16) == 0 && startRestartGroup.changed(j4)) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            dirty |= startRestartGroup.changed(f) ? 131072 : 65536;
        }
        if ((i2 & 64) != 0) {
            dirty |= 1572864;
        } else if ((1572864 & i) == 0) {
            dirty |= startRestartGroup.changed(z) ? 1048576 : 524288;
        }
        // Masking with 599187 keeps bit 0 and the "same" bit of all seven slots, and those same
        // bits sum to 2+16+128+1024+8192+65536+524288 = 599186. So the first argument is false
        // only when every slot reads same and bit 0 is clear. Bit 0 is also passed on its own.
        if (startRestartGroup.shouldExecute(599186 != (599187 & dirty), dirty & 1)) {
            startRestartGroup.startDefaults();
            Modifier.Companion companion = Modifier.Companion.b;
            // With bit 0 of i set and the earlier defaults still valid, defaults are not
            // recomputed. The slot of each defaulted color is cleared, so that color no longer
            // claims "same".
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((i2 & 2) != 0) {
                    dirty &= -113;
                }
                if ((i2 & 4) != 0) {
                    dirty &= -897;
                }
                if ((i2 & 8) != 0) {
                    dirty &= -7169;
                }
                if ((i2 & 16) != 0) {
                    dirty &= -57345;
                }
            } else {
                // Each parameter flagged in i2 is replaced: 1 replaces modifier, 2 through 16
                // replace the colors, and 64 replaces z. Value 32, which is f's position, has no
                // branch, so f is always used as passed.
                if (i3 != 0) {
                    modifier = companion;
                }
                if ((i2 & 2) != 0) {
                    j = ThemeKeys.getColor(ColorRoles.PRIMARY_COLOR, startRestartGroup);
                    dirty &= -113;
                }
                if ((i2 & 4) != 0) {
                    j2 = ThemeKeys.getColor(ColorRoles.SECONDARY_CONTAINER_COLOR, startRestartGroup);
                    dirty &= -897;
                }
                if ((i2 & 8) != 0) {
                    j3 = ThemeKeys.getColor(ColorRoles.PRIMARY_COLOR, startRestartGroup);
                    dirty &= -7169;
                }
                if ((i2 & 16) != 0) {
                    j4 = ThemeKeys.getColor(ColorRoles.SECONDARY_CONTAINER_COLOR, startRestartGroup);
                    dirty &= -57345;
                }
                if ((i2 & 64) != 0) {
                    z = true;
                }
            }
            startRestartGroup.endDefaults();
            Modifier background = Backgrounds.background(modifier, z ? j : j3, DpConverter.roundedCornerShape(SpacingTokens.getSpacing(startRestartGroup, 8)));
            MeasurePolicy columnMeasurePolicy = ColumnMeasurePolicyFactory.columnMeasurePolicy(AlignmentSet.AlignmentCompanion.CenterHorizontally, false);
            long compositeKeyHash = startRestartGroup.getCompoundKeyHash();
            // Folds the 64-bit key hash into an int by XOR of its high and low halves.
            int currentCompositeKeyHash = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, background);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // While inserting, a node is created from the default factory; on recomposition the
            // existing node is reused. The setters below then update the measure policy, locals,
            // hash and modifier.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(defaultNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            ComposerSetters.set(startRestartGroup, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(startRestartGroup, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(startRestartGroup, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(startRestartGroup, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(startRestartGroup, materialize, ComposeUiNode.Companion.getSetModifier());
            // The lambda returning f is rebuilt only when f's slot (bits 16–18, mask 458752) reads
            // exactly changed (131072) or nothing is remembered yet. Otherwise the lambda built
            // earlier is reused.
            boolean z2 = (458752 & dirty) == 131072;
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (z2 || rememberedValue == empty) {
                rememberedValue = (Function0) () -> {
                    return Float.valueOf(f);
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            // The bar fills the width of a fresh Modifier, not the caller's modifier, which only
            // shapes the column.
            Modifier fillFraction = PaddingModifier.fillFraction(companion, 1.0f);
            long barColor = z ? j : j3;
            long trackColor = z ? j2 : j4;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            // The draw lambda has no key, so it is built on first composition and reused
            // afterwards.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new DrawBarLambda(0);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            ProgressBarKt.ProgressBar(function0, fillFraction, barColor, trackColor, 0, 0.0f, (Function1) rememberedValue2, startRestartGroup, 1572912, 48);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // The callback gets the values after defaults were applied, plus the original i and i2.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableCallback2(modifier, j, j2, j3, j4, f, z, i, i2));
        }
    }
}
