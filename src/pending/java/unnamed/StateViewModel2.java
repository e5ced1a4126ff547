/*
 * Holds seventeen observable state fields, each created in the constructor by passing a starting
 * value to androidx.compose.runtime.i.g. The starting values come from six INITIAL constants, each
 * read once and shared by every field that uses it.
 */
package unnamed;

public final class StateViewModel2 extends SingletonHolder2 {
    public final ObservableState endDate;
    public final ObservableState errorMessage;
    public final ObservableState filterMode;
    public final ObservableState hasMore;
    public final ObservableState heartRate;
    public final ObservableState isLoading;
    public final ObservableState isRefreshing;
    public final ObservableState isVisible;
    public final ObservableState maxHeartRate;
    public final ObservableState pageTitle;
    public final ObservableState searchQuery;
    public final ObservableState selectedPage;
    public final ObservableState selectedUnit;
    public final ObservableState selectedZone;
    public final ObservableState sortOrder;
    public final ObservableState startDate;
    public final ObservableState userRank;

    public StateViewModel2() {
        super(0);
        DefaultValue defaultValue = DefaultValue.INITIAL;
        PoiLabelsValue poiLabelsValue = PoiLabelsValue.INITIAL;
        ColorValue2 colorValue2 = ColorValue2.INITIAL;
        ColorModePointOfInterestLabelsValue colorModePointOfInterestLabelsValue = ColorModePointOfInterestLabelsValue.INITIAL;
        FloatValue floatValue = FloatValue.INITIAL;
        BooleanValue booleanValue = BooleanValue.INITIAL;
        // selectedPage, pageTitle and isVisible start from DefaultValue, searchQuery from
        // PoiLabelsValue, and errorMessage from ColorModePointOfInterestLabelsValue. heartRate and
        // maxHeartRate start from FloatValue and userRank from BooleanValue. The other nine fields
        // all start from the same ColorValue2 instance.
        this.selectedPage = androidx.compose.runtime.i.g(defaultValue);
        this.pageTitle = androidx.compose.runtime.i.g(defaultValue);
        this.searchQuery = androidx.compose.runtime.i.g(poiLabelsValue);
        this.isLoading = androidx.compose.runtime.i.g(colorValue2);
        this.errorMessage = androidx.compose.runtime.i.g(colorModePointOfInterestLabelsValue);
        this.selectedUnit = androidx.compose.runtime.i.g(colorValue2);
        this.selectedZone = androidx.compose.runtime.i.g(colorValue2);
        this.startDate = androidx.compose.runtime.i.g(colorValue2);
        this.endDate = androidx.compose.runtime.i.g(colorValue2);
        this.sortOrder = androidx.compose.runtime.i.g(colorValue2);
        this.filterMode = androidx.compose.runtime.i.g(colorValue2);
        this.hasMore = androidx.compose.runtime.i.g(colorValue2);
        this.isRefreshing = androidx.compose.runtime.i.g(colorValue2);
        this.heartRate = androidx.compose.runtime.i.g(floatValue);
        this.userRank = androidx.compose.runtime.i.g(booleanValue);
        this.maxHeartRate = androidx.compose.runtime.i.g(floatValue);
        this.isVisible = androidx.compose.runtime.i.g(defaultValue);
    }
}
