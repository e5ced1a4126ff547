package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Float-typed holder with unboxed access through getFloatValue and setFloatValue.
 */
public interface FloatValueHolder extends MutableState<Float>, ValueHolder<Float> {
    float getFloatValue();

    void setFloatValue(float f);
}
