/*
 * Compose content lambda. It remembers a y2c built from the incoming dmj and a wxl layout state
 * built over that y2c, then hands the wxl to txl.b together with a modifier and an h3c callback.
 * When b is non-null, it also resolves an iuh holder from b.a, juh.a or a tag on the current View.
 * It then registers a g3c callback through ph7.d, keyed on b, the y2c, the wxl and that holder.
 * Each replace group is closed on the same path that opened it, so group nesting stays balanced
 * whichever branch runs.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

public final class e3c implements Function3 {
    public final c4c b;
    public final mae c;
    public final k3c d;
    public final upe e;

    public e3c(c4c b, mae c, k3c d, upe e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        dmj saveable = (dmj) object;
        Composer composer = (Composer) object2;
        Object obj = composer.rememberedValue();
        Object empty = Composer.Companion.a;
        // The y2c is created only while rememberedValue returns Composer.Companion.a; later calls
        // reuse it even if a different dmj arrives.
        if (obj == empty) {
            obj = new y2c(saveable, new ry4(e, 1));
            composer.updateRememberedValue(obj);
        }
        y2c factory = (y2c) obj;
        Object obj4 = composer.rememberedValue();
        if (obj4 == empty) {
            obj4 = new wxl(new c3c(factory));
            composer.updateRememberedValue(obj4);
        }
        wxl layoutState = (wxl) obj4;
        c4c state = this.b;
        if (state != null) {
            composer.startReplaceGroup(1743490539);
            iuh holder = state.a;
            if (holder == null) {
                composer.startReplaceGroup(887527095);
                holder = juh.a;
                if (holder != null) {
                    composer.startReplaceGroup(1345554384);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1345603457);
                    View view = (View) composer.consume(ry.f_3);
                    boolean viewChanged = composer.changed(view);
                    Object obj6 = composer.rememberedValue();
                    // The holder is looked up again only when the current View changes.
                    if (viewChanged || obj6 == empty) {
                        // Reuse the instance stored on the view, creating and storing one if missing
                        Object tag = view.getTag(2131427646);
                        // A tag of any other type is overwritten by the new l30, so later lookups
                        // on the same View find and reuse that l30.
                        if (tag instanceof iuh) {
                            obj6 = (iuh) tag;
                        } else {
                            obj6 = null;
                        }
                        if (obj6 == null) {
                            obj6 = new l30(view);
                            view.setTag(2131427646, obj6);
                        }
                        composer.updateRememberedValue(obj6);
                    }
                    holder = (iuh) obj6;
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(887526010);
            }
            composer.endReplaceGroup();
            Object[] keys = {state, factory, layoutState, holder};
            // changed compares b by equality, while changedInstance compares the other three by
            // identity.
            boolean dirty = composer.changed(state) | composer.changedInstance(factory) | composer.changedInstance(layoutState) | composer.changedInstance(holder);
            Object obj7 = composer.rememberedValue();
            if (dirty || obj7 == empty) {
                obj7 = new g3c(state, factory, layoutState, holder);
                composer.updateRememberedValue(obj7);
            }
            ph7.d(keys, (Function1) obj7, composer);
        } else {
            composer.startReplaceGroup(1737291469);
        }
        composer.endReplaceGroup();
        int marker = d4c.a;
        mae modifier = this.c;
        if (state != null) {
            // If modifier.b returns null, the unchanged c is used.
            mae combined = modifier.b(new ahn(state));
            if (combined != null) {
                modifier = combined;
            }
        }
        boolean factoryChanged = composer.changed(factory);
        k3c policySource = this.d;
        boolean dirty3 = factoryChanged | composer.changed(policySource);
        Object obj8 = composer.rememberedValue();
        // h3c is rebuilt when the y2c or d is flagged as changed, and on the first run.
        if (dirty3 || obj8 == empty) {
            obj8 = new h3c(factory, policySource);
            composer.updateRememberedValue(obj8);
        }
        txl.b(layoutState, modifier, (Function2) obj8, composer, 8);
        return Unit.INSTANCE;
    }
}
