/*
 * Composes a clickable training card from a TrainingState. An outer column holds an image box and
 * a stats row. The box layers the picture, a vertical gradient, a header row with avatar, user
 * name and sport label, a bottom-aligned title and, when compact, a titled icon. The stats row
 * shows duration and elevation around a thin divider. invoke emits every layout node through the
 * Composer node calls directly, so starts and ends must stay nested and balanced. onClick is
 * wrapped once in a remembered ActionRunner7 and reused while unchanged.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.jalrilia.HomeScreenKt;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.training.user.UserObject;

import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class TrainingCardContent2 implements Function3 {
    /**
     * Reaches the clickable modifier only through the remembered ActionRunner7 wrapper, never
     * directly.
     */
    public final Function0 onClick;
    /**
     * When true, a TitledIcon is emitted in the image box after the title column; when false, an
     * empty replace group with another key takes its place.
     */
    public final boolean compact;
    public final TrainingState state;

    public TrainingCardContent2(Function0 onClick, TrainingState state, boolean compact) {
        this.onClick = onClick;
        this.state = state;
        this.compact = compact;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Compose passes the layout scope, the composer and a changed-flags integer; the scope is
        // only null-checked and never used for layout.
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        layoutScope.getClass();
        // With i = 16 the first argument is false, so the body runs only if the composer declines
        // to skip; i = 17 or i = 0 passes true and the body always runs.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillSize = PaddingModifier.fillMaxSize(companion, 1.0f);
            // contentColor is shared by the card background and the name and title text.
            long contentColor = Color2.PRIMARY_CONTENT;
            Modifier background = Backgrounds.background(fillSize, contentColor, DpValues.RECTANGLE);
            Function0 function0 = this.onClick;
            // The click wrapper is kept between calls. It is rebuilt only when onClick changed or
            // the slot holds Composer.Companion.getEmpty(), so an unchanged onClick keeps the same
            // instance.
            boolean changed = composer.changed(function0);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionRunner7(function0, 0);
                composer.updateRememberedValue(remembered);
            }
            // Clickable sits on the outer column's modifier, so a tap anywhere on the card, stats
            // row included, reaches onClick.
            Modifier clickable = ClickModifiers.clickable(background, false, null, null, (Function0) remembered, 15);
            ArrangementSpec.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            AlignmentBias.Horizontal startAlignment = Alignment2.Defaults.START;
            // The outer column stacks its children from the top and aligns them to the start.
            ColumnPolicy cardPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            long cardKey = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash to an int by XOR of its high and low halves;
            // 0x0000000100000002 gives 1 XOR 2 = 3. Every node repeats this fold.
            int cardCompositeKey = (int) (cardKey ^ cardKey >>> 32);
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each node checks for an applier before emitting; if invalidApplier returns, throw
            // null raises NullPointerException, so no node is ever emitted without one.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Each composer.startReusableNode() in this method is balanced by one later composer.endNode(), nested like
            // the layout itself. There are eight of each, so adding or removing a node means
            // adding or removing both calls.
            composer.startReusableNode();
            // While inserting, the node is created from ComposeUiNode's constructor; on
            // recomposition the existing node is reused through useNode.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // applyDensity sets the measure policy, applyLayoutDirection the resolved composition
            // locals, applyIndex the composite key hash and applyViewConfiguration the modifier;
            // all eight nodes reuse these four setters.
            kotlin.jvm.functions.Function2 applyDensity = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composer, cardPolicy, applyDensity);
            kotlin.jvm.functions.Function2 applyLayoutDirection = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer, cardLocals, applyLayoutDirection);
            kotlin.jvm.functions.Function2 applyIndex = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer, Integer.valueOf(cardCompositeKey), applyIndex);
            DeactivatedNodeCheck checkDeactivated = DeactivatedNodeCheck.INSTANCE;
            // The outer node runs the deactivation check through ComposerSetters.reconcile; inner
            // nodes combine the key update and this check in ComposeUpdater.setKeyAndCheck.
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 applyViewConfiguration = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer, cardModifier, applyViewConfiguration);
            // Image box: full width, height 210, clipped to a rounded corner shape of 8; its
            // children overlap, aligned to the top start.
            Modifier imageBox = MatrixUtils.clip(PaddingModifier.fillMaxWidth(PaddingModifier.height(companion, 210.0f), 1.0f), DpConverter.roundedCornerShape(8.0f));
            LayoutPolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.Defaults.TOP_START, false);
            long boxKey = composer.getCompositeKeyHashCode();
            int boxCompositeKey = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, imageBox);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, boxPolicy, applyDensity);
            ComposerSetters.set(composer, boxLocals, applyLayoutDirection);
            ComposeUpdater.setKeyAndCheck(boxCompositeKey, composer, applyIndex, composer, checkDeactivated);
            ComposerSetters.set(composer, boxModifier, applyViewConfiguration);
            // imageUrl feeds the picture, and user feeds the avatar and the name below.
            TrainingState trainingState = state;
            String imageUrl = trainingState.imageUrl;
            UserObject userObject = trainingState.user;
            // The picture fills the box, uses the same rounded clip and is passed through
            // ModifierHelpers.scale with 1.5 on both axes.
            AlertDialogComponent.image(imageUrl, null, ModifierHelpers.scale(MatrixUtils.clip(PaddingModifier.fillMaxSize(companion, 1.0f), DpConverter.roundedCornerShape(8.0f)), 1.5f, 1.5f), null, null, null, composer, 48, 2040);
            Modifier gradientModifier = PaddingModifier.fillMaxSize(companion, 1.0f);
            Color2 startColor = new Color2(Color2.GRADIENT_START);
            // Drawn after the picture, the gradient lies on top of it; its stops run from
            // GRADIENT_START at 0 to GRADIENT_END at 1.
            GradientBrushes.INSTANCE.gradientBox(gradientModifier, new Pair[]{new Pair(Float.valueOf(0.0f), startColor), new Pair(Float.valueOf(1.0f), new Color2(ColorScheme3.GRADIENT_END))}, composer, 390, 0);
            Modifier headerModifier = ModifiersKt.padding(PaddingModifier.fillMaxSize(companion, 1.0f), 8.0f);
            ArrangementSpec.HorizontalOrVertical spaceBetween = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            AlignmentBias.Vertical centerVertically = Alignment2.Defaults.CENTER_VERTICALLY;
            // Header row: space-between places the user row at the start and the sport label at
            // the end, both centred vertically.
            LayoutCache headerPolicy = ComposeStyleCache.rowPolicy(spaceBetween, centerVertically, composer, 54);
            long headerKey = composer.getCompositeKeyHashCode();
            int headerCompositeKey = (int) (headerKey ^ headerKey >>> 32);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, headerPolicy, applyDensity);
            ComposerSetters.set(composer, headerLocals, applyLayoutDirection);
            ComposeUpdater.setKeyAndCheck(headerCompositeKey, composer, applyIndex, composer, checkDeactivated);
            ComposerSetters.set(composer, headerNodeModifier, applyViewConfiguration);
            ArrangementSpec.Horizontal startArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            LayoutCache userRowPolicy = ComposeStyleCache.rowPolicy(startArrangement, centerVertically, composer, 48);
            long userRowKey = composer.getCompositeKeyHashCode();
            int userRowCompositeKey = (int) (userRowKey ^ userRowKey >>> 32);
            CompositionLocalMap userRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier userRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, userRowPolicy, applyDensity);
            ComposerSetters.set(composer, userRowLocals, applyLayoutDirection);
            ComposeUpdater.setKeyAndCheck(userRowCompositeKey, composer, applyIndex, composer, checkDeactivated);
            ComposerSetters.set(composer, userRowModifier, applyViewConfiguration);
            // The avatar counts as the current user's only when a user context is provided and
            // isCurrentUser accepts the id; a null user passes -1, and a null context gives false.
            UserContext userContext = (UserContext) composer.consume(HomeScreenKt.getLocalUserContext());
            AvatarCompose.AvatarImage(null, userObject, userContext != null && userContext.isCurrentUser(userObject != null ? userObject.getId() : -1), 0L, 0.0f, false, composer, 64, 57);
            Modifier nameModifier = ModifiersKt.padding(companion, 8.0f);
            // A missing user or a null username shows an empty string rather than failing.
            String username = userObject != null ? userObject.getUsername() : null;
            if (username == null) {
                username = "";
            }
            TextComposable.text(username, nameModifier, contentColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 262136);
            // Balances the user row's composer.startReusableNode(); the avatar and the name are its only children.
            composer.endNode();
            // The sport label is the header row's second child, emitted after the user row closes.
            TrainingUi.SportVideoLabel(trainingState.sport.label, trainingState.country, 0.0f, composer, 64, 4);
            // Balances the header row's composer.startReusableNode().
            composer.endNode();
            Modifier titleColumnModifier = PaddingModifier.fillMaxSize(companion, 1.0f);
            // Title column: fills the box and arranges its content from the bottom, so the title
            // sits at the box's lower edge.
            ColumnPolicy titleColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getBottom(), startAlignment, composer, 6);
            long titleKey = composer.getCompositeKeyHashCode();
            int titleCompositeKey = (int) (titleKey ^ titleKey >>> 32);
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, titleColumnModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, titleColumnPolicy, applyDensity);
            ComposerSetters.set(composer, titleLocals, applyLayoutDirection);
            ComposeUpdater.setKeyAndCheck(titleCompositeKey, composer, applyIndex, composer, checkDeactivated);
            ComposerSetters.set(composer, titleNodeModifier, applyViewConfiguration);
            TextComposable.text(trainingState.title, PaddingModifier.fillMaxWidth(ModifiersKt.paddingSymmetric(companion, 8.0f, 16.0f), 1.0f), contentColor, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 2, false, 2, 0, null, null, composer, 432, 24960, 240632);
            // Balances the title column's composer.startReusableNode().
            composer.endNode();
            // The two replace groups use different keys, so toggling compact between compositions
            // swaps the group content instead of mismatching slots; the non-compact group emits
            // nothing.
            if (this.compact) {
                composer.startReplaceGroup(709481945);
                ComposeIconsKt.TitledIcon(0.0f, 0.0f, 0L, 0L, composer, 0, 15);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(709536722);
                composer.endReplaceGroup();
            }
            // Closes the image box; the title column and the optional icon are its last children.
            composer.endNode();
            // Stats row: full width, height 50, children spaced evenly and centred vertically:
            // duration row, divider, elevation row.
            Modifier statsModifier = PaddingModifier.fillMaxWidth(PaddingModifier.height(companion, 50.0f), 1.0f);
            LayoutCache statsPolicy = ComposeStyleCache.rowPolicy(ArrangementSpec.SPACE_EVENLY, centerVertically, composer, 54);
            long statsKey = composer.getCompositeKeyHashCode();
            int statsCompositeKey = (int) (statsKey ^ statsKey >>> 32);
            CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
            Modifier statsNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, statsModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, statsPolicy, applyDensity);
            ComposerSetters.set(composer, statsLocals, applyLayoutDirection);
            ComposeUpdater.setKeyAndCheck(statsCompositeKey, composer, applyIndex, composer, checkDeactivated);
            ComposerSetters.set(composer, statsNodeModifier, applyViewConfiguration);
            LayoutCache durationRowPolicy = ComposeStyleCache.rowPolicy(startArrangement, centerVertically, composer, 48);
            long durationKey = composer.getCompositeKeyHashCode();
            int durationCompositeKey = (int) (durationKey ^ durationKey >>> 32);
            CompositionLocalMap durationLocals = composer.getCurrentCompositionLocalMap();
            Modifier durationRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, durationRowPolicy, applyDensity);
            ComposerSetters.set(composer, durationLocals, applyLayoutDirection);
            ComposeUpdater.setKeyAndCheck(durationCompositeKey, composer, applyIndex, composer, checkDeactivated);
            ComposerSetters.set(composer, durationRowModifier, applyViewConfiguration);
            // Both stat icons are tinted with SECONDARY_CONTENT, the same colour as the stat text.
            Painter clockIcon = PainterResources_androidKt.painterResource(R.drawable.baseline_access_time_white_24dp, composer, 0);
            long statColor = Color2.SECONDARY_CONTENT;
            TintFilter clockTint = new TintFilter(statColor, 5);
            ImageComposables.image(clockIcon, null, PaddingModifier.size(companion, 24.0f), null, null, 0.0f, clockTint, composer, 1573304, 56);
            // Only null-checks the getInstance result; the duration text comes from the static
            // AppSettings2.formatDuration with the state's duration and true.
            AppSettings2 settings = AppSettings2.getInstance();
            int duration = trainingState.duration;
            settings.getClass();
            TextComposable.text(AppSettings2.formatDuration(duration, true), ModifiersKt.padding(companion, 8.0f), statColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 262136);
            // Balances the duration row's composer.startReusableNode().
            composer.endNode();
            // Divider between the stats: a spacer of width 1 filling the row height, painted with
            // Color2.DIVIDER.
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.width(PaddingModifier.fillMaxHeight(Backgrounds.background(companion, Color2.DIVIDER, DpValues.RECTANGLE), 1.0f), 1.0f), composer, 0);
            LayoutCache elevationRowPolicy = ComposeStyleCache.rowPolicy(startArrangement, centerVertically, composer, 48);
            long elevationKey = composer.getCompositeKeyHashCode();
            int elevationCompositeKey = (int) (elevationKey ^ elevationKey >>> 32);
            CompositionLocalMap elevationLocals = composer.getCurrentCompositionLocalMap();
            Modifier elevationRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, elevationRowPolicy, applyDensity);
            ComposerSetters.set(composer, elevationLocals, applyLayoutDirection);
            ComposeUpdater.setKeyAndCheck(elevationCompositeKey, composer, applyIndex, composer, checkDeactivated);
            ComposerSetters.set(composer, elevationRowModifier, applyViewConfiguration);
            Painter elevationIcon = PainterResources_androidKt.painterResource(R.drawable.baseline_filter_hdr_white_24, composer, 0);
            TintFilter elevationTint = new TintFilter(statColor, 5);
            ImageComposables.image(elevationIcon, null, PaddingModifier.size(companion, 24.0f), null, null, 0.0f, elevationTint, composer, 1573304, 56);
            AppSettings2 settings2 = AppSettings2.getInstance();
            int elevation = trainingState.elevation;
            settings2.getClass();
            // The elevation text comes from AppSettings2.formatElevation applied to the state's
            // elevation.
            TextComposable.text(AppSettings2.formatElevation(elevation), ModifiersKt.padding(companion, 8.0f), statColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 262136);
            // Closes the elevation row.
            composer.endNode();
            // Closes the stats row.
            composer.endNode();
            // Closes the outer card column, the last of the eight nodes opened in this method.
            composer.endNode();
        } else {
            // When skipping, the composer keeps the card emitted earlier and none of the fields
            // are read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
