/*
 * Draws either a multiplayer event's detail layout or a screen's content from one Function2,
 * depending on the mode the constructor sets. The constructor taking an event and an async state
 * sets mode 0. In that mode invoke emits nested layout nodes: an outer column, then a header
 * column with a row of icon, avatar and author name plus a centred text, then a details column
 * with a labelled row and two header texts for the video's duration and distance. The constructor
 * taking a screen scope and a composable lambda sets mode 1, which hands both to
 * ComposeUtils.screenContent. The untyped fields first and second are cast back according to mode,
 * so their types must match the constructor that set it.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import com.jalrilia.AppLocals;
import com.jalrilia.AsyncState;
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;
import com.jalrilia.api.helper.model.multiplayer.event.Video;
import com.jalrilia.common.Author;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;

/**
 * Multiplayer event details composable content.
 */
public final class MultiplayerEventContent implements Function2 {
    /**
     * Picks the branch in invoke: 0 draws the event details, any other value forwards to the
     * screen content.
     */
    public final int mode;
    /**
     * first and second hold an event and an async state in mode 0, a screen scope and content in
     * mode 1.
     */
    public final Object first;
    /**
     * Cast in invoke to AsyncState in mode 0 and to ComposableLambda otherwise; a value of the
     * wrong type fails there with ClassCastException.
     */
    public final Object second;

    /**
     * Wraps the screen scope with the given content; the last argument is unused.
     */
    public MultiplayerEventContent(ScreenScope screen, ComposableLambda content, int unused) {
        // Mode 1 reaches the default branch of the switch in invoke; only mode 0 selects the event
        // layout.
        this.mode = 1;
        this.first = screen;
        this.second = content;
    }

