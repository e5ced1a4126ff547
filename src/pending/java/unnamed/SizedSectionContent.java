/*
 * When the composer agrees to run, emits a padded layout node aligned at zp.a.b holding a
 * SearchField and an mzb.a list; otherwise it skips its group. The field shows preDraw's text,
 * closes through SearchVisibilityAction and queries through SearchQueryHandler. The list content
 * is a SheetListContent over five captured values, and each callback is rebuilt only when its
 * inputs change.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SizedSectionContent implements Function3 {
    public final upe allowedDensity;
    public final MapSearchViewModel viewModel;
    public final String title;
    public final int backText;
    public final uol handler;
    public final upe preDraw;

    public SizedSectionContent(upe allowedDensity, MapSearchViewModel viewModel, String title, int backText,
            upe handler, upe preDraw) {
        this.allowedDensity = allowedDensity;
        this.viewModel = viewModel;
        this.title = title;
        this.backText = backText;
        this.handler = handler;
        this.preDraw = preDraw;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
        int changed = (Integer) o2;
        // With changed = 0x10 the second argument is false, leaving the decision to bit 0 and
        // composer.r; other values pass true.
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            zi1 alignment = zp.a.b;
            lv1 boxScope = lv1.a_4;
            mae.a modifier = mae.a.b;
            mae padded = o99.l(boxScope.e(modifier, alignment), 0.0F, 24.0F, 0.0F, 0.0F, 13);
            kj3 measurePolicy = ij3.a(nj0.c, zp.a.n, composer, 48);
            // Folds the 64-bit key into an int by xoring its halves; for example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            long hash = composer.n();
            int keyHash = (int) (hash ^ hash >>> 32);
            zzg localMap = composer.p();
            mae materialized = tm4.c(padded, composer);
            nyb$a constructor = jm4.a.b_4;
            // Node creation needs a non-null l(); without it dl4.b() runs and nothing is emitted.
            if (composer.l() == null) {
                dl4.b();
                throw null;
            }
            composer.C();
            // When g() is true, F builds a new node from constructor; otherwise q() is called.
            if (composer.g()) {
                composer.F(constructor);
            } else {
                composer.q();
            }
            // These writes fill the node opened above in a fixed order: measure policy, local map,
            // key hash, k, then the modifier.
            cqn.c(composer, measurePolicy, jm4.a.g_3);
            cqn.c(composer, localMap, jm4.a.f_3);
            cqn.a(composer, keyHash, jm4.a.j);
            cqn.b(composer, jm4.a.k);
            cqn.c(composer, materialized, jm4.a.d_3);
            upe preDraw = this.preDraw;
            String value = (String) preDraw.getValue();
            // A null preDraw value shows as empty text in the field.
            if (value == null) {
                value = "";
            }
            upe allowedDensity = this.allowedDensity;
            boolean visibilityChanged = composer.M(allowedDensity);
            Object closeAction = composer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (visibilityChanged || closeAction == empty) {
                closeAction = new SearchVisibilityAction(allowedDensity, 0);
                composer.s(closeAction);
            }
            Function0 onClose = (Function0) closeAction;
            MapSearchViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.z(viewModel);
            String title = this.title;
            // Plain | runs every change check on each pass, keeping the remembered-slot reads
            // aligned.
            boolean searchChanged = viewModelChanged | composer.M(title);
            Object searchHandler = composer.y();
            if (searchChanged || searchHandler == empty) {
                searchHandler = new SearchQueryHandler(viewModel, title);
                composer.s(searchHandler);
            }
            SearchFieldKt.SearchField(null, onClose, value, (Function1) searchHandler, composer, 0);
            // The second value is 65% of backText; for example, 400 gives 260.0.
            mae listModifier = i5l.j(modifier, 0.0F, (float) (backText * 0.65), 1);
            nj0.i spacing = new nj0.i(8.0F, true, new kj0());
            uol handler = this.handler;
            // Rebuilt when any of the five captured inputs changes.
            boolean contentChanged = composer.M(handler) | composer.M(preDraw) | composer.z(viewModel)
                    | composer.M(title) | composer.M(allowedDensity);
            Object content = composer.y();
            if (contentChanged || content == empty) {
                SheetListContent listContent = new SheetListContent(handler, preDraw, viewModel, title, allowedDensity);
                composer.s(listContent);
                content = listContent;
            }
            mzb.a(listModifier, null, null, spacing, null, null, false, null, (Function1) content, composer, 24576, 494);
            // Closes the node begun by C(); the else path skips the whole group with G().
            composer.t();
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
