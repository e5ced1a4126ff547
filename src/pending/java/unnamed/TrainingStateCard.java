package unnamed;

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

    public final Function0 onClick;
    public final TrainingState trainingState;
    public final int position;

    public TrainingStateCard(Function0 function0, TrainingState trainingState, int position) {
        this.onClick = function0;
        this.trainingState = trainingState;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj2;
        int intValue = (Integer) obj3;
        ((LayoutScope) obj).getClass();
        // The second argument is false only when the masked flags equal 16. For example, 16 & 17 =
        // 16, and the else branch runs.
        if (composer2.r(intValue & 1, (intValue & 17) != 16)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier fillModifier = PaddingModifier.fillSize(companion, 1.0f);
            Function0 function0 = this.onClick;
            // A new ClickCallback is built and passed to s() only when M() reports onClick as
            // changed or y() returns the a_2.a marker. Otherwise the value from y() is reused
            // rather than rebuilt on every call.
            boolean changed = composer2.M(function0);
            Object clickCallback = composer2.y();
            if (changed || clickCallback == androidx.compose.runtime.a.a_2.a) {
                clickCallback = new ClickCallback(function0, 1);
                composer2.s(clickCallback);
            }
            Modifier clickableModifier = ClickableModifiers.clickable(fillModifier, true, null, null, (Function0) clickCallback, 14);
            Layout2 boxPolicy = ColumnMeasurePolicyFactory.create(Alignment.Companion.getTopStart(), false);
            long n = composer2.n();
            // Folds the 64-bit value into an int by XOR of its halves. For example, 0x1_00000002
            // gives 3.
            int keyHash = (int) (n ^ (n >>> 32));
            ComposerProvider locals = composer2.p();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, clickableModifier);
            NodeApplier.COMPANION.getClass();
            NodeFactory nodeFactory = NodeApplier.Companion.CONSTRUCTOR;
            // Each of the five nested layouts below repeats this null check on l() and ends in a
            // throw when it fails.
            if (composer2.l() != null) {
                composer2.C();
                if (composer2.g()) {
                    composer2.F(nodeFactory);
                } else {
                    composer2.q();
                }
                ComposerSetters.set(composer2, boxPolicy, NodeApplier.Companion.SET_MEASURE_POLICY);
                ComposerSetters.set(composer2, locals, NodeApplier.Companion.SET_LOCALS);
                ComposerSetters.setKeyHash(composer2, keyHash, NodeApplier.Companion.SET_KEY_HASH);
                ComposerSetters.init(composer2, NodeApplier.Companion.INIT);
                ComposerSetters.set(composer2, materialized, NodeApplier.Companion.SET_MODIFIER);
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
                long n2 = composer2.n();
                int keyHash2 = (int) (n2 ^ (n2 >>> 32));
                ComposerProvider locals2 = composer2.p();
                Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, columnModifier);
                if (composer2.l() != null) {
                    composer2.C();
                    if (composer2.g()) {
                        composer2.F(nodeFactory);
                    } else {
                        composer2.q();
                    }
                    ComposerSetters.set(composer2, columnPolicy, NodeApplier.Companion.SET_MEASURE_POLICY);
                    ComposerSetters.set(composer2, locals2, NodeApplier.Companion.SET_LOCALS);
                    ComposerUpdater.setKeyHashAndInit(keyHash2, composer2, NodeApplier.Companion.SET_KEY_HASH, composer2, NodeApplier.Companion.INIT);
                    ComposerSetters.set(composer2, materialized2, NodeApplier.Companion.SET_MODIFIER);
                    Modifier rowModifier = PaddingModifier.fillWidth(companion, 1.0f);
                    // SpaceBetween places the position number and the sport label at opposite ends
                    // of the row.
                    ColumnLayoutResult rowPolicy = ComposeStyleCache.create(spaceBetween, Alignment.Companion.getTop(), composer2, 6);
                    long n3 = composer2.n();
                    int keyHash3 = (int) (n3 ^ (n3 >>> 32));
                    ComposerProvider locals3 = composer2.p();
                    Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rowModifier);
                    if (composer2.l() != null) {
                        composer2.C();
                        if (composer2.g()) {
                            composer2.F(nodeFactory);
                        } else {
                            composer2.q();
                        }
                        ComposerSetters.set(composer2, rowPolicy, NodeApplier.Companion.SET_MEASURE_POLICY);
                        ComposerSetters.set(composer2, locals3, NodeApplier.Companion.SET_LOCALS);
                        ComposerUpdater.setKeyHashAndInit(keyHash3, composer2, NodeApplier.Companion.SET_KEY_HASH, composer2, NodeApplier.Companion.INIT);
                        ComposerSetters.set(composer2, materialized3, NodeApplier.Companion.SET_MODIFIER);
                        String positionText = String.valueOf(this.position);
                        long white = Color2.WHITE;
                        TextStyle textStyle = ((Typography) composer2.O(LocalTypography.local)).displayLarge;
                        // The position is 75 wide and lifted 16 upward by the offset.
                        TextComposable.Text(positionText, OffsetModifier.offset(PaddingModifier.width(companion, 75.0f), 0.0f, -16.0f), white, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 432, 0, 131064);
                        SportVideoLabel.render(trainingState.sport.label, trainingState.country, 0.0f, composer2, 64, 4);
                        // One t() here against four at the end, five in all, matching the five C()
                        // calls.
                        composer2.t();
                        BoxLayoutResult columnPolicy2 = BoxLayoutFactory.create(Arrangement.TOP, start, composer2, 0);
                        long n4 = composer2.n();
                        int keyHash4 = (int) (n4 ^ (n4 >>> 32));
                        ComposerProvider locals4 = composer2.p();
                        Modifier materialized4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, companion);
                        if (composer2.l() != null) {
                            composer2.C();
                            if (composer2.g()) {
                                composer2.F(nodeFactory);
                            } else {
                                composer2.q();
                            }
                            ComposerSetters.set(composer2, columnPolicy2, NodeApplier.Companion.SET_MEASURE_POLICY);
                            ComposerSetters.set(composer2, locals4, NodeApplier.Companion.SET_LOCALS);
                            ComposerUpdater.setKeyHashAndInit(keyHash4, composer2, NodeApplier.Companion.SET_KEY_HASH, composer2, NodeApplier.Companion.INIT);
                            ComposerSetters.set(composer2, materialized4, NodeApplier.Companion.SET_MODIFIER);
                            // The title spans the full width in white with the default style,
                            // unlike the position text.
                            TextComposable.Text(trainingState.title, PaddingModifier.fillWidth(companion, 1.0f), white, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 432, 0, 262136);
                            Modifier durationRowModifier = PaddingModifier.fillWidth(companion, 1.0f);
                            // Centered vertically so the 24-size icon and the duration text line
                            // up.
                            ColumnLayoutResult rowPolicy2 = ComposeStyleCache.create(Arrangement.START, Alignment.Companion.getCenterVertically(), composer2, 48);
                            long n5 = composer2.n();
                            int keyHash5 = (int) (n5 ^ (n5 >>> 32));
                            ComposerProvider locals5 = composer2.p();
                            Modifier materialized5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, durationRowModifier);
                            if (composer2.l() != null) {
                                composer2.C();
                                if (composer2.g()) {
                                    composer2.F(nodeFactory);
                                } else {
                                    composer2.q();
                                }
                                ComposerSetters.set(composer2, rowPolicy2, NodeApplier.Companion.SET_MEASURE_POLICY);
                                ComposerSetters.set(composer2, locals5, NodeApplier.Companion.SET_LOCALS);
                                ComposerUpdater.setKeyHashAndInit(keyHash5, composer2, NodeApplier.Companion.SET_KEY_HASH, composer2, NodeApplier.Companion.INIT);
                                ComposerSetters.set(composer2, materialized5, NodeApplier.Companion.SET_MODIFIER);
                                Painter icon = PainterResources_androidKt.painterResource(2131231330, composer2, 0);
                                ColorFilterSpec tint = new ColorFilterSpec(white, 5);
                                ImageComposable.draw(icon, null, PaddingModifier.size(companion, 24.0f), null, null, 0.0f, tint, composer2, 1573304, 56);
                                AppSettings2 settings = AppSettings2.getInstance();
                                int duration = trainingState.duration;
                                // getClass() only null-checks the instance, and format is called
                                // statically.
                                settings.getClass();
                                TextComposable.Text(AppSettings2.format(duration), ModifiersKt.padding(companion, 8.0f), white, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 432, 0, 262136);
                                composer2.t();
                                composer2.t();
                                composer2.t();
                                composer2.t();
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
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            composer2.G();
        }
        return Unit.a;
    }
}
