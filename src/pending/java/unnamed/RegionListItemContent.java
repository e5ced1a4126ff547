/*
 * Column body of a region card. It emits a clickable column node and fills it in order: a title,
 * the upper-cased region name, an i70.b element for the region between two g67.b calls, a label
 * line, and a nested row node. The row holds two literal texts separated by uf4.b. The column and
 * the row are built with the same sequence of node factory and ComposeUiNode setters, and both
 * nodes are closed at the end.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import com.jalrilia.passport.Regions;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RegionListItemContent implements Function3 {
    public final String $label;
    public final Function0 $onClick;
    public final Regions $region;
    public final boolean $selected;

    public RegionListItemContent(Function0 onClick, Regions region, boolean selected, String label) {
        this.$onClick = onClick;
        this.$region = region;
        this.$selected = selected;
        this.$label = label;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        lj3 columnScope = (lj3) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // getClass() throws NullPointerException when the column scope is null.
        columnScope.getClass();
        // Draws only when the inputs changed or the lowest flag bit forces it; otherwise
        // composer.skipToGroupEnd() skips the group.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = o99.h(i5l.f(modifierCompanion, 1.0F), 16.0F);
            Function0 onClick = this.$onClick;
            // The jvg click wrapper is kept in the slot table and rebuilt only when onClick
            // changed or the slot still holds the empty marker. Otherwise recomposition reuses the
            // same instance.
            boolean onClickChanged = composer.changed(onClick);
            Object clickAction = composer.rememberedValue();
            if (onClickChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new jvg(onClick, 0);
                composer.updateRememberedValue(clickAction);
            }
            // The remembered action, not the raw onClick, is what y93.c receives.
            Modifier clickableModifier = y93.c(paddedModifier, false, null, null, (Function0) clickAction, 15);
            kj3 columnMeasurePolicy = ij3.a(nj0.g, zp.a.m, composer, 6);
            long compositeKey = composer.getCompositeKeyHashCode();
            // The 64-bit key is folded to an int by XOR of its high and low halves, so
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The modifier is materialized against this composer before the node starts, so it
            // resolves at this position.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(clickableModifier, composer);
            jm4.P.getClass();
            // The same factory and setter functions are read once here and reused for the nested
            // row below.
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when an applier is present; otherwise androidx.compose.runtime.ComposablesKt.invalidApplier() throws.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // When inserting, a new node is created from the factory. On recomposition the
            // existing node is reused, and the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setters run in a fixed order: measure policy, composition locals, key hash,
            // reuse check, then modifier. The row repeats this order, with cj.b covering the key
            // hash and reuse check.
            ComposerSetters.set(composer, columnMeasurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer, Integer.valueOf(compositeKeyHash), setKeyHash);
            // reuseCheck is kept for the row's cj.b call further down.
            DeactivatedNodeCheck reuseCheck = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer, columnModifier, setModifier);
            // The title uses the l typography style and the fixed color wi3.b, which the other
            // plain texts below share.
            String title = sd1.e(composer, 2132020669);
            fql typographyLocal = kln.a_4;
            TextStyle bodyStyle = ((fln) composer.consume(typographyLocal)).l;
            long textColor = wi3.b;
            gnm.b(title, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            Regions region = this.$region;
            // Locale.ROOT keeps upper-casing independent of the device language, so letters such
            // as the Turkish dotted i do not change form.
            String regionName = sd1.e(composer, region.getRegionName().b).toUpperCase(Locale.ROOT);
            regionName.getClass();
            TextStyle headerStyle = ((fln) composer.consume(typographyLocal)).c;
            gnm.b(regionName, null, ((ug3) composer.consume(yg3.a_4)).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 65530);
            g67.b(0.0F, 6, 2, textColor, o99.j(modifierCompanion, 0.0F, 16.0F, 1), composer);
            // The content passed to i70.b is a keyed composable that receives the selected flag
            // and the region through kvg.
            i70.b(region, null, null, null, "", null, mx3.d(465456383, new kvg(this.$selected, region), composer), composer, 1597448, 46);
            g67.b(0.0F, 6, 2, textColor, o99.j(modifierCompanion, 0.0F, 16.0F, 1), composer);
            // Label padded with a long run of filler characters, cut to a single line
            String labelLine = xd3.a(this.$label).append(aul.r(200, "<")).toString();
            TextStyle labelStyle = ((fln) composer.consume(typographyLocal)).l;
            // Unlike the title, this text gets the i5l.f modifier and the argument 1.
            gnm.b(labelLine, i5l.f(modifierCompanion, 1.0F), textColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 48, 3072, 57336);
            // The row node starts while the column node is still open, so the row is emitted as a
            // child of the column.
            ojj rowMeasurePolicy = mjj.a(nj0.a, zp.a.j, composer, 0);
            long rowCompositeKey = composer.getCompositeKeyHashCode();
            int rowKeyHash = (int) (rowCompositeKey ^ rowCompositeKey >>> 32);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(modifierCompanion, composer);
            // The row needs the same applier as the column, checked again before its node starts.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowMeasurePolicy, setMeasurePolicy);
            ComposerSetters.set(composer, rowLocalMap, setLocalMap);
            cj.b(rowKeyHash, composer, setKeyHash, composer, reuseCheck);
            ComposerSetters.set(composer, rowModifier, setModifier);
            // Both row texts are literals and are shown exactly as written.
            gnm.b("8432738591000032467", null, textColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, ((fln) composer.consume(typographyLocal)).l, composer, 6, 3072, 57338);
            // uf4.b with czb(1.0F, true) sits between the two row texts.
            uf4.b(new czb(1.0F, true), composer);
            gnm.b("05.03.2024", null, textColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, ((fln) composer.consume(typographyLocal)).l, composer, 6, 3072, 57338);
            // The first endNode closes the row and the second closes the column, matching the two
            // startReusableNode calls. Removing either would leave the node tree unbalanced.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
