/*
 * Lists the selectable fitness data sources; each constant carries a title string resource, an
 * icon drawable and the SportItem rows (icon plus text) shown for that source, in the order given.
 */
package unnamed;

import com.jalrilia.training.R;

public enum FitnessSource
{
    DECATHLON(R.string.fitness_source_decathlon, R.drawable.ic_provider_decathlon, new SportItem(R.drawable.ic_sport_item_decathlon, R.string.fitness_source_decathlon_trainings), new SportItem(R.drawable.ic_sport_item_sync, R.string.fitness_source_decathlon_sync)),
    HEALTH_CONNECT(R.string.fitness_source_health_connect, R.drawable.ic_fitness_source_health_connect, new SportItem(R.drawable.ic_sport_item_health_trainings, R.string.fitness_source_health_connect_trainings), new SportItem(R.drawable.ic_sport_item_health_heart, R.string.fitness_source_health_connect_heart_rate), new SportItem(R.drawable.ic_sport_item_sync, R.string.fitness_source_health_connect_sync)),
    DOMYOS(R.string.fitness_source_domyos, R.drawable.ic_fitness_source_domyos, new SportItem(R.drawable.ic_sport_item_domyos_equipment, R.string.fitness_source_domyos_connect), new SportItem(R.drawable.ic_sport_item_domyos_program, R.string.fitness_source_domyos_equipment)),
    OTHER(R.string.fitness_source_other, R.drawable.ic_fitness_source_other, new SportItem[0]);

    public final int iconRes;
    /**
     * DECATHLON and DOMYOS hold two items, HEALTH_CONNECT three and OTHER none, so code reading it
     * must handle an empty array.
     */
    public final SportItem[] items;
    public final int titleRes;

    /**
     * Varargs let each constant list any number of items; the array built for the call is stored
     * as the items field.
     */
    private FitnessSource(final int titleRes, final int iconRes, final SportItem... items) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.items = items;
    }
}
