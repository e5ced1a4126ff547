package unnamed;

import com.google.android.gms.maps.model.CameraPosition;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class CameraPositionReader implements Function2 {
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CameraPositionState cameraPositionState = (CameraPositionState) o;
        final CameraPositionHolder cameraPositionHolder = (CameraPositionHolder) o2;
        // getClass() throws NullPointerException if either argument is null; the state is
        // otherwise unused.
        cameraPositionState.getClass();
        cameraPositionHolder.getClass();
        // The holder's value must be a MutableState holding a CameraPosition, or the casts throw.
        return (CameraPosition) ((MutableState) cameraPositionHolder.value).getValue();
    }
}
