/*
 * Renders the training content panel as a sequence of sections, each fed from MutableState or
 * ClickHandler5 objects captured at construction. invoke first may add a scope bit to the change
 * mask, then lets composer.r decide whether to draw at all; when it returns false only composer.G
 * runs. When drawing, five sections go through ToggleComposable3.toggle with a visibility flag
 * computed from the current content, sport, advertisement timestamps, seasonal flow or calendar
 * date, and the rest are called directly. Every click, more, select and layout handler is taken
 * from composer.y and replaced through composer.s only when its dependency checks return true or y
 * returned Composer.Companion.Empty. The two conditional blocks are bracketed by composer.N and
 * composer.H calls with distinct keys.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;

import androidx.compose.runtime.Composer;

import com.jalrilia.AsyncState;
import com.jalrilia.advertisement.Advertisement;
import com.jalrilia.advertisement.AdvertisementItem;
import com.jalrilia.filter.FilterCheckBox;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;
import com.jalrilia.training.JalriliaSport;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Body of a composable with three arguments: a LayoutScope, the Composer and an int change mask.
 * It draws the training content panel sections in a fixed order: free ride, rowing map mode, of
 * the week, advertisement, seasonal banner, recommended, econnected, scenic toolbar, suggestions,
 * favourites, recent, workout filter, popular, category, filters, top 10, passport, scenic, route
 * select, header, banner, promo, highlights, discovery and four goal categories.
 */
public final class ContentPanelRenderer implements Function3 {
    /**
     * Holds the current JalriliaContent; its categories pick the free ride block, and comparisons
     * with MAPMODE, SCENIC and WORKOUT pick the rowing map, advertisement, seasonal, toolbar and
     * workout filter blocks. It is also passed to most sections and captured by the more and
     * select actions.
     */
    public final MutableState contentState;
    /**
     * Supplies seasonalBannerFlow, workoutFilterFlow and promoConfig, is passed to most sections,
     * and is captured by the free ride, seasonal, toolbar, filter, header and route handlers.
     */
    public final TrainingContentViewModel2 viewModel;
    /**
     * Captured by every click, more and select action built in invoke, and handed directly to
     * passportSection, routeSelectSection and several content lambdas.
     */
    public final Navigator navigator;
    /**
     * Captured by every layout callback in invoke, each of which withTransform adds to a fresh
     * modifier; it also goes to HeaderStateContent.
     */
    public final Map actionMap;
    /**
     * Used in only two places: the free ride body and suggestionsSection.
     */
    public final Context context;
    /**
     * Holds a JalriliaSport; only ROWING is tested here, and the value is captured by the more and
     * select actions and by the advertisement and header bodies.
     */
    public final MutableState sportState;
    /**
     * Passed only to StartFreeRideContent; invoke itself never tests it.
     */
    public final boolean showBanner;
    /**
     * Its ApplicationState value feeds the advertisement check, the suggestions sectionData and
     * the application state argument of most sections.
     */
    public final ClickHandler5 advertisementState;
    /**
     * Not read in invoke; it is only captured by the free ride body.
     */
    public final MutableState ridesState;
    /**
     * Its AsyncState value feeds contentOfTheWeekSection.
     */
    public final ClickHandler5 rideState;
    public final ClickHandler5 favouritesState;
    public final MutableState recentState;
    public final MutableState popularState;
    public final ClickHandler5 categoryState;
    /**
     * Never read in invoke; the handler object itself is passed to FilterSectionContent.
     */
    public final ClickHandler5 filterState;
    /**
     * Its AsyncState value feeds top10Section.
     */
    public final MutableState tagsState;
    /**
     * Its AsyncState value feeds passportSection.
     */
    public final ClickHandler5 routesState;
    public final MutableState scenicState;
    /**
     * Holds a List rather than an AsyncState; it feeds routeSelectSection.
     */
    public final MutableState listState;
    /**
     * Read twice per pass, once for routeSelectSection and once for the header renderer.
     */
    public final MutableState headerState;
    /**
     * Not read in invoke; only captured by HeaderStateContent.
     */
    public final MutableState footerState;
    public final MutableState bannerState;
    /**
     * Read only when viewModel.promoConfig is non-null.
     */
    public final ClickHandler5 promoState;
    public final MutableState burnState;
    public final MutableState cardioState;
    public final MutableState staminaState;
    public final MutableState strengthState;
    public final MutableState performState;
    public final MutableState extraState;
    public final MutableState lastState;

    /**
     * Stores each argument as given; nothing is read here, so every state value is first read
     * inside invoke.
     */
    public ContentPanelRenderer(MutableState contentState, TrainingContentViewModel2 viewModel, Navigator navigator, Map actionMap, Context context, MutableState sportState, boolean showBanner, ClickHandler5 advertisementState, MutableState ridesState, ClickHandler5 rideState, ClickHandler5 favouritesState, MutableState recentState, MutableState popularState, ClickHandler5 categoryState, ClickHandler5 filterState, MutableState tagsState, ClickHandler5 routesState, MutableState scenicState, MutableState listState, MutableState headerState, MutableState footerState, MutableState bannerState, ClickHandler5 promoState, MutableState burnState, MutableState cardioState, MutableState staminaState, MutableState strengthState, MutableState performState, MutableState extraState, MutableState lastState) {
        this.contentState = contentState;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.actionMap = actionMap;
        this.context = context;
        this.sportState = sportState;
        this.showBanner = showBanner;
        this.advertisementState = advertisementState;
        this.ridesState = ridesState;
        this.rideState = rideState;
        this.favouritesState = favouritesState;
        this.recentState = recentState;
        this.popularState = popularState;
        this.categoryState = categoryState;
        this.filterState = filterState;
        this.tagsState = tagsState;
        this.routesState = routesState;
        this.scenicState = scenicState;
        this.listState = listState;
        this.headerState = headerState;
        this.footerState = footerState;
        this.bannerState = bannerState;
        this.promoState = promoState;
        this.burnState = burnState;
        this.cardioState = cardioState;
        this.staminaState = staminaState;
        this.strengthState = strengthState;
        this.performState = performState;
        this.extraState = extraState;
        this.lastState = lastState;
    }

