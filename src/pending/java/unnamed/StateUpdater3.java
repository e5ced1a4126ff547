/*
 * Function1 that returns a new ConfigHolder6 whose settings are the input's settings after an
 * InboundRequestUpdater has applied six captured values. The input holder is left as is in this
 * code.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateUpdater3 implements Function1 {
    public final DisplaySettings displaySettings;
    public final SettingsModel settingsModel;
    public final boolean firstOption;
    public final FilterModel filterModel;
    public final SorterModel sorterModel;
    public final boolean secondOption;

    public StateUpdater3(DisplaySettings displaySettings, SettingsModel settingsModel, boolean firstOption, FilterModel filterModel, SorterModel sorterModel, boolean secondOption) {
        this.displaySettings = displaySettings;
        this.settingsModel = settingsModel;
        this.firstOption = firstOption;
        this.filterModel = filterModel;
        this.sorterModel = sorterModel;
        this.secondOption = secondOption;
    }

    @Override
    public final Object invoke(Object obj) {
        ConfigHolder6 configHolder = (ConfigHolder6) obj;
        ConfigHolder6.Builder builder = new ConfigHolder6.Builder();
        InboundRequestBuilder settings = configHolder.settings;
        // The first assignment is immediately overwritten; the updater receives the original
        // settings and its result becomes the final value.
        builder.settings = settings;
        builder.settings = (InboundRequestBuilder) new InboundRequestUpdater(this.displaySettings, this.settingsModel, this.firstOption, this.filterModel, this.sorterModel, this.secondOption).invoke(settings);
        // Fields other than settings are not set here and keep the builder's defaults.
        return new ConfigHolder6(builder);
    }
}
