package unnamed;

import android.content.Context;

import androidx.compose.runtime.a$a_2$a;

import com.jalrilia.common.Country;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.playlist.PlaylistState;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;

/**
 * Compose UI pieces for training lists and cards. Each method follows the same steps. It builds a
 * dirty mask from per-parameter change slots, skips the body when nothing changed, and registers a
 * restart lambda with the original arguments.
 */
public final class TrainingUi {
    /**
     * Draws the sport icon in a white circle. When the country has a matching drawable, the flag
     * is drawn beside it, slightly overlapping. size falls back to 32 when bit 4 of defaults is
     * set.
     */
    public static final void SportVideoLabel(String sport, Country country, float size, androidx.compose.runtime.a composer, int changed, int defaults) {
        int sportIcon;
        sport.getClass();
        androidx.compose.runtime.c group = composer.j(969316545);
        // Each parameter owns a slot in dirty: sport uses 2/4, country 16/32 and size 128/256. The
        // higher value marks a changed argument.
        int dirty = changed | (group.M(sport) ? 4 : 2) | (group.z(country) ? 32 : 16);
        if ((defaults & 4) != 0) {
            // A defaulted size counts as static (384), so it never forces recomposition.
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= group.c(size) ? 256 : 128;
        }
        // 146 = 2|16|128 means every slot reports unchanged. Only then, with bit 1 clear, can the
        // body be skipped.
        if (group.r(dirty & 1, (dirty & 147) != 146)) {
            if ((defaults & 4) != 0) {
                size = 32.0f;
            }
            float iconSize = size;
            // Only treadmill and elliptical reach the second lookup; any other unknown sport gets the generic icon
            resolved:
            {
                unknownSport:
                {
                    switch (sport) {
                        case "rowing":
                            sportIcon = R.drawable.rowling;
                            break resolved;
                        case "treadmill":
                            break;
                        case "elliptical":
                            break;
                        case "cycling":
                            sportIcon = R.drawable.cyclingg;
                            break resolved;
                        case "running":
                            sportIcon = R.drawable.treadmill;
                            break resolved;
                        default:
                            break unknownSport;
                    }
                    switch (sport) {
                        case "exercise_bike":
                            sportIcon = 2131231390;
                            break resolved;
                        case "treadmill":
                            sportIcon = 2131231388;
                            break resolved;
                        case "rowing_machine":
                            sportIcon = 2131231386;
                            break resolved;
                        case "elliptical":
                            sportIcon = 2131231392;
                            break resolved;
                        case "home_trainer":
                            sportIcon = 2131231384;
                            break resolved;
                        default:
                            break;
                    }
                    sportIcon = 0;
                    break resolved;
                }
                sportIcon = 2131232069;
            }
            // A null country or null code means no flag and a box one icon wide.
            String countryCode = country != null ? country.getCode() : null;
            Integer flagRes = null;
            if (countryCode == null) {
                // Each branch uses its own group key so the composer can tell them apart. Every N
                // must be closed by a matching Z(false).
                group.N(1844644198);
                group.Z(false);
            } else {
                group.N(1844644199);
                Context context = (Context) group.O(CompositionLocals.LocalContext);
                // getIdentifier looks the code up as a drawable name in this app's package and
                // yields 0 when none exists. That 0 is filtered below, but the box is still sized
                // for a flag.
                flagRes = Integer.valueOf(context.getResources().getIdentifier(countryCode, "drawable", context.getApplicationContext().getPackageName()));
                group.Z(false);
            }
            // Example with size 32: flagOffset ≈ 26.67, widthWithFlag 64 and boxSize ≈ 58.67, so
            // the flag overlaps the icon by about 5.33. Without a flag the box is just 32.
            float flagOffset = (float) (iconSize / 1.2);
            float widthWithFlag = iconSize * (flagRes != null ? 2 : 1);
            float boxSize = flagRes != null ? widthWithFlag - (iconSize - flagOffset) : widthWithFlag;
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier boxModifier = PaddingModifier.requiredSize(modifierCompanion, boxSize);
            BiasAlignment topStart = Alignment.AlignmentCompanion.TOP_START;
            Layout2 measurePolicy = ColumnMeasurePolicyFactory.boxPolicy(topStart, false);
            long compoundKey = group.T;
            // Folds the 64-bit compound key into an int by xoring its two halves.
            int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
            ScopeLocals locals = group.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, boxModifier);
            NodeApplier.Companion.getClass();
            LayoutNodeFactory.DefaultNodeFactory nodeFactory = NodeApplier.Companion.nodeComposer;
            // A node can only be emitted with an applier; invalidApplier raises the error
            // otherwise.
            if (group.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.C();
            // While inserting, a new node is created. Otherwise the existing node is reused and
            // only its properties are set below.
            if (group.S) {
                group.F(nodeFactory);
            } else {
                group.q();
            }
            // These setters must run after C() and F/q, in this order, before any child is
            // emitted.
            ComposerSetters.set(group, measurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(group, locals, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setHash(group, keyHash, NodeApplier.Companion.indexAction);
            ComposerSetters.apply(group, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(group, materialized, NodeApplier.Companion.viewConfigurationAction);
            AppStore sportImage = ComposeStyleCache.load(sportIcon, 6, group);
            String description = StringUtils2.concat("It's a ", sport, " video");
            long tint = Color2.BLACK;
            Shape circle = DpConverter.CIRCLE;
            Modifier iconModifier = PaddingModifier.size(ShapeModifiers.withColorFilter(modifierCompanion, circle), iconSize);
            long white = Color2.WHITE;
            DpValues.RectangleShape rectangle = DpValues.RECTANGLE;
            // The 8 dp padding inside the white circle keeps the sport glyph off the edge.
            PainterImages.icon(sportImage, description, ModifiersKt.padAll(BackgroundModifier.background(iconModifier, white, rectangle), 8.0f), tint, group, 3072, 0);
            if (flagRes == null) {
                group.N(706883429);
                group.Z(false);
            } else {
                group.N(706883430);
                int flagId = flagRes.intValue();
                // Guards against the 0 returned for an unknown country code, so no empty image is
                // drawn.
                if (flagId > 0) {
                    group.N(2021614730);
                    // The flag has the same size and circle as the icon and is shifted right by
                    // flagOffset. It is drawn after the icon, so it sits on top.
                    ImageComposables.image(VectorPainters.rememberPainter(ComposeStyleCache.load(flagId, 6, group), group), HealthConnectUtils2.concatStrings("Flag of ", country != null ? country.getName() : null), BackgroundModifier.background(PaddingModifier.size(ShapeModifiers.withColorFilter(OffsetModifiers.offset(modifierCompanion, flagOffset, 0.0f), circle), iconSize), white, rectangle), null, null, 0.0f, null, group, 8, 120);
                    group.Z(false);
                } else {
                    group.N(2022051985);
                    group.Z(false);
                }
                group.Z(false);
            }
            // Closes the box node opened by C().
            group.Z(true);
        } else {
            // Nothing changed, so the previous output is kept.
            group.G();
        }
        // Registers a restart with the original changed and defaults, so this call can be
        // recomposed on its own.
        androidx.compose.runtime.f scope = group.b0();
        if (scope != null) {
            scope.d = new SportVideoLabelRecompose(sport, country, size, changed, defaults);
        }
    }

    /**
     * Card of 150 x 215 by default whose content calls onClick.
     */
    public static final void ActionCard(Modifier modifier, Function0 onClick, androidx.compose.runtime.a composer, int changed, int defaults) {
        onClick.getClass();
        androidx.compose.runtime.c group = composer.j(64508273);
        int modifierDefault = defaults & 1;
        // The onClick slot sits at 128/256 here, and the skip test below checks 2|128 = 130 to
        // match.
        int dirty = (modifierDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (group.M(modifier) ? 4 : 2) | changed : changed) | (group.z(onClick) ? 256 : 128);
        if (group.r(dirty & 1, (dirty & 131) != 130)) {
            if (modifierDefault != 0) {
                modifier = PaddingModifier.fixedSize(Modifier.ModifierCompanion.INSTANCE, 150.0f, 215.0f);
            }
            // Forwards the modifier slot bits (14) and marks the content lambda as static (384).
            ComposeIconsKt.card(modifier, false, ComposeLambdas.composableLambda(1292728726, new ActionCardContent(onClick), group), group, (dirty & 14) | 384, 2);
        } else {
            group.G();
        }
        androidx.compose.runtime.f scope = group.b0();
        if (scope != null) {
            scope.d = new ActionCardRecompose(modifier, onClick, changed, defaults);
        }
    }

    /**
     * Shows the selected training large on top, with a horizontal row of choices below. list must
     * not be empty, because the first composition reads index 0.
     */
    public static final void TrainingList(List list, Function1 onClick, Function1 onSelect, androidx.compose.runtime.a composer, int changed) {
        int dirty;
        onClick.getClass();
        onSelect.getClass();
        androidx.compose.runtime.c group = composer.j(2014324544);
        if ((changed & 6) == 0) {
            // Bit 8 selects which comparison is applied to the list argument.
            dirty = (((changed & 8) == 0 ? group.M(list) : group.z(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= group.z(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= group.z(onSelect) ? 256 : 128;
        }
        if (group.r(dirty & 1, (dirty & 147) != 146)) {
            ListScrollState listState = ListScrollStates.rememberIndexState(0, 3, group);
            Object remembered = group.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (remembered == empty) {
                // The selected index is remembered across recompositions and starts at 0. It is
                // not reset when list changes, so list must still hold that index.
                remembered = androidx.compose.runtime.g.a(0);
                group.s(remembered);
            }
            MutableIntState mutableIntState = (MutableIntState) remembered;
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier listHeight = PaddingModifier.height(modifierCompanion, 490.0f);
            // The onClick wrapper is rebuilt only on first composition or when onClick's slot
            // reports a change (32).
            boolean clickChanged = (dirty & 112) == 32;
            Object rememberedCallback = group.y();
            if (clickChanged || rememberedCallback == empty) {
                rememberedCallback = new FunctionAdapter(onClick, 1);
                group.s(rememberedCallback);
            }
            // The box is 490 high: 400 for the selected item and the rest for the row aligned to
            // its bottom.
            Modifier boxModifier = PaddingModifier.fillMaxWidth(ComposeUtils3.wrapWithCallback(listHeight, (Function1) rememberedCallback), 1.0f);
            Layout2 measurePolicy = ColumnMeasurePolicyFactory.boxPolicy(Alignment.AlignmentCompanion.TOP_START, false);
            long compoundKey = group.T;
            int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
            ScopeLocals locals = group.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, boxModifier);
            NodeApplier.Companion.getClass();
            LayoutNodeFactory.DefaultNodeFactory nodeFactory = NodeApplier.Companion.nodeComposer;
            if (group.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.C();
            if (group.S) {
                group.F(nodeFactory);
            } else {
                group.q();
            }
            ComposerSetters.set(group, measurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(group, locals, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setHash(group, keyHash, NodeApplier.Companion.indexAction);
            ComposerSetters.apply(group, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(group, materialized, NodeApplier.Companion.viewConfigurationAction);
            // Reads the selected entry; a stored index past the end throws.
            TrainingStateItem(PaddingModifier.fillMaxWidth(PaddingModifier.height(modifierCompanion, 400.0f), 1.0f), (TrainingState) list.get(mutableIntState.getOffset()), group, 70);
            ArrangementSpec.Spaced spacing = new ArrangementSpec.Spaced(32.0f, true, new HorizontalRowSpec());
            BiasAlignment bottomCenter = Alignment.AlignmentCompanion.BOTTOM_CENTER;
            Modifier rowModifier = PaddingModifier.fillMaxWidth(BoxScope.INSTANCE.align(modifierCompanion, bottomCenter), 1.0f);
            // 60 start and 30 end padding, with 32 spacing between row items.
            MessageNodeWrapper padding = ModifiersKt.paddingValues(60.0f, 0.0f, 30.0f, 0.0f, 10);
            // Row content is rebuilt when list changes (slot 4, or bit 8 with a new instance) or
            // onSelect changes (256). It captures the index state so a selection updates the top
            // item.
            boolean contentChanged = ((dirty & 14) == 4 || ((dirty & 8) != 0 && group.z(list))) | ((dirty & 896) == 256);
            Object rememberedContent = group.y();
            if (contentChanged || rememberedContent == empty) {
                rememberedContent = new TrainingListContent(list, onSelect, mutableIntState);
                group.s(rememberedContent);
            }
            LazyLists.lazyRow(rowModifier, listState, padding, spacing, null, null, false, null, (Function1) rememberedContent, group, 24960, 488);
            group.Z(true);
        } else {
            group.G();
        }
        androidx.compose.runtime.f scope = group.b0();
        if (scope != null) {
            scope.d = new TrainingListRecompose(list, onClick, onSelect, changed);
        }
    }

    /**
     * Image preview with a dark gradient, then the sport label, title and duration stacked on top.
     */
    public static final void TrainingStateItem(Modifier modifier, TrainingState trainingState, androidx.compose.runtime.a composer, int changed) {
        trainingState.getClass();
        androidx.compose.runtime.c group = composer.j(-1143042395);
        ComposerHandle composerHandle = group.a_4;
        // Only trainingState is compared; the modifier's slot is taken from changed as given.
        int dirty = changed | (group.z(trainingState) ? 32 : 16);
        // 18 = 2|16: the body is skipped only when both the modifier and trainingState slots
        // report unchanged.
        if (group.r(dirty & 1, (dirty & 19) != 18)) {
            Modifier clipped = ShapeModifiers.withColorFilter(modifier, DpValues.RECTANGLE);
            Layout2 measurePolicy = ColumnMeasurePolicyFactory.boxPolicy(Alignment.AlignmentCompanion.CENTER, false);
            long compoundKey = group.T;
            int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
            ScopeLocals locals = group.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, clipped);
            NodeApplier.Companion.getClass();
            LayoutNodeFactory.DefaultNodeFactory nodeFactory = NodeApplier.Companion.nodeComposer;
            if (composerHandle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.C();
            if (group.S) {
                group.F(nodeFactory);
            } else {
                group.q();
            }
            NodeApplier.Companion.DensityAction densityAction = NodeApplier.Companion.densityAction;
            ComposerSetters.set(group, measurePolicy, densityAction);
            NodeApplier.Companion.LayoutDirectionAction layoutDirectionAction = NodeApplier.Companion.layoutDirectionAction;
            ComposerSetters.set(group, locals, layoutDirectionAction);
            Integer hash = keyHash;
            NodeApplier.Companion.IndexAction indexAction = NodeApplier.Companion.indexAction;
            ComposerSetters.setHash(group, hash, indexAction);
            NodeApplier.Companion.ApplyCheckAction applyCheckAction = NodeApplier.Companion.applyCheckAction;
            ComposerSetters.apply(group, applyCheckAction);
            NodeApplier.Companion.ViewConfigurationAction viewConfigurationAction = NodeApplier.Companion.viewConfigurationAction;
            ComposerSetters.set(group, materialized, viewConfigurationAction);
            // Drawn first so the gradient and text lie on top of it.
            TrainingMedia.preview(null, trainingState, trainingState.getThumbnail(), false, false, group, 64 | (dirty & 112), 57);
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier gradientModifier = PaddingModifier.fillMaxSize(modifierCompanion, 1.0f);
            Float valueOf = Float.valueOf(0.0f);
            Pair pair = new Pair(valueOf, new Color2(Color2.TRANSPARENT));
            Float valueOf2 = Float.valueOf(1.0f);
            // Runs from transparent at the top to the dark overlay at the bottom, keeping the
            // white text readable.
            BrushBackground.INSTANCE.verticalGradient(gradientModifier, new Pair[]{pair, new Pair(valueOf2, new Color2(ColorScheme3.DARK_OVERLAY))}, group, 390, 0);
            BiasAlignment.Horizontal centerHorizontally = Alignment.AlignmentCompanion.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = BoxAlignmentCache.columnPolicy(ArrangementSpec.TOP, centerHorizontally, group, 48);
            long columnKey = group.T;
            int columnHash = (int) (columnKey ^ (columnKey >>> 32));
            ScopeLocals columnLocals = group.U();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, modifierCompanion);
            if (composerHandle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.C();
            if (group.S) {
                group.F(nodeFactory);
            } else {
                group.q();
            }
            ComposerSetters.set(group, columnPolicy, densityAction);
            ComposerSetters.set(group, columnLocals, layoutDirectionAction);
            ComposableActivity.setHashAndApply(columnHash, group, indexAction, group, applyCheckAction);
            ComposerSetters.set(group, columnModifier, viewConfigurationAction);
            // Size 0 with defaults bit 4 makes SportVideoLabel use its default of 32.
            SportVideoLabel(trainingState.sport.code, trainingState.country, 0.0f, group, 64, 4);
            // 60 horizontal padding on the title.
            Modifier titlePadding = ModifiersKt.paddingAxes(modifierCompanion, 60.0f, 0.0f, 2);
            String title = trainingState.title;
            long white = Color2.WHITE;
            TextComposable.text(title, titlePadding, white, null, TextUnitOps.fromInt(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, group, 25008, 0, 262120);
            Modifier rowPadding = ModifiersKt.padAll(modifierCompanion, 4.0f);
            BiasAlignment.Vertical centerVertically = Alignment.AlignmentCompanion.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowPolicy(ArrangementSpec.START, centerVertically, group, 54);
            long rowKey = group.T;
            int rowHash = (int) (rowKey ^ (rowKey >>> 32));
            ScopeLocals rowLocals = group.U();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, rowPadding);
            if (composerHandle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.C();
            if (group.S) {
                group.F(nodeFactory);
            } else {
                group.q();
            }
            ComposerSetters.set(group, rowPolicy, densityAction);
            ComposerSetters.set(group, rowLocals, layoutDirectionAction);
            ComposableActivity.setHashAndApply(rowHash, group, indexAction, group, applyCheckAction);
            ComposerSetters.set(group, rowModifier, viewConfigurationAction);
            ImageComposables.image(IconImage.painter(R.drawable.clock, 0, group), null, null, null, null, 0.0f, new BlendModeColorFilter(white, 5), group, 1572920, 60);
            Modifier durationPadding = ModifiersKt.padAll(modifierCompanion, 8.0f);
            AppSettings2 settings = AppSettings2.getInstance();
            int duration = trainingState.duration;
            settings.getClass();
            TextComposable.text(AppSettings2.formatDuration(duration), durationPadding, white, null, TextUnitOps.fromInt(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, group, 25008, 0, 262120);
            // Closes the three nodes opened above: row, column and box.
            ComposeCrash.endNodes(group, true, true, true);
        } else {
            group.G();
        }
        androidx.compose.runtime.f scope = group.b0();
        if (scope != null) {
            scope.d = new TrainingStateItemRecompose(modifier, trainingState, changed);
        }
    }

    /**
     * Loading placeholder laid out like TrainingStateItem: gradient, then a column with a
     * placeholder image, icon and text.
     */
    public static final void TrainingPreview(androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c group = composer.j(-346420497);
        ComposerHandle composerHandle = group.a_4;
        // There are no parameters, so any non-zero changed forces the body to run.
        if (group.r(changed & 1, changed != 0)) {
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier boxSize = PaddingModifier.height(PaddingModifier.fillMaxWidth(modifierCompanion, 1.0f), 450.0f);
            DpValues.RectangleShape rectangle = DpValues.RECTANGLE;
            Modifier background = BackgroundModifier.background(ShapeModifiers.withColorFilter(boxSize, rectangle), SkeletonColors.background(group), rectangle);
            Layout2 measurePolicy = ColumnMeasurePolicyFactory.boxPolicy(Alignment.AlignmentCompanion.CENTER, false);
            long compoundKey = group.T;
            int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
            ScopeLocals locals = group.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, background);
            NodeApplier.Companion.getClass();
            LayoutNodeFactory.DefaultNodeFactory nodeFactory = NodeApplier.Companion.nodeComposer;
            if (composerHandle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.C();
            if (group.S) {
                group.F(nodeFactory);
            } else {
                group.q();
            }
            NodeApplier.Companion.DensityAction densityAction = NodeApplier.Companion.densityAction;
            ComposerSetters.set(group, measurePolicy, densityAction);
            NodeApplier.Companion.LayoutDirectionAction layoutDirectionAction = NodeApplier.Companion.layoutDirectionAction;
            ComposerSetters.set(group, locals, layoutDirectionAction);
            Integer hash = keyHash;
            NodeApplier.Companion.IndexAction indexAction = NodeApplier.Companion.indexAction;
            ComposerSetters.setHash(group, hash, indexAction);
            NodeApplier.Companion.ApplyCheckAction applyCheckAction = NodeApplier.Companion.applyCheckAction;
            ComposerSetters.apply(group, applyCheckAction);
            NodeApplier.Companion.ViewConfigurationAction viewConfigurationAction = NodeApplier.Companion.viewConfigurationAction;
            ComposerSetters.set(group, materialized, viewConfigurationAction);
            Modifier gradientModifier = PaddingModifier.fillMaxSize(modifierCompanion, 1.0f);
            Float valueOf = Float.valueOf(0.0f);
            Pair pair = new Pair(valueOf, new Color2(Color2.TRANSPARENT));
            Float valueOf2 = Float.valueOf(1.0f);
            BrushBackground.INSTANCE.verticalGradient(gradientModifier, new Pair[]{pair, new Pair(valueOf2, new Color2(ColorScheme3.DARK_OVERLAY))}, group, 390, 0);
            ColumnMeasurePolicy columnPolicy = BoxAlignmentCache.columnPolicy(ArrangementSpec.TOP, Alignment.AlignmentCompanion.CENTER_HORIZONTALLY, group, 48);
            long columnKey = group.T;
            int columnHash = (int) (columnKey ^ (columnKey >>> 32));
            ScopeLocals columnLocals = group.U();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, modifierCompanion);
            if (composerHandle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.C();
            if (group.S) {
                group.F(nodeFactory);
            } else {
                group.q();
            }
            ComposerSetters.set(group, columnPolicy, densityAction);
            ComposerSetters.set(group, columnLocals, layoutDirectionAction);
            ComposableActivity.setHashAndApply(columnHash, group, indexAction, group, applyCheckAction);
            ComposerSetters.set(group, columnModifier, viewConfigurationAction);
            // 400 tall, matching the item height used in TrainingList.
            ComposeScreens.placeholder(400.0f, null, group, 6, 2);
            Modifier rowPadding = ModifiersKt.padAll(modifierCompanion, 4.0f);
            BiasAlignment.Vertical centerVertically = Alignment.AlignmentCompanion.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowPolicy(ArrangementSpec.START, centerVertically, group, 54);
            long rowKey = group.T;
            int rowHash = (int) (rowKey ^ (rowKey >>> 32));
            ScopeLocals rowLocals = group.U();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(group, rowPadding);
            if (composerHandle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            group.C();
            if (group.S) {
                group.F(nodeFactory);
            } else {
                group.q();
            }
            ComposerSetters.set(group, rowPolicy, densityAction);
            ComposerSetters.set(group, rowLocals, layoutDirectionAction);
            ComposableActivity.setHashAndApply(rowHash, group, indexAction, group, applyCheckAction);
            ComposerSetters.set(group, rowModifier, viewConfigurationAction);
            ComposeScreens.placeholderIcon(0.0f, group, 0);
            FavoritesViewModel.spacer(ModifiersKt.padAll(modifierCompanion, 16.0f), group);
            ComposeScreens.placeholder(0.0f, null, group, 0, 3);
            ComposeCrash.endNodes(group, true, true, true);
        } else {
            group.G();
        }
        androidx.compose.runtime.f scope = group.b0();
        if (scope != null) {
            scope.d = new TrainingPreviewRecompose();
        }
    }

    /**
     * Fixed 326 x 260 card whose content lambda captures onClick, trainingState and highlighted.
     */
    public static final void TrainingCard(Modifier modifier, TrainingState trainingState, boolean highlighted, Function0<Unit> onClick, androidx.compose.runtime.a composer, int changed, int defaults) {
        trainingState.getClass();
        onClick.getClass();
        androidx.compose.runtime.c group = composer.j(1461408985);
        int modifierDefault = defaults & 1;
        int dirty = (modifierDefault != 0 ? changed | 6 : changed | (group.M(modifier) ? 4 : 2)) | (group.z(trainingState) ? 32 : 16) | (group.b(highlighted) ? 256 : 128) | (group.z(onClick) ? 2048 : 1024);
        // 1170 = 2|16|128|1024 means all four slots are unchanged.
        if (group.r(dirty & 1, (dirty & 1171) != 1170)) {
            if (modifierDefault != 0) {
                modifier = Modifier.ModifierCompanion.INSTANCE;
            }
            // Only 384 is passed; the modifier slot bits are not forwarded.
            ComposeIconsKt.card(PaddingModifier.fixedSize(modifier, 326.0f, 260.0f), false, ComposeLambdas.composableLambda(-1817630572, new TrainingCardContent(onClick, trainingState, highlighted), group), group, 384, 2);
        } else {
            group.G();
        }
        androidx.compose.runtime.f scope = group.b0();
        if (scope != null) {
            scope.d = new TrainingCardRecompose(modifier, trainingState, highlighted, onClick, changed, defaults);
        }
    }

    /**
     * Unlike onSelect, playlistState is not null-checked here. The card is fixed at 205 x 215,
     * then given a height of 200.
     */
    public static final void PlaylistCard(Modifier modifier, PlaylistState playlistState, Function1<? super PlaylistState, Unit> onSelect, androidx.compose.runtime.a composer, int changed, int defaults) {
        onSelect.getClass();
        androidx.compose.runtime.c group = composer.j(282602029);
        int modifierDefault = defaults & 1;
        int dirty = (modifierDefault != 0 ? changed | 6 : (group.M(modifier) ? 4 : 2) | changed) | (group.z(playlistState) ? 32 : 16) | (group.z(onSelect) ? 256 : 128);
        if (group.r(dirty & 1, (dirty & 147) != 146)) {
            if (modifierDefault != 0) {
                modifier = Modifier.ModifierCompanion.INSTANCE;
            }
            ComposeIconsKt.card(PaddingModifier.height(PaddingModifier.fixedSize(modifier, 205.0f, 215.0f), 200.0f), false, ComposeLambdas.composableLambda(612451026, new PlaylistCardContent(onSelect, playlistState), group), group, 384, 2);
        } else {
            group.G();
        }
        androidx.compose.runtime.f scope = group.b0();
        if (scope != null) {
            scope.d = new PlaylistCardRecompose(modifier, playlistState, onSelect, changed, defaults);
        }
    }

    /**
     * Parameters come in an unusual order, with changed second and composer third. iconRes is
     * compared as an int.
     */
    public static final void ExerciseCard(int iconRes, int changed, androidx.compose.runtime.a composer, TrainingState trainingState, Function0 onClick) {
        trainingState.getClass();
        onClick.getClass();
        androidx.compose.runtime.c group = composer.j(-147217054);
        int dirty = changed | (group.e(iconRes) ? 4 : 2) | (group.z(trainingState) ? 32 : 16) | (group.z(onClick) ? 256 : 128);
        if (group.r(dirty & 1, (dirty & 147) != 146)) {
            ComposeIconsKt.card(PaddingModifier.fixedSize(Modifier.ModifierCompanion.INSTANCE, 275.0f, 325.0f), false, ComposeLambdas.composableLambda(1081003399, new ExerciseCardContent(onClick, trainingState, iconRes), group), group, 390, 2);
        } else {
            group.G();
        }
        androidx.compose.runtime.f scope = group.b0();
        if (scope != null) {
            scope.d = new ExerciseCardRecompose(iconRes, changed, trainingState, onClick);
        }
    }
}
