package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the training-content lazy list. Sections are added in call order, so moving a block moves
 * its section. Each section has its own string key; keep any new key distinct from the others.
 */
public final class ContentTabsInitializer implements Function1 {
    public final TrainingContentViewModel2 appState;
    public final MutableValueState selectedFilter;
    public final Function1 onItemClick;
    public final ObservedValue contentFlow;
    public final MutableValueState listState;
    public final ObservedValue dataSource;
    public final Context context;
    public final ObservedValue selectionFlow;
    public final ObservedValue newestFlow;
    public final ObservedValue followingFlow;
    public final ObservedValue top10Flow;
    public final ObservedValue popularFlow;
    public final ObservedValue themeFlow;
    public final Navigator themeState;
    public final MutableValueState themeCountryState;
    public final ObservedValue countryFlow;
    public final ObservedValue availabilityFlow;
    public final ObservedValue playlistsFlow;
    public final ObservedValue coachesFlow;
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

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the list scope; any other type throws ClassCastException here.
        ILazyListScope2 iLazyListScope2 = (ILazyListScope2) obj;

        // Content of the week is the only section given listState.
        LazyScopeItems.item(
                iLazyListScope2,
                "ContentOfTheWeek",
                new ComposableContent4(
                        new ContentSlot(this.appState, this.selectedFilter, this.onItemClick, this.contentFlow, this.listState),
                        true,
                        -2106691665
                ),
                2
        );

        LazyScopeItems.item(
                iLazyListScope2,
                "RecommendedContentList",
                new ComposableContent4(
                        new RecommendedContentSlot(this.appState, this.selectedFilter, this.onItemClick, this.dataSource),
                        true,
                        -370200424
                ),
                2
        );

        // My content is the only section that also receives the Android context.
        LazyScopeItems.item(
                iLazyListScope2,
                "MyContentList",
                new ComposableContent4(
                        new MyContentSlot(this.appState, this.selectedFilter, this.context, this.onItemClick, this.dataSource),
                        true,
                        861930871
                ),
                2
        );

        LazyScopeItems.item(
                iLazyListScope2,
                "JalriliaSelectionContentList",
                new ComposableContent4(
                        new SelectionContentSlot(this.appState, this.selectedFilter, this.onItemClick, this.selectionFlow, this.dataSource),
                        true,
                        2094062166
                ),
                2
        );

        LazyScopeItems.item(
                iLazyListScope2,
                "NewestContentList",
                new ComposableContent4(
                        new NewestContentSlot(this.appState, this.selectedFilter, this.onItemClick, this.newestFlow, this.dataSource),
                        true,
                        -968773835
                ),
                2
        );

        LazyScopeItems.item(
                iLazyListScope2,
                "FollowingContentList",
                new ComposableContent4(
                        new FollowingContentSlot(this.appState, this.selectedFilter, this.onItemClick, this.followingFlow, this.dataSource),
                        true,
                        263357460
                ),
                2
        );

        LazyScopeItems.item(
                iLazyListScope2,
                "Top10ContentList",
                new ComposableContent4(
                        new Top10ContentSlot(this.appState, this.selectedFilter, this.onItemClick, this.top10Flow, this.dataSource),
                        true,
                        1495488755
                ),
                2
        );

        LazyScopeItems.item(
                iLazyListScope2,
                "PopularContentList",
                new ComposableContent4(
                        new PopularContentSlot(this.appState, this.selectedFilter, this.onItemClick, this.popularFlow, this.dataSource),
                        true,
                        -1567347246
                ),
                2
        );

        // From here on, sections take themeState and themeCountryState instead of the click
        // callback. Theme and country is the only section fed by two flows.
        LazyScopeItems.item(
                iLazyListScope2,
                "ThemeAndCountryList",
                new ComposableContent4(
                        new ThemeAndCountrySlot(this.appState, this.themeState, this.selectedFilter, this.themeCountryState, this.themeFlow, this.countryFlow),
                        true,
                        -335215951
                ),
                2
        );

        LazyScopeItems.item(
                iLazyListScope2,
                "FilterAvailabilityList",
                new ComposableContent4(
                        new FilterAvailabilitySlot(this.appState, this.themeState, this.selectedFilter, this.themeCountryState, this.availabilityFlow),
                        true,
                        896915344
                ),
                2
        );

        LazyScopeItems.item(
                iLazyListScope2,
                "PlaylistsList",
                new ComposableContent4(
                        new PlaylistsSlot(this.appState, this.themeState, this.selectedFilter, this.themeCountryState, this.playlistsFlow),
                        true,
                        -1803469546
                ),
                2
        );

        LazyScopeItems.item(
                iLazyListScope2,
                "PlaylistOfCoachesList",
                new ComposableContent4(
                        new CoachPlaylistsSlot(this.appState, this.themeState, this.selectedFilter, this.themeCountryState, this.coachesFlow),
                        true,
                        -571338251
                ),
                2
        );

        // The equipment section is added only when appState.currentProfile is non-null. With no
        // profile, the list goes straight from coaches to scenic.
        if (this.appState.currentProfile != null) {
            LazyScopeItems.item(
                    iLazyListScope2,
                    "PopularForEquipmentList",
                    new ComposableContent4(
                            new EquipmentContentSlot(this.appState, this.selectedFilter, this.onItemClick, this.equipmentFlow, this.dataSource),
                            true,
                            748504628
                    ),
                    2
            );
        }

        // Scenic is always last. It is the only section taking both theme states and onItemClick
        // with dataSource.
        LazyScopeItems.item(
                iLazyListScope2,
                "ScenicList",
                new ComposableContent4(
                        new ScenicContentSlot(this.appState, this.selectedFilter, this.themeState, this.themeCountryState, this.onItemClick, this.scenicFlow, this.dataSource),
                        true,
                        660793044
                ),
                2
        );

        // Function1 requires a return value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
