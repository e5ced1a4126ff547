/*
 * Compose content that draws a training route on a map according to the play state. While training
 * is started or paused by the user and the current polyline has points, it places a start marker,
 * adds an end marker only when paused, and draws the polyline with its altitudes. While preparing
 * with a non-empty mock polyline, it draws the mock route with freshly generated random altitudes.
 * When composer.r returns false for the incoming flags, composer.G is called instead.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RouteContent implements Function2 {
    public final OutDoorTrainingViewState routeState;

    public RouteContent(OutDoorTrainingViewState ovs) {
        this.routeState = ovs;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
        int o11 = (Integer) o2;

        // The second test passed to r is whether the low two bits of the flags differ from 2:
        // flags 2 fail it, while flags 0, 1 or 3 pass.
        if (composer.r(o11 & 1, (o11 & 3) != 2)) {
            OutDoorTrainingViewState ovs = routeState;
            PlayState Playstate = ovs.trainingStatus;
            List<LatLng> mockPolyline = ovs.mockPolyline;
            GoogleMapsState gms = ovs.googleMapsState;
            // The route is shown only in these two states and only when the polyline has at least
            // one point; both other cases make the same N and H calls with one shared constant.
            if (Playstate == PlayState.STARTED || Playstate == PlayState.PAUSED_BY_USER) {
                List<LatLng> Polyline = gms.currentPolyline;
                if (!Polyline.isEmpty()) {
                    // Every N call in this method is followed by exactly one H call on the same
                    // path; keep them paired when adding or removing branches.
                    composer.N(-520853369);

                    List<Double> currentListAltitudes = gms.currentListAltitudes;
                    // Both marker states are remembered here on every pass, although the end
                    // marker is drawn only when paused.
                    hhd FirstState =
                        MarkerComposables.rememberMarkerState
                            (cg3.P(Polyline), composer, 1);

                    hhd LastState =
                        MarkerComposables.rememberMarkerState
                            (cg3.Z(Polyline), composer, 1);

                    Object[] objArr = new Object[0];
                    // Each marker gets a fixed English text alongside a resolved string resource.
                    String Started_here_text = "Training Started Here";
                    String started_string_resource = StringResources.
                        stringResource(composer, 2132019928);
                    MarkerComposables.renderMarkerIcon(objArr, FirstState,
                        null, 0.0f, 0L, 0L,
                        Started_here_text, started_string_resource,
                        false, null, null, null, null,
                        MarkerContents.startMarker, composer, 0);
                    // While running, only the start marker shows; pausing adds the end marker from
                    // the last-point state.
                    if (Playstate == PlayState.PAUSED_BY_USER) {
                        composer.N(-519814125);
                        String Started_here_text2 = "Training Ended Here";
                        String string_resource2 = StringResolver.stringResource(composer, 2132018291);
                        MarkerComposables.renderMarkerIcon
                            (new Object[0], LastState, null, 0.0f, 0L, 0L,
                                Started_here_text2, string_resource2, false, null,
                                null, null, null, MarkerContents.endMarker, composer, 0);
                        composer.H();
                    } else {
                        composer.N(-519298471);
                        composer.H();
                    }
                    // The route line is drawn after the markers, with the current altitudes passed
                    // alongside the points.
                    TrainingStatsUi.routePolyline(Polyline, currentListAltitudes, composer, 0);
                    composer.H();
                } else {
                    composer.N(-519206215);
                    composer.H();
                }
            } else {
                composer.N(-519206215);
                composer.H();
            }

            // The mock preview needs PREPARING, which neither route state above includes, so at
            // most one route is drawn per call.
            if (!mockPolyline.isEmpty() && Playstate == PlayState.PREPARING) {
                composer.N(-519014697);
                int mockpolySize = 100;
                // The range is inclusive, so each value is an integer from -20 to 20 plus
                // Math.random() in [0, 1). Drawing -20 and 0.5 gives -19.5, and all values fall in
                // [-20, 21).
                IntRange range = new IntRange(-20, 20);
                ArrayList<Double> ArrayList = new ArrayList<>(mockpolySize);

                // All 100 values are regenerated on every invocation, so the mock profile changes
                // each time this content runs.
                for (int i = 0; i < mockpolySize; i++) {
                    double time = RangesKt.random
                        (range, Random.Default) + Math.random();

                    ArrayList.add((double) time);
                }
                TrainingStatsUi.routePolyline(mockPolyline, ArrayList, composer, 0);
                composer.H();
            } else {
                composer.N(-518859015);
                composer.H();
            }
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
