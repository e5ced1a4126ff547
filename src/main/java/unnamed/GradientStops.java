/*
 * Holds parallel arrays of gradient colours and stop positions of equal length, filled from lists
 * or from evenly spaced two- and three-colour presets.
 */
package unnamed;

import java.util.ArrayList;

public final class GradientStops {
    public final int[] colors;
    public final float[] positions;

    public GradientStops(ArrayList colorList, ArrayList posList) {
        // The length comes from colorList alone, so posList needs at least as many entries or
        // get(i) throws. Entries must be Integer and Float.
        int size = colorList.size();
        this.colors = new int[size];
        this.positions = new float[size];
        for (int i = 0; i < size; i++) {
            this.colors[i] = ((Integer) colorList.get(i)).intValue();
            this.positions[i] = ((Float) posList.get(i)).floatValue();
        }
    }

    public GradientStops(int startColor, int endColor) {
        this.colors = new int[]{startColor, endColor};
        // Two colours sit at the ends, 0 and 1.
        this.positions = new float[]{0.0f, 1.0f};
    }

    public GradientStops(int startColor, int centerColor, int endColor) {
        this.colors = new int[]{startColor, centerColor, endColor};
        // The centre colour sits halfway, at 0.5.
        this.positions = new float[]{0.0f, 0.5f, 1.0f};
    }
}
