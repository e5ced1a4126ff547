package unnamed;

/**
 * One feature of a fitness source or sport type: its icon and its label, both resource ids.
 */
public final class SportItem {
    public final int iconRes;
    public final int labelRes;

    public SportItem(int iconRes, int labelRes) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }
}
