/*
 * Composes a challenge screen body from captured state holders: a ranking section, an
 * advertisement shown only within its dates, an events area and a multiplayer area, then a bottom
 * button and an optional spacer. invoke first folds the scope into its bit flags, then either
 * emits everything or only calls composer.G(). Three nodes are emitted in turn. Each is opened
 * with composer.C(), given a measure policy, locals, a key hash and a modifier, filled with
 * sections, and closed with composer.t(). Handlers and the button action are cached through
 * composer.y() and composer.s(), and are rebuilt when composer.z or composer.M return true for
 * their inputs.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import com.jalrilia.AsyncState;
import com.jalrilia.advertisement.Advertisement;
import com.jalrilia.advertisement.AdvertisementItem;
import com.jalrilia.challenge.EventChallengeHandler;
import com.jalrilia.challenge.EventMultiplayerSessionsHandler;
import com.jalrilia.challenge.MultiplayerSessionsHandler;
import com.jalrilia.challenge.PersonalChallengeHandler;

import java.util.Date;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;

public final class AdvertisementPanel implements Function3 {

    /**
     * Its appContext is handed to every RankingContainer call and to LoadingIndicator.isEnabled;
     * it also feeds the bottom button action.
     */
    public final StartupViewModel store;

    /**
     * Every FlowQuery handler is built from this map, and composer.z(challenges) decides whether
     * each cached handler is rebuilt.
     */
    public final Map challenges;

    public final Navigator navigator;

    /**
     * Its AsyncState value drives both the top section and the section inside the first node.
     */
    public final ValueHolder adState;

    /**
     * Shared by ChallengesHeader, HeaderAction and MultiplayerAction.
     */
    public final MutableState headerContent;

    public final IconSource contentState;

    /**
     * Read as a UiState for the active campaign's dates, for the loading check's user context and
     * for the bottom bar check.
     */
    public final ValueHolder adInfoState;

    /**
     * Its AsyncState value is given to both the loading and the idle content of the events
     * overlay.
     */
    public final ValueHolder overlayState;

    public final MutableState overlayContent;

    /**
     * Supplies the AsyncState for the events section built with EventsContent.
     */
    public final ValueHolder footerState;

    public final IconSource footerAction;

    /**
     * Supplies the AsyncState for the compact multiplayer section.
     */
    public final ValueHolder bannerState;

    public final IconSource bannerAction;

    /**
     * The MutableState arguments are stored in ValueHolder fields, so each is read later through
     * getValue() at composition time.
     */
    public AdvertisementPanel(StartupViewModel store, Map challenges, Navigator navigator, MutableState adState, MutableState headerContent, IconSource contentState, MutableState adInfoState, MutableState overlayState, MutableState overlayContent, MutableState footerState, IconSource footerAction, MutableState bannerState, IconSource bannerAction) {
        this.store = store;
        this.challenges = challenges;
        this.navigator = navigator;
        this.adState = adState;
        this.headerContent = headerContent;
        this.contentState = contentState;
        this.adInfoState = adInfoState;
        this.overlayState = overlayState;
        this.overlayContent = overlayContent;
        this.footerState = footerState;
        this.footerAction = footerAction;
        this.bannerState = bannerState;
        this.bannerAction = bannerAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope scope = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // Bits 1-2 (mask 6) describe the scope; when the caller left them zero they become 4 if
        // composer.M(scope) is true, otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.M(scope) ? 4 : 2;
        }
        // The second argument is false only when bits 0, 1 and 4 (mask 19) read exactly 18, that
        // is bit 0 clear with bits 1 and 4 set; when composer.r returns false, the whole body is
        // replaced by composer.G().
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            RankingContainer.section(this.store.appContext, (AsyncState) this.adState.getValue(), ComposableLambdaKt.rememberComposableLambda(930007423, true, new ChallengesHeader(this.navigator, this.headerContent), composer, 54), ComposableLambdaKt.rememberComposableLambda(1502899680, true, new HeaderAction(this.headerContent, 0), composer, 54), null, ChallengeSectionLambdas.challengesFooter, composer, 200064, 16);
            boolean z = composer.z(this.challenges);
            Object y = composer.y();
            Object obj4 = Composer.a_2.a;
            // Composer.a_2.a is the marker composer.y() returns when no object has been stored
            // yet, so a handler is built on first composition or when composer.z(challenges) is
            // true.
            if (z || y == obj4) {
                y = new EventChallengeHandler(this.challenges);
                composer.s(y);
            }
            Function1 function1 = (Function1) y;
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier modifier = FlowQuery.observe(companion, function1);
            Arrangement.ArrangementVertical arrangement = Arrangement.vertical;
            Alignment.Horizontal alignment = Alignment2.Companion.horizontal;
            // All three nodes share this vertical arrangement and horizontal alignment policy.
            BoxLayoutResult measurePolicy = BoxLayoutFactory.measurePolicy(arrangement, alignment, composer, 0);
            long n = composer.n();
            LocalValues locals = composer.p();
            Modifier materialized = ModifierMaterializer.materialize(modifier, composer);
            ComposeNodeHelper.COMPANION.getClass();
            NodeFactory.Constructor constructor = ComposeNodeHelper.Companion.CONSTRUCTOR;
            // Each node block requires composer.l() to be non-null; otherwise
            // ComposeCrash.invalidApplier() runs and the branch ends by throwing.
            if (composer.l() != null) {
                composer.C();
                // composer.g() chooses between creating the node with the constructor and
                // composer.q(); the setters that follow run in both cases.
                if (composer.g()) {
                    composer.F(constructor);
                } else {
                    composer.q();
                }
                ComposerSetters.set(composer, measurePolicy, ComposeNodeHelper.Companion.SET_MEASURE_POLICY);
                ComposerSetters.set(composer, locals, ComposeNodeHelper.Companion.SET_LOCALS);
                // Folds the 64-bit value into an int by XOR of its halves; e.g. n = 0x100000002
                // gives 1 ^ 2 = 3.
                ComposeSetter.setKey(composer, (int) (n ^ (n >>> 32)), ComposeNodeHelper.Companion.SET_KEY_HASH);
                ComposeSetter.apply(composer, ComposeNodeHelper.Companion.APPLY);
                ComposerSetters.set(composer, materialized, ComposeNodeHelper.Companion.SET_MODIFIER);
                RankingContainer.section(this.store.appContext, (AsyncState) this.adState.getValue(), ComposableLambdaKt.rememberComposableLambda(697917941, true, new ChallengesContent(0, this.contentState, this.navigator), composer, 54), ChallengeSectionLambdas.rankingHeader, null, ChallengeSectionLambdas.rankingFooter, composer, 200064, 16);
                composer.t();
                // The advertisement is shown only between its start and end dates (given in seconds)
                boolean z2;
                if (((UiState) this.adInfoState.getValue()).activeCampaign != null) {
                    Advertisement activeCampaign = ((UiState) this.adInfoState.getValue()).activeCampaign;
                    if (activeCampaign.getSection() != null) {
                        Advertisement campaign = ((UiState) this.adInfoState.getValue()).activeCampaign;
                        // A missing campaign, section or date leaves start or end at 0 seconds; an
                        // end of 0 lies in the past, so now.before(end) is false and the
                        // advertisement stays hidden.
                        long endSeconds = 0L;
                        AdvertisementItem section;
                        Long startDate;
                        long startSeconds;
                        if (campaign != null && (section = campaign.getSection()) != null && (startDate = section.getStartDate()) != null) {
                            startSeconds = startDate;
                        } else {
                            startSeconds = 0L;
                        }
                        Advertisement campaign2 = ((UiState) this.adInfoState.getValue()).activeCampaign;
                        if (campaign2 != null) {
                            AdvertisementItem section2 = campaign2.getSection();
                            if (section2 != null) {
                                Long endDate = section2.getEndDate();
                                if (endDate != null) {
                                    endSeconds = endDate;
                                }
                            }
                        }
                        Date now = new Date(System.currentTimeMillis());
                        Date start = new Date(startSeconds * 1000L);
                        Date end = new Date(endSeconds * 1000L);
                        // Both bounds are strict and seconds become milliseconds; e.g. start 1000
                        // and end 2000 show it only for clock times strictly between 1,000,000 and
                        // 2,000,000 ms.
                        z2 = now.after(start) && now.before(end);
                    } else {
                        z2 = false;
                    }
                } else {
                    z2 = false;
                }
                // The scope's own bits (intValue & 14) are passed through with the other flags,
                // and the content lambda is composed only when z2 is true.
                ToggleComposable3.show(scope, z2, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1095830751, true, new AdvertisementContent(this.navigator, this.adInfoState, 0), composer, 54), composer, (intValue & 14) | 1572864, 30);
                boolean z3 = composer.z(this.challenges);
                Object y2 = composer.y();
                if (z3 || y2 == obj4) {
                    y2 = new PersonalChallengeHandler(this.challenges);
                    composer.s(y2);
                }
                Modifier modifier3 = FlowQuery.observe(companion, (Function1) y2);
                BoxLayoutResult measurePolicy2 = BoxLayoutFactory.measurePolicy(arrangement, alignment, composer, 0);
                long n2 = composer.n();
                LocalValues locals2 = composer.p();
                Modifier materialized2 = ModifierMaterializer.materialize(modifier3, composer);
                // Unlike the first node, this one checks composer.l() up front and throws before
                // opening.
                if (composer.l() == null) {
                    ComposeCrash.invalidApplier();
                    throw null;
                }
                composer.C();
                if (composer.g()) {
                    composer.F(constructor);
                } else {
                    composer.q();
                }
                ComposerSetters.set(composer, measurePolicy2, ComposeNodeHelper.Companion.SET_MEASURE_POLICY);
                ComposerSetters.set(composer, locals2, ComposeNodeHelper.Companion.SET_LOCALS);
                NodeUpdates.setKeyAndApply((int) (n2 ^ (n2 >>> 32)), composer, ComposeNodeHelper.Companion.SET_KEY_HASH, composer, ComposeNodeHelper.Companion.APPLY);
                ComposerSetters.set(composer, materialized2, ComposeNodeHelper.Companion.SET_MODIFIER);
                // The branches use different group keys with composer.N/composer.H, and the
                // disabled branch still opens and closes an empty group so both paths keep a
                // matching structure.
                if (LoadingIndicator.INSTANCE.isEnabled(this.store.appContext, ((UiState) this.adInfoState.getValue()).userContext)) {
                    composer.N(125836815);
                    AsyncState.LoadingState.INSTANCE.showContent((AsyncState) this.overlayState.getValue(), ComposableLambdaKt.rememberComposableLambda(900611, true, new EventsLoadingContent(this.navigator), composer, 54), composer, 3456);
                    AsyncState.IdleState.INSTANCE.showOverlay((AsyncState) this.overlayState.getValue(), ComposableLambdaKt.rememberComposableLambda(-735731088, true, new EventsIdleContent(this.navigator, this.overlayContent), composer, 54), composer, 432);
                    composer.H();
                } else {
                    composer.N(127402284);
                    composer.H();
                }
                boolean z4 = composer.z(this.challenges);
                Object y3 = composer.y();
                if (z4 || y3 == obj4) {
                    y3 = new EventMultiplayerSessionsHandler(this.challenges);
                    composer.s(y3);
                }
                Modifier modifier5 = FlowQuery.observe(companion, (Function1) y3);
                ComposeScreens.sectionTitle(StringResolver.getString(composer, 2132018108), null, null, 0L, null, null, null, false, modifier5, composer, 0, 254);
                RankingContainer.section(this.store.appContext, (AsyncState) this.footerState.getValue(), ComposableLambdaKt.rememberComposableLambda(-1080012116, true, new EventsContent(this.footerAction, this.navigator), composer, 54), ChallengeSectionLambdas.eventsHeader, null, ChallengeSectionLambdas.eventsFooter, composer, 200064, 16);
                // Closes the second node after the events title and events section, which both sit
                // inside it.
                composer.t();
                BoxLayoutResult measurePolicy3 = BoxLayoutFactory.measurePolicy(arrangement, alignment, composer, 0);
                long n3 = composer.n();
                LocalValues locals3 = composer.p();
                // This third node uses the bare Modifier.Companion, so no FlowQuery handler is
                // attached to the node itself; the handler goes on its section title instead.
                Modifier materialized3 = ModifierMaterializer.materialize(companion, composer);
                if (composer.l() != null) {
                    composer.C();
                    if (composer.g()) {
                        composer.F(constructor);
                    } else {
                        composer.q();
                    }
                    ComposerSetters.set(composer, measurePolicy3, ComposeNodeHelper.Companion.SET_MEASURE_POLICY);
                    ComposerSetters.set(composer, locals3, ComposeNodeHelper.Companion.SET_LOCALS);
                    NodeUpdates.setKeyAndApply((int) (n3 ^ (n3 >>> 32)), composer, ComposeNodeHelper.Companion.SET_KEY_HASH, composer, ComposeNodeHelper.Companion.APPLY);
                    ComposerSetters.set(composer, materialized3, ComposeNodeHelper.Companion.SET_MODIFIER);
                    boolean z5 = composer.z(this.challenges);
                    Object y4 = composer.y();
                    if (z5 || y4 == obj4) {
                        y4 = new MultiplayerSessionsHandler(this.challenges);
                        composer.s(y4);
                    }
                    Modifier modifier7 = FlowQuery.observe(companion, (Function1) y4);
                    ComposeScreens.sectionTitle(StringResolver.getString(composer, 2132020633), null, null, 0L, null, null, null, false, modifier7, composer, 0, 254);
                    RankingContainer.compactSection(this.store.appContext, (AsyncState) this.bannerState.getValue(), ComposableLambdaKt.rememberComposableLambda(1103387679, true, new MultiplayerContent(this.bannerAction, this.navigator), composer, 54), ComposableLambdaKt.rememberComposableLambda(-1582705570, true, new MultiplayerAction(this.navigator, this.headerContent), composer, 54), composer, 3456);
                    // The button and spacer below are emitted after this close, outside all three
                    // nodes.
                    composer.t();
                    Modifier modifier8 = PaddingModifiers.padding(companion, 16.0f);
                    String s = StringResolver.getString(composer, 2132017599);
                    // The non-short-circuit | evaluates both composer calls every time, so the
                    // action is rebuilt when either returns true or nothing is stored yet.
                    boolean z6 = composer.M(this.navigator) | composer.z(this.store);
                    Object y5 = composer.y();
                    if (z6 || y5 == obj4) {
                        y5 = new BottomButtonAction(this.navigator, this.store);
                        composer.s(y5);
                    }
                    ComposableHost.button(modifier8, s, 2131231265, 0L, 0L, 0.0f, null, false, null, null, (Function0) y5, composer, 6, 0, 1016);
                    // The 80-unit padded spacer appears only when the current user context reports
                    // a bottom bar; otherwise an empty group with a different key is emitted.
                    if (((UiState) this.adInfoState.getValue()).userContext.showsBottomBar()) {
                        composer.N(-841770417);
                        SpacerComposable.spacer(PaddingModifiers.padding(companion, 80.0f), composer);
                        composer.H();
                    } else {
                        composer.N(-841699303);
                        composer.H();
                    }
                } else {
                    ComposeCrash.invalidApplier();
                    throw null;
                }
            } else {
                ComposeCrash.invalidApplier();
                throw null;
            }
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
