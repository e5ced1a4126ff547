package unnamed;

/**
 * Each source pairs a title and an icon resource with its sport items. OTHER has none, so its
 * array is empty rather than null.
 */
public enum FitnessSource
{
    DECATHLON(2132017843, 2131231775, new SportItem(2131231343, 2132017844), new SportItem(2131231744, 2132017480)),
    HEALTH_CONNECT(2132018455, 2131231776, new SportItem(2131232096, 2132018456), new SportItem(2131232054, 2132018457), new SportItem(2131231744, 2132018458)),
    DOMYOS(2132020631, 2131232202, new SportItem(2131232041, 2132017234), new SportItem(2131231685, 2132020577)),
    OTHER(2132019382, 2131231768, new SportItem[0]);

    public final int iconRes;
    public final SportItem[] items;
    public final int titleRes;

    private FitnessSource(final int titleRes, final int iconRes, final SportItem... items) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.items = items;
    }
}
