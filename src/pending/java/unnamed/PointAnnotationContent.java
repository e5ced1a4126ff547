/*
 * Composable that places a point annotation node, usable only when the composer's applier is a
 * tyc. It keeps two remembered states, for the annotation and its manager, plus a coroutine scope
 * across recompositions, builds an aih node factory from them with the point and me, and then
 * passes the point to cqn.d. When both states hold values it copies a Boolean from me's whh onto
 * the annotation's config and hands the manager to that whh. Any other applier ends in b92.a with
 * an error message.
 */
package unnamed;

import com.mapbox.geojson.Point;

import kotlin.coroutines.EmptyCoroutineContext;

public final class PointAnnotationContent implements y8q {
    public static final PointAnnotationContent INSTANCE = new PointAnnotationContent();

    public static final void PointAnnotation(Point point, hih me, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c composer2 = composer.j(-324488222);
        r1 applier = composer2.a_4;
        // Any applier other than a tyc leaves mapApplier null and falls through to the error at
        // the end.
        boolean isMapApplier = applier instanceof tyc;
        ka0 annotationConfig = null;
        tyc mapApplier;
        if (isMapApplier) {
            mapApplier = (tyc) applier;
        } else {
            mapApplier = null;
        }
        if (mapApplier != null) {
            composer2.x(-492369756);
            Object annotationSlot = composer2.y();
            Object empty = androidx.compose.runtime.a.a_2.a;
            // The stored value is built only when the slot holds the a_2.a marker; later passes
            // reuse what is already stored.
            if (annotationSlot == empty) {
                annotationSlot = androidx.compose.runtime.i.g(null);
                composer2.s(annotationSlot);
            }
            composer2.Z(false);
            upe annotationState = (upe) annotationSlot;
            composer2.x(-492369756);
            Object managerSlot = composer2.y();
            if (managerSlot == empty) {
                managerSlot = androidx.compose.runtime.i.g(null);
                composer2.s(managerSlot);
            }
            composer2.Z(false);
            upe managerState = (upe) managerSlot;
            composer2.x(773894976);
            composer2.x(-492369756);
            Object scopeSlot = composer2.y();
            if (scopeSlot == empty) {
                // The scope is stored wrapped in do4, and its b field is read back as the
                // coroutine scope on every pass.
                jl5 scope = ph7.i(EmptyCoroutineContext.INSTANCE, composer2);
                do4 scopeHolder = new do4(scope);
                composer2.s(scopeHolder);
                scopeSlot = scopeHolder;
            }
            composer2.Z(false);
            jl5 coroutineScope = ((do4) scopeSlot).b;
            composer2.Z(false);
            // aih receives the applier, point, me, the scope and both states, so the node factory
            // sees the same state objects as this function.
            aih factory = new aih(mapApplier, point, me, coroutineScope, managerState, annotationState);
            composer2.x(-548224868);
            if (!(applier instanceof tyc)) {
                dl4.b();
                throw null;
            }
            composer2.m();
            if (composer2.S) {
                composer2.F(factory);
            } else {
                composer2.q();
            }
            // cqn.d receives the point with bih.c on every pass, whether the node was just created
            // or reused.
            cqn.d(composer2, point, bih.c);
            composer2.x(407854139);
            composer2.B(1183600215, me);
            fih annotationValue = (fih) annotationState.getValue();
            // me.r runs only while the annotation state holds a value.
            if (annotationValue != null) {
                me.r(annotationValue, composer2, 8);
            }
            composer2.Z(false);
            composer2.Z(false);
            composer2.Z(true);
            composer2.Z(false);
            upe keyState = me.a_4;
            upe applyState = me.a_4;
            // The key passed to B is built from the me.a_4 value, the manager and the annotation
            // through two l0 calls.
            composer2.B(-1503212748, composer2.l0(composer2.l0((whh) ((tdl) keyState).getValue(),
                    (eih) managerState.getValue()), (fih) annotationState.getValue()));
            // Both the manager and the annotation must be present; if either is null, the config
            // and the whh are left untouched.
            if ((eih) managerState.getValue() != null && (fih) annotationState.getValue() != null) {
                fih currentAnnotation = (fih) annotationState.getValue();
                if (currentAnnotation != null) {
                    annotationConfig = currentAnnotation.g;
                }
                if (annotationConfig != null) {
                    // Copies the Boolean held in the whh's i_3 state into field d of the
                    // annotation's config.
                    annotationConfig.d = (Boolean) ((tdl) ((whh) ((tdl) applyState).getValue()).i_3).getValue();
                }
                eih manager = (eih) managerState.getValue();
                if (manager != null) {
                    ((whh) ((tdl) applyState).getValue()).a(manager, composer2, 8);
                }
            }
            composer2.Z(false);
            androidx.compose.runtime.f restartScope = composer2.b0();
            // A zhh capturing point, me and i is stored on the returned restart scope; a null
            // scope leaves nothing to store.
            if (restartScope == null) {
                return;
            }
            restartScope.d = new zhh(point, me, i);
            return;
        }
        b92.a("Illegal use of PointAnnotation inside unsupported composable function");
    }

    @Override
    public Object zza() {
        return ((p1r) a1r.c.b.b).zza();
    }
}
