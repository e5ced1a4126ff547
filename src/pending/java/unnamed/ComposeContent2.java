/*
 * Composable body that renders a tabbed content area through a lazy layout whose modifier depends
 * on a FilterResult state. It remembers a lambda that reads that state and remembers a pager index
 * state. It also remembers a ContentTabsInitializer that holds every captured handler, the view
 * model, navigator, context and states, and rebuilds it only when a tracked capture changes. The
 * Composer calls must keep their order, because remembered slot values are matched by position in
 * the composition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContent2 implements Function2 {
    public final ClickHandler5 dataA;
    public final TrainingContentViewModel2 repository;
    public final MutableState pager;
    public final Function1 callback;
    public final ClickHandler5 dataB;
    public final Context context;
    public final ClickHandler5 dataC;
    public final ClickHandler5 dataD;
    public final ClickHandler5 dataE;
    public final ClickHandler5 dataF;
    public final ClickHandler5 dataG;
    public final ClickHandler5 dataH;
    public final ClickHandler5 dataI;
    public final Navigator viewModel;
    public final MutableState pagerState;
    public final ClickHandler5 dataJ;
    public final ClickHandler5 dataK;
    public final ClickHandler5 dataL;
    public final ClickHandler5 dataM;
    public final ClickHandler5 dataN;
    public final MutableState stateValue;
    public final MutableState scope;

    /**
     * Parameter letters do not follow field names one to one; for example e is stored in dataB and
     * g in dataC.
     */
    public ComposeContent2(ClickHandler5 a, TrainingContentViewModel2 b, MutableState c, Function1 d, ClickHandler5 e, Context f, ClickHandler5 g, ClickHandler5 h, ClickHandler5 i, ClickHandler5 j, ClickHandler5 k, ClickHandler5 l, ClickHandler5 m, Navigator n, MutableState o, ClickHandler5 p, ClickHandler5 q, ClickHandler5 r, ClickHandler5 s, ClickHandler5 t, MutableState u, MutableState v) {
        this.dataA = a; this.repository = b; this.pager = c; this.callback = d; this.dataB = e; this.context = f;
        this.dataC = g; this.dataD = h; this.dataE = i; this.dataF = j; this.dataG = k; this.dataH = l; this.dataI = m;
        this.viewModel = n; this.pagerState = o; this.dataJ = p; this.dataK = q; this.dataL = r; this.dataM = s;
        this.dataN = t; this.stateValue = u; this.scope = v;
    }
    @Override
    public final Object invoke(Object a, Object b) {
        Composer c = (Composer) a;
        int flags = ((Integer) b).intValue();
        // When this check fails, the else branch calls c.G instead of emitting any content.
        if (c.r(flags & 1, (flags & 3) != 2)) {
            MutableState stateVal = this.stateValue;
            FilterResult current = (FilterResult) stateVal.getValue();
            // The base modifier is derived from the state's current value at composition time.
            Modifier base = CommentMapper.mapValue(Modifier.Companion.Default, current);
            Object cached = c.y();
            Object empty = Composer.Companion.a;
            // The state-reading lambda is created only when the slot returned by c.y holds the
            // Composer.Companion.a marker, and is then stored through c.s; later compositions
            // reuse it.
            if (cached == empty) {
                cached = new Function0() {
                    @Override
                    public final Object invoke() {
                        // Reads the state on every call, so the lambda stays current without being
                        // recreated when the value changes.
                        return stateVal.getValue();
                    }
                };
                c.s(cached);
            }
            Modifier mod = ModifierChildrenKt.applyModifier(base, (Function0) cached);
            IndexState pagerStateState = PagerDefaults.rememberIndexState(0, 3, c);

            // Results are combined with a non-short-circuit |, so every c.M or c.z call below runs
            // on each composition whatever the earlier results; repository and context go through
            // c.z, all other captures through c.M.
            ClickHandler5 dA = this.dataA; boolean b0 = c.M(dA);
            TrainingContentViewModel2 dB = this.repository; boolean b1 = b0 | c.z(dB);
            MutableState dC = this.pager; boolean b2 = b1 | c.M(dC);
            Function1 dD = this.callback; boolean b3 = b2 | c.M(dD);
            ClickHandler5 dE = this.dataB; boolean b4 = b3 | c.M(dE);
            Context dF = this.context; boolean b5 = b4 | c.z(dF);
            ClickHandler5 dG = this.dataC; boolean b6 = b5 | c.M(dG);
            ClickHandler5 dH1 = this.dataD; boolean b7 = b6 | c.M(dH1);
            ClickHandler5 dH2 = this.dataE; boolean b8 = b7 | c.M(dH2);
            ClickHandler5 dH3 = this.dataF; boolean b9 = b8 | c.M(dH3);
            ClickHandler5 dH4 = this.dataG; boolean b10 = b9 | c.M(dH4);
            ClickHandler5 dH5 = this.dataH; boolean b11 = b10 | c.M(dH5);
            ClickHandler5 dH6 = this.dataI; boolean b12 = b11 | c.M(dH6);
            Navigator dI = this.viewModel; boolean b13 = b12 | c.M(dI);
            MutableState dJ = this.pagerState; boolean b14 = b13 | c.M(dJ);
            ClickHandler5 dK = this.dataJ; boolean b15 = b14 | c.M(dK);
            ClickHandler5 dL = this.dataK; boolean b16 = b15 | c.M(dL);
            ClickHandler5 dM = this.dataL; boolean b17 = b16 | c.M(dM);
            ClickHandler5 dN1 = this.dataM; boolean b18 = b17 | c.M(dN1);
            ClickHandler5 dN2 = this.dataN; boolean b19 = b18 | c.M(dN2);

            boolean first = b19;
            Object persisted = c.y();
            // The initializer is rebuilt when any tracked capture reported a change or when the
            // slot still holds the empty marker.
            if (first || persisted == empty) {
                // Argument order must match ContentTabsInitializer's constructor and differs from
                // field order; for example dataA comes fourth and dataI follows pagerState.
                // this.scope is passed here but is not among the tracked captures, so a new scope
                // alone does not trigger a rebuild.
                persisted = new ContentTabsInitializer(dB, dC, dD, dA, this.scope,
                        dE, dF, dG, dH1, dH2, dH3, dH4, dH5, dI, dJ, dH6, dK, dL, dM, dN1, dN2);
                c.s(persisted);
            }
            // The remembered initializer serves as the lazy layout's content lambda, laid out with
            // the modifier built above and the remembered pager index state.
            LazyListLayout.layout(mod, pagerStateState, null, null, null, null, false, null,
                    (Function1) persisted, c, 0, 508);
        } else {
            c.G();
        }
        return Unit.INSTANCE;
    }
}
