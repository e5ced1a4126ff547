/*
 * Composes xr2.a over a one-element layer array holding a bj3 built from an aj3 provider, plus
 * start and bottom q21 values taken from axisChartSetting or made by defaults. The bj3 and four of
 * its inputs live in composer slots across passes, and the bj3 is rebuilt only when one of its
 * inputs reports a change. A non-null result of b0() receives an s71 holding the original
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class SettingsPanelKt {
    public static final void SettingsPanel(cs2 seriesController, r21 axisChartSetting, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c composerImpl = composer.j(-659871560);
        // Each argument adds one of two bits: seriesController adds 4 when z reports it and 2
        // otherwise, and axisChartSetting adds 32 or 16 the same way, all or-ed with the incoming
        // i.
        int dirty = (composerImpl.z(seriesController) ? 4 : 2) | i | (composerImpl.M(axisChartSetting) ? 32 : 16);
        // The body is skipped only when dirty & 0x13 is exactly 18, e.g. i = 0 with both checks
        // giving the low bits makes dirty 18, while a reported seriesController makes it 20, and
        // 20 & 0x13 = 16 runs the body.
        if (composerImpl.r(dirty & 1, (dirty & 0x13) != 18)) {
            List columns = sf3.c(rw3.a(ow8.c(wi3.s0), 16.0F, null, composerImpl, 48, 124));
            aj3 columnProvider = new aj3(columns);
            composerImpl.N(1915818298);
            composerImpl.N(1849434622);
            Object spacingValue = composerImpl.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // Each slot is filled only when y() returns the sentinel from
            // androidx.compose.runtime.a.a_2.a; the value stored with s() is read back on later
            // passes, so the slots must keep this order.
            if (spacingValue == empty) {
                spacingValue = new ej3(0);
                composerImpl.s(spacingValue);
            }
            Function1 pointSpacing = (Function1) spacingValue;
            composerImpl.Z(false);
            gnh orientation = gnh.Top;
            ot2 mergeMode = ot2.a_4.a();
            composerImpl.N(1849434622);
            Object rangeValue = composerImpl.y();
            if (rangeValue == empty) {
                rangeValue = it2.a;
                composerImpl.s(rangeValue);
            }
            jt2 rangeProvider = (jt2) rangeValue;
            composerImpl.Z(false);
            composerImpl.N(1849434622);
            Object extraValue = composerImpl.y();
            if (extraValue == empty) {
                uk6 extraHolder = new uk6<>();
                extraValue = extraHolder;
                extraHolder.a = EmptyList.INSTANCE;
                composerImpl.s(extraValue);
            }
            ct2 extraProvider = (ct2) extraValue;
            composerImpl.Z(false);
            composerImpl.N(1849434622);
            Object holderValue = composerImpl.y();
            if (holderValue == empty) {
                holderValue = new eao<>(null);
                composerImpl.s(holderValue);
            }
            eao layerHolder = (eao) holderValue;
            composerImpl.Z(false);
            composerImpl.N(-1224400529);
            boolean providerChanged = composerImpl.M(columnProvider);
            boolean invalid = composerImpl.c(16.0F) | providerChanged | composerImpl.M(pointSpacing) | composerImpl.M(null)
                    | composerImpl.e(0) | composerImpl.M(mergeMode) | composerImpl.c(0.0F) | composerImpl.M(rangeProvider)
                    | composerImpl.M(null) | composerImpl.M(extraProvider);
            Object layerValue = composerImpl.y();
            // The layer is rebuilt when any check in invalid fires or when its slot is still
            // empty.
            if (invalid || layerValue == empty) {
                // Reuse the previous layer's state when recreating the layer
                bj3 previousLayer = (bj3) layerHolder.a;
                // A rebuilt layer takes the previous layer's i, found through layerHolder, and
                // only the first build creates a fresh vh8.a.
                if (previousLayer != null) {
                    layerValue = new bj3(columnProvider, pointSpacing, orientation, mergeMode, rangeProvider, extraProvider, previousLayer.i);
                } else {
                    layerValue = new bj3(columnProvider, pointSpacing, orientation, mergeMode, rangeProvider, extraProvider, new vh8.a());
                }
                // Storing the layer in layerHolder is what lets the next rebuild find it.
                layerHolder.a = layerValue;
                composerImpl.s(layerValue);
            }
            bj3 columnLayer = (bj3) layerValue;
            composerImpl.Z(false);
            composerImpl.Z(false);
            at2[] layers = {columnLayer};
            // Axes from axisChartSetting win, and only a null setting or null field falls back to
            // mco.a or iha.a.
            q21 startAxis = axisChartSetting != null ? axisChartSetting.b : null;
            if (startAxis == null) {
                composerImpl.N(1518609511);
                startAxis = mco.a(null, null, composerImpl, 8191);
            } else {
                composerImpl.N(1518608240);
            }
            composerImpl.Z(false);
            q21 bottomAxis = axisChartSetting != null ? axisChartSetting.a : null;
            if (bottomAxis == null) {
                composerImpl.N(1518612264);
                bottomAxis = iha.a(null, composerImpl, 6, 2047);
            } else {
                composerImpl.N(1518610900);
            }
            composerImpl.Z(false);
            // dirty << 3 & 0x70 moves seriesController's 2 or 4 bit to 16 or 32, the slot of
            // xr2.a's second argument, e.g. dirty 20 yields 32.
            xr2.a(as2.a(layers, startAxis, bottomAxis, axisChartSetting != null ? axisChartSetting.c : null, composerImpl),
                    seriesController, null, null, kdo.a(m4p.a.a, null, composerImpl, 0, 13), null, false, null,
                    composerImpl, dirty << 3 & 0x70 | 0x1b8000, 396);
        } else {
            composerImpl.G();
        }
        androidx.compose.runtime.f scope = composerImpl.b0();
        if (scope != null) {
            // The s71 keeps the incoming i, not dirty.
            scope.d = new s71(seriesController, i, 0, axisChartSetting);
        }
    }
}
