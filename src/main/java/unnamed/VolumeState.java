/*
 * Carries no fields: every VolumeState is equal to every other, and hashCode and toString use the
 * fixed values 0.5 and 0.5.
 */
package unnamed;

public final class VolumeState {
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof VolumeState && Float.compare(0.5F, 0.5F) == 0 && Float.compare(0.5F, 0.5F) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.floatToIntBits(0.5F) * 31;
        return Float.floatToIntBits(0.5F) + result;
    }

    @Override
    public final String toString() {
        return "Volume(radio=0.5, videoPlayer=0.5)";
    }
}
