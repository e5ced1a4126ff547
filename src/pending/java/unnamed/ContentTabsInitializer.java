/*
 * Adds the sections of a training-content list to a lazy list scope each time it is invoked with
 * that scope. The constructor captures state holders, flows, a click callback, a context and a
 * data source. invoke wraps each section's slot object in a composable lambda with its own fixed
 * integer, then registers it under a string key. The view model goes to every section and is also
 * checked directly to decide whether the equipment section exists. Nothing is kept between calls,
 * so every invocation builds new slot objects from the current field values.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Builds the training-content lazy list. Sections are added in call order, so moving a block moves
 * its section. Each section has its own string key; keep any new key distinct from the others.
 */
public final class ContentTabsInitializer implements Function1 {
    /**
     * Passed to every section, and read directly by invoke through currentProfile.
     */
    public final TrainingContentViewModel2 appState;
    /**
     * Passed to all fourteen slot constructors. It has the same type as listState and
     * themeCountryState, so swapping them between positional arguments still compiles.
     */
    public final MutableValueState selectedFilter;
    /**
     * Used by ten sections. The four theme-driven sections (theme and country, availability,
     * playlists and coach playlists) do not get it.
     */
    public final Function1 onItemClick;
    /**
     * Feeds only the content-of-the-week slot, which, unlike the sections after it, gets no
     * dataSource.
     */
    public final ObservedValue contentFlow;
    public final MutableValueState listState;
    /**
     * Given to nine sections. Content of the week and the four theme-driven sections do not get
     * it.
     */
    public final ObservedValue dataSource;
    public final Context context;
    /**
     * selectionFlow and each flow below it feed exactly one section.
     */
    public final ObservedValue selectionFlow;
    public final ObservedValue newestFlow;
    public final ObservedValue followingFlow;
    public final ObservedValue top10Flow;
    public final ObservedValue popularFlow;
    public final ObservedValue themeFlow;
    public final Navigator themeState;
    /**
     * Shared by the same five sections as themeState: the four theme-driven ones plus scenic.
     */
    public final MutableValueState themeCountryState;
    /**
     * Used only with themeFlow, in the theme-and-country section.
     */
    public final ObservedValue countryFlow;
    public final ObservedValue availabilityFlow;
    public final ObservedValue playlistsFlow;
    public final ObservedValue coachesFlow;
    /**
     * Passed on only when a profile is present. Otherwise invoke never reads it.
     */
    public final ObservedValue equipmentFlow;
    public final ObservedValue scenicFlow;

    /**
     * Only stores the captured values. Most sections share the same appState, selectedFilter,
     * onItemClick and dataSource instances.
     */
    public ContentTabsInitializer(TrainingContentViewModel2 appState, MutableValueState selectedFilter, Function1 onItemClick,
                                  ObservedValue contentFlow, MutableValueState listState, ObservedValue dataSource, Context context,
                                  ObservedValue selectionFlow, ObservedValue newestFlow, ObservedValue followingFlow,
                                  ObservedValue top10Flow, ObservedValue popularFlow, ObservedValue themeFlow,
                                  Navigator themeState, MutableValueState themeCountryState, ObservedValue countryFlow,
                                  ObservedValue availabilityFlow, ObservedValue playlistsFlow, ObservedValue coachesFlow,
                                  ObservedValue equipmentFlow, ObservedValue scenicFlow) {
        // No null checks are made. A null appState fails only later, when invoke reads
        // currentProfile.
        this.appState = appState;
        this.selectedFilter = selectedFilter;
        this.onItemClick = onItemClick;
        this.contentFlow = contentFlow;
        this.listState = listState;
        this.dataSource = dataSource;
        this.context = context;
        this.selectionFlow = selectionFlow;
        this.newestFlow = newestFlow;
        this.followingFlow = followingFlow;
        this.top10Flow = top10Flow;
        this.popularFlow = popularFlow;
        this.themeFlow = themeFlow;
        this.themeState = themeState;
        this.themeCountryState = themeCountryState;
        this.countryFlow = countryFlow;
        this.availabilityFlow = availabilityFlow;
        this.playlistsFlow = playlistsFlow;
        this.coachesFlow = coachesFlow;
        this.equipmentFlow = equipmentFlow;
        this.scenicFlow = scenicFlow;
    }

