/*
 * Extends MutableFloatState with a float getter and setter named getFloatValue and setFloatValue.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public interface FloatValueHolder extends MutableFloatState {
    float getFloatValue();

    void setFloatValue(float f);
}
