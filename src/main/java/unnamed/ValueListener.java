/*
 * Callbacks for single layout measurements, a float scale, a count and a reset.
 */
package unnamed;

public interface ValueListener {
    void onWidth(int w);
    void onHeight(int h);
    void onMargin(int m);
    void onOffset(int o);
    void onScale(float s);
    void onSpacing(int s);
    void onCount(int c);
    void onReset();
}
