/*
 * Draws an event card: a fixed-width, bordered, rounded card whose click runs a ModerationAction
 * built from onClick and the state. Inside it are the event image under a vertical gradient and a
 * padded column holding a date row and, for statuses other than COMPLETED, a status label. At the
 * bottom of the column sits a row with the logo and the uppercased title, optionally preceded by a
 * badge label. At the end the method registers an EventCardUpdate carrying its arguments.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.compose.R;
import com.jalrilia.challenge.EventUIState;

import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class EventCardKt {
    /**
     * The incoming modifier is never read; when the body runs it is overwritten, and the
     * overwritten value is what EventCardUpdate captures.
     */
    public static final void renderEventCard(Modifier modifier, final EventUIState state, final Function1 onClick, androidx.compose.runtime.a composer, final int i) {
        state.getClass();
        // Title and status are read once here and reused by the branches below.
        String titleEvent = state.titleEvent;
        ActivityStatus eventStatus = state.status;
        onClick.getClass();
        androidx.compose.runtime.c composerImpl = composer.j(355476147);
        Applier2 applier = composerImpl.a_4;
        // Worked example with i = 0: both z checks true gives 0|6|32|256 = 294, and both false
        // gives 0|6|16|128 = 150; bits 32 or 16 come from state, and 256 or 128 from onClick.
        int dirty = i | 6 | (composerImpl.z(state) ? 32 : 16) | (composerImpl.z(onClick) ? 256 : 128);
        // dirty & 0x93 equals 146 only when bits 0x80, 0x10 and 0x02 are set and 0x01 is clear:
        // 150 & 0x93 = 146 makes the second argument false, while 294 & 0x93 = 2 makes it true.
        if (composerImpl.r(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier.Companion modifier2 = Modifier.Companion;
            Modifier modifier3 = SizeModifiers.width(modifier2, 328.0f);
            Context context = (Context) composerImpl.O(CompositionLocalsKt.LocalContext);
            // Width 328 is applied, then width 312 on top of it, then sizeIn with 184 and 336, and
            // a border of 4 on a rounded shape with corner 8.
            Modifier elevated = BorderModifiers.border(SizeModifiers.sizeIn(SizeModifiers.width(modifier3, 312.0f), 184.0f, 336.0f), 4.0f, DpConverter.roundedCornerShape(8.0f), false, 28);
            StateFactory appColors = AppColorsProvider.LocalAppColors;
            // The card color comes from the app colors local, and the background then goes through
            // MatrixUtils.withColorFilter with the same corner-8 shape.
            Modifier padding = MatrixUtils.withColorFilter(Backgrounds.background(elevated, ((Spacing) composerImpl.O(appColors)).cardBackground, DpValues.defaultShape), DpConverter.roundedCornerShape(8.0f));
            // Example: with dirty 294, 294 & 0x380 = 256 gives 1 and 294 & 0x70 = 32 gives 1; with
            // 150 the masks give 128 and 16, so onClickChanged is 0 and the state part then rests
            // on a fresh z(state).
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            int changed = ((dirty & 0x70) != 32 && !composerImpl.z(state) ? 0 : 1) | onClickChanged;
            Object rememberedValue = composerImpl.y();
            // A new ModerationAction is made and passed to s only when a flag is set or y()
            // returned a_2.a; otherwise the object from y() is reused, so clickable gets the same
            // instance.
            if (changed != 0 || rememberedValue == androidx.compose.runtime.a.a_2.a) {
                rememberedValue = new ModerationAction(0, onClick, state);
                composerImpl.s(rememberedValue);
            }
            Modifier clickable = ClickableModifiers.clickable(padding, false, null, null, (Function0) rememberedValue, 15);
            LayoutPolicy boxPolicy = ColumnMeasurePolicyFactory.measurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composerImpl.T;
            // Folds the 64-bit T into an int by XOR-ing its high and low halves:
            // 0x0000000100000002 becomes 1 ^ 2 = 3. The same fold repeats for every node below.
            int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
            ComposerScope localMap = composerImpl.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, clickable);
            NodeApplier.Companion.getClass();
            DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
            // A null applier ends the call with an exception, through invalidApplier or the throw
            // null after it; the same guard comes before every node start.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(defaultNodeFactory);
            } else {
                composerImpl.q();
            }
            // Five setters follow each node start in a fixed order: policy, local map, key, check,
            // then the materialized modifier; later nodes do the key and check steps together in
            // bindSlots.
            ComposerSetters.set(composerImpl, boxPolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composerImpl, localMap, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setValue(composerImpl, Integer.valueOf(compositeKey), NodeApplier.Companion.indexAction);
            ComposerSetters.check(composerImpl, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composerImpl, materialized, NodeApplier.Companion.viewConfigurationAction);
            String imageUrl = state.imageUrl;
            String imageDescription = StringResolver.resolve(composerImpl, 2132018522);
            // The image is 152 tall and full width, and is scaled by 1.6 on both axes on top of
            // that size.
            Modifier imageModifier = GraphicsModifiers.scale(SizeModifiers.fillMaxWidth(SizeModifiers.height(modifier2, 152.0f), 1.0f), 1.6f, 1.6f);
            DialogDefaults2 contentScale = DialogDefaults2.Companion.defaultScale;
            // Only this branch reassigns the parameter, so a skipped pass leaves the caller's
            // modifier in place for EventCardUpdate.
            modifier = modifier3;
            AsyncImages.AsyncImage(imageUrl, imageModifier, 0L, imageDescription, null, null, contentScale, composerImpl, 1572912, 52);
            // Gradient overlay that fades the image into the card background
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
            long defaultColor = Color2.DEFAULT;
            // Stops: Color2.DEFAULT at 0 and 0.4, and the card background at 0.7 and 1.0, so the
            // blend into the card color happens between 40% and 70% of the height.
            Pair pair = new Pair(Float.valueOf(0.0f), new Color2(defaultColor));
            Pair pair2 = new Pair(Float.valueOf(0.4f), new Color2(defaultColor));
            long cardBackground = ((Spacing) composerImpl.O(appColors)).cardBackground;
            Pair pair3 = new Pair(Float.valueOf(0.7f), new Color2(cardBackground));
            long cardBackground2 = ((Spacing) composerImpl.O(appColors)).cardBackground;
            Pair pair4 = new Pair(Float.valueOf(1.0f), new Color2(cardBackground2));
            SpacerComposable.Spacer(Backgrounds.background(fillMaxWidth, GradientBrushes.verticalGradient(new Pair[]{pair, pair2, pair3, pair4}, composerImpl)), composerImpl);
            // The column fills the height, is padded by the spacing token for 16 and spaces its
            // items by 8; horizontalBias is reused later by the badge box.
            Modifier padding2 = ModifiersKt.padAll(SizeModifiers.fillMaxHeight(modifier2, 1.0f), SpacingTokens.getSpacing(composerImpl, 16));
            ArrangementSpec.ArrangementSpacing spacing = new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec());
            AlignmentBias.Horizontal horizontalBias = Alignment.Companion.getStart();
            RowLayoutResult layout = BoxAlignmentCache.rememberAlignment(spacing, horizontalBias, composerImpl, 6);
            long keyHash2 = composerImpl.T;
            int compositeKey2 = (int) (keyHash2 ^ (keyHash2 >>> 32));
            ComposerScope localMap2 = composerImpl.U();
            Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, padding2);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(defaultNodeFactory);
            } else {
                composerImpl.q();
            }
            ComposerSetters.set(composerImpl, layout, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composerImpl, localMap2, NodeApplier.Companion.layoutDirectionAction);
            ComposeSlotBinder.bindSlots(compositeKey2, composerImpl, NodeApplier.Companion.indexAction, composerImpl, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composerImpl, materialized2, NodeApplier.Companion.viewConfigurationAction);
            // Date row: full height, spacings of 8 and 16, and content from ChallengeDateLabel
            // with the state and the context read earlier.
            LayoutComposables.layoutWith(SizeModifiers.fillMaxHeight(modifier2, 1.0f), new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec()), new ArrangementSpec.ArrangementSpacing(16.0f, true, new HorizontalRowSpec()), null, 0, 0, ComposeLambdas.composableLambda(-1263951566, new ChallengeDateLabel(state, context), composerImpl), composerImpl, 1573302, 56);
            // COMPLETED gets no status label. UPCOMING uses its own string and upcomingColor, and
            // every other status uses R.string.in_progress and inProgressColor. The empty
            // COMPLETED branch still calls N with its own constant and then Z(false).
            if (eventStatus != ActivityStatus.COMPLETED) {
                composerImpl.N(-1035022963);
                IconLabelComposables.IconLabel(null, StatusTextHelpers.resolveStatusText(composerImpl, eventStatus == ActivityStatus.UPCOMING ? -1034890407 : -1034801344, eventStatus == ActivityStatus.UPCOMING ? 2132018582 : R.string.in_progress, composerImpl, false), eventStatus == ActivityStatus.UPCOMING ? ColorScheme3.upcomingColor : ColorScheme3.inProgressColor, Color2.PRIMARY, null, null, composerImpl, 3072, 49);
                composerImpl.Z(false);
            } else {
                composerImpl.N(-1034471349);
                composerImpl.Z(false);
            }
            // A weight-1 spacer takes the rest of the column's height, which pushes the logo row
            // to the bottom.
            SpacerComposable.Spacer(new LayoutWeight(1.0f, true), composerImpl);
            // The bottom row uses intrinsic Max height, spacing of 8 and bottom alignment.
            Modifier intrinsicHeight = IntrinsicModifiers.intrinsicHeight(modifier2, IntrinsicSizeMode.Max);
            LayoutCache style = ComposeStyleCache.rememberStyle(new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec()), Alignment.Companion.getBottom(), composerImpl, 54);
            long keyHash3 = composerImpl.T;
            int compositeKey3 = (int) (keyHash3 ^ (keyHash3 >>> 32));
            ComposerScope localMap3 = composerImpl.U();
            Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, intrinsicHeight);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(defaultNodeFactory);
            } else {
                composerImpl.q();
            }
            ComposerSetters.set(composerImpl, style, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composerImpl, localMap3, NodeApplier.Companion.layoutDirectionAction);
            ComposeSlotBinder.bindSlots(compositeKey3, composerImpl, NodeApplier.Companion.indexAction, composerImpl, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composerImpl, materialized3, NodeApplier.Companion.viewConfigurationAction);
            // The logo is a 72 square scaled by 0.8, and it uses the same content scale as the
            // event image.
            LogoImages.LogoImage(state.logoUrl, null, SharingStartedPolicy.scaleBy(SizeModifiers.size(modifier2, 72.0f), 0.8f), null, contentScale, null, composerImpl, 1573296, 1976);
            // With showBadge, a box holds an uppercased icon label followed by the uppercased
            // title; without it, a box places the title alone at bottom-start. Both branches close
            // with Z(true) and then Z(false).
            if (state.showBadge) {
                composerImpl.N(152107531);
                Modifier fillMaxSize = SizeModifiers.fillMaxSize(modifier2, 1.0f);
                RowLayoutResult layout2 = BoxAlignmentCache.rememberAlignment(ArrangementSpec.Start, horizontalBias, composerImpl, 54);
                long keyHash4 = composerImpl.T;
                int compositeKey4 = (int) (keyHash4 ^ (keyHash4 >>> 32));
                ComposerScope localMap4 = composerImpl.U();
                Modifier materialized4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.C();
                if (composerImpl.S) {
                    composerImpl.F(defaultNodeFactory);
                } else {
                    composerImpl.q();
                }
                ComposerSetters.set(composerImpl, layout2, NodeApplier.Companion.densityAction);
                ComposerSetters.set(composerImpl, localMap4, NodeApplier.Companion.layoutDirectionAction);
                ComposeSlotBinder.bindSlots(compositeKey4, composerImpl, NodeApplier.Companion.indexAction, composerImpl, NodeApplier.Companion.applyCheckAction);
                ComposerSetters.set(composerImpl, materialized4, NodeApplier.Companion.viewConfigurationAction);
                Integer iconRes = 2131231959;
                String label = StringResolver.resolve(composerImpl, 2132018363);
                // Locale.ROOT makes the uppercasing independent of the device language; under a
                // Turkish locale, for example, i would become a dotted capital I.
                Locale locale = Locale.ROOT;
                String upperCase = label.toUpperCase(locale);
                upperCase.getClass();
                IconLabelComposables.IconLabel(iconRes, upperCase, Color2.PRIMARY, Color2.SECONDARY, IntWrapper.Center, null, composerImpl, 28032, 32);
                String upperCase2 = titleEvent.toUpperCase(locale);
                upperCase2.getClass();
                AppTypography typography = (AppTypography) composerImpl.O(LocalTypography.local);
                TextComposable.Text(upperCase2, null, ((Spacing) composerImpl.O(appColors)).titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, typography.labelMedium, composerImpl, 0, 24960, 110586);
                composerImpl.Z(true);
                composerImpl.Z(false);
            } else {
                composerImpl.N(153137847);
                Modifier fillMaxSize2 = SizeModifiers.fillMaxSize(modifier2, 1.0f);
                LayoutPolicy titlePolicy = ColumnMeasurePolicyFactory.measurePolicy(Alignment.Companion.getBottomStart(), false);
                long keyHash5 = composerImpl.T;
                int compositeKey5 = (int) (keyHash5 ^ (keyHash5 >>> 32));
                ComposerScope localMap5 = composerImpl.U();
                Modifier materialized5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize2);
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.C();
                if (composerImpl.S) {
                    composerImpl.F(defaultNodeFactory);
                } else {
                    composerImpl.q();
                }
                ComposerSetters.set(composerImpl, titlePolicy, NodeApplier.Companion.densityAction);
                ComposerSetters.set(composerImpl, localMap5, NodeApplier.Companion.layoutDirectionAction);
                ComposeSlotBinder.bindSlots(compositeKey5, composerImpl, NodeApplier.Companion.indexAction, composerImpl, NodeApplier.Companion.applyCheckAction);
                ComposerSetters.set(composerImpl, materialized5, NodeApplier.Companion.viewConfigurationAction);
                String upperCase3 = titleEvent.toUpperCase(Locale.ROOT);
                upperCase3.getClass();
                AppTypography typography2 = (AppTypography) composerImpl.O(LocalTypography.local);
                TextComposable.Text(upperCase3, null, ((Spacing) composerImpl.O(appColors)).titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, typography2.labelMedium, composerImpl, 0, 24960, 110586);
                composerImpl.Z(true);
                composerImpl.Z(false);
            }
            ComposeTracing.endTrace(composerImpl, true, true, true);
        } else {
            // When the check above fails, nothing is drawn and modifier keeps the value the caller
            // passed.
            composerImpl.G();
        }
        // A null result from b0() skips registration; otherwise its d field gets an
        // EventCardUpdate holding modifier as reassigned above, state, onClick and i.
        androidx.compose.runtime.f scope = composerImpl.b0();
        if (scope == null) {
            return;
        }
        scope.d = new EventCardUpdate(modifier, state, onClick, i);
    }
}
