package unnamed;

/**
 * A value an animation passes at a given fraction (0 to 1) of its run.
 */
public abstract class KeyframeEntry implements Cloneable {
    public final float fraction;

    protected KeyframeEntry(float fraction) {
        this.fraction = fraction;
    }

    public abstract Object getValue();

    @Override
    public abstract KeyframeEntry clone();

    /**
     * A keyframe holding any object; a null value is taken from the animated property at start.
     */
    public static final class ObjectEntry extends KeyframeEntry {
        public final Object value;

        public ObjectEntry(float fraction, Object value) {
            super(fraction);
            this.value = value;
        }

        @Override
        public final Object getValue() {
            return this.value;
        }

        @Override
        public final ObjectEntry clone() {
            return new ObjectEntry(this.fraction, this.value);
        }
    }
}
