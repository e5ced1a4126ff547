/*
 * Draws a clickable card for one training item: a thumbnail, a gradient over it, and a padded
 * column holding a top row with the position and sport label and a bottom block with the title and
 * duration. invoke is the only entry point and shares nothing but the three captured fields. Each
 * nested layout node is opened and configured in the same fixed order, and the endNode calls must
 * match the opens one for one, so adding or removing a child layout means adjusting both. When the
 * composer has no applier, invalidApplier throws and the card is not built.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;

/**
 * Card containing the thumbnail and details of a [TrainingState].
 */
public final class TrainingStateCard implements Function3 {

    /**
     * Never called directly; it is only wrapped in a remembered ClickCallback, so passing a
     * different instance makes the callback rebuild on the next composition.
     */
    public final Function0 onClick;
    public final TrainingState trainingState;
    /**
     * Shown as plain digits through String.valueOf, so 3 appears as "3" and a negative value keeps
     * its minus sign.
     */
    public final int position;

    public TrainingStateCard(Function0 function0, TrainingState trainingState, int position) {
        this.onClick = function0;
        this.trainingState = trainingState;
        this.position = position;
    }

    /**
     * The arguments are a LayoutScope, the composer and the change flags; the scope is only
     * null-checked and none of its members are used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer2 = (Composer) obj2;
        int intValue = (Integer) obj3;
        ((LayoutScope) obj).getClass();
        // The second argument is false only when the masked flags equal 16. For example, 16 & 17 =
        // 16, and the else branch runs.
        if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // This single companion is the start of every modifier chain in the card.
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = PaddingModifier.fillSize(companion, 1.0f);
            Function0 function0 = this.onClick;
            // A new ClickCallback is built and passed to s() only when M() reports onClick as
            // changed or y() returns the a_2.a marker. Otherwise the value from y() is reused
            // rather than rebuilt on every call.
            boolean changed = composer2.changed(function0);
            Object clickCallback = composer2.rememberedValue();
            if (changed || clickCallback == Composer.Companion.getEmpty()) {
                // Only this remembered instance reaches clickable, so an onClick that stays the
                // same keeps the same callback across recompositions.
                clickCallback = new ClickCallback(function0, 1);
                composer2.updateRememberedValue(clickCallback);
            }
            // Enabled is passed as true, so the card itself never disables clicks.
            Modifier clickableModifier = ClickableModifiers.clickable(fillModifier, true, null, null, (Function0) clickCallback, 14);
            // Top-start alignment stacks the image, the gradient and the column from the same
            // corner, with each later child drawn over the earlier ones.
            Layout2 boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long n = composer2.getCompositeKeyHashCode();
            // Folds the 64-bit value into an int by XOR of its halves. For example, 0x1_00000002
            // gives 3.
            int keyHash = (int) (n ^ (n >>> 32));
            ComposerProvider locals = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, clickableModifier);
            ComposeUiNode.Companion.getClass();
            // One factory serves all five nodes, since each of them is a plain layout node.
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each of the five nested layouts below repeats this null check on l() and ends in a
            // throw when it fails.
            if (composer2.getApplier() != null) {
                // Each node opened here is closed by exactly one endNode further down, so every
                // start must keep a matching end.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    // A new node is created only while inserting; on recomposition useNode reuses
                    // the node already there.
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                // Every node below receives its measure policy, locals, key hash and modifier in
                // this same order.
                ComposerSetters.set(composer2, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set(composer2, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set(composer2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
                // Read once and shared by the top row and the bottom block.
                TrainingState trainingState = this.trainingState;
                // The thumbnail is cropped and scaled 1.5 times in both axes beyond the filled
                // box.
                AlertDialogComponent.image(trainingState.thumbnail, null, ScaleModifier.scale(PaddingModifier.fillSize(companion, 1.0f), 1.5f, 1.5f), null, DialogDefaults2.Companion.CROP, null, composer2, 1573296, 1976);
                Modifier gradientModifier = PaddingModifier.fillSize(companion, 1.0f);
                // The gradient is emitted after the image so it is drawn over it, under the text
                // that follows.
                GradientBrushes.INSTANCE.draw(gradientModifier, null, composer2, 390, 2);
                // The column has 8 padding on every side. SpaceBetween pushes the position row to
                // the top and the title block to the bottom.
                Modifier columnModifier = ModifiersKt.padding(PaddingModifier.fillSize(companion, 1.0f), 8.0f);
                Arrangement.Spec spaceBetween = Arrangement.SPACE_BETWEEN;
                Alignment.Horizontal start = Alignment.Companion.getStart();
                BoxLayoutResult columnPolicy = BoxLayoutFactory.create(spaceBetween, start, composer2, 6);
                long n2 = composer2.getCompositeKeyHashCode();
                // The same fold of the high and low halves used for the outer key hash.
                int keyHash2 = (int) (n2 ^ (n2 >>> 32));
                ComposerProvider locals2 = composer2.getCurrentCompositionLocalMap();
                Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, columnModifier);
                if (composer2.getApplier() != null) {
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetters.set(composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerSetters.set(composer2, locals2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposerSetters.set(composer2, Integer.valueOf(keyHash2), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
                    ComposerSetters.set(composer2, materialized2, ComposeUiNode.Companion.getSetModifier());
                    // Fills only the width, so the row's height follows its tallest child.
                    Modifier rowModifier = PaddingModifier.fillWidth(companion, 1.0f);
                    // SpaceBetween places the position number and the sport label at opposite ends
                    // of the row.
                    ColumnLayoutResult rowPolicy = ComposeStyleCache.create(spaceBetween, Alignment.Companion.getTop(), composer2, 6);
                    long n3 = composer2.getCompositeKeyHashCode();
                    int keyHash3 = (int) (n3 ^ (n3 >>> 32));
                    ComposerProvider locals3 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rowModifier);
                    if (composer2.getApplier() != null) {
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ComposerSetters.set(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerSetters.set(composer2, locals3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposerSetters.set(composer2, Integer.valueOf(keyHash3), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
                        ComposerSetters.set(composer2, materialized3, ComposeUiNode.Companion.getSetModifier());
                        String positionText = String.valueOf(this.position);
                        long white = Color2.WHITE;
                        // The style comes from LocalTypography through consume, so the position
                        // text follows the theme's displayLarge style.
                        TextStyle textStyle = ((Typography) composer2.consume(LocalTypography.local)).displayLarge;
                        // The position is 75 wide and lifted 16 upward by the offset.
                        TextComposable.Text(positionText, OffsetModifier.offset(PaddingModifier.width(companion, 75.0f), 0.0f, -16.0f), white, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 432, 0, 131064);
                        // As the row's second child, the sport label is pushed to the right end by
                        // SpaceBetween.
                        SportVideoLabel.render(trainingState.sport.label, trainingState.country, 0.0f, composer2, 64, 4);
                        // One t() here against four at the end, five in all, matching the five C()
                        // calls.
                        composer2.endNode();
                        // Arrangement.TOP packs the title and the duration row from the top of
                        // this block with no space between them.
                        BoxLayoutResult columnPolicy2 = BoxLayoutFactory.create(Arrangement.TOP, start, composer2, 0);
                        long n4 = composer2.getCompositeKeyHashCode();
                        int keyHash4 = (int) (n4 ^ (n4 >>> 32));
                        ComposerProvider locals4 = composer2.getCurrentCompositionLocalMap();
                        // A bare companion modifier, so this block takes only the size its
                        // children need.
                        Modifier materialized4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, companion);
                        if (composer2.getApplier() != null) {
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeFactory);
                            } else {
                                composer2.useNode();
                            }
                            ComposerSetters.set(composer2, columnPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposerSetters.set(composer2, locals4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposerSetters.set(composer2, Integer.valueOf(keyHash4), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
                            ComposerSetters.set(composer2, materialized4, ComposeUiNode.Companion.getSetModifier());
                            // The title spans the full width in white with the default style,
                            // unlike the position text.
                            TextComposable.Text(trainingState.title, PaddingModifier.fillWidth(companion, 1.0f), white, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 432, 0, 262136);
                            Modifier durationRowModifier = PaddingModifier.fillWidth(companion, 1.0f);
                            // Centered vertically so the 24-size icon and the duration text line
                            // up.
                            ColumnLayoutResult rowPolicy2 = ComposeStyleCache.create(Arrangement.START, Alignment.Companion.getCenterVertically(), composer2, 48);
                            long n5 = composer2.getCompositeKeyHashCode();
                            int keyHash5 = (int) (n5 ^ (n5 >>> 32));
                            ComposerProvider locals5 = composer2.getCurrentCompositionLocalMap();
                            Modifier materialized5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, durationRowModifier);
                            if (composer2.getApplier() != null) {
                                composer2.startReusableNode();
                                if (composer2.getInserting()) {
                                    composer2.createNode(nodeFactory);
                                } else {
                                    composer2.useNode();
                                }
                                ComposerSetters.set(composer2, rowPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                                ComposerSetters.set(composer2, locals5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                ComposerSetters.set(composer2, Integer.valueOf(keyHash5), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
                                ComposerSetters.set(composer2, materialized5, ComposeUiNode.Companion.getSetModifier());
                                // The icon comes from a fixed Android drawable resource id.
                                Painter icon = PainterResources_androidKt.painterResource(2131231330, composer2, 0);
                                // Tinted with the same white used for every text on the card.
                                ColorFilterSpec tint = new ColorFilterSpec(white, 5);
                                ImageComposable.draw(icon, null, PaddingModifier.size(companion, 24.0f), null, null, 0.0f, tint, composer2, 1573304, 56);
                                AppSettings2 settings = AppSettings2.getInstance();
                                int duration = trainingState.duration;
                                // getClass() only null-checks the instance, and format is called
                                // statically.
                                settings.getClass();
                                // The duration is formatted by AppSettings2.format and padded 8 on
                                // every side, which keeps it apart from the icon.
                                TextComposable.Text(AppSettings2.format(duration), ModifiersKt.padding(companion, 8.0f), white, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 432, 0, 262136);
                                // These four calls close, in turn, the duration row, the title
                                // block, the column and the outer box.
                                composer2.endNode();
                                composer2.endNode();
                                composer2.endNode();
                                composer2.endNode();
                            } else {
                                // invalidApplier throws, so the throw null after it is never
                                // reached.
                                androidx.compose.runtime.ComposablesKt.invalidApplier();
                                throw null;
                            }
                        } else {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                    } else {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                } else {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
            } else {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            // When the flags show nothing changed, skipToGroupEnd leaves the card's earlier nodes
            // in place.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