    /**
     * Each call adds up to fourteen items. Each composable lambda integer passed below differs
     * from the others, and any new section needs an integer of its own as well as a distinct
     * string key.
     */
    @Override
    public final Object invoke(Object obj) {
        // The argument must be the list scope; any other type throws ClassCastException here.
        ILazyListScope2 iLazyListScope2 = (ILazyListScope2) obj;

        // Content of the week is the only section given listState.
        LazyScopeItems.item(
                iLazyListScope2,
                "ContentOfTheWeek",
                ComposableLambdaKt.composableLambdaInstance(-2106691665, true, new ContentSlot(this.appState, this.selectedFilter, this.onItemClick, this.contentFlow, this.listState)),
                2
        );

        // Recommended takes dataSource but has no flow of its own, unlike the sections from
        // Selection onwards.
        LazyScopeItems.item(
                iLazyListScope2,
                "RecommendedContentList",
                ComposableLambdaKt.composableLambdaInstance(-370200424, true, new RecommendedContentSlot(this.appState, this.selectedFilter, this.onItemClick, this.dataSource)),
                2
        );

        // My content is the only section that also receives the Android context.
        LazyScopeItems.item(
                iLazyListScope2,
                "MyContentList",
                ComposableLambdaKt.composableLambdaInstance(861930871, true, new MyContentSlot(this.appState, this.selectedFilter, this.context, this.onItemClick, this.dataSource)),
                2
        );

        // Selection through Popular share one argument shape: appState, selectedFilter,
        // onItemClick, then the section's own flow, then dataSource.
        LazyScopeItems.item(
                iLazyListScope2,
                "JalriliaSelectionContentList",
                ComposableLambdaKt.composableLambdaInstance(2094062166, true, new SelectionContentSlot(this.appState, this.selectedFilter, this.onItemClick, this.selectionFlow, this.dataSource)),
                2
        );

        // Every item here ends with the same trailing 2, so a new section should pass it too.
        LazyScopeItems.item(
                iLazyListScope2,
                "NewestContentList",
                ComposableLambdaKt.composableLambdaInstance(-968773835, true, new NewestContentSlot(this.appState, this.selectedFilter, this.onItemClick, this.newestFlow, this.dataSource)),
                2
        );

        // Following differs from Newest only in the flow it passes.
        LazyScopeItems.item(
                iLazyListScope2,
                "FollowingContentList",
                ComposableLambdaKt.composableLambdaInstance(263357460, true, new FollowingContentSlot(this.appState, this.selectedFilter, this.onItemClick, this.followingFlow, this.dataSource)),
                2
        );

        // Same shape as the previous sections, with top10Flow as the section's flow.
        LazyScopeItems.item(
                iLazyListScope2,
                "Top10ContentList",
                ComposableLambdaKt.composableLambdaInstance(1495488755, true, new Top10ContentSlot(this.appState, this.selectedFilter, this.onItemClick, this.top10Flow, this.dataSource)),
                2
        );

        // Popular is the last section to take onItemClick before the theme-driven ones.
        LazyScopeItems.item(
                iLazyListScope2,
                "PopularContentList",
                ComposableLambdaKt.composableLambdaInstance(-1567347246, true, new PopularContentSlot(this.appState, this.selectedFilter, this.onItemClick, this.popularFlow, this.dataSource)),
                2
        );

        // From here on, sections take themeState and themeCountryState instead of the click
        // callback. Theme and country is the only section fed by two flows.
        LazyScopeItems.item(
                iLazyListScope2,
                "ThemeAndCountryList",
                ComposableLambdaKt.composableLambdaInstance(-335215951, true, new ThemeAndCountrySlot(this.appState, this.themeState, this.selectedFilter, this.themeCountryState, this.themeFlow, this.countryFlow)),
                2
        );

        // In these slot constructors, themeState comes before selectedFilter. Scenic takes
        // selectedFilter first. Both selectedFilter and themeCountryState are MutableValueState,
        // so a wrong order here would not fail to compile.
        LazyScopeItems.item(
                iLazyListScope2,
                "FilterAvailabilityList",
                ComposableLambdaKt.composableLambdaInstance(896915344, true, new FilterAvailabilitySlot(this.appState, this.themeState, this.selectedFilter, this.themeCountryState, this.availabilityFlow)),
                2
        );

        // Playlists and coach playlists take the same four states as availability and differ only
        // in their flow.
        LazyScopeItems.item(
                iLazyListScope2,
                "PlaylistsList",
                ComposableLambdaKt.composableLambdaInstance(-1803469546, true, new PlaylistsSlot(this.appState, this.themeState, this.selectedFilter, this.themeCountryState, this.playlistsFlow)),
                2
        );

        // This is the last section added unconditionally before the profile check. A section
        // inserted after it lands before equipment whenever a profile exists.
        LazyScopeItems.item(
                iLazyListScope2,
                "PlaylistOfCoachesList",
                ComposableLambdaKt.composableLambdaInstance(-571338251, true, new CoachPlaylistsSlot(this.appState, this.themeState, this.selectedFilter, this.themeCountryState, this.coachesFlow)),
                2
        );

        // The equipment section is added only when appState.currentProfile is non-null. With no
        // profile, the list goes straight from coaches to scenic.
        if (this.appState.currentProfile != null) {
            // For example, with a profile, 14 items are added and equipment sits 13th, just before
            // scenic. With no profile, 13 items are added.
            LazyScopeItems.item(
                    iLazyListScope2,
                    "PopularForEquipmentList",
                    ComposableLambdaKt.composableLambdaInstance(748504628, true, new EquipmentContentSlot(this.appState, this.selectedFilter, this.onItemClick, this.equipmentFlow, this.dataSource)),
                    2
            );
        }

        // Scenic is always last. It is the only section taking both theme states and onItemClick
        // with dataSource.
        LazyScopeItems.item(
                iLazyListScope2,
                "ScenicList",
                ComposableLambdaKt.composableLambdaInstance(660793044, true, new ScenicContentSlot(this.appState, this.selectedFilter, this.themeState, this.themeCountryState, this.onItemClick, this.scenicFlow, this.dataSource)),
                2
        );

        // Function1 requires a return value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
