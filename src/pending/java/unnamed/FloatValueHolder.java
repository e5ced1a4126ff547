package unnamed;

/**
 * Float-typed holder with unboxed access through getFloatValue and setFloatValue.
 */
public interface FloatValueHolder extends upe<Float>, ValueHolder<Float> {
    float getFloatValue();

    void setFloatValue(float f);
}
