/*
 * Factory that, on each call, reads the current text, camera position and colors from three
 * MutableState holders in the inputs, and builds a new RemoteClient from them plus the map
 * wrapper, density and layout direction captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class RemoteClientFactoryFunction implements Function0 {
    public final RemoteClientInputs inputs;
    public final GoogleMapWrapper mapWrapper;
    public final DensityScope2 density;
    public final LayoutDirection2 layoutDirection;

    public RemoteClientFactoryFunction(RemoteClientInputs inputs, GoogleMapWrapper mapWrapper, DensityScope2 density, LayoutDirection2 layoutDirection) {
        this.inputs = inputs;
        this.mapWrapper = mapWrapper;
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke() {
        RemoteClientInputs inputs = this.inputs;
        // The states are read at invoke time, so each client gets the values current then; each
        // input field is cast to MutableState, so another type throws ClassCastException.
        final String s = (String) ((MutableState) inputs.textState).getValue();
        final CameraPositionHolder cameraPositionHolder = (CameraPositionHolder) ((MutableState) inputs.cameraPositionState).getValue();
        final ButtonColors3 buttonColors3 = (ButtonColors3) ((MutableState) inputs.colorsState).getValue();
        final DensityScope2 density = this.density;
        final LayoutDirection2 layoutDirection = this.layoutDirection;
        return new RemoteClient(this.mapWrapper, cameraPositionHolder, s, density, layoutDirection, buttonColors3);
    }
}
