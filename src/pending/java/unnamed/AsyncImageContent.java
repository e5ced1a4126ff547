/*
 * Composable that draws an image from a string model. Base64 data URIs are decoded to bytes and
 * any other string is passed as is into an image request. It takes an image loader from the
 * composition, or else from a lazily created shared static loader. It remembers one painter per
 * call site and feeds it the current loader and request. It then lays out the painter with the
 * density and content description. A restart scope re-invokes it with the same arguments.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.util.Base64;


public final class AsyncImageContent {

    public static final void AsyncImage(int i, Modifier modifier, Composer composer, String model, String contentDescription) {
        Composer restartComposer = composer.startRestartGroup(1913083167);
        // Each argument adds 2 when unchanged and 4 when changed, and the result is OR'd with the
        // caller bits. For example, an unchanged model and description give 2|16 = 18. With caller
        // bits 128|1024, the total is 1170, which matches the 0x493 mask and allows skipping.
        int changed = (restartComposer.changed(model) ? 4 : 2) | i | (restartComposer.changed(contentDescription) ? 32 : 16);
        if ((changed & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Object data;
            // "data:image/...;base64,..." models are decoded to raw bytes
            if (aul.v(model, "data:image", false) && dul.w(model, "base64", false)) {
                // Base64 flag 0 is Base64.DEFAULT.
                data = Base64.decode(dul.T(model, "base64,", model), 0);
            } else {
                data = model;
            }
            fql localContext = ry.b_4;
            lta.a builder = new lta.a((Context) restartComposer.consume(localContext));
            builder.c = data;
            x4l size = x4l.c;
            builder.v = new ipi(size);
            builder.b();
            builder.i = new uy5.a(100, 2);
            lta request = builder.a();
            restartComposer.startReplaceableGroup(-1494234083);
            fp0$a transform = fp0.u;
            u25$a$e contentScale = u25.a.b;
            vra imageLoader = (vra) restartComposer.consume(znc.a);
            // The loader fallback uses double-checked locking on dwo.b. The field is read again
            // inside the lock, so concurrent first calls create and publish only one loader.
            if (imageLoader == null) {
                Context context = (Context) restartComposer.consume(localContext);
                imageLoader = dwo.c;
                if (imageLoader == null) {
                    synchronized (dwo.b) {
                        imageLoader = dwo.c;
                        if (imageLoader == null) {
                            Context applicationContext = context.getApplicationContext();
                            asa factory;
                            // An application context that implements asa supplies its own loader.
                            // Otherwise a default loader is built from the context.
                            if (applicationContext instanceof asa) {
                                factory = (asa) applicationContext;
                            } else {
                                factory = null;
                            }
                            if (factory != null) {
                                imageLoader = factory.a();
                            } else {
                                imageLoader = new vra.a(context).a();
                            }
                            dwo.c = imageLoader;
                        }
                    }
                }
            }
            restartComposer.startReplaceableGroup(1645646697);
            Object emptyMarker = Composer.Companion.getEmpty();
            restartComposer.startReplaceableGroup(952940650);
            int defaultValue = d8o.a;
            restartComposer.startReplaceableGroup(1087186730);
            restartComposer.endReplaceGroup();
            Object requestData = request.b;
            // Builder data or a set target reports an error and returns without drawing.
            if (requestData instanceof lta.a) {
                a92.a("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?");
                return;
            }
            // Bitmap, vector and painter models are rejected, and the call ends by throwing.
            if (requestData instanceof vpa) {
                lp0.a("ImageBitmap");
                throw null;
            }
            if (requestData instanceof fua) {
                lp0.a("ImageVector");
                throw null;
            }
            if (requestData instanceof Painter) {
                lp0.a("Painter");
                throw null;
            }
            if (request.c != null) {
                a92.a("request.target must be null.");
                return;
            }
            restartComposer.startReplaceableGroup(294038899);
            // The painter is created only on the first composition. Later passes reuse it and only
            // refresh its settings, loader and request before calling c().
            Object cached = restartComposer.rememberedValue();
            if (cached == emptyMarker) {
                cached = new fp0(request, imageLoader);
                restartComposer.updateRememberedValue(cached);
            }
            fp0 painter = (fp0) cached;
            restartComposer.endReplaceGroup();
            painter.n = transform;
            painter.o = contentScale;
            painter.p = 1;
            painter.q = (Boolean) restartComposer.consume(dab.a_4);
            ((tdl) painter.t_2).setValue(imageLoader);
            ((tdl) painter.s).setValue(request);
            painter.c();
            restartComposer.endReplaceGroup();
            restartComposer.endReplaceGroup();
            restartComposer.endReplaceGroup();
            ow6 density = (ow6) restartComposer.consume(bo4.h_3);
            sv1.a(modifier, zp.a.e, false, mx3.d(-934771467, new StateThemeContent(density, painter, contentDescription), restartComposer), restartComposer, 3126, 4);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original arguments so recomposition can call this
            // again.
            scope.updateScope(new AsyncImageContentRestart(i, modifier, model, contentDescription));
        }
    }
}
