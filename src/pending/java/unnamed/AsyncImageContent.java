package unnamed;

import android.content.Context;
import android.util.Base64;

import androidx.compose.runtime.a$a_2$a;

public final class AsyncImageContent {

    public static final void AsyncImage(int i, mae modifier, androidx.compose.runtime.a composer, String model, String contentDescription) {
        androidx.compose.runtime.c restartComposer = composer.j(1913083167);
        // Bit 4 or 2 marks model as changed or unchanged, and bit 32 or 16 does the same for
        // contentDescription; the remaining bits come from i.
        int changed = (restartComposer.M(model) ? 4 : 2) | i | (restartComposer.M(contentDescription) ? 32 : 16);
        // Skips only when the masked flags equal 1170 (0x492) and the composer allows skipping;
        // this needs the unchanged bits 2 and 16 plus bits 0x80 and 0x400 from i.
        if ((changed & 0x493) == 1170 && restartComposer.k()) {
            restartComposer.G();
        } else {
            Object data;
            // "data:image/...;base64,..." models are decoded to raw bytes
            if (aul.v(model, "data:image", false) && dul.w(model, "base64", false)) {
                data = Base64.decode(dul.T(model, "base64,", model), 0);
            } else {
                data = model;
            }
            fql localContext = ry.b_4;
            lta.a builder = new lta.a((Context) restartComposer.O(localContext));
            builder.c = data;
            x4l size = x4l.c;
            builder.v = new ipi(size);
            builder.b();
            builder.i = new uy5.a(100, 2);
            lta request = builder.a();
            restartComposer.x(-1494234083);
            fp0$a transform = fp0.u;
            u25$a$e contentScale = u25.a.b;
            vra imageLoader = (vra) restartComposer.O(znc.a);
            // Uses a shared loader when none is provided locally, checking dwo.c again under the
            // dwo.b lock so only one instance is ever stored.
            if (imageLoader == null) {
                Context context = (Context) restartComposer.O(localContext);
                imageLoader = dwo.c;
                if (imageLoader == null) {
                    synchronized (dwo.b) {
                        imageLoader = dwo.c;
                        if (imageLoader == null) {
                            Context applicationContext = context.getApplicationContext();
                            asa factory;
                            // An application context that implements asa supplies the loader;
                            // otherwise a default one is built.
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
            restartComposer.x(1645646697);
            a$a_2$a emptyMarker = androidx.compose.runtime.a.a_2.a;
            restartComposer.x(952940650);
            int defaultValue = d8o.a;
            restartComposer.x(1087186730);
            restartComposer.Z(false);
            // Builders, bitmaps, vectors, painters and requests with a target are rejected before
            // the painter is created.
            Object requestData = request.b;
            if (requestData instanceof lta.a) {
                a92.a("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?");
                return;
            }
            if (requestData instanceof vpa) {
                lp0.a("ImageBitmap");
                throw null;
            }
            if (requestData instanceof fua) {
                lp0.a("ImageVector");
                throw null;
            }
            if (requestData instanceof csg) {
                lp0.a("Painter");
                throw null;
            }
            if (request.c != null) {
                a92.a("request.target must be null.");
                return;
            }
            restartComposer.x(294038899);
            // The painter is created once per slot and reused; each recomposition overwrites its
            // settings and then calls c().
            Object cached = restartComposer.y();
            if (cached == emptyMarker) {
                cached = new fp0(request, imageLoader);
                restartComposer.s(cached);
            }
            fp0 painter = (fp0) cached;
            restartComposer.Z(false);
            painter.n = transform;
            painter.o = contentScale;
            painter.p = 1;
            painter.q = (Boolean) restartComposer.O(dab.a_4);
            ((tdl) painter.t_2).setValue(imageLoader);
            ((tdl) painter.s).setValue(request);
            painter.c();
            restartComposer.Z(false);
            restartComposer.Z(false);
            restartComposer.Z(false);
            ow6 density = (ow6) restartComposer.O(bo4.h_3);
            sv1.a(modifier, zp.a.e, false, mx3.d(-934771467, new StateThemeContent(density, painter, contentDescription), restartComposer), restartComposer, 3126, 4);
        }
        // The restart scope runs this again with the same arguments.
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new AsyncImageContentRestart(i, modifier, model, contentDescription);
        }
    }
}
