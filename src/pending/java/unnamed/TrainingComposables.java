/*
 * Compose functions for the training summary. SummaryScreen fills a column with TrainingList,
 * which adds a title and CategoryList, and CategoryList lays out one TrainingCategory card per
 * category in a row. The selected category and the per-category place lists arrive as v89 values
 * and are read through e99.b. Every function follows the same shape: it opens a group with j,
 * builds change flags from its parameters, runs its body only when r returns true (otherwise it
 * calls G), and finally gives b0's scope an action object that holds its own arguments and the
 * caller's flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrainingComposables {

    public static final void SummaryScreen(Ranking ranking, Composer composer, int i) {
        ComposerImpl impl = composer.j(-379465730);
        // ranking's flag is 4 if M reports a change and 2 if not, merged with the caller's i. With
        // i of 0 and no change, dirty is 2; (2 & 3) == 2, so r gets false as its second argument.
        int dirty = (impl.M(ranking) ? 4 : 2) | i;
        if (impl.r(dirty & 1, (dirty & 3) != 2)) {
            mae fillModifier = i5l.d(mae.a.b, 1.0f);
            kj3 columnPolicy = ij3.a(nj0.c, zp.a.m, impl, 0);
            long j = impl.T;
            // The 64-bit T value is folded into an int by xoring its halves, as Long.hashCode
            // does. For T = 0x100000002, the hash is 3.
            int compoundKeyHash = (int) (j ^ (j >>> 32));
            zzg localMap = impl.U();
            mae materialized = tm4.c(fillModifier, impl);
            jm4.P.getClass();
            nyb.a nodeConstructor = jm4.a.b_4;
            // A null a_4 ends the call at dl4.b followed by throw null, before any node is
            // started.
            if (impl.a_4 == null) {
                dl4.b();
                throw null;
            }
            impl.C();
            // When S is true, a node is created through F with the node constructor; otherwise q
            // is called instead.
            if (impl.S) {
                impl.F(nodeConstructor);
            } else {
                impl.q();
            }
            // The five cqn calls pass the column policy, the local map, the hash and the modifier,
            // each paired with its jm4.a setter.
            cqn.c(impl, columnPolicy, jm4.a.g_3);
            cqn.c(impl, localMap, jm4.a.f_3);
            cqn.a(impl, compoundKeyHash, jm4.a.j);
            cqn.b(impl, jm4.a.k);
            cqn.c(impl, materialized, jm4.a.d_3);
            // The four ranking fields go straight to TrainingList with flags 0, so TrainingList
            // works out every change flag itself.
            TrainingList(ranking.categories, ranking.selectedCategory, ranking.categoryItems, ranking.onCategorySelected, impl, 0);
            impl.Z(true);
        } else {
            impl.G();
        }
        RecomposeScopeImpl scope = impl.b0();
        if (scope != null) {
            // The action keeps ranking and the original i, not dirty, so a call through it starts
            // again from the caller's flags.
            scope.d = new SummaryScreenAction(ranking, i);
        }
    }

    public static final void TrainingList(List<? extends TrainingCategory> list, v89<? extends TrainingCategory> f,
            v89<? extends List<? extends PlaceInfo>> f2, Function1<? super TrainingCategory, Unit> function1,
            Composer composer, int i) {
        ComposerImpl impl = composer.j(-374279297);
        // Each parameter owns a pair of bits: list 4/2, f 32/16, f2 256/128 and function1
        // 2048/1024 (checked with z). The higher value means M or z reported a change.
        int dirty = i | (impl.M(list) ? 4 : 2) | (impl.M(f) ? 32 : 16) | (impl.M(f2) ? 256 : 128) | (impl.z(function1) ? 2048 : 1024);
        // 1171 covers bit 0 and the low bit of each pair. The masked value equals 1170 only when
        // bit 0 is clear and every parameter took its unchanged value, since 2|16|128|1024 = 1170.
        if (impl.r(dirty & 1, (dirty & 1171) != 1170)) {
            mae.a b1 = mae.a.b;
            mae paddedModifier = o99.j(i5l.d(b1, 1.0f), 0.0f, 24.0f, 1);
            kj3 columnPolicy = ij3.a(nj0.c, zp.a.m, impl, 0);
            long j = impl.T;
            int compoundKeyHash = (int) (j ^ (j >>> 32));
            zzg localMap = impl.U();
            mae materialized = tm4.c(paddedModifier, impl);
            jm4.P.getClass();
            nyb.a nodeConstructor = jm4.a.b_4;
            if (impl.a_4 == null) {
                dl4.b();
                throw null;
            }
            impl.C();
            if (impl.S) {
                impl.F(nodeConstructor);
            } else {
                impl.q();
            }
            cqn.c(impl, columnPolicy, jm4.a.g_3);
            cqn.c(impl, localMap, jm4.a.f_3);
            cqn.a(impl, compoundKeyHash, jm4.a.j);
            cqn.b(impl, jm4.a.k);
            cqn.c(impl, materialized, jm4.a.d_3);
            int i4 = R.string.categories;
            mae titleModifier = i5l.f(b1, 1.0f);
            // The title uses R.string.categories on a full-width modifier with 24.0 as the fourth
            // o99.l value, and the category row follows it.
            PanelComposables.ResourceText(i4, 6, 0, o99.l(titleModifier, 0.0f, 0.0f, 0.0f, 24.0f, 7), impl);
            // dirty & 8190 drops bit 0 and forwards the four parameter pairs. CategoryList uses
            // the same bit layout, so the pairs line up unchanged.
            CategoryList(list, f, f2, function1, impl, dirty & 8190);
            impl.Z(true);
        } else {
            impl.G();
        }
        RecomposeScopeImpl scope = impl.b0();
        if (scope != null) {
            scope.d = new TrainingListAction(list, f, f2, function1, i);
        }
    }

    public static final void TrainingCategory(TrainingCategory type, v89 flow, boolean z, Function0 function, Composer composer, int i) {
        ComposerImpl impl = composer.j(-1420318186);
        r1 applier = impl.a_4;
        // Here the pairs are type 32/16 (through its ordinal), flow 256/128, z 2048/1024 (through
        // b) and function 16384/8192. 9363 is bits 0 and 1 plus those low bits, and 9362 is the
        // same without bit 0.
        int dirty = i | (impl.e(type.ordinal()) ? 32 : 16) | (impl.M(flow) ? 256 : 128) | (impl.b(z) ? 2048 : 1024) | (impl.z(function) ? 16384 : 8192);
        if (impl.r(dirty & 1, (dirty & 9363) != 9362)) {
            // Shifting by 6 moves flow's pair down to 4/2, which & 14 keeps before 48 is added.
            // For example, a changed flow (256) becomes 4.
            int flowFlags = dirty >> 6;
            List list = (List) e99.b(flow, null, impl, (flowFlags & 14) | 48).getValue();
            // Until the flow yields a list, an empty N group is emitted and nothing is drawn.
            if (list == null) {
                impl.N(1319068267);
                impl.Z(false);
            } else {
                impl.N(1319068268);
                float weight = 1.0f;
                // The weight is the constant 1.0, so this check always passes and the
                // Float.MAX_VALUE clamp leaves 1.0.
                if (!(1.0f > 0.0)) {
                    u6b.a("invalid weight; must be greater than zero");
                }
                mae m = ab4.e(new czb(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), jij.b(8.0f));
                // ClickHandler3 and SwitchFunction depend on no parameter, so they are built only
                // when y returns the marker.
                Object changedKey = impl.y();
                Object value = Composer.a_2.a;
                if (changedKey == value) {
                    changedKey = new ClickHandler3(2);
                    impl.s(changedKey);
                }
                mae semanticsModifier = oi0.e(m, z, (Function1) changedKey);
                // z2 is the inverse of z, and y93.c receives it as the second argument together
                // with the role and the callback.
                boolean z2 = !z;
                Object changedKey2 = impl.y();
                if (changedKey2 == value) {
                    changedKey2 = new SwitchFunction(3);
                    impl.s(changedKey2);
                }
                mae paddedModifier = o99.j(oi0.e(semanticsModifier, z2, (Function1) changedKey2), 0.0f, 20.0f, 1);
                ogj role = new ogj(0);
                // 57344 isolates function's bits, and a value of 16384 means z reported the
                // function as changed, so DeferredAction12 is rebuilt around the new function.
                boolean z3 = (dirty & 57344) == 16384;
                Object changedKey3 = impl.y();
                if (z3 || changedKey3 == value) {
                    changedKey3 = new DeferredAction12(function, 1);
                    impl.s(changedKey3);
                }
                mae clickableModifier = y93.c(paddedModifier, z2, null, role, (Function0) changedKey3, 10);
                nj0.g g1 = nj0.g;
                zi1.a n = zp.a.n;
                kj3 columnPolicy = ij3.a(g1, n, impl, 54);
                long j = impl.T;
                int compoundKeyHash = (int) (j ^ (j >>> 32));
                zzg localMap = impl.U();
                mae materialized = tm4.c(clickableModifier, impl);
                jm4.P.getClass();
                nyb.a nodeConstructor = jm4.a.b_4;
                // The applier was read once at the top, and the same null check guards both nested
                // nodes.
                if (applier == null) {
                    dl4.b();
                    throw null;
                }
                impl.C();
                if (impl.S) {
                    impl.F(nodeConstructor);
                } else {
                    impl.q();
                }
                jm4.a.e nodeSetterDensity = jm4.a.g_3;
                cqn.c(impl, columnPolicy, nodeSetterDensity);
                jm4.a.g nodeSetterLayout = jm4.a.f_3;
                cqn.c(impl, localMap, nodeSetterLayout);
                Integer boxedHash = compoundKeyHash;
                jm4.a.b nodeSetterMeasure = jm4.a.j;
                cqn.a(impl, boxedHash, nodeSetterMeasure);
                jm4.a.a deactivatedNodeCheck = jm4.a.k;
                cqn.b(impl, deactivatedNodeCheck);
                jm4.a.f nodeSetterDraw = jm4.a.d_3;
                cqn.c(impl, materialized, nodeSetterDraw);
                // The inner node lays out the preview items with 4.0 spacing through the same
                // setters as the outer node.
                kj3 itemsPolicy = ij3.a(new nj0.i(4.0f, true, new kj0()), n, impl, 54);
                long innerKey = impl.T;
                int innerHash = (int) (innerKey ^ (innerKey >>> 32));
                zzg innerLocals = impl.U();
                mae.a b1 = mae.a.b;
                mae innerModifier = tm4.c(b1, impl);
                if (applier == null) {
                    dl4.b();
                    throw null;
                }
                impl.C();
                if (impl.S) {
                    impl.F(nodeConstructor);
                } else {
                    impl.q();
                }
                cqn.c(impl, itemsPolicy, nodeSetterDensity);
                cqn.c(impl, innerLocals, nodeSetterLayout);
                z35.a(innerHash, impl, nodeSetterMeasure, impl, deactivatedNodeCheck);
                cqn.c(impl, innerModifier, nodeSetterDraw);
                impl.N(1290528079);
                // Preview at most the first three items of the category.
                for (Iterator it = cg3.n0(list, 3).iterator(); it.hasNext(); ) {
                    PlaceInfo item = (PlaceInfo) it.next();
                    // Each item receives only the selection bits (dirty & 7168). LARGE is the only
                    // type that passes true as the second argument.
                    WorkoutItemComposables.Item(null, type == TrainingCategory.LARGE, item, z, impl, dirty & 7168);
                }
                // Z(false) closes the item loop group, and Z(true) pairs with the inner C call.
                impl.Z(false);
                impl.Z(true);
                mae labelModifier = o99.l(b1, 0.0f, 20.0f, 0.0f, 0.0f, 13);
                // Locale.ROOT keeps the upper-casing independent of the device language, so a
                // letter such as i does not take a locale-specific capital.
                String str = sd1.e(impl, type.labelRes).toUpperCase(Locale.ROOT);
                str.getClass();
                // z4 is true when b reported z as changed, and VisibilityModeAction then captures
                // the new z.
                boolean z4 = (dirty & 7168) == 2048;
                Object changedKey4 = impl.y();
                if (z4 || changedKey4 == value) {
                    changedKey4 = new VisibilityModeAction(z);
                    impl.s(changedKey4);
                }
                rg3 colorProducer = (rg3) changedKey4;
                fql typographyLocal = kln.a_4;
                dpm textStyle = ((fln) impl.O(typographyLocal)).o;
                // The yx0 range runs from minSize up to the size taken from the o text style,
                // moving in steps of step.
                long minSize = izp.e(10);
                long maxSize = ((fln) impl.O(typographyLocal)).o.a_4.b;
                long step = izp.d(0.25);
                qf1.b(str, labelModifier, textStyle, null, 2, false, 1, 0, colorProducer, new yx0(minSize, maxSize, step), impl, 1597488, 168);
                // Z(true) closes the outer node, and Z(false) closes the list group opened with
                // key 1319068268.
                impl.Z(true);
                Unit unit = Unit.INSTANCE;
                impl.Z(false);
            }
        } else {
            impl.G();
        }
        RecomposeScopeImpl scope = impl.b0();
        if (scope != null) {
            scope.d = new TrainingCategoryAction(type, flow, z, function, i);
        }
    }

    public static final void CategoryList(List<? extends TrainingCategory> list, v89<? extends TrainingCategory> activeCategory,
            v89<? extends List<? extends PlaceInfo>> places, Function1<? super TrainingCategory, Unit> function1,
            Composer composer, int i) {
        ComposerImpl impl = composer.j(603711275);
        int dirty = i | (impl.M(list) ? 4 : 2) | (impl.M(activeCategory) ? 32 : 16) | (impl.M(places) ? 256 : 128) | (impl.z(function1) ? 2048 : 1024);
        if (impl.r(dirty & 1, (dirty & 1171) != 1170)) {
            // The selected value starts as SMALL until activeCategory yields one. (dirty >> 3) &
            // 14 turns activeCategory's 32/16 pair into 4/2.
            uol selectedState = e99.b(activeCategory, TrainingCategory.SMALL, impl, ((dirty >> 3) & 14) | 48);
            mae fillWidth = i5l.f(mae.a.b, 1.0f);
            nj0.i spacing = new nj0.i(12.0f, true, new kj0());
            ojj rowPolicy = mjj.a(spacing, zp.a.j, impl, 6);
            long rowKey = impl.T;
            int compoundKeyHash = (int) (rowKey ^ (rowKey >>> 32));
            zzg localMap = impl.U();
            mae materialized = tm4.c(fillWidth, impl);
            jm4.P.getClass();
            nyb.a nodeConstructor = jm4.a.b_4;
            if (impl.a_4 == null) {
                dl4.b();
                throw null;
            }
            impl.C();
            if (impl.S) {
                impl.F(nodeConstructor);
            } else {
                impl.q();
            }
            cqn.c(impl, rowPolicy, jm4.a.g_3);
            cqn.c(impl, localMap, jm4.a.f_3);
            cqn.a(impl, compoundKeyHash, jm4.a.j);
            cqn.b(impl, jm4.a.k);
            cqn.c(impl, materialized, jm4.a.d_3);
            impl.N(2089796756);
            for (TrainingCategory category : list) {
                // Every card equal to the state's current value is marked, so a category listed
                // twice is marked twice.
                boolean selected = (TrainingCategory) selectedState.getValue() == category;
                // In Java, == binds tighter than |, so this reads as (function1 changed) |
                // (ordinal changed). Either case rebuilds the BoundCallAction for this category.
                boolean changed = (dirty & 7168) == 2048 | impl.e(category.ordinal());
                Object changedKey = impl.y();
                if (changed || changedKey == Composer.a_2.a) {
                    changedKey = new BoundCallAction(1, function1, category);
                    impl.s(changedKey);
                }
                // dirty & 896 keeps places' pair (256/128), which sits exactly where
                // TrainingCategory reads its flow bits, and 6 is or-ed in as fixed low bits.
                TrainingCategory(category, places, selected, (Function0) changedKey, impl, (dirty & 896) | 6);
            }
            // Z(false) closes the loop group 2089796756, and Z(true) pairs with the row's C call.
            impl.Z(false);
            impl.Z(true);
        } else {
            impl.G();
        }
        RecomposeScopeImpl scope = impl.b0();
        if (scope != null) {
            scope.d = new CategoryListAction(list, activeCategory, places, function1, i);
        }
    }
}
