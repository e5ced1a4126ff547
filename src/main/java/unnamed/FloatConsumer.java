/*
 * Single-method callback that receives one float value.
 */
package unnamed;

public interface FloatConsumer {
    void onValueChanged(float f);
}