    /**
     * Returns Unit.INSTANCE on both branches. value3 is unboxed from Integer, so a null third
     * argument throws NullPointerException and a non-Integer throws ClassCastException.
     */
    @Override
    public final Object invoke(Object value, Object value2, Object value3) {
        // The casts are unchecked, so callers must pass a LayoutScope, a Composer and an Integer
        // in that order.
        LayoutScope scope = (LayoutScope) value;
        Composer composer = (Composer) value2;
        int changed = (Integer) value3;
        // If the two low bits of changed are both zero, the result of composer.M(scope) sets bit 4
        // when true and bit 2 when false.
        if ((changed & 6) == 0) {
            // Example: changed = 0 becomes 4 when M returns true and 2 when it returns false;
            // changed = 6 already has one of those bits and skips the M call.
            changed |= composer.M(scope) ? 4 : 2;
        }
        // 0x13 is 19 and 18 is 0x12. For example, changed = 0x12 makes the second argument false,
        // while changed = 0x14 gives 0x14 & 0x13 = 0x10 = 16, which is not 18, so it is true.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            // contentState is read through getValue at each test rather than once, so every
            // condition below sees the value current at that point of the pass.
            MutableState contentState = this.contentState;
            // The free ride block is shown only when the current content lists START_FREE_RIDE
            // among its categories.
            boolean startFreeRide = ((JalriliaContent) contentState.getValue()).categories
                    .contains(JalriliaContentCategory.START_FREE_RIDE);
            // These locals copy fields used many times below; the captured objects are the same
            // instances as the fields.
            TrainingContentViewModel2 viewModel = this.viewModel;
            Navigator navigator = this.navigator;
            Context context = this.context;
            ClickHandler5 advertisementState = this.advertisementState;
            // The free ride body is a remembered composable lambda built from six fields; toggle
            // receives it together with startFreeRide as the visibility flag.
            ComposableBlock freeRideContent = ComposableLambdaKt.rememberComposableLambda(-2142420171, true, new StartFreeRideContent(viewModel, this.showBanner, navigator, context, advertisementState,
                            this.ridesState), composer, 54);
            // Only bits 1 to 3 of changed (the scope flag) are kept, plus the constant 0x180000.
            // For example, 0x14 gives 0x4 | 0x180000 = 0x180004. All four toggle calls share this
            // value.
            int toggleChanged = changed & 0xe | 0x180000;
            // Each toggle call passes the scope, its flag, four nulls, the body, the composer,
            // toggleChanged and the same trailing 30.
            ToggleComposable3.toggle(scope, startFreeRide, null, null, null, null, freeRideContent, composer,
                    toggleChanged, 30);
            // Sport and content are each read once here for the rowing map test.
            MutableState sportState = this.sportState;
            JalriliaSport sport = (JalriliaSport) sportState.getValue();
            JalriliaContent content = (JalriliaContent) contentState.getValue();
            boolean rowingMapMode;
            // Both conditions must hold: the sport is ROWING and the content is MAPMODE. Any other
            // sport or content hides this block.
            if (sport == JalriliaSport.ROWING && content == JalriliaContent.MAPMODE) {
                rowingMapMode = true;
            } else {
                rowingMapMode = false;
            }
            // RowingMapModeContent.content is a shared static body rather than a lambda built
            // here, so it carries none of this panel's fields.
            ToggleComposable3.toggle(scope, rowingMapMode, null, null, null, null, RowingMapModeContent.content,
                    composer, toggleChanged, 30);
            // The AsyncState is passed unchanged; this method does not look at its loading or
            // error state.
            AsyncState rideValue = (AsyncState) this.rideState.getValue();
            // A new OfTheWeekClickAction is built only when composer.M(navigator) is true or
            // composer.y() returned Composer.Companion.Empty. Otherwise the object returned by y()
            // is passed on unchanged. The same rule, with each handler's own dependency checks,
            // applies to every handler below.
            boolean ofTheWeekInvalid = composer.M(navigator);
            Object ofTheWeekClick = composer.y();
            // Each value returned by y below is compared with this Empty marker by reference.
            Object empty = Composer.Companion.Empty;
            if (ofTheWeekInvalid || ofTheWeekClick == empty) {
                // The int argument 0 is passed as given; handler classes here take 0, 1 or no
                // second argument.
                ofTheWeekClick = new OfTheWeekClickAction(navigator, 0);
                composer.s(ofTheWeekClick);
            }
            // The of-the-week section gets null as its second argument and false as its fifth.
            ContentSectionsKt.contentOfTheWeekSection(rideValue, null, viewModel, contentState, false,
                    (Function1) ofTheWeekClick, composer, 512, 18);
            // The banner needs three things: an advertisement with an item, SCENIC content, and
            // the current time strictly inside the item's start and end timestamps.
            boolean showAdvertisement;
            // Each access below calls getValue and casts to ApplicationState again, which is why
            // the start and end lookups repeat their own null checks on advertisement and item.
            if (((ApplicationState) advertisementState.getValue()).advertisement != null) {
                Advertisement advertisement = ((ApplicationState) advertisementState.getValue()).advertisement;
                if (advertisement.getItem() != null && contentState.getValue() == JalriliaContent.SCENIC) {
                    Advertisement startAdvertisement = ((ApplicationState) advertisementState.getValue()).advertisement;
                    // A missing end timestamp leaves endSeconds at 0, so end is the epoch and
                    // now.before(end) is false, which hides the banner.
                    long endSeconds = 0L;
                    AdvertisementItem item;
                    Long startValue;
                    long startSeconds;
                    // The start is taken only when advertisement, item and start timestamp are all
                    // non-null; otherwise the else branch supplies 0.
                    if (startAdvertisement != null && (item = startAdvertisement.getItem()) != null
                            && (startValue = item.getStartTimestamp()) != null) {
                        startSeconds = startValue;
                    } else {
                        // A missing start timestamp becomes 0, the epoch, so only the end bound
                        // limits the banner.
                        startSeconds = 0L;
                    }
                    // The end lookup does not reuse item from the start lookup; it walks
                    // advertisement, item and end timestamp again from a fresh getValue.
                    Advertisement endAdvertisement = ((ApplicationState) advertisementState.getValue()).advertisement;
                    if (endAdvertisement != null) {
                        AdvertisementItem endItem = endAdvertisement.getItem();
                        if (endItem != null) {
                            Long endValue = endItem.getEndTimestamp();
                            if (endValue != null) {
                                endSeconds = endValue;
                            }
                        }
                    }
                    // the campaign bounds are given in seconds
                    Date now = new Date(System.currentTimeMillis());
                    // Example: start 100 s and end 200 s become Date(100000) and Date(200000).
                    // Both comparisons are strict, so the exact start and end milliseconds are
                    // outside the window.
                    Date start = new Date(startSeconds * 1000L);
                    // The product is computed in long arithmetic, so it only overflows for second
                    // values above Long.MAX_VALUE / 1000.
                    Date end = new Date(endSeconds * 1000L);
                    // Example: a missing start with a set end gives a window from the epoch to
                    // end, so the banner shows until the end second passes; an end at or before
                    // the start never shows it.
                    if (now.after(start) && now.before(end)) {
                        showAdvertisement = true;
                    } else {
                        showAdvertisement = false;
                    }
                } else {
                    showAdvertisement = false;
                }
            } else {
                showAdvertisement = false;
            }
            // The banner body captures navigator, sportState and the advertisement handler, and is
            // remembered under its own key.
            ToggleComposable3.toggle(scope, showAdvertisement, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1202185389, true, new AdvertisementBannerLambda(navigator, sportState, advertisementState), composer, 54),
                    composer, toggleChanged, 30);
            // The seasonal banner appears only for SCENIC content. A true seasonalBannerFlow value
            // shows it regardless of the date.
            ClickHandler5 seasonalFlag = FlowStates.observe(viewModel.seasonalBannerFlow, composer);
            // Read again here rather than reusing content, so the seasonal test sees the value at
            // this point.
            Object currentContent = contentState.getValue();
            JalriliaContent scenic = JalriliaContent.SCENIC;
            boolean showSeasonal;
            if (currentContent == scenic) {
                // Only a false flow value falls through to the calendar test.
                if (!(Boolean) seasonalFlag.getValue()) {
                    // Calendar.getInstance() uses the device's default time zone. Field 2 is
                    // Calendar.MONTH (zero based) and 5 is DAY_OF_MONTH.
                    Calendar calendar = Calendar.getInstance();
                    int month = calendar.get(2);
                    int day = calendar.get(5);
                    // shown from 26 December (month 11) through January (month 0)
                    if (month != 0 && (month != 11 || day < 26)) {
                        showSeasonal = false;
                    } else {
                        showSeasonal = true;
                    }
                } else {
                    showSeasonal = true;
                }
            } else {
                showSeasonal = false;
            }
            // The seasonal body captures only viewModel.
            ToggleComposable3.toggle(scope, showSeasonal, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1117375918, true, new SeasonalBannerContent(viewModel), composer, 54), composer,
                    toggleChanged, 30);
            // The same actionMap is checked with z before each layout callback is reused or
            // rebuilt.
            Map actionMap = this.actionMap;
            // Layout callbacks built on actionMap are rebuilt when composer.z(actionMap) is true
            // or nothing was returned by y(). The same rule applies to each later layout callback.
            boolean recommendedLayoutInvalid = composer.z(actionMap);
            Object recommendedLayout = composer.y();
            if (recommendedLayoutInvalid || recommendedLayout == empty) {
                // The recommended layout callback is built with argument 1.
                recommendedLayout = new RecommendedLayoutCallback(actionMap, 1);
                composer.s(recommendedLayout);
            }
            Function1 recommendedLayoutCallback = (Function1) recommendedLayout;
            // Every section modifier starts from the same ViewModifier.Companion.INSTANCE, with
            // only its own layout callback added through withTransform.
            ViewModifier.Companion modifier = ViewModifier.Companion.INSTANCE;
            // The returned modifier is used only by recommendedContentSection.
            ViewModifier recommendedModifier = ModifierExtensions.withTransform(modifier, recommendedLayoutCallback);
            ApplicationState recommendedAppState = (ApplicationState) advertisementState.getValue();
            // The recommended click action depends on navigator only.
            boolean recommendedClickInvalid = composer.M(navigator);
            Object recommendedClick = composer.y();
            if (recommendedClickInvalid || recommendedClick == empty) {
                recommendedClick = new RecommendedClickAction(navigator, 1);
                composer.s(recommendedClick);
            }
            // This section takes the modifier first and a trailing 0 after the mask.
            ContentSectionsKt.recommendedContentSection(recommendedModifier, viewModel, contentState,
                    recommendedAppState, (Function1) recommendedClick, composer, 4160, 0);
            boolean econnectedLayoutInvalid = composer.z(actionMap);
            Object econnectedLayout = composer.y();
            if (econnectedLayoutInvalid || econnectedLayout == empty) {
                econnectedLayout = new EconnectedLayoutCallback(actionMap, 1);
                composer.s(econnectedLayout);
            }
            ViewModifier econnectedModifier = ModifierExtensions.withTransform(modifier, (Function1) econnectedLayout);
            ApplicationState econnectedAppState = (ApplicationState) advertisementState.getValue();
            // The econnected section gets two navigator handlers, a Function0 open action and a
            // Function1 click action, each with its own y/s pair.
            boolean econnectedOpenInvalid = composer.M(navigator);
            Object econnectedOpen = composer.y();
            if (econnectedOpenInvalid || econnectedOpen == empty) {
                econnectedOpen = new EconnectedOpenAction(navigator, 0);
                composer.s(econnectedOpen);
            }
            Function0 econnectedOpenAction = (Function0) econnectedOpen;
            boolean econnectedClickInvalid = composer.M(navigator);
            Object econnectedClick = composer.y();
            if (econnectedClickInvalid || econnectedClick == empty) {
                econnectedClick = new EconnectedClickAction(navigator, 1);
                composer.s(econnectedClick);
            }
            // econnectedSection takes no trailing argument after its mask, unlike
            // recommendedContentSection.
            ContentSectionsKt.econnectedSection(econnectedModifier, viewModel, contentState, econnectedAppState,
                    econnectedOpenAction, (Function1) econnectedClick, composer, 4160);
            // The toolbar content is shown only while the content is SCENIC.
            ToggleComposable3.toggle(scope, contentState.getValue() == scenic, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1032566447, true, new ToolbarContentLambda(viewModel, contentState, navigator), composer, 54),
                    composer, toggleChanged, 30);
            // Suggestions take their data from the sectionData of the advertisement state, not
            // from a dedicated state field.
            SectionData sectionData = ((ApplicationState) advertisementState.getValue()).sectionData;
            // This more action captures navigator, contentState and sportState, so a true check on
            // any of the three rebuilds it.
            boolean suggestionsMoreInvalid = composer.M(navigator) | composer.M(contentState) | composer.M(sportState);
            // If any of the three M checks is true the cached object is discarded even when y
            // returned one.
            Object suggestionsMore = composer.y();
            if (suggestionsMoreInvalid || suggestionsMore == empty) {
                suggestionsMore = new SuggestionsMoreAction(navigator, contentState, sportState);
                composer.s(suggestionsMore);
            }
            Function0 suggestionsMoreAction = (Function0) suggestionsMore;
            // The suggestions click action depends only on navigator, so a change in contentState
            // or sportState alone leaves it cached.
            boolean suggestionsClickInvalid = composer.M(navigator);
            Object suggestionsClick = composer.y();
            if (suggestionsClickInvalid || suggestionsClick == empty) {
                suggestionsClick = new SuggestionsClickAction(navigator, 0);
                composer.s(suggestionsClick);
            }
            // Suggestions is the only section here besides the free ride body that receives
            // context.
            ContentSectionsKt.suggestionsSection(viewModel, contentState, sectionData, context, suggestionsMoreAction,
                    (Function1) suggestionsClick, composer, 520);
            // Favourites takes its AsyncState from favouritesState and its ApplicationState from
            // the advertisement handler.
            AsyncState favouritesValue = (AsyncState) this.favouritesState.getValue();
            ApplicationState favouritesAppState = (ApplicationState) advertisementState.getValue();
            boolean favouritesClickInvalid = composer.M(navigator);
            Object favouritesClick = composer.y();
            if (favouritesClickInvalid || favouritesClick == empty) {
                favouritesClick = new FavouritesClickAction(navigator, 0);
                composer.s(favouritesClick);
            }
            // Favourites has no more action, only a click action.
            ContentSectionsKt.favouritesSection(viewModel, contentState, favouritesValue, favouritesAppState,
                    (Function1) favouritesClick, composer, 4104);
            // Recent follows the same shape as favourites: an AsyncState, the application state
            // and one click action.
            AsyncState recentValue = (AsyncState) this.recentState.getValue();
            ApplicationState recentAppState = (ApplicationState) advertisementState.getValue();
            boolean recentClickInvalid = composer.M(navigator);
            Object recentClick = composer.y();
            if (recentClickInvalid || recentClick == empty) {
                recentClick = new RecentClickAction(navigator, 0);
                composer.s(recentClick);
            }
            ContentSectionsKt.recentSection(viewModel, contentState, recentValue, recentAppState,
                    (Function1) recentClick, composer, 4104);
            // In both branches, and in the inner ones, each composer.N call takes its own key and
            // is closed by composer.H. Every path therefore makes matching N and H calls. Keep
            // them paired when editing either branch.
            if (contentState.getValue() == JalriliaContent.WORKOUT) {
                // This key opens the WORKOUT group that the H call after the inner if/else closes.
                composer.N(406122318);
                // workoutFilterFlow is observed only inside the WORKOUT branch, so other content
                // never observes it in a pass.
                ClickHandler5 workoutFilter = FlowStates.observe(viewModel.workoutFilterFlow, composer);
                // The value may be null; the check below covers that before getOptions is called.
                FilterCheckBox filter = (FilterCheckBox) workoutFilter.getValue();
                List options;
                // The workout filter section needs a filter with a non-null, non-empty options
                // list. A null filter or empty options draws nothing.
                if (filter != null && (options = filter.getOptions()) != null && !options.isEmpty()) {
                    // Opens the group for a filter with options; it is closed right after
                    // workoutFilterSection.
                    composer.N(406308070);
                    // The filter is read again from workoutFilter rather than reusing filter.
                    FilterCheckBox currentFilter = (FilterCheckBox) workoutFilter.getValue();
                    // The filter action captures viewModel, so viewModel is checked with z in
                    // addition to the M checks on the three states.
                    boolean filterActionInvalid = composer.M(contentState) | composer.M(navigator)
                            | composer.M(sportState) | composer.z(viewModel);
                    Object filterAction = composer.y();
                    if (filterActionInvalid || filterAction == empty) {
                        filterAction = new WorkoutFilterAction(viewModel, navigator, contentState, sportState);
                        composer.s(filterAction);
                    }
                    // The third argument is null.
                    ContentSectionsKt.workoutFilterSection(contentState, currentFilter, null, (Function1) filterAction,
                            composer, 6);
                    composer.H();
                } else {
                    // The empty inner branch still opens and closes its own group so both inner
                    // branches stay paired.
                    composer.N(407229669);
                    composer.H();
                }
                // Closes the outer WORKOUT group opened with key 406122318.
                composer.H();
            } else {
                // Non-WORKOUT content opens and closes an empty group under its own key.
                composer.N(407251493);
                composer.H();
            }
            // Popular combines an AsyncState, the application state, a more action and a click
            // action.
            AsyncState popularValue = (AsyncState) this.popularState.getValue();
            ApplicationState popularAppState = (ApplicationState) advertisementState.getValue();
            // The popular more action captures navigator, contentState and sportState, so any true
            // check among the three rebuilds it.
            boolean popularMoreInvalid = composer.M(contentState) | composer.M(navigator) | composer.M(sportState);
            Object popularMore = composer.y();
            if (popularMoreInvalid || popularMore == empty) {
                popularMore = new PopularMoreAction(navigator, contentState, sportState);
                composer.s(popularMore);
            }
            Function0 popularMoreAction = (Function0) popularMore;
            boolean popularClickInvalid = composer.M(navigator);
            Object popularClick = composer.y();
            if (popularClickInvalid || popularClick == empty) {
                popularClick = new PopularClickAction(navigator, 0);
                composer.s(popularClick);
            }
            // Popular passes the more action as Function0 and the click action as Function1.
            ContentSectionsKt.popularContentSection(viewModel, contentState, popularValue, popularAppState,
                    popularMoreAction, (Function1) popularClick, composer, 4104);
            // The category section takes no ApplicationState and no modifier.
            AsyncState categoryValue = (AsyncState) this.categoryState.getValue();
            boolean categoryClickInvalid = composer.M(navigator);
            Object categoryClick = composer.y();
            if (categoryClickInvalid || categoryClick == empty) {
                categoryClick = new CategoryClickAction(navigator, 0);
                composer.s(categoryClick);
            }
            // categorySection gets only viewModel, contentState, its AsyncState and the click
            // action.
            ContentSectionsKt.categorySection(viewModel, contentState, categoryValue, (Function1) categoryClick,
                    composer, 8);
            // The filter section is wrapped with 0 dp spacing, and the filterState handler is
            // handed straight to FilterSectionContent.
            SpacingComposables.withDpSpacing(0.0F,
                    ComposableLambdaKt.rememberComposableLambda(-146534803, true, new FilterSectionContent(viewModel, navigator, contentState, sportState, this.filterState), composer, 54),
                    composer, 48);
            // Top 10 is the first section here whose layout callback takes only actionMap.
            boolean top10LayoutInvalid = composer.z(actionMap);
            Object top10Layout = composer.y();
            if (top10LayoutInvalid || top10Layout == empty) {
                top10Layout = new Top10LayoutCallback(actionMap);
                composer.s(top10Layout);
            }
            ViewModifier top10Modifier = ModifierExtensions.withTransform(modifier, (Function1) top10Layout);
            // The top 10 data come from tagsState.
            AsyncState tagsValue = (AsyncState) this.tagsState.getValue();
            ApplicationState top10AppState = (ApplicationState) advertisementState.getValue();
            boolean top10ClickInvalid = composer.M(navigator);
            Object top10Click = composer.y();
            if (top10ClickInvalid || top10Click == empty) {
                top10Click = new Top10ClickAction(navigator, 0);
                composer.s(top10Click);
            }
            // Top 10 and scenic share the mask 32832 and trailing 0.
            ContentSectionsKt.top10Section(top10Modifier, viewModel, contentState, tagsValue, top10AppState,
                    (Function1) top10Click, composer, 32832, 0);
            // Passport receives navigator directly, with no cached click handler, and reads
            // routesState.
            ContentSectionsKt.passportSection(viewModel, contentState, (AsyncState) this.routesState.getValue(),
                    (ApplicationState) advertisementState.getValue(), navigator, composer, 4616);
            // The scenic layout callback is built with argument 0.
            boolean scenicLayoutInvalid = composer.z(actionMap);
            Object scenicLayout = composer.y();
            if (scenicLayoutInvalid || scenicLayout == empty) {
                scenicLayout = new ScenicLayoutCallback(actionMap, 0);
                composer.s(scenicLayout);
            }
            ViewModifier scenicModifier = ModifierExtensions.withTransform(modifier, (Function1) scenicLayout);
            // Scenic reads its AsyncState from scenicState.
            AsyncState scenicValue = (AsyncState) this.scenicState.getValue();
            ApplicationState scenicAppState = (ApplicationState) advertisementState.getValue();
            boolean scenicClickInvalid = composer.M(navigator);
            Object scenicClick = composer.y();
            if (scenicClickInvalid || scenicClick == empty) {
                scenicClick = new ScenicClickAction(navigator, 0);
                composer.s(scenicClick);
            }
            // scenicSection takes the modifier first, like recommended and top 10.
            ContentSectionsKt.scenicSection(scenicModifier, viewModel, contentState, scenicValue, scenicAppState,
                    (Function1) scenicClick, composer, 32832, 0);
            // Route select reads a plain List from listState, not an AsyncState.
            List listValue = (List) this.listState.getValue();
            // The select action captures viewModel, navigator, contentState and sportState, so any
            // of the four checks can rebuild it.
            boolean routeSelectInvalid = composer.M(contentState) | composer.M(navigator) | composer.M(sportState)
                    | composer.z(viewModel);
            Object routeSelect = composer.y();
            if (routeSelectInvalid || routeSelect == empty) {
                routeSelect = new RouteItemSelectAction(viewModel, navigator, contentState, sportState);
                composer.s(routeSelect);
            }
            Function1 routeSelectAction = (Function1) routeSelect;
            // The favourite action depends only on viewModel and sportState, so navigator and
            // contentState are not checked here.
            boolean routeFavouriteInvalid = composer.z(viewModel) | composer.M(sportState);
            Object routeFavourite = composer.y();
            if (routeFavouriteInvalid || routeFavourite == empty) {
                // The first constructor argument is 0 here, ahead of viewModel and sportState.
                routeFavourite = new RouteFavouriteAction(0, viewModel, sportState);
                composer.s(routeFavourite);
            }
            Function1 routeFavouriteAction = (Function1) routeFavourite;
            MutableState headerState = this.headerState;
            // The header AsyncState is read here for routeSelectSection and read again below for
            // the header content renderer.
            AsyncState headerValue = (AsyncState) headerState.getValue();
            // Two layout callbacks are built from actionMap for route select, one for the list and
            // one for the item, each with its own y/s pair.
            boolean routeListLayoutInvalid = composer.z(actionMap);
            Object routeListLayout = composer.y();
            if (routeListLayoutInvalid || routeListLayout == empty) {
                routeListLayout = new RouteListLayoutCallback(actionMap, 0);
                composer.s(routeListLayout);
            }
            Function1 routeListLayoutCallback = (Function1) routeListLayout;
            boolean routeItemLayoutInvalid = composer.z(actionMap);
            Object routeItemLayout = composer.y();
            if (routeItemLayoutInvalid || routeItemLayout == empty) {
                routeItemLayout = new RouteItemLayoutCallback(actionMap, 0);
                composer.s(routeItemLayout);
            }
            // routeSelectSection gets true in its fourth slot and false in its fifth, plus both
            // route handlers, the header AsyncState and both layout callbacks.
            ContentSectionsKt.routeSelectSection(contentState, navigator, listValue, true, false, routeSelectAction,
                    routeFavouriteAction, headerValue, routeListLayoutCallback, (Function1) routeItemLayout, composer,
                    3072, 16);
            // The header body captures footerState, the only place footerState is used.
            AsyncState.Views.Renderer.content((AsyncState) headerState.getValue(),
                    ComposableLambdaKt.rememberComposableLambda(980651308, true, new HeaderStateContent(contentState, viewModel, actionMap, navigator, sportState,
                                    this.footerState), composer, 54),
                    composer, 432);
            // Banner takes an AsyncState, a more action and a click action, but no
            // ApplicationState.
            AsyncState bannerValue = (AsyncState) this.bannerState.getValue();
            // The banner more action captures navigator, contentState and sportState.
            boolean bannerMoreInvalid = composer.M(contentState) | composer.M(navigator) | composer.M(sportState);
            Object bannerMore = composer.y();
            if (bannerMoreInvalid || bannerMore == empty) {
                bannerMore = new BannerMoreAction(navigator, contentState, sportState);
                composer.s(bannerMore);
            }
            Function0 bannerMoreAction = (Function0) bannerMore;
            boolean bannerClickInvalid = composer.M(navigator);
            Object bannerClick = composer.y();
            if (bannerClickInvalid || bannerClick == empty) {
                bannerClick = new BannerClickAction(navigator, 0);
                composer.s(bannerClick);
            }
            // bannerSection passes the more action as Function0 and the click action as Function1.
            ContentSectionsKt.bannerSection(viewModel, contentState, bannerValue, bannerMoreAction,
                    (Function1) bannerClick, composer, 8);
            // The promo section is drawn only when viewModel.promoConfig is non-null. The two
            // branches use keys 414497370 and 414497371.
            if (viewModel.promoConfig == null) {
                // An absent promo config still opens and closes an empty group, keeping N/H
                // paired.
                composer.N(414497370);
                composer.H();
            } else {
                composer.N(414497371);
                // promoState is read only inside this branch.
                AsyncState promoValue = (AsyncState) this.promoState.getValue();
                ApplicationState promoAppState = (ApplicationState) advertisementState.getValue();
                boolean promoClickInvalid = composer.M(navigator);
                Object promoClick = composer.y();
                if (promoClickInvalid || promoClick == empty) {
                    promoClick = new PromoClickAction(navigator, 0);
                    composer.s(promoClick);
                }
                // Promo takes viewModel, contentState, its AsyncState, the application state and
                // the click action.
                ContentSectionsKt.promoSection(viewModel, contentState, promoValue, promoAppState,
                        (Function1) promoClick, composer, 4616);
                Unit ignored = Unit.INSTANCE;
                composer.H();
            }
            // Section names and state fields do not line up by name. Highlights reads burnState,
            // discovery reads cardioState, and the burn, cardio, stamina, strength and perform
            // goal sections read staminaState, strengthState, performState, extraState and
            // lastState in that order.
            AsyncState highlightsValue = (AsyncState) this.burnState.getValue();
            // Highlights combines the application state with a more action and a click action.
            ApplicationState highlightsAppState = (ApplicationState) advertisementState.getValue();
            boolean highlightsMoreInvalid = composer.M(contentState) | composer.M(navigator) | composer.M(sportState);
            Object highlightsMore = composer.y();
            if (highlightsMoreInvalid || highlightsMore == empty) {
                highlightsMore = new HighlightsMoreAction(navigator, contentState, sportState);
                composer.s(highlightsMore);
            }
            Function0 highlightsMoreAction = (Function0) highlightsMore;
            boolean highlightsClickInvalid = composer.M(navigator);
            Object highlightsClick = composer.y();
            if (highlightsClickInvalid || highlightsClick == empty) {
                highlightsClick = new HighlightsClickAction(navigator, 0);
                composer.s(highlightsClick);
            }
            ContentSectionsKt.highlightsSection(viewModel, contentState, highlightsValue, highlightsAppState,
                    highlightsMoreAction, (Function1) highlightsClick, composer, 4104);
            // Discovery has only a click action, with no more action.
            AsyncState discoveryValue = (AsyncState) this.cardioState.getValue();
            ApplicationState discoveryAppState = (ApplicationState) advertisementState.getValue();
            boolean discoveryClickInvalid = composer.M(navigator);
            Object discoveryClick = composer.y();
            if (discoveryClickInvalid || discoveryClick == empty) {
                discoveryClick = new DiscoveryClickAction(navigator, 0);
                composer.s(discoveryClick);
            }
            ContentSectionsKt.discoverySection(viewModel, contentState, discoveryValue, discoveryAppState,
                    (Function1) discoveryClick, composer, 4104);
            // The goal section layout callbacks take only actionMap.
            boolean burnLayoutInvalid = composer.z(actionMap);
            Object burnLayout = composer.y();
            if (burnLayoutInvalid || burnLayout == empty) {
                burnLayout = new BurnCaloriesLayoutCallback(actionMap);
                composer.s(burnLayout);
            }
            ViewModifier burnModifier = ModifierExtensions.withTransform(modifier, (Function1) burnLayout);
            AsyncState burnValue = (AsyncState) this.staminaState.getValue();
            ApplicationState burnAppState = (ApplicationState) advertisementState.getValue();
            // Each goal category section gets its own JalriliaContentCategory, layout callback and
            // select/click pair. The click handlers are passed as Function2 and the select
            // handlers as Function1.
            JalriliaContentCategory burnCategory = JalriliaContentCategory.BURN_CALORIES;
            // Every goal select action captures navigator, contentState and sportState.
            boolean burnSelectInvalid = composer.M(contentState) | composer.M(navigator) | composer.M(sportState);
            Object burnSelect = composer.y();
            if (burnSelectInvalid || burnSelect == empty) {
                burnSelect = new BurnCaloriesSelectAction(navigator, contentState, sportState);
                composer.s(burnSelect);
            }
            Function1 burnSelectAction = (Function1) burnSelect;
            // Every goal click action captures navigator only.
            boolean burnClickInvalid = composer.M(navigator);
            Object burnClick = composer.y();
            if (burnClickInvalid || burnClick == empty) {
                burnClick = new BurnCaloriesClickAction(navigator);
                composer.s(burnClick);
            }
            // All five goal category sections share the mask 262592.
            ContentSectionsKt.goalCategorySection(burnModifier, viewModel, burnCategory, contentState, burnValue,
                    burnAppState, burnSelectAction, (Function2) burnClick, composer, 262592);
            // Cardio follows the same sequence as burn: layout callback, modifier, AsyncState,
            // category, select action, click action.
            boolean cardioLayoutInvalid = composer.z(actionMap);
            Object cardioLayout = composer.y();
            if (cardioLayoutInvalid || cardioLayout == empty) {
                cardioLayout = new ImproveCardioLayoutCallback(actionMap);
                composer.s(cardioLayout);
            }
            ViewModifier cardioModifier = ModifierExtensions.withTransform(modifier, (Function1) cardioLayout);
            AsyncState cardioValue = (AsyncState) this.strengthState.getValue();
            ApplicationState cardioAppState = (ApplicationState) advertisementState.getValue();
            JalriliaContentCategory cardioCategory = JalriliaContentCategory.IMPROVE_CARDIO;
            boolean cardioSelectInvalid = composer.M(contentState) | composer.M(navigator) | composer.M(sportState);
            Object cardioSelect = composer.y();
            if (cardioSelectInvalid || cardioSelect == empty) {
                cardioSelect = new ImproveCardioSelectAction(navigator, contentState, sportState);
                composer.s(cardioSelect);
            }
            Function1 cardioSelectAction = (Function1) cardioSelect;
            boolean cardioClickInvalid = composer.M(navigator);
            Object cardioClick = composer.y();
            if (cardioClickInvalid || cardioClick == empty) {
                cardioClick = new ImproveCardioClickAction(navigator);
                composer.s(cardioClick);
            }
            ContentSectionsKt.goalCategorySection(cardioModifier, viewModel, cardioCategory, contentState, cardioValue,
                    cardioAppState, cardioSelectAction, (Function2) cardioClick, composer, 262592);
            // Stamina repeats the burn sequence with its own layout, category and handlers.
            boolean staminaLayoutInvalid = composer.z(actionMap);
            Object staminaLayout = composer.y();
            if (staminaLayoutInvalid || staminaLayout == empty) {
                staminaLayout = new ImproveStaminaLayoutCallback(actionMap);
                composer.s(staminaLayout);
            }
            ViewModifier staminaModifier = ModifierExtensions.withTransform(modifier, (Function1) staminaLayout);
            AsyncState staminaValue = (AsyncState) this.performState.getValue();
            ApplicationState staminaAppState = (ApplicationState) advertisementState.getValue();
            JalriliaContentCategory staminaCategory = JalriliaContentCategory.IMPROVE_STAMINA;
            boolean staminaSelectInvalid = composer.M(contentState) | composer.M(navigator) | composer.M(sportState);
            Object staminaSelect = composer.y();
            if (staminaSelectInvalid || staminaSelect == empty) {
                staminaSelect = new ImproveStaminaSelectAction(navigator, contentState, sportState);
                composer.s(staminaSelect);
            }
            Function1 staminaSelectAction = (Function1) staminaSelect;
            boolean staminaClickInvalid = composer.M(navigator);
            Object staminaClick = composer.y();
            if (staminaClickInvalid || staminaClick == empty) {
                staminaClick = new ImproveStaminaClickAction(navigator);
                composer.s(staminaClick);
            }
            ContentSectionsKt.goalCategorySection(staminaModifier, viewModel, staminaCategory, contentState,
                    staminaValue, staminaAppState, staminaSelectAction, (Function2) staminaClick, composer, 262592);
            // The strength layout callback is built with argument 0.
            boolean strengthLayoutInvalid = composer.z(actionMap);
            Object strengthLayout = composer.y();
            if (strengthLayoutInvalid || strengthLayout == empty) {
                strengthLayout = new ImproveStrengthLayoutCallback(actionMap, 0);
                composer.s(strengthLayout);
            }
            ViewModifier strengthModifier = ModifierExtensions.withTransform(modifier, (Function1) strengthLayout);
            AsyncState strengthValue = (AsyncState) this.extraState.getValue();
            ApplicationState strengthAppState = (ApplicationState) advertisementState.getValue();
            JalriliaContentCategory strengthCategory = JalriliaContentCategory.IMPROVE_STRENGTH;
            boolean strengthSelectInvalid = composer.M(contentState) | composer.M(navigator) | composer.M(sportState);
            Object strengthSelect = composer.y();
            if (strengthSelectInvalid || strengthSelect == empty) {
                strengthSelect = new ImproveStrengthSelectAction(navigator, contentState, sportState);
                composer.s(strengthSelect);
            }
            Function1 strengthSelectAction = (Function1) strengthSelect;
            boolean strengthClickInvalid = composer.M(navigator);
            Object strengthClick = composer.y();
            if (strengthClickInvalid || strengthClick == empty) {
                strengthClick = new ImproveStrengthClickAction(navigator);
                composer.s(strengthClick);
            }
            ContentSectionsKt.goalCategorySection(strengthModifier, viewModel, strengthCategory, contentState,
                    strengthValue, strengthAppState, strengthSelectAction, (Function2) strengthClick, composer, 262592);
            // The perform layout callback is built with argument 1.
            boolean performLayoutInvalid = composer.z(actionMap);
            Object performLayout = composer.y();
            if (performLayoutInvalid || performLayout == empty) {
                performLayout = new PerformLayoutCallback(actionMap, 1);
                composer.s(performLayout);
            }
            ViewModifier performModifier = ModifierExtensions.withTransform(modifier, (Function1) performLayout);
            AsyncState performValue = (AsyncState) this.lastState.getValue();
            ApplicationState performAppState = (ApplicationState) advertisementState.getValue();
            JalriliaContentCategory performCategory = JalriliaContentCategory.PERFORM;
            // The perform select action captures navigator, contentState and sportState, like the
            // other goal select actions.
            boolean performSelectInvalid = composer.M(contentState) | composer.M(navigator) | composer.M(sportState);
            Object performSelect = composer.y();
            if (performSelectInvalid || performSelect == empty) {
                performSelect = new PerformSelectAction(navigator, contentState, sportState);
                composer.s(performSelect);
            }
            Function1 performSelectAction = (Function1) performSelect;
            boolean performClickInvalid = composer.M(navigator);
            Object performClick = composer.y();
            if (performClickInvalid || performClick == empty) {
                performClick = new PerformClickAction(navigator);
                composer.s(performClick);
            }
            // The perform section is the last drawn in a pass; nothing follows it in the draw
            // branch.
            ContentSectionsKt.goalCategorySection(performModifier, viewModel, performCategory, contentState,
                    performValue, performAppState, performSelectAction, (Function2) performClick, composer, 262592);
        } else {
            // Reached only when composer.r returned false, so no section is drawn in this pass.
            composer.G();
        }
        // Both branches return the same Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
