package unnamed;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableState;

/**
 * Float-typed holder with unboxed access through getFloatValue and setFloatValue.
 */
public interface FloatValueHolder extends MutableState<Float>, FloatState {
    float getFloatValue();

    void setFloatValue(float f);
}