    /**
     * Function2 is untyped, so composer and changed arrive as Object and are cast per branch;
     * changed must be an Integer in both branches.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // mode, second and first are read once into locals before the switch, so each branch casts
        // the same snapshot.
        int i = this.mode;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                MultiplayerEvent multiplayerEvent = (MultiplayerEvent) obj2;
                AsyncState asyncState = (AsyncState) obj;
                Composer composer2 = (Composer) composer;
                // Unboxing throws NullPointerException if changed is null.
                int intValue = (Integer) changed;
                // Only bits 0 and 1 of the changed flags are read: the second argument is false
                // just when bit 1 is set and bit 0 clear.
                if (!composer2.r(intValue & 1, (intValue & 3) != 2)) {
                    // When r returns false only G is called, and no node or text is emitted in
                    // this call.
                    composer2.G();
                } else {
                    // Outer full-size column holding a header section and a details section.
                    Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.instance;
                    // The same companion is the base for every later modifier chain in this
                    // branch; only the outer column fills the whole size.
                    Modifier fillMaxSize = SizeModifiers.fillMaxSize(companion, 1.0f);
                    Arrangement.ArrangementCenter arrangementTop = Arrangement.top;
                    Alignment.AlignmentVertical alignmentStart = AlignmentDefaults.AlignmentCompanion.start;
                    ColumnMeasurePolicy columnMeasurePolicyA = BoxLayoutFactory.measurePolicy(arrangementTop, alignmentStart, composer2, 0);
                    long jN = composer2.n();
                    // The 64-bit value is folded to an int by XOR of its halves, e.g. 0x1_00000002
                    // gives 1 ^ 2 = 3.
                    int i2 = (int) (jN ^ (jN >>> 32));
                    ComposeLayoutBuilder composeLayoutBuilderP = composer2.p();
                    Modifier modifierC = ComposerHandle.materializeModifier(fillMaxSize, composer2);
                    // The getClass result is discarded; the call fails only if the companion is
                    // null.
                    NodeComposer.companion.getClass();
                    NodeFactory.Constructor function0A = NodeComposer.Setters.constructor;
                    // When l() is null, reportInvalidApplier runs and throw null raises
                    // NullPointerException; nothing is emitted.
                    if (composer2.l() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Each of the five nodes in this branch repeats this sequence: the l check, C,
                    // then F or q, then the setters. Each C is matched by one later t call, in
                    // nesting order.
                    composer2.C();
                    // The constructor is passed only on the g() path; the setters below run on
                    // both paths.
                    if (composer2.g()) {
                        composer2.F(function0A);
                    } else {
                        composer2.q();
                    }
                    // These five setters are reused in the same order for every nested node below.
                    NodeComposer.Setters.NodeSetterDensity function2A = NodeComposer.Setters.densitySetter;
                    ComposerSetters.set(composer2, columnMeasurePolicyA, function2A);
                    NodeComposer.Setters.NodeSetterLayout function2A2 = NodeComposer.Setters.layoutSetter;
                    ComposerSetters.set(composer2, composeLayoutBuilderP, function2A2);
                    // Boxes i2 for setKey; the nested nodes instead pass the raw int to
                    // setCompositeKeyHash.
                    Integer compositeKey = i2;
                    NodeComposer.Setters.NodeSetterMeasure function2A3 = NodeComposer.Setters.measureSetter;
                    ComposerSetters.setKey(composer2, compositeKey, function2A3);
                    NodeComposer.Setters.NodeSetterApply function2A4 = NodeComposer.Setters.applySetter;
                    ComposerSetters.apply(composer2, function2A4);
                    NodeComposer.Setters.NodeSetterDraw function2A5 = NodeComposer.Setters.drawSetter;
                    ComposerSetters.set(composer2, modifierC, function2A5);
                    StateFactory compositionLocal = LocalAppColors.local;
                    // The composition local is read again at each use rather than cached.
                    long j = ((Spacing) composer2.O(compositionLocal)).headerBackground;
                    ShapeDefaults.RectShape rectangle = ShapeDefaults.rectangle;
                    // Header: full width, rectangle background, symmetric padding of 24 and 16.
                    Modifier modifierI = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(BackgroundModifier.background(companion, j, rectangle), 1.0f), 24.0f, 16.0f);
                    // Start-aligned children spaced 8 apart.
                    ColumnMeasurePolicy columnMeasurePolicyA2 = BoxLayoutFactory.measurePolicy(new Arrangement.ArrangementSpacing(8.0f, true, new HorizontalRowSpec()), alignmentStart, composer2, 6);
                    // Each nested node folds its own n() value into a key, the same way as i2.
                    long jN2 = composer2.n();
                    int i4 = (int) (jN2 ^ (jN2 >>> 32));
                    ComposeLayoutBuilder composeLayoutBuilderP2 = composer2.p();
                    Modifier modifierC2 = ComposerHandle.materializeModifier(modifierI, composer2);
                    if (composer2.l() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.C();
                    if (composer2.g()) {
                        composer2.F(function0A);
                    } else {
                        composer2.q();
                    }
                    ComposerSetters.set(composer2, columnMeasurePolicyA2, function2A);
                    ComposerSetters.set(composer2, composeLayoutBuilderP2, function2A2);
                    // Here one setCompositeKeyHash call replaces the separate setKey and apply
                    // calls of the outer column; the composer is passed twice.
                    ComposeNodeHelper.setCompositeKeyHash(i4, composer2, function2A3, composer2, function2A4);
                    ComposerSetters.set(composer2, modifierC2, function2A5);
                    // Full-width centered row holding the icon, avatar and author name.
                    Modifier modifierF = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    HorizontalArrangement arrangementCenter = Arrangement.center;
                    Alignment.RowAlignment alignmentCenterVertically = AlignmentDefaults.AlignmentCompanion.centerVertically;
                    // Rows take their policy from LayoutCache.measurePolicy with a horizontal
                    // arrangement, while columns use BoxLayoutFactory; the row calls pass flag
                    // values 54 and 48.
                    ColumnLayoutResult columnLayoutResultA = LayoutCache.measurePolicy(arrangementCenter, alignmentCenterVertically, composer2, 54);
                    long jN3 = composer2.n();
                    int i6 = (int) (jN3 ^ (jN3 >>> 32));
                    ComposeLayoutBuilder composeLayoutBuilderP3 = composer2.p();
                    Modifier modifierC3 = ComposerHandle.materializeModifier(modifierF, composer2);
                    if (composer2.l() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.C();
                    if (composer2.g()) {
                        composer2.F(function0A);
                    } else {
                        composer2.q();
                    }
                    ComposerSetters.set(composer2, columnLayoutResultA, function2A);
                    ComposerSetters.set(composer2, composeLayoutBuilderP3, function2A2);
                    ComposeNodeHelper.setCompositeKeyHash(i6, composer2, function2A3, composer2, function2A4);
                    ComposerSetters.set(composer2, modifierC3, function2A5);
                    // The icon painter comes from a fixed resource id, and icon receives null as
                    // its second argument.
                    Painter cachedResourcePainter = PainterResources_androidKt.painterResource(2131231959, composer2, 0);
                    Modifier modifierP = SizeModifiers.size(companion, 34.0f);
                    Shape roundedCornerShape = DpConverter.roundShape;
                    // Icon at size 34 on a rounded card background, padded 8 inside.
                    PainterImages.icon(cachedResourcePainter, null, PaddingModifiers.padding(BackgroundModifier.background(modifierP, ((Spacing) composer2.O(compositionLocal)).cardBackground, roundedCornerShape), 8.0f), ((Spacing) composer2.O(compositionLocal)).contentColor, composer2, 56, 0);
                    // author may be null and is passed to avatar unchanged; the user check below
                    // handles the null case on its own.
                    Author author = multiplayerEvent.getAuthor();
                    // Avatar shifted 8 to the left.
                    Modifier modifierC4 = OffsetModifiers.offset(companion, -8.0f, 0.0f, 2);
                    // Reads the current user from AppLocals.currentUser; a null value is handled
                    // in the branch below.
                    UserContext currentUser = (UserContext) composer2.O(AppLocals.currentUser);
                    boolean z;
                    // With no current user the avatar is never marked as the user's own. An event
                    // without an author is checked with id -1.
                    if (currentUser != null) {
                        Author eventAuthor = multiplayerEvent.getAuthor();
                        // For example, an author whose getId returns 42 is checked with
                        // isCurrentUser(42); the same id decides whether the avatar is marked as
                        // the viewer's own.
                        z = currentUser.isCurrentUser(eventAuthor != null ? eventAuthor.getId() : -1);
                    } else {
                        z = false;
                    }
                    AvatarCompose.avatar(modifierC4, author, z, 0L, 40.0f, false, composer2, 24646, 40);
                    Author author2 = multiplayerEvent.getAuthor();
                    String string;
                    // A missing author or display name shows an empty string instead of failing.
                    if (author2 == null || (string = author2.getDisplayName()) == null) {
                        string = "";
                    }
                    StateFactory instance = TypographyKey.local;
                    TextStyle3 textStyle3 = ((Typography) composer2.O(instance)).body;
                    // The author name is drawn in the body style and the content colour, as the
                    // last child of the row.
                    TextComposable.text(string, null, ((Spacing) composer2.O(compositionLocal)).contentColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer2, 0, 0, 131066);
                    // Matches the row's C, so the text that follows sits in the header column
                    // below the row.
                    composer2.t();
                    Modifier modifierF9 = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    // A second text from a string resource fills the width with textAlign(3). Like
                    // the name, it reads colour and body style from the locals again.
                    TextComposable.text(StringResolver.resolve(composer2, 2132019057), modifierF9, ((Spacing) composer2.O(compositionLocal)).contentColor, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, ((Typography) composer2.O(instance)).body, composer2, 48, 0, 130040);
                    // Matches the header column's C; the details column that follows is a sibling
                    // inside the outer column.
                    composer2.t();
                    // Details section: same padding as the header, but on the card background.
                    Modifier modifierI2 = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(BackgroundModifier.background(companion, ((Spacing) composer2.O(compositionLocal)).cardBackground, rectangle), 1.0f), 24.0f, 16.0f);
                    // Uses the same spacing of 8 and start alignment as the header column.
                    ColumnMeasurePolicy columnMeasurePolicyA3 = BoxLayoutFactory.measurePolicy(new Arrangement.ArrangementSpacing(8.0f, true, new HorizontalRowSpec()), alignmentStart, composer2, 6);
                    long jN4 = composer2.n();
                    int i8 = (int) (jN4 ^ (jN4 >>> 32));
                    ComposeLayoutBuilder composeLayoutBuilderP4 = composer2.p();
                    Modifier modifierC5 = ComposerHandle.materializeModifier(modifierI2, composer2);
                    if (composer2.l() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.C();
                    if (composer2.g()) {
                        composer2.F(function0A);
                    } else {
                        composer2.q();
                    }
                    ComposerSetters.set(composer2, columnMeasurePolicyA3, function2A);
                    ComposerSetters.set(composer2, composeLayoutBuilderP4, function2A2);
                    ComposeNodeHelper.setCompositeKeyHash(i8, composer2, function2A3, composer2, function2A4);
                    ComposerSetters.set(composer2, modifierC5, function2A5);
                    Modifier modifierF2 = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    // Start-arranged row: label, divider, then the async state's start and end
                    // slots.
                    ColumnLayoutResult columnLayoutResultA2 = LayoutCache.measurePolicy(Arrangement.start, alignmentCenterVertically, composer2, 48);
                    long jN5 = composer2.n();
                    int i10 = (int) (jN5 ^ (jN5 >>> 32));
                    ComposeLayoutBuilder composeLayoutBuilderP5 = composer2.p();
                    Modifier modifierC6 = ComposerHandle.materializeModifier(modifierF2, composer2);
                    if (composer2.l() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.C();
                    if (composer2.g()) {
                        composer2.F(function0A);
                    } else {
                        composer2.q();
                    }
                    ComposerSetters.set(composer2, columnLayoutResultA2, function2A);
                    ComposerSetters.set(composer2, composeLayoutBuilderP5, function2A2);
                    ComposeNodeHelper.setCompositeKeyHash(i10, composer2, function2A3, composer2, function2A4);
                    ComposerSetters.set(composer2, modifierC6, function2A5);
                    // The row's first child is a label in the label style and the fixed
                    // AppSettings2.labelColor, followed by a DividerComposable.
                    String label = StringResolver.resolve(composer2, 2132017840);
                    TextStyle3 textStyle32 = ((Typography) composer2.O(instance)).label;
                    TextComposable.text(label, null, AppSettings2.labelColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle32, composer2, 0, 0, 131066);
                    TextDivider.place(new DividerComposable(1.0f, true), composer2);
                    // eventActions is the shared AsyncState.Holder instance; the asyncState from
                    // the constructor is passed to it as an argument, not called directly.
                    AsyncState eventActions = AsyncState.Holder.instance;
                    // Both slots get the same async state.
                    eventActions.showStart(asyncState, EventSlots.startSlot, composer2, 432);
                    eventActions.showEnd(asyncState, EventSlots.endSlot, composer2, 432);
                    // Matches the labelled row's C; the dividers and header texts below are
                    // children of the details column.
                    composer2.t();
                    // One of these dividers sits before each of the two header texts.
                    SpacerComposable.divider(0.0f, 0, 15, 0L, null, composer2);
                    TrainingCardViews trainingCardViews = TrainingCardViewsHolder.instance;
                    // getVideo may return null, which the next line handles.
                    Video video = multiplayerEvent.getVideo();
                    // A missing video formats as zero for both duration and distance.
                    int duration = video != null ? video.getDuration() : 0;
                    // The getClass result is discarded; format is then called statically on
                    // TrainingCardViews.
                    trainingCardViews.getClass();
                    // Duration header text: two fixed resource ids and the formatted duration. For
                    // example, a video with duration 90 passes format(90, false).
                    TrainingComposablesKt.HeaderText(2132018389, 2131231365, 0, composer2, TrainingCardViews.format(duration, false));
                    SpacerComposable.divider(0.0f, 0, 15, 0L, null, composer2);
                    Video video2 = multiplayerEvent.getVideo();
                    // Distance is truncated before formatting, e.g. 12.9 becomes 12.
                    TrainingComposablesKt.HeaderText(2132017977, 2131232117, 0, composer2, TrainingCardViews.format(video2 != null ? (int) video2.getDistance() : 0, false));
                    // Matches the details column's C; the next t matches the outer column's C.
                    composer2.t();
                    composer2.t();
                }
                // Both branches return Unit.a, because Function2 needs an object result.
                return Unit.a;
            default:
                // Mode 1 ignores the incoming flags and always passes updateChangedFlags(57).
                ScreenScope screenScope = (ScreenScope) obj2;
                ComposableLambda composableContent4 = (ComposableLambda) obj;
                Composer composer3 = (Composer) composer;
                ((Integer) changed).getClass();
                // screenScope and the lambda are passed through unchanged; nothing from the event
                // layout is drawn in this mode.
                ComposeUtils.screenContent(screenScope, composableContent4, composer3, RecomposeScopeImplKt.updateChangedFlags(57));
                return Unit.a;
        }
    }

    /**
     * getAuthor and getVideo are called on event in mode 0 without a null check, so event must not
     * be null. asyncState is only passed on to showStart and showEnd.
     */
    public MultiplayerEventContent(MultiplayerEvent event, AsyncState asyncState) {
        this.mode = 0;
        this.first = event;
        this.second = asyncState;
    }
}
