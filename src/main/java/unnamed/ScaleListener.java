/*
 * Receives a scale value when scaling starts and again whenever it changes.
 */
package unnamed;

public interface ScaleListener {
    void onScaleChanged(float scale);

    void onScaleStart(float scale);
}
