package unnamed;

import com.jalrilia.screen.indoor.settings.data.model.DashboardDataBlock;
import com.jalrilia.screen.indoor.settings.data.model.DashboardDataDisposition;
import com.jalrilia.screen.indoor.settings.data.model.DashboardDataSettings;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class DashboardSettingsMapper implements Function1 {
    public final Map dispositions;

    public DashboardSettingsMapper(Map map) {
        this.dispositions = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TrainingSettingsStore trainingSettingsStore = (TrainingSettingsStore) obj;
        trainingSettingsStore.getClass();
        DashboardDataSettings dashboardDataSettings = trainingSettingsStore.dashboardDataSettings;
        Map map = this.dispositions;
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            Iterable iterable = (Iterable) entry.getValue();
            ArrayList arrayList2 = new ArrayList(CollectionUtils3.sizeOrDefault(iterable, 10));
            for (SettingsDisposition settingsDisposition : (Iterable<SettingsDisposition>) iterable) {
                DispositionType type = settingsDisposition.type;
                DashboardDataDisposition dashboardDataDisposition = null;
                if (type != null) {
                    String string = type.name();
                    boolean isSelected = settingsDisposition.isSelected;
                    Iterable blocks = settingsDisposition.blocks;
                    ArrayList blockList = new ArrayList(CollectionUtils3.sizeOrDefault(blocks, 10));
                    for (SettingsBlock settingsBlock : (Iterable<SettingsBlock>) blocks) {
                        BlockDataType dataType = settingsBlock.dataType;
                        DashboardDataBlock block;
                        BlockFormat format;
                        if (dataType != null && (format = settingsBlock.format) != null) {
                            String dataName = dataType.name();
                            String formatName = format.name();
                            block = new DashboardDataBlock(dataName, formatName);
                        } else {
                            block = null;
                        }
                        blockList.add(block);
                    }
                    dashboardDataDisposition = new DashboardDataDisposition(string, isSelected, CollectionUtils.withoutNulls(blockList));
                }
                arrayList2.add(dashboardDataDisposition);
            }
            arrayList.add(new Pair(key, CollectionUtils.withoutNulls(arrayList2)));
        }
        Map settingsMap = MapOps.toMap(arrayList);
        dashboardDataSettings.getClass();
        return TrainingSettingsStore.copy(trainingSettingsStore, null, null, null, null, null, null, new DashboardDataSettings(settingsMap), 63);
    }
}
