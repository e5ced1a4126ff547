/*
 * Holds no fields: every CardScaleState equals any other one, and hashCode and toString come from
 * the fixed scales 1.0, 1.1 and 1.0.
 */
package unnamed;

public final class CardScaleState {

    public CardScaleState() {
    }

    /**
     * defaultsMask is ignored, so both constructors yield identical instances.
     */
    public CardScaleState(int defaultsMask) {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = HashMixer.mix(1.1F, Float.floatToIntBits(1.0F) * 31, 31);
        return Float.floatToIntBits(1.0F) + result;
    }

    @Override
    public String toString() {
        return "CardScale(scale=1.0, focusedScale=1.1, pressedScale=1.0)";
    }
}
