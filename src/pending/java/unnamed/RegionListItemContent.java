package unnamed;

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
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int flags = (Integer) obj3;
        columnScope.getClass();
        // Draws only when the inputs changed or the lowest flag bit forces it; otherwise
        // composer.G() skips the group.
        if (composer.r(flags & 1, (flags & 0x11) != 16)) {
            mae.a modifierCompanion = mae.a.b;
            mae paddedModifier = o99.h(i5l.f(modifierCompanion, 1.0F), 16.0F);
            Function0 onClick = this.$onClick;
            boolean onClickChanged = composer.M(onClick);
            Object clickAction = composer.y();
            // The click lambda is remembered and rebuilt only when onClick changes or the slot is
            // still empty.
            if (onClickChanged || clickAction == androidx.compose.runtime.a.a_2.a) {
                clickAction = new jvg(onClick, 0);
                composer.s(clickAction);
            }
            mae clickableModifier = y93.c(paddedModifier, false, null, null, (Function0) clickAction, 15);
            kj3 columnMeasurePolicy = ij3.a(nj0.g, zp.a.m, composer, 6);
            long compositeKey = composer.n();
            // Folds the 64-bit key into 32 bits by XORing its halves, e.g. 0x0000000100000002
            // gives 3.
            int compositeKeyHash = (int) (compositeKey ^ compositeKey >>> 32);
            zzg localMap = composer.p();
            mae columnModifier = tm4.c(clickableModifier, composer);
            jm4.P.getClass();
            nyb$a nodeFactory = jm4.a.b_4;
            // A node can only be emitted when an applier is present; otherwise dl4.b() throws.
            if (composer.l() == null) {
                dl4.b();
                throw null;
            }
            composer.C();
            // Creates a new node while inserting and reuses the existing one during recomposition.
            if (composer.g()) {
                composer.F(nodeFactory);
            } else {
                composer.q();
            }
            jm4$a$e setMeasurePolicy = jm4.a.g_3;
            // Measure policy, local map, key hash, reuse check and modifier are written in the
            // same order for the row.
            cqn.c(composer, columnMeasurePolicy, setMeasurePolicy);
            jm4$a$g setLocalMap = jm4.a.f_3;
            cqn.c(composer, localMap, setLocalMap);
            jm4$a$b setKeyHash = jm4.a.j;
            cqn.a(composer, Integer.valueOf(compositeKeyHash), setKeyHash);
            jm4$a$a reuseCheck = jm4.a.k;
            cqn.b(composer, reuseCheck);
            jm4$a$f setModifier = jm4.a.d_3;
            cqn.c(composer, columnModifier, setModifier);
            String title = sd1.e(composer, 2132020669);
            fql typographyLocal = kln.a_4;
            dpm bodyStyle = ((fln) composer.O(typographyLocal)).l;
            long textColor = wi3.b;
            gnm.b(title, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            Regions region = this.$region;
            // Locale.ROOT keeps upper-casing the same on every device locale.
            String regionName = sd1.e(composer, region.getRegionName().b).toUpperCase(Locale.ROOT);
            regionName.getClass();
            dpm headerStyle = ((fln) composer.O(typographyLocal)).c;
            gnm.b(regionName, null, ((ug3) composer.O(yg3.a_4)).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 65530);
            g67.b(0.0F, 6, 2, textColor, o99.j(modifierCompanion, 0.0F, 16.0F, 1), composer);
            i70.b(region, null, null, null, "", null, mx3.d(465456383, new kvg(this.$selected, region), composer), composer, 1597448, 46);
            g67.b(0.0F, 6, 2, textColor, o99.j(modifierCompanion, 0.0F, 16.0F, 1), composer);
            // Label padded with a long run of filler characters, cut to a single line
            String labelLine = xd3.a(this.$label).append(aul.r(200, "<")).toString();
            dpm labelStyle = ((fln) composer.O(typographyLocal)).l;
            // A max-lines argument of 1 keeps the padded label on a single line.
            gnm.b(labelLine, i5l.f(modifierCompanion, 1.0F), textColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 48, 3072, 57336);
            ojj rowMeasurePolicy = mjj.a(nj0.a, zp.a.j, composer, 0);
            long rowCompositeKey = composer.n();
            int rowKeyHash = (int) (rowCompositeKey ^ rowCompositeKey >>> 32);
            zzg rowLocalMap = composer.p();
            mae rowModifier = tm4.c(modifierCompanion, composer);
            if (composer.l() == null) {
                dl4.b();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(nodeFactory);
            } else {
                composer.q();
            }
            cqn.c(composer, rowMeasurePolicy, setMeasurePolicy);
            cqn.c(composer, rowLocalMap, setLocalMap);
            // cj.b performs the key-hash and reuse-check steps that the column performs with cqn.a
            // and cqn.b.
            cj.b(rowKeyHash, composer, setKeyHash, composer, reuseCheck);
            cqn.c(composer, rowModifier, setModifier);
            gnm.b("8432738591000032467", null, textColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, ((fln) composer.O(typographyLocal)).l, composer, 6, 3072, 57338);
            // The weighted spacer pushes the second text to the end of the row.
            uf4.b(new czb(1.0F, true), composer);
            gnm.b("05.03.2024", null, textColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, ((fln) composer.O(typographyLocal)).l, composer, 6, 3072, 57338);
            // The first t() closes the row and the second closes the column; they must match the
            // two C() calls.
            composer.t();
            composer.t();
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
