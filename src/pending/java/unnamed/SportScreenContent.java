/*
 * Builds the Compose UI for one JalriliaSport. An outer box holds the sport image, a further
 * layer, a color-stop layer and a column. The column holds a header row with an icon and an
 * uppercase title, then a row of feature items. The selected flag switches the icon tint, the
 * title color and the feature color between the constant eg3.f and a color read from a composition
 * local. Each of the four layout nodes is emitted the same way: read the key hash, the locals and
 * the materialized modifier, start a reusable node, create or reuse it, then apply the setters.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import com.jalrilia.training.JalriliaSport;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SportScreenContent implements Function2 {
    public final JalriliaSport sport;
    public final boolean selected;

    public SportScreenContent(JalriliaSport sport, boolean selected) {
        this.sport = sport;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body is skipped and composer.skipToGroupEnd() is called instead when the change bits are 2 and
        // the composer allows skipping.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier boxModifier = i5l.f(i5l.c(modifier, 1.0F), 1.0F);
            MeasurePolicy boxPolicy = ev1.d(zp.a.e, false);
            long boxKeyHash = composer.getCompositeKeyHashCode();
            // The 64-bit composite key hash is folded to an int by XORing its high and low halves.
            // For example, 0x0000000100000002 becomes 3. The same folding is repeated for every
            // node.
            int boxKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(boxModifier, composer);
            // This constructor, and the setter functions fetched below, are reused for all four
            // nodes this method emits.
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when composer.getApplier() is non-null. Otherwise androidx.compose.runtime.ComposablesKt.invalidApplier() is
            // called and the method never goes on.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the box node. It stays open while the image, the further layer, the color-stop
            // layer and the column are emitted inside it, and only the last endNode closes it.
            composer.startReusableNode();
            // On first insertion a new node is created. On recomposition the existing node is
            // reused, and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composer, boxPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer, boxLocals, setLocals);
            Integer boxKeyValue = boxKey;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer, boxKeyValue, setKeyHash);
            // The same check instance is passed again for each later node.
            DeactivatedNodeCheck nodeCheck = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer, boxMaterialized, setModifier);
            JalriliaSport sport = this.sport;
            // The box's children are emitted in a fixed order: the sport image, then a further
            // layer, then the color-stop layer, then the column.
            k4l.a(sport.image, null, i5l.d(modifier, 1.0F), null, u25.a.a, null, composer, 1573296, 1976);
            Modifier overlayModifier = i5l.d(modifier, 1.0F);
            w0a.a_4.a(overlayModifier, null, composer, 390, 2);
            Modifier gradientModifier = i5l.d(modifier, 1.0F);
            // Color stops sit at 0, 0.6 and 1.0. The first stop uses eg3.b and both later stops
            // use eg3.k, so the color stays constant from 0.6 to the end.
            Float startStop = 0.0F;
            long startColor = eg3.b;
            eg3 startValue = new eg3(startColor);
            Pair startPair = new Pair<>(startStop, startValue);
            Float middleStop = 0.6F;
            long endColor = eg3.k;
            eg3 middleValue = new eg3(endColor);
            Pair middlePair = new Pair<>(middleStop, middleValue);
            Float endStop = 1.0F;
            eg3 endValue = new eg3(endColor);
            uf4.b(o51.a(gradientModifier, s82.a.b(new Pair[]{startPair, middlePair, new Pair<>(endStop, endValue)})), composer);
            // The column node uses 8 spacing. Its key hash and locals are read here, after the box
            // has opened, so they belong to the column's own position.
            kj3 columnPolicy = ij3.a(new nj0.i(8.0F, true, new kj0()), zp.a.m, composer, 6);
            long columnKeyHash = composer.getCompositeKeyHashCode();
            int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(modifier, composer);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, columnLocals, setLocals);
            cj.b(columnKey, composer, setKeyHash, composer, nodeCheck);
            ComposerSetters.set(composer, columnMaterialized, setModifier);
            // The header row uses 16 spacing and the vertical alignment zp.a.k. That same
            // alignment is reused for the features row.
            nj0.i headerSpacing = new nj0.i(16.0F, true, new kj0());
            Modifier headerModifier = i5l.f(o99.i(modifier, 16.0F, 0.0F), 1.0F);
            zi1.b verticalCenter = zp.a.k;
            ojj headerPolicy = mjj.a(headerSpacing, verticalCenter, composer, 54);
            long headerKeyHash = composer.getCompositeKeyHashCode();
            int headerKey = (int) (headerKeyHash ^ headerKeyHash >>> 32);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(headerModifier, composer);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, headerPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, headerLocals, setLocals);
            cj.b(headerKey, composer, setKeyHash, composer, nodeCheck);
            ComposerSetters.set(composer, headerMaterialized, setModifier);
            Painter icon = gsg.a(sport.iconRes, 0, composer);
            Modifier iconModifier = i5l.h(i5l.t(modifier, 24.0F), 24.0F);
            boolean selected = this.selected;
            cn1 tint;
            // Each branch opens a replace group with its own constant key, so switching selected
            // replaces the group rather than patching it in place. The unselected branch reads no
            // composition local, so its group stays empty. Keys must stay distinct across all
            // these branches.
            if (!selected) {
                composer.startReplaceGroup(186426830);
                composer.endReplaceGroup();
                long white = eg3.f;
                tint = new cn1(white, 5);
            } else {
                composer.startReplaceGroup(186519737);
                // The selected color comes from consuming a composition local, so this content
                // recomposes when that local changes.
                long primary = ((ug3) composer.consume(yg3.a_4)).a;
                tint = new cn1(primary, 5);
                composer.endReplaceGroup();
            }
            qra.a(icon, null, iconModifier, null, null, 0.0F, tint, composer, 440, 56);
            // Locale.ROOT makes the uppercase title independent of the device locale. For example,
            // it avoids the Turkish dotted capital I.
            String title = sd1.e(composer, sport.nameRes).toUpperCase(Locale.ROOT);
            long titleColor;
            if (!selected) {
                composer.startReplaceGroup(-686708700);
                composer.endReplaceGroup();
                titleColor = eg3.f;
            } else {
                composer.startReplaceGroup(-686707514);
                titleColor = ((ug3) composer.consume(yg3.a_4)).a;
                composer.endReplaceGroup();
            }
            fnm.d(title, null, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    ((fln) composer.consume(kln.a_4)).f, composer, 0, 24960, 110586);
            // Closes the header row so that the features row below becomes its sibling inside the
            // column, not its child.
            composer.endNode();
            // This follows the same selected pattern as the icon and the title, with its own pair
            // of group keys.
            long featureColor;
            if (!selected) {
                composer.startReplaceGroup(1736484392);
                composer.endReplaceGroup();
                featureColor = eg3.f;
            } else {
                composer.startReplaceGroup(1736485578);
                featureColor = ((ug3) composer.consume(yg3.a_4)).a;
                composer.endReplaceGroup();
            }
            Modifier featuresModifier = o99.l(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            ojj featuresPolicy = mjj.a(new nj0.i(24.0F, true, new kj0()), verticalCenter, composer, 54);
            long featuresKeyHash = composer.getCompositeKeyHashCode();
            int featuresKey = (int) (featuresKeyHash ^ featuresKeyHash >>> 32);
            CompositionLocalMap featuresLocals = composer.getCurrentCompositionLocalMap();
            Modifier featuresMaterialized = ComposedModifierKt.materializeModifier(featuresModifier, composer);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, featuresPolicy, setMeasurePolicy);
            ComposerSetters.set(composer, featuresLocals, setLocals);
            cj.b(featuresKey, composer, setKeyHash, composer, nodeCheck);
            ComposerSetters.set(composer, featuresMaterialized, setModifier);
            qjj rowScope = qjj.a;
            // Features are chosen by enum ordinal, so reordering JalriliaSport changes which
            // features each sport shows. Ordinals beyond 2 still open and close an empty group.
            switch (sport.ordinal()) {
                case 0:
                    composer.startReplaceGroup(1202087135);
                    // Each case emits two FeatureItem calls. Each call passes a fixed pair of
                    // numeric ids and the shared featureColor.
                    SportFeatures.FeatureItem(2131231734, 2132017332, featureColor, rowScope.a(1.0F, modifier, true), composer, 0);
                    SportFeatures.FeatureItem(2131231395, 2132017330, featureColor, rowScope.a(1.0F, modifier, true), composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(1202766283);
                    SportFeatures.FeatureItem(2131232144, 2132017339, featureColor, rowScope.a(1.0F, modifier, true), composer, 0);
                    SportFeatures.FeatureItem(2131231373, 2132017329, featureColor, rowScope.a(1.0F, modifier, true), composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(1203432225);
                    SportFeatures.FeatureItem(2131232084, 2132017337, featureColor, rowScope.a(1.0F, modifier, true), composer, 0);
                    SportFeatures.FeatureItem(2131231747, 2132018563, featureColor, rowScope.a(1.0F, modifier, true), composer, 0);
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(1204043576);
                    composer.endReplaceGroup();
                    break;
            }
            // This call runs after the switch for every sport, including those whose group was
            // empty.
            uf4.b(rowScope.a(0.4F, modifier, true), composer);
            // These three endNode calls close the features row, the column and the box, in that
            // order. They must match the startReusableNode calls above.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Both paths return Unit, whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
