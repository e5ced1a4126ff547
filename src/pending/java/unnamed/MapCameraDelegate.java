/*
 * Contract for a map view delegate: factories that create annotation controllers keyed by a
 * NamedArrayValue id, screen-coordinate queries, animator playback, camera animations that return
 * a Cancelable, listener registration, style layer removal and touch handling. All members are
 * abstract, so behaviour depends entirely on the implementing class.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.ScreenCoordinate;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface MapCameraDelegate extends l5d {
    /**
     * Three of these factories take a config object and three a Function1 block, with the id as
     * the first argument in each.
     */
    LineAnnotationController createLineAnnotationManager(NamedArrayValue id, LineAnnotationConfig options);

    BearingProperty createPolylineManager(NamedArrayValue id, Function1 block);

    ScreenCoordinateAnimator createPointAnnotationManager(NamedArrayValue id, Function1 block);

    CircleAnnotationController createCircleAnnotationManager(NamedArrayValue id, CircleAnnotationConfig options);

    TextAnnotationController createTextAnnotationManager(NamedArrayValue id, Function1 block);

    PolygonAnnotationController createPolygonAnnotationManager(NamedArrayValue id, PolygonAnnotationConfig options);

    double computeDistance(double distance1, double distance2);

    ScreenCoordinate getCenterScreenCoordinate();

    void playTogether(ValueAnimator... animators);

    void playAnimators(ValueAnimator... animators);

    /**
     * Unlike the two varargs methods above, this one takes an array plus a flag.
     */
    void playAnimatorsWithRepeat(ValueAnimator[] animators, boolean repeatOld);

    Cancelable animateCameraTo(CameraOptions cameraOptions, AnimationParams animationParams);

    /**
     * Same as animateCameraTo but with an AnimatorListener; the returned Cancelable lets the
     * caller stop the animation.
     */
    Cancelable animateCameraWithListener(CameraOptions cameraOptions, AnimationParams animationData, Animator.AnimatorListener listener);

    /**
     * Paired with removeListener; the shown contract does not say how a listener added twice is
     * handled.
     */
    void addListener(ItemActionListener listener);

    void removeListener(ItemActionListener listener);

    void removeStyleLayers(List<String> styleLayerIds);

    void setScreenCenter(ScreenCoordinate screenCoordinate);

    void setTouchListener(MapTouchListener touchListener);
}
