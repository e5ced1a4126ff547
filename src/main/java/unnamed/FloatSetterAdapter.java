/*
 * Adapts a SliderState to FloatConsumer by forwarding each onValueChanged value directly to the
 * slider's setValue.
 */
package unnamed;

import androidx.compose.material3.SliderState;

public final class FloatSetterAdapter implements FloatConsumer {
    public final SliderState target;

    public FloatSetterAdapter(SliderState screenState2) {
        this.target = screenState2;
    }

    @Override
    public final void onValueChanged(float value) {
        this.target.setValue(value);
    }
}
