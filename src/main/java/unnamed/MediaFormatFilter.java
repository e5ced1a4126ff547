/*
 * Produces an updated copy of a TrainingSettingsStore. For one sport, each dashboard disposition
 * is marked selected exactly when its type name resolves to the chosen DispositionItem.
 * Dispositions of other sports pass through untouched, and every other settings group is carried
 * into the copy as it was read. Unknown type names are logged and treated as no item.
 */
package unnamed;

import com.jalrilia.screen.indoor.settings.data.model.DashboardDataDisposition;
import com.jalrilia.screen.indoor.settings.data.model.DashboardDataSettings;
import com.jalrilia.training.JalriliaSport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class MediaFormatFilter implements Function1 {
    public final JalriliaSport sport;
    public final DispositionItem selectedItem;

    public MediaFormatFilter(JalriliaSport jalriliaSport, DispositionItem dispositionItem) {
        this.sport = jalriliaSport;
        this.selectedItem = dispositionItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object store) {
        TrainingSettingsStore trainingSettingsStore = (TrainingSettingsStore) store;
        trainingSettingsStore.getClass();
        Map map = null;
        Map<JalriliaSport, List<DashboardDataDisposition>> dispositionsBySport = trainingSettingsStore.getDashboardDataSettings().getDispositionsBySport();
        // A null disposition map stays null and is wrapped as such in the new
        // DashboardDataSettings.
        if (dispositionsBySport != null) {
            ArrayList arrayList = new ArrayList(dispositionsBySport.size());
            for (Map.Entry<JalriliaSport, List<DashboardDataDisposition>> entry : dispositionsBySport.entrySet()) {
                Pair pair;
                // Sports are compared by identity, so only the entry whose key is this exact sport
                // is rebuilt.
                if (entry.getKey() == this.sport) {
                    Iterable<DashboardDataDisposition> value = entry.getValue();
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
                    for (DashboardDataDisposition dashboardDataDisposition : value) {
                        String dispositionTypeName = dashboardDataDisposition.getDashboardBlocksDispositionTypeName();
                        DispositionItem dispositionItem;
                        try {
                            // A null name is sent down the same catch path as a name that is no
                            // DispositionItem constant, so both log once and yield null.
                            if (dispositionTypeName == null) {
                                throw new IllegalArgumentException();
                            }
                            dispositionItem = DispositionItem.valueOf(dispositionTypeName);
                        } catch (IllegalArgumentException e) {
                            AppLogger.error("Error when trying to retrieve MediaFormat from \"" + dispositionTypeName + "\".");
                            dispositionItem = null;
                        }
                        // A null dispositionItem matches only when selectedItem is null too.
                        boolean selected = dispositionItem == this.selectedItem;
                        // Entries are added in the original order, each produced by
                        // copyWithSelected with the computed flag.
                        arrayList2.add(DashboardDataDisposition.CREATOR.copyWithSelected(dashboardDataDisposition, selected));
                    }
                    pair = new Pair(entry.getKey(), arrayList2);
                } else {
                    pair = new Pair(entry.getKey(), entry.getValue());
                }
                arrayList.add(pair);
            }
            // Rebuilds the map from one pair per original entry, so the set of sports is
            // unchanged.
            map = MapsKt.toMap(arrayList);
        }
        return trainingSettingsStore.copy(trainingSettingsStore.getVideoSettings(), trainingSettingsStore.getAudioSettings(), trainingSettingsStore.getMapSettings(), trainingSettingsStore.getSimulationSettings(), trainingSettingsStore.getRankingSettings(), trainingSettingsStore.getScreenSettings(), new DashboardDataSettings(map));
    }
}
