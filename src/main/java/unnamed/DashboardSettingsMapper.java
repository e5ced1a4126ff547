/*
 * Replaces the dashboard part of a TrainingSettingsStore with settings rebuilt from the
 * dispositions map. invoke walks each map entry and turns every SettingsDataDisposition that has a
 * type into a DashboardDataDisposition, storing enum names as strings. Inside each one, every
 * block with both a type and a size becomes a DashboardDataBlock. Entries that lack these values
 * are dropped rather than raising an error. The result is a copy of the store in which the other
 * six settings are passed through from the original getters.
 */
package unnamed;

import com.jalrilia.screen.indoor.settings.data.model.DashboardDataBlock;
import com.jalrilia.screen.indoor.settings.data.model.DashboardDataDisposition;
import com.jalrilia.screen.indoor.settings.data.model.DashboardDataSettings;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class DashboardSettingsMapper implements Function1<TrainingSettingsStore, TrainingSettingsStore> {
    /**
     * Keys are carried over as they are, and each value is cast to an Iterable of
     * SettingsDataDisposition inside invoke.
     */
    public final Map dispositions;

    public DashboardSettingsMapper(Map map) {
        this.dispositions = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public final TrainingSettingsStore invoke(TrainingSettingsStore trainingSettingsStore) {
        // The getClass() call acts as a null check, so a null store throws NullPointerException
        // before anything is read.
        trainingSettingsStore.getClass();
        DashboardDataSettings dashboardDataSettings = trainingSettingsStore.getDashboardDataSettings();
        Map map = this.dispositions;
        // Sized to the number of keys, because exactly one Pair is added per map entry.
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            Iterable iterable = (Iterable) entry.getValue();
            // collectionSizeOrDefault uses the real size when the Iterable is a Collection and 10
            // otherwise, as a capacity hint only.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (SettingsDataDisposition settingsDisposition : (Iterable<SettingsDataDisposition>) iterable) {
                DispositionItem type = settingsDisposition.getType();
                // Stays null when the type is missing, and filterNotNull drops it later; three
                // dispositions with one null type give a list of two.
                DashboardDataDisposition dashboardDataDisposition = null;
                if (type != null) {
                    // The enum's name() string is stored, not the constant itself, so renaming a
                    // DispositionItem constant changes the stored value.
                    String string = type.name();
                    boolean isSelected = settingsDisposition.isSelected();
                    Iterable blocks = settingsDisposition.getBlocks();
                    ArrayList blockList = new ArrayList(CollectionsKt.collectionSizeOrDefault(blocks, 10));
                    for (SettingsDataBlock settingsBlock : (Iterable<SettingsDataBlock>) blocks) {
                        DataBlockItem dataType = settingsBlock.type;
                        DashboardDataBlock block;
                        IconSize format;
                        // A block needs both a type and a size; a block with a type but a null
                        // size becomes null and is removed by filterNotNull.
                        if (dataType != null && (format = settingsBlock.size) != null) {
                            String dataName = dataType.name();
                            String formatName = format.name();
                            block = new DashboardDataBlock(dataName, formatName);
                        } else {
                            block = null;
                        }
                        blockList.add(block);
                    }
                    dashboardDataDisposition = new DashboardDataDisposition(string, isSelected, CollectionsKt.filterNotNull(blockList));
                }
                arrayList2.add(dashboardDataDisposition);
            }
            arrayList.add(new Pair(key, CollectionsKt.filterNotNull(arrayList2)));
        }
        // The keys come from a Map, so they are distinct and no pair overwrites another in toMap.
        Map settingsMap = MapsKt.toMap(arrayList);
        // Null check on the existing dashboard settings: a store without them throws here, even
        // though they are replaced below.
        dashboardDataSettings.getClass();
        // Only the seventh argument differs from the original store.
        return trainingSettingsStore.copy(trainingSettingsStore.getVideoSettings(), trainingSettingsStore.getAudioSettings(), trainingSettingsStore.getMapSettings(),
                trainingSettingsStore.getSimulationSettings(), trainingSettingsStore.getRankingSettings(), trainingSettingsStore.getScreenSettings(), new DashboardDataSettings(settingsMap));
    }
}
