/*
 * Callback interface whose one method receives two float values together.
 */
package unnamed;

public interface TwoFloatListener {
    void onChange(float first, float second);
}
