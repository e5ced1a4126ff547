/*
 * Holds two unrelated routines and a flag supplier. A composable renders a list of polyline
 * annotations under a map applier. It keeps a PolylineHolder, two state slots and a coroutine
 * scope across calls and hands them to a CreatePolylineManager node. Once both states are filled
 * it mirrors the filter's active flag onto every annotation. A grid sampler reads a BitGrid
 * through a perspective GridTransform one row at a time. resolveValue returns the reading from
 * FlagValues.supplier.
 */
package unnamed;

import com.google.zxing.NotFoundException;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class PolylineClusterComposables implements ValueSupplier9 {
    public static final int DEFAULT = 0;

    public static final void PolylineCluster(final List list, final androidx.compose.runtime.a composer, final int changed) {
        // A null list throws NullPointerException before any composition work starts.
        list.getClass();
        androidx.compose.runtime.c composerStartRestartGroup = composer.j(1989643264);
        Applier applier = composerStartRestartGroup.a_4;
        composerStartRestartGroup.x(-492369756);
        Object objRememberedValue = composerStartRestartGroup.y();
        Object empty = androidx.compose.runtime.a.a_2.a;
        // When y returns the empty marker, a fresh PolylineHolder is built and passed to s.
        // Otherwise the returned object is used again, so the holder and its filterState carry
        // over between calls.
        if (objRememberedValue == empty) {
            objRememberedValue = new PolylineHolder();
            composerStartRestartGroup.s(objRememberedValue);
        }
        composerStartRestartGroup.Z(false);
        final PolylineHolder polylineHolder = (PolylineHolder) objRememberedValue;
        // Only a MapApplier reaches the node-building path; any other applier skips it and ends in
        // StateChecks.fail with the unsupported-context message.
        MapApplier mapApplier = applier instanceof MapApplier ? (MapApplier) applier : null;
        if (mapApplier != null) {
            composerStartRestartGroup.x(-492369756);
            Object objRememberedValue2 = composerStartRestartGroup.y();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = androidx.compose.runtime.i.g(null);
                composerStartRestartGroup.s(objRememberedValue2);
            }
            composerStartRestartGroup.Z(false);
            // Read below as the AnnotationManager, and every use checks it for null first.
            MutableState mutableState = (MutableState) objRememberedValue2;
            composerStartRestartGroup.x(-492369756);
            Object objRememberedValue3 = composerStartRestartGroup.y();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = androidx.compose.runtime.i.g(null);
                composerStartRestartGroup.s(objRememberedValue3);
            }
            composerStartRestartGroup.Z(false);
            // Read below as the PolylineAnnotationNode; like the manager slot it starts from
            // i.g(null) and is acted on only when non-null.
            MutableState mutableState2 = (MutableState) objRememberedValue3;
            MutableState mutableState3 = polylineHolder.filterState;
            // While the filter is active, every entry in the list is marked selected. Nothing in
            // this function sets selected back to false, so entries stay selected after the filter
            // turns off.
            if (((Boolean) ((BooleanState) ((FilterState2) ((BooleanState) mutableState3).getValue()).active).getValue()).booleanValue()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((AnnotationEntry) it.next()).selected = true;
                }
            }
            composerStartRestartGroup.x(773894976);
            composerStartRestartGroup.x(-492369756);
            Object objRememberedValue4 = composerStartRestartGroup.y();
            if (objRememberedValue4 == empty) {
                // The scope is built once with an empty coroutine context and kept in a
                // ScopeHolder, so every later pass hands the same scope to the manager.
                CoroutineScope compositionScope = CompositionScopes.createScope(EmptyCoroutineContext.INSTANCE, composerStartRestartGroup);
                ScopeHolder scopeHolder = new ScopeHolder(compositionScope);
                composerStartRestartGroup.s(scopeHolder);
                objRememberedValue4 = scopeHolder;
            }
            composerStartRestartGroup.Z(false);
            CoroutineScope coroutineScope = ((ScopeHolder) objRememberedValue4).scope;
            composerStartRestartGroup.Z(false);
            // Built on every call, but only passed to F when S is true; otherwise q is called and
            // this instance goes unused.
            CreatePolylineManager createPolylineManager = new CreatePolylineManager(mapApplier, coroutineScope, mutableState, mutableState2);
            composerStartRestartGroup.x(-548224868);
            // A repeat of the applier type check; this branch always ends in an exception, at the
            // latest from throw null.
            if (!(applier instanceof MapApplier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.m();
            if (composerStartRestartGroup.S) {
                composerStartRestartGroup.F(createPolylineManager);
            } else {
                composerStartRestartGroup.q();
            }
            // Pushes the current list into the node through ItemsUpdater.SET_ITEMS on every pass.
            ComposerSetters.set(composerStartRestartGroup, list, ItemsUpdater.SET_ITEMS);
            composerStartRestartGroup.x(-2077939879);
            composerStartRestartGroup.B(1769999057, polylineHolder);
            // Holder updates are processed only once the manager state holds an AnnotationManager;
            // before that, the group keyed on the holder is opened and closed with nothing in it.
            AnnotationManager annotationManager = (AnnotationManager) mutableState.getValue();
            if (annotationManager != null) {
                polylineHolder.ProcessUpdates(annotationManager, composerStartRestartGroup, 8);
            }
            composerStartRestartGroup.Z(false);
            composerStartRestartGroup.Z(false);
            composerStartRestartGroup.Z(true);
            composerStartRestartGroup.Z(false);
            // The key that B receives here is derived through l0 from the current filter state,
            // manager and node values.
            composerStartRestartGroup.B(-137591231, composerStartRestartGroup.l0(composerStartRestartGroup.l0((FilterState2) ((BooleanState) mutableState3).getValue(), (AnnotationManager) mutableState.getValue()), (PolylineAnnotationNode) mutableState2.getValue()));
            // Filter content is drawn and annotation flags are synced only when both manager and
            // node are present. For example, with a manager set but no node yet, this whole block
            // is skipped.
            if (((AnnotationManager) mutableState.getValue()) != null && ((PolylineAnnotationNode) mutableState2.getValue()) != null) {
                AnnotationManager annotationManager2 = (AnnotationManager) mutableState.getValue();
                if (annotationManager2 != null) {
                    ((FilterState2) ((BooleanState) mutableState3).getValue()).Content(annotationManager2, composerStartRestartGroup, 8);
                }
                PolylineAnnotationNode polylineAnnotationNode = (PolylineAnnotationNode) mutableState2.getValue();
                if (polylineAnnotationNode != null) {
                    // Each annotation's active flag is set to the filter's current active Boolean,
                    // so on every pass the annotations follow the filter.
                    Iterator it2 = polylineAnnotationNode.annotations.iterator();
                    while (it2.hasNext()) {
                        ((PolylineAnnotation) it2.next()).active = (Boolean) ((BooleanState) ((FilterState2) ((BooleanState) mutableState3).getValue()).active).getValue();
                    }
                }
            }
            composerStartRestartGroup.Z(false);
            androidx.compose.runtime.f restartScope = composerStartRestartGroup.b0();
            if (restartScope == null) {
                return;
            }
            // When b0 returns a scope, d receives a ComposableListLambda2 that captures the same
            // list, holder and changed value; a null from b0 stores nothing.
            restartScope.d = new ComposableListLambda2(list, polylineHolder, changed);
            return;
        }
        StateChecks.fail("Illegal use of PolylineAnnotationCluster inside unsupported composable function");
    }

    /**
     * Samples a width-by-height grid: each output cell's centre is mapped through transform into
     * image coordinates, and the image bit found there is copied. A size of zero or less, a mapped
     * point more than one pixel outside the image, or a failed image read each end in
     * NotFoundException.
     */
    public static BitGrid sampleGrid(BitGrid image, int width, int height, GridTransform transform) throws NotFoundException {
        if (width <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        if (height <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        BitGrid bits = new BitGrid(width, height);
        int pointCount = width * 2;
        float[] points = new float[pointCount];
        for (int row = 0; row < height; row++) {
            float rowCenter = row + 0.5f;
            for (int index = 0; index < pointCount; index += 2) {
                // Cell centres sit at half-pixel offsets, with x and y interleaved. For width 3
                // and row 2 the array becomes 0.5, 2.5, 1.5, 2.5, 2.5, 2.5.
                points[index] = (index / 2) + 0.5f;
                points[index + 1] = rowCenter;
            }
            float m00 = transform.m00;
            float m01 = transform.m01;
            float m02 = transform.m02;
            float m10 = transform.m10;
            float m11 = transform.m11;
            float m12 = transform.m12;
            float m20 = transform.m20;
            float m21 = transform.m21;
            float m22 = transform.m22;
            // Because pointCount is even, stopping before last still visits every pair, up to the
            // final one at pointCount - 2.
            int last = pointCount - 1;
            // Map each (x, y) pair through the perspective transform in place.
            for (int offset = 0; offset < last; offset += 2) {
                float x = points[offset];
                int yIndex = offset + 1;
                float y = points[yIndex];
                // Projective mapping: x' = (m00*x + m10*y + m20) / d and y' = (m01*x + m11*y +
                // m21) / d, where d = m02*x + m12*y + m22. With m00 = m11 = m22 = 1 and every
                // other entry 0, d is 1 and the points stay where they are.
                float denominator = m12 * y + m02 * x + m22;
                points[offset] = (m10 * y + m00 * x + m20) / denominator;
                points[yIndex] = (y * m11 + x * m01 + m21) / denominator;
            }
            int imageWidth = image.width;
            int imageHeight = image.height;
            // Pull points lying one pixel outside the image back onto its border, from the start.
            boolean nudged = true;
            for (int offset = 0; offset < last && nudged; offset += 2) {
                // Coordinates are truncated toward zero before the test. So -0.7 becomes 0 and
                // passes unchanged, while -1.5 becomes -1 and is moved to 0. With an image width
                // of 100, an x of 100 is moved to 99 and an x of 101 throws.
                int x = (int) points[offset];
                int yIndex = offset + 1;
                int y = (int) points[yIndex];
                if (x < -1 || x > imageWidth || y < -1 || y > imageHeight) {
                    throw NotFoundException.getNotFoundInstance();
                }
                // The scan stops at the first point that needed no clamping, so only runs of
                // border points at the start are examined; later points are left to the read loop
                // below.
                nudged = false;
                if (x == -1) {
                    points[offset] = 0.0f;
                    nudged = true;
                } else if (x == imageWidth) {
                    points[offset] = imageWidth - 1;
                    nudged = true;
                }
                if (y == -1) {
                    points[yIndex] = 0.0f;
                    nudged = true;
                } else if (y == imageHeight) {
                    points[yIndex] = imageHeight - 1;
                    nudged = true;
                }
            }
            // Same check from the end.
            boolean nudgedFromEnd = true;
            // Starts at the last pair, pointCount - 2, and walks backwards with the same stopping
            // rule.
            for (int offset = pointCount - 2; offset >= 0 && nudgedFromEnd; offset -= 2) {
                int x = (int) points[offset];
                int yIndex = offset + 1;
                int y = (int) points[yIndex];
                if (x < -1 || x > imageWidth || y < -1 || y > imageHeight) {
                    throw NotFoundException.getNotFoundInstance();
                }
                nudgedFromEnd = false;
                if (x == -1) {
                    points[offset] = 0.0f;
                    nudgedFromEnd = true;
                } else if (x == imageWidth) {
                    points[offset] = imageWidth - 1;
                    nudgedFromEnd = true;
                }
                if (y == -1) {
                    points[yIndex] = 0.0f;
                    nudgedFromEnd = true;
                } else if (y == imageHeight) {
                    points[yIndex] = imageHeight - 1;
                    nudgedFromEnd = true;
                }
            }
            // An ArrayIndexOutOfBoundsException raised while reading the image is rethrown as
            // NotFoundException. A set bit is written at column index / 2 of the current row.
            for (int index = 0; index < pointCount; index += 2) {
                try {
                    if (image.get((int) points[index], (int) points[index + 1])) {
                        bits.set(index / 2, row);
                    }
                } catch (ArrayIndexOutOfBoundsException exception) {
                    throw NotFoundException.getNotFoundInstance();
                }
            }
        }
        return bits;
    }

    @Override
    public Object resolveValue() {
        List list = ExperimentFlags.ALL;
        return FlagValues.supplier.get().read();
    }
}
