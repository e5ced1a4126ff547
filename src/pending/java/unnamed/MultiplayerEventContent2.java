/*
 * Compose content for a multiplayer event screen. It builds a full-width box holding a scrollable
 * column. The column's top is a box that stacks the video thumbnail with a column of title, event
 * card, followers section, ranking, training card and three title rows. The AsyncState in
 * scaffoldState decides whether the followers, loading placeholder and action content appear,
 * while drawerState's value feeds the ranking block. Every layout node repeats the same sequence
 * of composer calls, and the action content and toolbar button are placed in the outer box after
 * the scroll column.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;

import androidx.compose.runtime.Composer;

import com.jalrilia.AsyncState;
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;
import com.jalrilia.api.helper.model.multiplayer.event.Video;
import com.jalrilia.common.ui.TrainingState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class MultiplayerEventContent2 implements Function2 {
    public final Context context;
    public final ArrayList followers;
    /**
     * drawerState, scaffoldState and toolbarState are read through getValue at composition time.
     * scaffoldState feeds the card and the gated sections, drawerState feeds the ranking block,
     * and toolbarState is passed on to EventActionsContent.
     */
    public final ValueHolder drawerState;
    public final MultiplayerEvent event;
    public final Navigator navigator;
    public final ValueHolder scaffoldState;
    public final ValueHolder toolbarState;
    public final TrainingViewModel3 viewModel;

    /**
     * The arguments arrive in a different order from the field declarations; the three
     * ValueHolders map, in order, to scaffoldState, drawerState and toolbarState.
     */
    public MultiplayerEventContent2(Navigator navigator, MultiplayerEvent multiplayerEvent, TrainingViewModel3 trainingViewModel3, ArrayList arrayList, ValueHolder valueHolder, ValueHolder valueHolder2, ValueHolder valueHolder3, Context context) {
        this.navigator = navigator;
        this.event = multiplayerEvent;
        this.viewModel = trainingViewModel3;
        this.followers = arrayList;
        this.scaffoldState = valueHolder;
        this.drawerState = valueHolder2;
        this.toolbarState = valueHolder3;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws on a null Integer; only bits 0 and 1 of it are tested below.
        int intValue = (Integer) obj2;
        // The second argument is false only when bits 0-1 equal 2: for example, 2 gives false,
        // while 3 or 0 give true. If r(...) returns false, none of the layout runs and only G() is
        // called.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // Root node: a full-width box whose children are the scroll column, the action content
            // and the toolbar button.
            Modifier rootModifier = SizeKt.fillMaxWidth(companion, 1.0f);
            Alignment topStart = Alignments.Companion.TopStart;
            MeasurePolicy boxPolicy = BoxMeasurePolicyFactory.boxMeasurePolicy(topStart, false);
            long compositeKey = composer.n();
            // Folds the 64-bit key into an int by XOR of its high and low halves; for example,
            // 0x0000000500000003 gives 5 ^ 3 = 6. Each nested node repeats this fold with its own
            // n() value.
            int key = (int) (compositeKey ^ (compositeKey >>> 32));
            CompositionLocalMap layoutDirection = composer.p();
            Modifier composed = ModifierMaterializer.materialize(rootModifier, composer);
            NodeApplier.companion.getClass();
            NodeFactory.Default nodeFactory = NodeApplier.Companion.nodeComposer;
            // When l() returns null, invalidApplier is called and the throw null that follows ends
            // the method with NullPointerException if nothing has thrown yet.
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // All six nodes use this order: C(), then F(nodeFactory) or q() depending on g(), then
            // the setters for measure policy, locals, key, update and modifier. Keep the steps
            // together when editing one node.
            composer.C();
            if (composer.g()) {
                composer.F(nodeFactory);
            } else {
                composer.q();
            }
            NodeApplier.Companion.DensityAction densityAction = NodeApplier.Companion.densityAction;
            ComposerSetters.set(composer, boxPolicy, densityAction);
            NodeApplier.Companion.LayoutDirectionAction layoutDirectionAction = NodeApplier.Companion.layoutDirectionAction;
            ComposerSetters.set(composer, layoutDirection, layoutDirectionAction);
            Integer keyValue = key;
            NodeApplier.Companion.IndexAction indexAction = NodeApplier.Companion.indexAction;
            // Only the root sets the key and runs the update as two calls; the nested nodes do
            // both through NodeIndexSetter.apply.
            ComposerSetters.setKey(composer, keyValue, indexAction);
            NodeApplier.Companion.UpdateAction updateAction = NodeApplier.Companion.updateAction;
            ComposerSetters.update(composer, updateAction);
            NodeApplier.Companion.ViewConfigurationAction viewConfigurationAction = NodeApplier.Companion.viewConfigurationAction;
            ComposerSetters.set(composer, composed, viewConfigurationAction);
            // Full-width column that scrolls vertically, using a scroll state from
            // rememberScrollState with this composer.
            Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(companion, 1.0f), ScrollKt.rememberScrollState(composer), true, true);
            Arrangements.Vertical top = Arrangements.Top;
            Alignment.Horizontal start = Alignments.Companion.Start;
            ColumnMeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.columnMeasurePolicy(top, start, composer, 0);
            long compositeKey2 = composer.n();
            int key2 = (int) (compositeKey2 ^ (compositeKey2 >>> 32));
            CompositionLocalMap layoutDirection2 = composer.p();
            Modifier composed2 = ModifierMaterializer.materialize(scrollModifier, composer);
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(nodeFactory);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, measurePolicy, densityAction);
            ComposerSetters.set(composer, layoutDirection2, layoutDirectionAction);
            NodeIndexSetter.apply(key2, composer, indexAction, composer, updateAction);
            ComposerSetters.set(composer, composed2, viewConfigurationAction);
            // Box with padding values 0f, 0f, 0f and 20f that stacks the thumbnail and the
            // full-width content column.
            Modifier padFourSides = SizeKt.fillMaxWidth(ModifiersKt.padFourSides(companion, 0.0f, 0.0f, 0.0f, 20.0f, 7), 1.0f);
            MeasurePolicy boxPolicy2 = BoxMeasurePolicyFactory.boxMeasurePolicy(topStart, false);
            long compositeKey3 = composer.n();
            int key3 = (int) (compositeKey3 ^ (compositeKey3 >>> 32));
            CompositionLocalMap layoutDirection3 = composer.p();
            Modifier composed3 = ModifierMaterializer.materialize(padFourSides, composer);
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(nodeFactory);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, boxPolicy2, densityAction);
            ComposerSetters.set(composer, layoutDirection3, layoutDirectionAction);
            NodeIndexSetter.apply(key3, composer, indexAction, composer, updateAction);
            ComposerSetters.set(composer, composed3, viewConfigurationAction);
            MultiplayerEvent multiplayerEvent = this.event;
            Video video = multiplayerEvent.getVideo();
            // A null video throws NullPointerException here, before the thumbnail URL is read.
            video.getClass();
            SpeedSettingsKt.showFadeContent(video.getThumbnails().getUrl(), false, composer, 0, 2);
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            ColumnMeasurePolicy measurePolicy3 = ColumnMeasurePolicyFactory.columnMeasurePolicy(top, start, composer, 0);
            long compositeKey4 = composer.n();
            int key4 = (int) (compositeKey4 ^ (compositeKey4 >>> 32));
            CompositionLocalMap layoutDirection4 = composer.p();
            Modifier composed4 = ModifierMaterializer.materialize(fillMaxWidth, composer);
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(nodeFactory);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, measurePolicy3, densityAction);
            ComposerSetters.set(composer, layoutDirection4, layoutDirectionAction);
            NodeIndexSetter.apply(key4, composer, indexAction, composer, updateAction);
            ComposerSetters.set(composer, composed4, viewConfigurationAction);
            // Inner column with padding values 16f, 54f, 16f and 0f, holding everything from the
            // title through the followers section.
            Modifier padFourSides2 = ModifiersKt.padFourSides(SizeKt.fillMaxHeight(companion, 1.0f), 16.0f, 54.0f, 16.0f, 0.0f, 8);
            ColumnMeasurePolicy measurePolicy4 = ColumnMeasurePolicyFactory.columnMeasurePolicy(top, start, composer, 0);
            long compositeKey5 = composer.n();
            int key5 = (int) (compositeKey5 ^ (compositeKey5 >>> 32));
            CompositionLocalMap layoutDirection5 = composer.p();
            Modifier composed5 = ModifierMaterializer.materialize(padFourSides2, composer);
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(nodeFactory);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, measurePolicy4, densityAction);
            ComposerSetters.set(composer, layoutDirection5, layoutDirectionAction);
            NodeIndexSetter.apply(key5, composer, indexAction, composer, updateAction);
            ComposerSetters.set(composer, composed5, viewConfigurationAction);
            // Title text from a string id, styled with titleMedium from the Typography read
            // through LocalTypography.local.
            String e = StringResolver.getString(composer, 2132018483);
            TextStyle textStyle = ((Typography) composer.O(LocalTypography.local)).titleMedium;
            long j = Color2.DEFAULT;
            TextComposable.text(e, SizeKt.fillMaxHeight(companion, 1.0f), j, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, textStyle, composer, 432, 0, 130040);
            SpacerComposable.Spacer(SizeKt.height(companion, 48.0f), composer);
            ValueHolder valueHolder = this.scaffoldState;
            // The event card receives the current scaffoldState value; the same holder later gates
            // the followers, loading and action content.
            TrainingComposablesKt.EventCard(multiplayerEvent, (AsyncState) valueHolder.getValue(), composer, 0);
            SpacerComposable.Spacer(SizeKt.height(companion, 32.0f), composer);
            String e2 = StringResolver.getString(composer, 2132017425);
            PaddingValuesImpl paddingValues = ModifiersKt.paddingValues(0.0f, 16.0f, 1);
            boolean contains = Lists.listOf(new MultiplayerEvent.TargetType[]{MultiplayerEvent.TargetType.SPECIFIC_FOLLOWERS,
                    MultiplayerEvent.TargetType.SELF}).contains(multiplayerEvent.getTarget());
            Navigator navigator = this.navigator;
            ArrayList arrayList = this.followers;
            Object empty = Composer.Companion.a;
            // Example: target SELF with 50 followers gets a FollowersListAction; with 51
            // followers, or with any other target, AuthorRow receives null.
            Function0 function0;
            // The followers shortcut is only offered for small, follower-targeted events
            if (contains && arrayList.size() <= 50) {
                composer.N(349270767);
                // A new FollowersListAction is created only when M or z report a change in
                // navigator or followers, or when y() returns the Companion.a marker; otherwise
                // the value from y() is reused.
                boolean changed = composer.M(navigator) | composer.z(arrayList);
                Object rememberedValue = composer.y();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new FollowersListAction(navigator, arrayList);
                    composer.s(rememberedValue);
                }
                function0 = (Function0) rememberedValue;
                composer.H();
            } else {
                // This branch still calls N and then H with its own key, so both branches keep the
                // same call shape.
                composer.N(349873469);
                composer.H();
                function0 = null;
            }
            ComposeScreens.AuthorRow(e2, null, function0, 0L, paddingValues, null, null, false, null, composer, 24576, 490);
            AsyncState contentState = AsyncState.ContentState.INSTANCE;
            // The follower list appears through showContentOrEmpty and a loading placeholder
            // through showLoading, both driven by the same scaffoldState value.
            contentState.showContentOrEmpty((AsyncState) valueHolder.getValue(), ComposableLambdaKt.composableLambda(composer, -420533098, true, new EventFollowersContent(multiplayerEvent, arrayList)), composer, 432);
            contentState.showLoading((AsyncState) valueHolder.getValue(), HashStages.hashStage2, composer, 432);
            SpacerComposable.Spacer(SizeKt.height(companion, 24.0f), composer);
            // Matches the C() of the padded inner column; the ranking and training sections below
            // sit in the full-width column outside it.
            composer.t();
            TrainingViewModel3 trainingViewModel3 = this.viewModel;
            // Ranking block fed by viewModelState and the drawerState value, with title and
            // content lambdas that both receive the navigator and the event.
            RankingContainer.show(trainingViewModel3.viewModelState, (AsyncState) drawerState.getValue(), ComposableLambdaKt.composableLambda(composer, 1625539593, true, new EventRankingTitle(navigator, multiplayerEvent)),
                    ComposableLambdaKt.composableLambda(composer, 1956260906, true, new EventRankingContent(navigator, multiplayerEvent)), null, HashStages.hashStage3, composer, 200064, 16);
            // Column for the training section, with padding values 16f, 0f, 16f and 70f.
            Modifier padFourSides3 = ModifiersKt.padFourSides(SizeKt.fillMaxHeight(companion, 1.0f), 16.0f, 0.0f, 16.0f, 70.0f, 2);
            ColumnMeasurePolicy measurePolicy5 = ColumnMeasurePolicyFactory.columnMeasurePolicy(top, start, composer, 0);
            long compositeKey6 = composer.n();
            int key6 = (int) (compositeKey6 ^ (compositeKey6 >>> 32));
            CompositionLocalMap layoutDirection6 = composer.p();
            Modifier composed6 = ModifierMaterializer.materialize(padFourSides3, composer);
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(nodeFactory);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, measurePolicy5, densityAction);
            ComposerSetters.set(composer, layoutDirection6, layoutDirectionAction);
            NodeIndexSetter.apply(key6, composer, indexAction, composer, updateAction);
            ComposerSetters.set(composer, composed6, viewConfigurationAction);
            SpacerComposable.Spacer(SizeKt.height(companion, 24.0f), composer);
            ComposeScreens.AuthorRow(StringResolver.getString(composer, 2132019474), null, null, 0L, ModifiersKt.paddingValues(0.0f, 16.0f, 1), null, null, false, null, composer, 24576, 494);
            Palette palette = Palette.DEFAULT;
            Video video2 = multiplayerEvent.getVideo();
            video2.getClass();
            // A null video throws before conversion; the card shows the event as converted by
            // toTrainingState.
            TrainingState trainingState = multiplayerEvent.toTrainingState(video2);
            // EventTrainingClick is created only when M or z report a change in navigator or
            // event, or when y() yields the marker.
            boolean z = composer.M(navigator) | composer.z(multiplayerEvent);
            Object rememberedValue2 = composer.y();
            if (z || rememberedValue2 == empty) {
                rememberedValue2 = new EventTrainingClick(navigator, multiplayerEvent);
                composer.s(rememberedValue2);
            }
            TrainingCardViews.drawCard(null, palette, trainingState, 0, false, false, 0L, 0L, 0L, (Function1) rememberedValue2, composer, 560, 0, 1017);
            SpacerComposable.Spacer(SizeKt.height(companion, 24.0f), composer);
            ComposeScreens.AuthorRow(StringResolver.getString(composer, 2132018565), null, null, 0L, ModifiersKt.paddingValues(0.0f, 16.0f, 1), null, null, false, null, composer, 24576, 494);
            // Three TitleText rows, each given a pair of fixed ids.
            TrainingComposablesKt.TitleText(2131231809, 2132019043, composer, 0);
            TrainingComposablesKt.TitleText(2131232145, 2132019045, composer, 0);
            TrainingComposablesKt.TitleText(2131232140, 2132019044, composer, 0);
            // Weighted spacer (1f, true) placed last in the training column.
            SpacerComposable.Spacer(new WeightModifier(1.0f, true), composer);
            // These four t() calls, together with the final one, match the six C() calls in
            // reverse order: training column, full-width column, stacking box, scroll column.
            // Adding or removing a nested node means adding or removing one of each.
            composer.t();
            composer.t();
            composer.t();
            composer.t();
            // The action content is placed in the root box after the scroll column and is shown
            // only through showContentOrEmpty with the scaffoldState value.
            contentState.showContentOrEmpty((AsyncState) valueHolder.getValue(), ComposableLambdaKt.composableLambda(composer, 1761700974, true, new EventActionsContent(this.toolbarState, navigator, multiplayerEvent, trainingViewModel3, this.context)), composer, 432);
            // SimpleLambda(1) has no inputs, so it is created only when y() returns the marker and
            // reused after that.
            Object rememberedValue3 = composer.y();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new SimpleLambda(1);
                composer.s(rememberedValue3);
            }
            ButtonsKt.ToolbarIconButton(navigator, (Function0) rememberedValue3, false, composer, 432, 0);
            // Matches the root box's C().
            composer.t();
        } else {
            // Skip path: no layout is emitted and only G() runs.
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
