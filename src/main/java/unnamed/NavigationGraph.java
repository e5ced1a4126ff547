/*
 * Builds a fixed three-level navigation tree once, at class initialization. A node named "root"
 * holds its own destinations (redirect, splash, TV home and related routes) and two child nodes:
 * "BOTTOM", which holds most app destinations, and "INIT", which holds onboarding, both auth
 * variants and password reset. Each node is given a name, a start destination and a destination
 * list, and in all three nodes the start destination also appears in its own list. The nodes are
 * exposed as static final fields, so every caller shares the same instances and nothing is rebuilt
 * after loading.
 */
package unnamed;

/**
 * The navigation graph.
 */
public final class NavigationGraph {



    /**
     * Child of rootNode that starts at InitStartDestination, which is also the last of its five
     * listed destinations.
     */
    public static final NavGraphNode initNode;
    /**
     * Child of rootNode that holds the long destination list; its start destination is
     * BrowseScreen, which is also the first entry in that list.
     */
    public static final NavGraphNode bottomNode;
    /**
     * Top of the tree and the only node built with a list of child nodes, so it is the one node
     * that reaches both bottomNode and initNode.
     */
    public static final NavGraphNode rootNode;

    static {
        // Start destination for bottomNode; the same instance also opens the destination list
        // passed alongside it.
        BrowseScreen navDestination = BrowseScreen.INSTANCE;
        // Built before rootNode, as is initNode, because rootNode's child list reads both fields.
        // A blank static final cannot be read by simple name before it is assigned, so moving
        // rootNode's construction above these two would not compile.
        bottomNode = new NavGraphNode(
                "BOTTOM",
                navDestination,
                ListFactory.listOf(new NavDestination[]{
                        BrowseScreen.INSTANCE,
                        SearchDestination.INSTANCE,
//                        DiscoverDestination.INSTANCE,
                        MultiplayerPlanningDestination.INSTANCE,
//                        SocialNetworkShareDestination.instance,
                        ContentDetailsDestination.INSTANCE,
//                        UpdateOwner.a,
//                        ContentInfoDestination.INSTANCE,
                        SettingsScreen.INSTANCE,
//                        SharingPlatformDestination.INSTANCE,
//                        CommunityDestination.INSTANCE,
                        SharedDestination.BOTTOM,
                        PreferencesDestination.INSTANCE,
                        AccountDestination.INSTANCE,
                        AboutDestination.INSTANCE,
                        HelpDestination.INSTANCE,
                        ProfileSettingsScreen.INSTANCE,
                        EquipmentDetailsScreen.INSTANCE,
                        EquipmentManagementScreen.INSTANCE,
//                        EquipmentListDestination.INSTANCE,
                        AddEquipmentDestination.INSTANCE,
                        UnitsSettingsDestination.INSTANCE,
                        LanguageSettingsScreen.INSTANCE,
                        DisplaySettingsDestination.INSTANCE,
                        AudioSettingsDestination.INSTANCE,
                        DataSettingsDestination.INSTANCE,
                        LaboScreen.INSTANCE,
//                        MapSearchScreenRoute.INSTANCE,
                        MyFeelingRoute.INSTANCE,
                        NotificationScreen.INSTANCE,
//                        RewindScreenDestination.INSTANCE,
//                        MyContentScreen.INSTANCE,
                        SubscriptionScreen.INSTANCE,
                        EmailSettingsDestination.INSTANCE,
                        OffersScreen.INSTANCE,
                        PlaylistDetailsDestination.INSTANCE,
//                        PlaylistEditDestination.INSTANCE,
                        MultiplayerDetailsScreen.INSTANCE,
                        FollowersNavDestination.INSTANCE,
                        EventsCompletedDestination.INSTANCE,
                        ShowAllEventsClosedScreenDestination.INSTANCE,
                        ChallengeDetailsDestination.INSTANCE,
                        ChallengeDestination.INSTANCE,
                        ChallengeScreenRoute.INSTANCE,
                        ChallengeRankingDestination.INSTANCE,
                        TrainingLogNavDestination.INSTANCE,
//                        ExportTrainingBottomSheetDestination.instance,
//                        TrainingDetailsDestination.INSTANCE,
                        AdvertisementDestination.INSTANCE,
                        AdvertisementContentDestination.INSTANCE,
                        ReminderAdvertisementDestination.INSTANCE,
                        FavoritesScreenRoute.INSTANCE,
                        ConnectedWorkoutRoute.INSTANCE,
                        ShowAllPlaylistsDestination.INSTANCE,
                        ShowAllContentsDestination.INSTANCE,
                        ShowAllScreenDestination.INSTANCE,
//                        ShowAllVideosDestination.INSTANCE,
                        TrophiesDeeplinkScreen.INSTANCE,
                        BadgesDeeplinkScreen.INSTANCE,
                        SuccessListDestination.INSTANCE,
//                        AchievementsDestination.INSTANCE,
                        BadgeDetailsDestination.INSTANCE,
                        PassportsDetailsDestination.INSTANCE,
//                        PassportDestination.INSTANCE,
//                        SuccessScreenDestination.instance,
//                        SuccessDetailsDestination.INSTANCE,
                        CreateNewChallengeDestination.INSTANCE,
//                        ChallengeInviteDestination.INSTANCE,
                        ProfileDeeplinkDestination.INSTANCE,
                        ProfileScreenDestination.INSTANCE,
                        FeedbackDestination.INSTANCE,
                        FeedbackResultDestination.INSTANCE,
                        EndTrialScreen.INSTANCE,
                        StartTrialDestination.INSTANCE,
                        CommentsScreenDestination.INSTANCE,
                        CommentDetailsDestination.INSTANCE,
                        DeepLinkSocialScreen.INSTANCE,
                        SocialScreen.INSTANCE,
                        OctopusScreen.INSTANCE,
//                        RankScreenDestination.INSTANCE,
                        FriendsSearchDestination.INSTANCE,
                        FriendsScreenEntry.INSTANCE
                }));

        // Second child of rootNode. It puts OnboardingScreenRoute, both AuthDestination constants
        // and PasswordResetDestination with its start destination, keeping this group apart from
        // the screens in bottomNode.
        initNode = new NavGraphNode(
                "INIT",
                InitStartDestination.INSTANCE,
                ListFactory.listOf(
                        new NavDestination[]{
                                OnboardingScreenRoute.INSTANCE,
                                AuthDestination.MAIN,
                                AuthDestination.ALTERNATE,
                                PasswordResetDestination.INSTANCE,
                                InitStartDestination.INSTANCE
                        }
                )
        );

        // Uses the four-argument constructor whose last list holds the child nodes, bottomNode
        // before initNode. SharedDestination.ROOT here and SharedDestination.BOTTOM in bottomNode
        // are distinct constants, so each node gets its own entry of that type.
        rootNode = new NavGraphNode(
                "root",
                RootStartDestination.INSTANCE,
                ListFactory.listOf(
                        new NavDestination[] {
                                RedirectorRoute.INSTANCE,
                                SplashDestination.INSTANCE,
                                TvHomeDestination.INSTANCE,
                                SharedDestination.ROOT,
//                                PlaylistScreen.INSTANCE,
//                                TrainingSessionDestination.INSTANCE,
//                                OldTrainingConfigurationDestination.instance,
//                                OldContentTvDetailsRoute.INSTANCE,
                                RootStartDestination.INSTANCE,
                                ShowAllTvScreenDestination.INSTANCE
                        }
                ),
                ListFactory.listOf(
                        new NavGraphNode[] {
                                bottomNode,
                                initNode
                        }
                )
        );

    }
}
