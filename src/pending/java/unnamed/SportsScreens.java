/*
 * Composable UI for one screen. SportsContent emits a box holding two sibling layout nodes. The
 * first holds BrandCard, a title, a subtitle and, for FitnessSource.DECATHLON, one or two
 * LabeledIcon rows; the second holds a ResourceButton that calls onStartWorkout. Each function
 * packs per-parameter change bits into an int and skips its body when the composer allows it. On
 * exit it registers a recomposer carrying the same arguments, so the call can be rerun on its own.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SportsScreens
{
    public static final void SportsContent(FitnessSource fitnessSource, int count, Function0<Unit> onStartWorkout, Composer composer, int changed)
    {
        // Throws NullPointerException for a null callback before any group is opened.
        onStartWorkout.getClass();
        Composer composer2 = composer.startRestartGroup(1843289270);
        r1 applier = composer2.getApplier();
        // Each parameter owns three bits: fitnessSource bits 1-3 (4 changed, 2 same), count bits
        // 4-6 (32/16) and onStartWorkout bits 7-9 (256/128); the caller's changed is ORed in
        // without a check.
        int dirty = (composer2.changed(fitnessSource.ordinal()) ? 4 : 2) | changed | (composer2.changed(count) ? 32 : 16)
                | (composer2.changedInstance(onStartWorkout) ? 256 : 128);

        // Mask 0x93 keeps bit 0 and the low bit of each slot, and 146 means all three are the
        // same. With nothing changed, dirty is 2|16|128 = 146 and the body may be skipped. A
        // changed count gives 162, 162 & 0x93 = 130, and the body runs.
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1))
        {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = i5l.d(modifierCompanion, 1.0F);
            MeasurePolicy boxMeasurePolicy = ev1.d(zp.a.h, false);
            long hash = composer2.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XOR of its two halves, as Long.hashCode
            // does.
            int keyHash = (int) (hash ^ hash >>> 32);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(fillMaxSize, composer2);
            jm4.P.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();

            // Nodes can only be emitted with an applier; the applier read once at the top is
            // checked before each node, and without one this path ends in an exception.
            if (applier == null)
            {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            composer2.startReusableNode();

            // The first composition creates the node through the ComposeUiNode constructor; later
            // passes reuse the existing node.
            if (composer2.getInserting())
                composer2.createNode(nodeFactory);
            else
                composer2.useNode();

            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash and modifier are written to the node in
            // this order around the reconcile step; each ComposerSetters.set call gets the value
            // together with its node setter.
            ComposerSetters.set(composer2, boxMeasurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer2, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer2, boxedKeyHash, setKeyHash);
            kotlin.jvm.functions.Function2 applyKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer2, boxModifier, setModifier);

            Modifier columnModifier = o99.j(
                    quj.b(
                            i5l.d(modifierCompanion, 1.0F),
                            quj.a(composer2),
                            true,
                            true
                    ),
                    16.0F,
                    0.0F,
                    2
            );

            nj0.i spacedBy = new nj0.i(
                    32.0F,
                    true,
                    new kj0()
            );

            zi1.a horizontalAlignment = zp.a.n;
            kj3 columnMeasurePolicy = ij3.a(spacedBy, horizontalAlignment, composer2, 54);
            long columnHash = composer2.getCompoundKeyHash();
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(columnModifier, composer2);

            if (applier == null)
            {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            composer2.startReusableNode();

            if (composer2.getInserting())
                composer2.createNode(nodeFactory);
            else
                composer2.useNode();

            ComposerSetters.set(composer2, columnMeasurePolicy, setMeasurePolicy);
            ComposerSetters.set(composer2, compositionLocalMap, setLocalMap);
            z35.a(columnKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
            ComposerSetters.set(composer2, modifierMaterialized, setModifier);

            // Passes only fitnessSource's bits (dirty & 0xe), which BrandCard reuses instead of
            // asking the composer again.
            BrandCard(fitnessSource, composer2, dirty & 0xe);

            // The title and subtitle strings are looked up by resource id through sd1.e with the
            // composer. They are drawn with text styles read from the same typography local, kept
            // in localTypography.
            String title = sd1.e(composer2, 2132017320);
            fql localTypography = kln.a_4;
            TextStyle titleStyle = ((fln) composer2.consume(localTypography)).c;
            fnm.d(title,
                    null,
                    ((ug3) composer2.consume(yg3.a_4)).i,
                    null,
                    0L,
                    new ch9(1),
                    null,
                    null,
                    0L,
                    null,
                    new pem(3),
                    0L,
                    0,
                    false,
                    2,
                    0,
                    null,
                    titleStyle,
                    composer2,
                    0,
                    24576,
                    113626);

            String subtitle = sd1.e(composer2, 2132017321);
            TextStyle subtitleStyle = ((fln) composer2.consume(localTypography)).k;

            fnm.d(subtitle,
                    null,
                    ColorScheme3.e,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    new pem(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    subtitleStyle,
                    composer2,
                    0,
                    0,
                    130042);

            // The DECATHLON branch and the other branch each open a replace group with its own
            // key. Switching fitnessSource therefore swaps one group for another rather than
            // shifting the slots after it. The empty groups keep that structure when nothing is
            // shown.
            if (fitnessSource == FitnessSource.DECATHLON)
            {
                composer2.startReplaceGroup(-194823624);
                LabeledIcon(2131231343, 0L, sd1.e(composer2, 2132017844), 0L, null, composer2, 0, 26);

                // Only a positive count adds the second row; a count of zero or below shows the
                // first row alone.
                if (count > 0)
                {
                    composer2.startReplaceGroup(-194577081);
                    LabeledIcon(2131231821, 0L, sd1.e(composer2, 2132018530), 0L, null, composer2, 0, 26);
                    composer2.endReplaceGroup();
                } else
                {
                    composer2.startReplaceGroup(-194353168);
                    composer2.endReplaceGroup();
                }

                composer2.endReplaceGroup();
            } else
            {
                composer2.startReplaceGroup(-194339280);
                composer2.endReplaceGroup();
            }

            uf4.b(o99.h(modifierCompanion, 80.0F), composer2);
            // Ends the first column's node; the next node is created as its sibling inside the
            // box, and the two endNode calls at the bottom close the second column and then the
            // box.
            composer2.endNode();

            Modifier columnModifier_two = o99.h(i5l.f(modifierCompanion, 1.0F), 16.0F);
            kj3 columnMeasurePolicy_two = ij3.a(new nj0.i(16.0F, true, new kj0()), horizontalAlignment, composer2, 54);
            long columnHash_two = composer2.getCompoundKeyHash();
            int columnKeyHash_two = (int) (columnHash_two ^ columnHash_two >>> 32);
            CompositionLocalMap compositionLocalMap_two = composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized_two = ComposedModifierKt.materializeModifier(columnModifier_two, composer2);

            if (applier == null)
            {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            composer2.startReusableNode();

            if (composer2.getInserting())
                composer2.createNode(nodeFactory);
            else
                composer2.useNode();

            ComposerSetters.set(composer2, columnMeasurePolicy_two, setMeasurePolicy);
            ComposerSetters.set(composer2, compositionLocalMap_two, setLocalMap);
            z35.a(columnKeyHash_two, composer2, setKeyHash, composer2, applyKeyHash);
            ComposerSetters.set(composer2, modifierMaterialized_two, setModifier);

            // dirty << 15 & 0x1c00000 moves onStartWorkout's bits 7-9 up to bits 22-24 of the
            // button's changed word, so the button learns whether the callback changed.
            ButtonComponents.ResourceButton(null,
                    2132018651,
                    false,
                    null,
                    0L, 0L,
                    onStartWorkout,
                    composer2,
                    dirty << 15 & 0x1c00000,
                    125);

            composer2.endNode();
            composer2.endNode();
        } else
            composer2.skipToGroupEnd();

        // endRestartGroup returns null when there is nothing to restart. Otherwise the scope is
        // given a recomposer holding the same arguments and the original changed, so this function
        // can rerun on its own.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null)
            scope.updateScope(new SportsContentRecomposer(fitnessSource, count, onStartWorkout, changed));
    }

    public static final void BrandCard(FitnessSource fitnessSource, Composer composer, int changed)
    {
        Composer composer2 = composer.startRestartGroup(1431440552);
        int dirty;

        // If bits 1-2 are set, the caller already knows whether fitnessSource changed, as
        // SportsContent does with dirty & 0xe; only otherwise is the composer asked.
        if ((changed & 6) == 0)
            dirty = (composer2.changed(fitnessSource.ordinal()) ? 4 : 2) | changed;
        else
            dirty = changed;

        // The body can be skipped only when dirty & 3 is exactly 2: fitnessSource is the same and
        // bit 0 is clear.
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1))
        {
            Modifier modifier = o99.l(
                    Modifier.Companion,
                    0.0F,
                    64.0F,
                    0.0F,
                    0.0F,
                    13
            );

            Modifier overlayModifier = i5l.p(modifier, 200.0F);

            // The content is a BrandCardContent holding fitnessSource, wrapped by mx3.d with a
            // fixed key and the composer.
            f5m.a(
                    overlayModifier,
                    jij.b(18.0F),
                    0L,
                    ColorScheme3.u,
                    0.0F,
                    8.0F,
                    null,
                    mx3.d(
                            701802861,
                            new BrandCardContent(fitnessSource),
                            composer2
                    ),
                    composer2,
                    12779526,
                    84);
        } else
            composer2.skipToGroupEnd();

        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null)
            scope.updateScope(new BrandCardRecomposer(fitnessSource, changed));
    }

    public static final void SizedDrawing(Modifier modifier, Composer composer, int changed)
    {
        Composer composer2 = composer.startRestartGroup(651290261);
        // No changed() check is made on modifier, so skipping depends only on the caller's bits:
        // changed & 3 == 2 skips.
        if (composer2.shouldExecute((changed & 3) != 2, changed & 1))
        {
            Modifier modifierNext = i5l.q(modifier, 107.0F, 60.0F);
            // The DrawBlock is created only when the slot holds Composer's empty marker, so later
            // recompositions pass the same instance to ppa.a.
            Object rememberedDrawBlock = composer2.rememberedValue();
            if (rememberedDrawBlock == Composer.Companion.getEmpty())
            {
                rememberedDrawBlock = new DrawBlock(1);
                composer2.updateRememberedValue(rememberedDrawBlock);
            }

            ppa.a(modifierNext, (Function1) rememberedDrawBlock, composer2, 48);
        } else
            composer2.skipToGroupEnd();

        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null)
            updateScope.updateScope(new SizedDrawingRecomposer(modifier, changed));
    }

    public static final void LabeledIcon(int iconResId, long iconTint, String text, long textColor, TextStyle textStyle, Composer composer, int changed, int defaults)
    {
        // Throws NullPointerException for null text before any group is opened.
        text.getClass();
        Composer composer2 = composer.startRestartGroup(798347438);

        // iconResId uses bits 1-3, iconTint 4-6, text 7-9 and textColor 10-12. A defaulted
        // parameter (defaults bit 2 for iconTint, 8 for textColor) is recorded as the same without
        // asking the composer.
        int dirty = changed | (composer2.changed(iconResId) ? 4 : 2) | ((defaults & 2) == 0 && composer2.changed(iconTint) ? 32 : 16)
                | (composer2.changed(text) ? 256 : 128) | ((defaults & 8) == 0 && composer2.changed(textColor) ? 2048 : 1024);

        int styleFlag;
        TextStyle style;

        // Bit 0x10 of defaults covers textStyle, whose flags sit in bits 13-15: 16384 means
        // changed, 8192 means the same.
        if ((defaults & 0x10) == 0)
        {
            style = textStyle;
            if (composer2.changed(textStyle))
                styleFlag = 16384;
            else
                styleFlag = 8192;
        } else
        {
            style = textStyle;
            styleFlag = 8192;
        }

        dirty |= styleFlag;

        // Mask 0x2493 keeps bit 0 and the low bit of all five slots; 9362 means all five are the
        // same, for example 2|16|128|1024|8192.
        if (composer2.shouldExecute((dirty & 0x2493) != 9362, dirty & 1))
        {
            composer2.startDefaults();

            // When bit 0 of changed is set and defaults are still valid, the default expressions
            // are skipped and the passed values are used as they are; either way, a defaulted
            // parameter's bits are cleared.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid())
            {
                composer2.skipToGroupEnd();

                if ((defaults & 2) != 0)
                    dirty &= ~0x70;
                if ((defaults & 8) != 0)
                    dirty &= ~0x1c00;
                if ((defaults & 0x10) != 0)
                    dirty &= ~0xe000;
            } else
            {
                // The callers in this file pass defaults 26, that is 2|8|16, so iconTint,
                // textColor and style all come from these defaults and the passed 0L and null
                // values are replaced.
                if ((defaults & 2) != 0)
                {
                    iconTint = ((ug3) composer2.consume(yg3.a_4)).f;
                    dirty &= ~0x70;
                }

                if ((defaults & 8) != 0)
                {
                    textColor = ColorScheme3.e;
                    dirty &= ~0x1c00;
                }

                if ((defaults & 0x10) != 0)
                {
                    style = ((fln) composer2.consume(kln.a_4)).n;
                    dirty &= ~0xe000;
                }
            }

            composer2.endDefaults();

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = i5l.f(modifierCompanion, 1.0F);

            ojj rowMeasurePolicy = mjj.a(nj0.a, zp.a.j, composer2, 54);

            long hash = composer2.getCompoundKeyHash();
            int keyHash = (int) (hash ^ hash >>> 32);

            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier rowModifierMaterialized = ComposedModifierKt.materializeModifier(rowModifier, composer2);

            jm4.P.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();

            if (composer2.getApplier() == null)
            {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            composer2.startReusableNode();

            // Creates the row node on the first composition and reuses it later.
            if (composer2.getInserting())
                composer2.createNode(nodeFactory);
            else
                composer2.useNode();

            ComposerSetters.set(composer2, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, rowModifierMaterialized, ComposeUiNode.Companion.getSetModifier());

            Modifier iconModifier = i5l.p(modifierCompanion, 24.0F);

            // dirty & 0xe hands iconResId's bits to gsg.a; dirty << 6 & 0x1c00 moves iconTint's
            // bits 4-6 to bits 10-12 for toa.b.
            toa.b(gsg.a(iconResId, dirty & 0xe, composer2), null, iconModifier, iconTint, composer2, 0x1b8 | dirty << 6 & 0x1c00, 0);

            uf4.b(i5l.t(modifierCompanion, 16.0F), composer2);

            // In the first flags word, text's bits 7-9 shift to 1-3 and textColor's bits 10-12
            // shift to 7-9; in the second word, style's bits 13-15 move to 22-24.
            fnm.d(text,
                    null,
                    textColor,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    new pem(5),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer2,
                    dirty >> 6 & 0xe | dirty >> 3 & 0x380,
                    dirty << 9 & 0x1c00000,
                    130042);

            // Closes the row node opened above; the children emitted before this call belong to
            // it.
            composer2.endNode();
        } else
            composer2.skipToGroupEnd();

        ScopeUpdateScope updateScope = composer2.endRestartGroup();

        if (updateScope != null)
            updateScope.updateScope(new LabeledIconRecomposer(iconResId, iconTint, text, textColor, style, changed, defaults));
    }

}
