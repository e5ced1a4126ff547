package unnamed;

public enum IconSize {
    SMALL(2132020107),
    LARGE(2132020106);
    public final int textRes;

    IconSize(int textRes) {
        this.textRes = textRes;
    }
}
