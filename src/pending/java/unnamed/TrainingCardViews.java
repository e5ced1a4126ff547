/*
 * Draws training cards and their parts with Jetpack Compose, steering almost every branch by the
 * Palette argument's flags, sizes and orientation. drawCard sizes, clips and makes clickable a
 * card whose body comes from CardContentLambda. drawCardImage stacks the picture, badges, author,
 * label or number, favourite and quality controls and a lock overlay. drawCardInfo lays out the
 * country flag, title, metrics and tags, with drawProgressBar underneath. drawDownloadCard places
 * drawCard beside a download column and ties a controller to the view model through an effect.
 * Each method opens a restart group, runs its body only when its dirty bitmask or the force bit
 * says so, and registers a lambda that can rerun it.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.node.UiApplier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.jalrilia.ContentType;
import com.jalrilia.common.Country;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.content.VideoObject;
import com.jalrilia.content.VideoQuality;
import com.jalrilia.favorite.FavoriteState;
import com.jalrilia.metric.Metric;
import com.jalrilia.training.Difficulty;
import com.jalrilia.training.Tag;
import com.jalrilia.training.user.UserObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;

/**
 * Holds only static members: one shared field and ten composable drawing methods that each take
 * the current Composer.
 */
public final class TrainingCardViews {
    /**
     * One MetricFormatter created when the class loads and shared through this static field by
     * every caller.
     */
    public static final MetricFormatter instance = new MetricFormatter();

    public static final void drawProgressBar(float progress, int changedFlags, Modifier modifier,
            Composer composer) {
        // The restart group opened here is closed by endRestartGroup on both the executing and the
        // skipping path, so the slot table stays balanced either way.
        Composer compose = composer.startRestartGroup(1521210613);
        // Bits 1 to 3 describe progress, 4 when it changed and 2 when it did not, and 0x30 marks
        // the modifier slot as fixed. With progress unchanged and flags 0, dirty is 0x32 and masks
        // with 0x13 to 18, so the body is skipped; with progress changed, dirty is 0x34, masks to
        // 16 and runs.
        int dirty = (compose.changed(progress) ? 4 : 2) | changedFlags | 0x30;
        Modifier usedModifier;
        // The second argument passes the force bit, which makes the body run even when every
        // parameter slot reports it unchanged.
        if (compose.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion defaultModifier = Modifier.Companion;
            // Nothing is drawn for zero or negative progress; the two replace groups use distinct
            // keys so switching between branches replaces the content instead of misaligning
            // remembered slots.
            if (progress > 0.0F) {
                compose.startReplaceGroup(-2109424806);
                // Progress is on a 0 to 100 scale and the surface expects a fraction, so 45
                // becomes 0.45; the bar spans the full width at 4 units tall, from the theme
                // primary colour toward the gradient end colour.
                ColoredSurfaceKt.ColoredSurface(SizeModifier.height(SizeModifier.fillMaxWidth(defaultModifier, 1.0F), 4.0F),
                        ((Spacing) compose.consume(ThemeKeys.localAppColors)).primary, GradientColors.Defaults.gradientColorEnd,
                        0L, 0L, progress / 100.0F, false, compose, 0, 88);
                compose.endReplaceGroup();
            } else {
                compose.startReplaceGroup(-2109129779);
                compose.endReplaceGroup();
            }
            usedModifier = defaultModifier;
        } else {
            // Skipping reuses the output of the last composition, so nothing inside the group is
            // re-emitted.
            compose.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when the runtime needs no way to restart this group, so the
        // restart lambda is registered only when a scope exists.
        ScopeUpdateScope scope = compose.endRestartGroup();
        if (scope != null) {
            // Recomposes this function with the same arguments.
            scope.updateScope(new FloatParamComposable(progress, changedFlags, usedModifier));
        }
    }

    /**
     * Fills its parent with a half-transparent black layer holding a centred column: a
     * white-bordered circular icon, a counter for the COUNTED palette, a label picked by palette
     * ordinal and, when startDate is set, a chip with the formatted date.
     */
    public static final void drawDateHeader(Palette palette, String startDate, Integer completedCount,
            Integer totalCount, Composer composer, int changedFlags) {
        Composer compose = composer.startRestartGroup(322551449);
        UiApplier applier = compose.getApplier();
        // Four slots, three bits each: palette by ordinal (4/2), startDate (32/16), completedCount
        // (256/128) and totalCount (2048/1024); the ordinal is compared so an enum value counts as
        // unchanged when the same constant comes back.
        int dirty = changedFlags | (compose.changed(palette.ordinal()) ? 4 : 2) | (compose.changed(startDate) ? 32 : 16)
                | (compose.changed(completedCount) ? 256 : 128) | (compose.changed(totalCount) ? 2048 : 1024);
        // 0x493 keeps the force bit and the low bit of each of the four slots; 1170 is
        // 2+16+128+1024, every slot unchanged and no force. If only startDate changes, its slot
        // holds 32, the masked value becomes 1154, and the body runs.
        if (compose.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion defaultModifier = Modifier.Companion;
            Modifier boxModifier = Backgrounds.background(SizeModifier.fillMaxSize(defaultModifier, 1.0F), ColorValue.withAlpha(ColorValue.black, 14, 0.5F), RectShape.instance);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.center,
                    Alignments.Defaults.centerHorizontally, compose, 54);
            // The 64-bit compound key is folded to an int by xoring its high and low halves, for
            // example high 1 and low 2 give 3.
            long keyHash = compose.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = compose.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(compose, boxModifier);
            kotlin.jvm.functions.Function0 nodeComposer = ComposeUiNode.Companion.getConstructor();
            // A layout node can only be emitted through a UI applier; invalidApplier throws, so
            // the throw null after it is never reached.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // During first composition a new layout node is created with the constructor; on later
            // passes the existing node at this position is reused.
            compose.startReusableNode();
            if (compose.getInserting()) {
                compose.createNode(nodeComposer);
            } else {
                compose.useNode();
            }
            // Whatever their variable names say, these four setters write, in order, the measure
            // policy, the resolved composition locals, the compound key hash and the materialized
            // modifier into the node; the later nested nodes reuse the same setter objects.
            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(compose, columnPolicy, densityAction);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(compose, localMap, layoutDirectionAction);
            Integer hashValue = hash;
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(compose, hashValue, indexAction);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(compose, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(compose, materialized, viewConfigurationAction);
            // The icon is 80 units square, padded by 24 inside a 2-unit white circular border and
            // tinted white through TintFilter.
            Painter painter = PainterResources_androidKt.painterResource(2131231768, compose, 0);
            long textColor = ColorValue.white;
            TintFilter tint = new TintFilter(textColor, 5);
            Modifier iconSize = SizeModifier.size(defaultModifier, 80.0F);
            StrokeSpec stroke = StrokeSpecs.of(textColor, 2.0F);
            Shape circle = ShapeFactory.circle;
            ImageComposables.image(painter, null,
                    PaddingModifier.padding(ShadowBuilder.borderBrush(iconSize, stroke.width, stroke.brush, circle), 24.0F),
                    null, null, 0.0F, tint, compose, 1572920, 56);
            // Only the COUNTED palette shows the counter; null counts read as 0, so completed 3
            // with a null total prints "3 / 0".
            if (palette == Palette.COUNTED) {
                compose.startReplaceGroup(-342475700);
                String counter = (completedCount != null ? completedCount.intValue() : 0) + " / "
                        + (totalCount != null ? totalCount.intValue() : 0);
                TextStyle captionStyle = ((AppTypography) compose.consume(LocalTypography.local)).bodySmall;
                // The counter pill is shifted 12 units up, filled with counterBackground in a
                // circle, ringed with a 2-unit white border and padded 8 by 4.
                TextComposable.text(counter, PaddingModifier.paddingHV(ShadowBuilder.border(Backgrounds.background(OffsetModifiers.offsetWithDefaults(defaultModifier, 0.0F, -12.0F, 1), ColorScheme3.counterBackground, circle), 2.0F, textColor, circle), 8.0F, 4.0F), textColor,
                        null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, compose, 384, 0,
                        131064);
                compose.endReplaceGroup();
            } else {
                compose.startReplaceGroup(-342016993);
                compose.endReplaceGroup();
            }
            Modifier labelModifier = PaddingModifier.paddingHV(defaultModifier, 32.0F, 8.0F);
            // Palette ordinal 7 and ordinal 8 each pick their own string; every other palette
            // falls back to a third string resource.
            int ordinal = palette.ordinal();
            String label;
            if (ordinal != 7) {
                if (ordinal != 8) {
                    label = ResourceStrings.groupString(compose, 1374459157, 2132020306, compose, false);
                } else {
                    compose.startReplaceGroup(1374447070);
                    // The plural lookup uses totalCount both as the quantity and as the format
                    // argument, so a null total resolves as 0 items.
                    label = StringResolver.getResolved(2131886112, totalCount != null ? totalCount.intValue() : 0,
                            new Object[]{totalCount != null ? totalCount.intValue() : 0}, compose);
                    compose.endReplaceGroup();
                }
            } else {
                label = ResourceStrings.groupString(compose, 1374455051, 2132020452, compose, false);
            }
            TextStyle labelStyle = ((AppTypography) compose.consume(LocalTypography.local)).bodySmall;
            TextComposable.text(label, labelModifier, textColor, null, 0L, null, null, null, 0L, null,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, labelStyle, compose, 432, 0, 130040);
            // No chip is emitted for a null startDate, and the empty replace group keeps the slot
            // layout stable between the two cases.
            if (startDate == null) {
                compose.startReplaceGroup(-341191154);
                compose.endReplaceGroup();
            } else {
                compose.startReplaceGroup(-341191153);
                // The chip is a start-aligned, vertically centred row on chipBackground with
                // 8-unit rounded corners and 8 by 4 padding.
                Modifier chipModifier = PaddingModifier.paddingHV(Backgrounds.background(defaultModifier, ColorScheme3.chipBackground, ShapeFactory.roundedCorners(8.0F)), 8.0F, 4.0F);
                AlignmentSpec.Vertical centerVertically = Alignments.Defaults.centerVertically;
                RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, compose, 48);
                long rowKeyHash = compose.getCompoundKeyHash();
                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                LocalMap rowLocalMap = compose.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(compose, chipModifier);
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                compose.startReusableNode();
                if (compose.getInserting()) {
                    compose.createNode(nodeComposer);
                } else {
                    compose.useNode();
                }
                ComposerSetters.set(compose, rowPolicy, densityAction);
                ComposerSetters.set(compose, rowLocalMap, layoutDirectionAction);
                // For nested nodes bindSlots writes the compound key hash and runs the
                // deactivated-node check in one call, replacing the two separate steps used for
                // the outer node.
                ComposeSlotBinder.bindSlots(rowHash, compose, indexAction, compose, applyCheckAction);
                ComposerSetters.set(compose, rowMaterialized, viewConfigurationAction);
                // The leading icon is 16 units square with 4 units of end padding and is tinted
                // with the same white as the text.
                IconComposables.icon(VectorResources.load(2131231303, 6, compose), null,
                        SizeModifier.size(PaddingModifier.paddingEdges(defaultModifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), 16.0F),
                        textColor, compose, 3504, 0);
                String formattedDate;
                try {
                    // The input must match "yyyy-MM-dd HH:mm:ss" and is shown as day number plus
                    // full month name, both in the default locale; new formatters are built on
                    // every executing pass, so none is shared between threads.
                    DateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    DateFormat displayDateFormat = new SimpleDateFormat("d MMMM", Locale.getDefault());
                    Date parsedDate = serverDateFormat.parse(startDate);
                    // A null parse result yields an empty string rather than failing the format
                    // call.
                    if (parsedDate == null) {
                        formattedDate = "";
                    } else {
                        formattedDate = displayDateFormat.format(parsedDate);
                    }
                } catch (Exception e) {
                    // Any exception during parsing or formatting is caught, and its message
                    // becomes the chip text; a null message becomes the text "null" through
                    // String.valueOf.
                    formattedDate = String.valueOf(e.getMessage());
                }
                TextComposable.text(formattedDate, null, ColorValue.white, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, ((AppTypography) compose.consume(LocalTypography.local)).bodySmall, compose, 384, 0,
                        131066);
                // The row is closed before its replace group and the column after it; reordering
                // these calls would leave the slot table unbalanced.
                compose.endNode();
                compose.endReplaceGroup();
            }
            compose.endNode();
        } else {
            compose.skipToGroupEnd();
        }
        ScopeUpdateScope scope = compose.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the caller's original changedFlags so a restart recomputes
            // dirty from fresh comparisons.
            scope.updateScope(new TrainingStateLambda2(palette, startDate, completedCount, totalCount, changedFlags));
        }
    }

    /**
     * Emits up to four details straight into the caller's layout, opening no node of its own: a
     * coach avatar, the sport icon, a difficulty indicator and a likes label, each gated by
     * palette flags and training state.
     */
    public static final void drawStateDetails(Palette palette, TrainingState trainingState,
            Composer composer, int changedFlags) {
        // The content type is read before the restart group opens, so it is taken from
        // trainingState even when the body is skipped.
        ContentType contentType = trainingState.contentType2;
        Composer compose = composer.startRestartGroup(-1944647825);
        // palette is compared by ordinal (4/2) and trainingState by identity (32/16), so an equal
        // but different state object still counts as changed.
        int dirty = (compose.changed(palette.ordinal()) ? 4 : 2) | changedFlags | (compose.changedInstance(trainingState) ? 32 : 16);
        if (compose.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The avatar needs three things together: palette.showsTrainingTypeIcon, an author
            // with a non-null picture URL, and COACHING content; each other combination emits an
            // empty group.
            if (palette.showsTrainingTypeIcon) {
                compose.startReplaceGroup(-495781498);
                UserObject author = trainingState.author;
                String pictureUrl;
                if (author != null) {
                    pictureUrl = author.getPictureUrl();
                } else {
                    pictureUrl = null;
                }
                if (pictureUrl == null) {
                    compose.startReplaceGroup(1810642747);
                    compose.endReplaceGroup();
                } else {
                    compose.startReplaceGroup(1810642748);
                    if (contentType == ContentType.COACHING) {
                        compose.startReplaceGroup(766196714);
                        // CoachAvatars.show takes a list, so the single picture URL is wrapped in
                        // a one-item list.
                        CoachAvatars.show(Lists.listOf(pictureUrl), compose, 0);
                        compose.endReplaceGroup();
                    } else {
                        compose.startReplaceGroup(766300502);
                        compose.endReplaceGroup();
                    }
                    compose.endReplaceGroup();
                }
                compose.endReplaceGroup();
            } else {
                compose.startReplaceGroup(1810824563);
                compose.endReplaceGroup();
            }
            if (palette.showsSport) {
                compose.startReplaceGroup(1810863933);
                // The sport icon comes from the sport's icon resource and is tinted with the
                // accent colour.
                Painter painter = PainterResources_androidKt.painterResource(trainingState.sport.iconRes, compose, 0);
                String contentDescription = StringResolver.string(compose, 2132017596);
                long accent = ColorScheme3.accent;
                ImageComposables.image(painter, contentDescription, null, null, null, 0.0F, new TintFilter(accent, 5),
                        compose, 8, 60);
                compose.endReplaceGroup();
            } else {
                compose.startReplaceGroup(1811100339);
                compose.endReplaceGroup();
            }
            Difficulty.Level level = trainingState.difficultyLevel;
            // Difficulty is hidden when the level is null and also for MAPMODE content, even when
            // a level exists.
            if (level == null) {
                compose.startReplaceGroup(1811131958);
                compose.endReplaceGroup();
            } else {
                compose.startReplaceGroup(1811131959);
                if (contentType != ContentType.MAPMODE) {
                    compose.startReplaceGroup(1231178490);
                    DifficultyRenderer.render(level, false, 0L, compose, 0, 6);
                    compose.endReplaceGroup();
                } else {
                    compose.startReplaceGroup(1231234228);
                    compose.endReplaceGroup();
                }
                compose.endReplaceGroup();
            }
            if (palette.showsLikes) {
                compose.startReplaceGroup(1811293593);
                // The like count is turned into text and passed as a one-item list next to an icon
                // and a string resource.
                ComposeLabelUtils.iconLabel(Lists.listOf(String.valueOf(trainingState.likesCount)), null, 2131231726,
                        2132019213, 0L, 0L, null, null, compose, 0, 498);
                compose.endReplaceGroup();
            } else {
                compose.startReplaceGroup(1811478291);
                compose.endReplaceGroup();
            }
        } else {
            compose.skipToGroupEnd();
        }
        ScopeUpdateScope scope = compose.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateDetailsRestart(palette, trainingState, changedFlags));
        }
    }

    /**
     * Draws a card tinted with the placeholder colour whose body is the fixed separatorContent;
     * the modifier is the only parameter.
     */
    public static final void drawSeparator(Modifier modifier, Composer composer, int changedFlags) {
        Composer compose = composer.startRestartGroup(-1984192611);
        // No change check is made here, so the caller's flags are the dirty value: 2 in the low
        // bits means the modifier is unchanged and the body is skipped, while flags of 0 make it
        // run.
        if (compose.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            CardComposable.card(modifier, CardColorDefaults.colors(24576, 14, PlaceholderColors.color(compose), 0L, compose),
                    0L, false, CardContents.separatorContent, compose, 24582, 12);
        } else {
            compose.skipToGroupEnd();
        }
        ScopeUpdateScope scope = compose.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DownloadQualityLambda(modifier, changedFlags));
        }
    }

    /**
     * Optional arguments are selected by defaultMask bits: 0x1 modifier, 0x8 index, 0x10 locked,
     * 0x20 clickable, 0x80 titleColor, 0x100 backgroundColor, 0x200 tagColor. Defaults are
     * Modifier.Companion, -1, false, true and the theme's textColor, cardBackground and tagColor;
     * palette, trainingState and onClick have no default.
     */
    public static final void drawCard(Modifier modifier, Palette palette, TrainingState trainingState, int index,
            boolean locked, boolean clickable, long titleColor, long backgroundColor, long tagColor, Function1 onClick,
            Composer composer, int changedFlags, int changedFlags1, int defaultMask) {
        // Palette dimensions are read before the group opens and feed only the remembered size
        // states below.
        int height = palette.height;
        int width = palette.width;
        CardOrientation orientation = palette.orientation;
        Composer compose = composer.startRestartGroup(741057863);
        int modifierDefault = defaultMask & 1;
        int dirty;
        Modifier usedModifier;
        // A defaulted modifier gets slot value 6 so no comparison is made; when the caller already
        // filled bits 1 to 3, its verdict is kept as is.
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
            usedModifier = modifier;
        } else if ((changedFlags & 6) == 0) {
            usedModifier = modifier;
            dirty = (compose.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            usedModifier = modifier;
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= compose.changed(palette.ordinal()) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            // Bit 0x200 in the caller's trainingState slot switches comparison from equals to
            // identity; drawDownloadCard sets it, so there a new state object is treated as
            // changed.
            dirty |= ((changedFlags & 0x200) == 0 ? compose.changed(trainingState) : compose.changedInstance(trainingState)) ? 256 : 128;
        }
        int indexDefault = defaultMask & 8;
        if (indexDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= compose.changed(index) ? 2048 : 1024;
        }
        int lockedDefault = defaultMask & 0x10;
        if (lockedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= compose.changed(locked) ? 16384 : 8192;
        }
        int clickableDefault = defaultMask & 0x20;
        if (clickableDefault != 0) {
            dirty |= 0x30000;
        } else if ((changedFlags & 0x30000) == 0) {
            dirty |= compose.changed(clickable) ? 131072 : 65536;
        }
        // 0x180000 fixes the slot at bits 19 to 21 as unchanged; the three colour slots then use
        // bits 22 to 24, 25 to 27 and 28 to 30, and a defaulted colour is always reported
        // unchanged.
        int dirtyAll = dirty | 0x180000;
        if ((changedFlags & 0xc00000) == 0) {
            dirtyAll |= (defaultMask & 0x80) == 0 && compose.changed(titleColor) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirtyAll |= (defaultMask & 0x100) == 0 && compose.changed(backgroundColor) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirtyAll |= (defaultMask & 0x200) == 0 && compose.changed(tagColor) ? 536870912 : 268435456;
        }
        // onClick does not fit in the first int, so it takes the first slot of the second flags
        // word, 4 when its instance changed and 2 when not.
        int dirty1;
        if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1 | (compose.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }
        int unchanged = 0;
        long usedTagColor;
        int usedIndex;
        long usedBackgroundColor;
        // 306783378 is 0x12492492, the low bit of each ten slots of dirtyAll with no force bit;
        // the body is skipped only when that matches and onClick's slot reads 2.
        if (compose.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirtyAll & 1)) {
            compose.startDefaults();
            // On a forced restart with defaults still valid, the defaults are not recomputed, and
            // the bits of each defaulted colour slot are cleared so that colour reads as
            // undecided: 0xfe3fffff, 0xf1ffffff and 0x8fffffff clear the title, background and tag
            // colour slots.
            if ((changedFlags & 1) != 0 && !compose.getDefaultsInvalid()) {
                compose.skipToGroupEnd();
                if ((defaultMask & 0x80) != 0) {
                    dirtyAll &= 0xfe3fffff;
                }
                if ((defaultMask & 0x100) != 0) {
                    dirtyAll &= 0xf1ffffff;
                }
                dirtyAll = (defaultMask & 0x200) != 0 ? dirtyAll & 0x8fffffff : dirtyAll;
            } else {
                if (modifierDefault != 0) {
                    usedModifier = Modifier.Companion;
                }
                index = indexDefault != 0 ? -1 : index;
                if (lockedDefault != 0) {
                    locked = false;
                }
                if (clickableDefault != 0) {
                    clickable = true;
                }
                if ((defaultMask & 0x80) != 0) {
                    // Default colours come from the app colour composition local, so they follow
                    // the current theme.
                    titleColor = ((Spacing) compose.consume(ThemeKeys.localAppColors)).textColor;
                    dirtyAll &= 0xfe3fffff;
                }
                if ((defaultMask & 0x100) != 0) {
                    backgroundColor = ((Spacing) compose.consume(ThemeKeys.localAppColors)).cardBackground;
                    dirtyAll &= 0xf1ffffff;
                }
                if ((defaultMask & 0x200) != 0) {
                    tagColor = ((Spacing) compose.consume(ThemeKeys.localAppColors)).tagColor;
                    dirtyAll &= 0x8fffffff;
                }
            }
            compose.endDefaults();
            // Width and height are remembered without keys, so they keep the palette values from
            // first composition. A vertical card takes palette width for width and height for
            // height; any other orientation swaps them, so a 160 by 240 palette gives a 240 wide,
            // 160 tall card.
            Object widthState = compose.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (widthState == empty) {
                widthState = androidx.compose.runtime.g.a(orientation == CardOrientation.VERTICAL ? width : height);
                compose.updateRememberedValue(widthState);
            }
            IntValueState widthValue = (IntValueState) widthState;
            Object heightState = compose.rememberedValue();
            if (heightState == empty) {
                heightState = androidx.compose.runtime.g.a(orientation != CardOrientation.VERTICAL ? width : height);
                compose.updateRememberedValue(heightState);
            }
            IntValueState heightValue = (IntValueState) heightState;
            // The card is clipped to 8-unit rounded corners before its size is fixed, with both
            // remembered values scaled through SpacingTokens.
            Modifier cardModifier = SizeModifier.height(SizeModifier.width(InputStartingContentElement3.clip(usedModifier,
                    ShapeFactory.roundedCorners(8.0F)), SpacingTokens.scaled(compose, widthValue.getOffset())),
                    SpacingTokens.scaled(compose, heightValue.getOffset()));
            // The click lambda is rebuilt when onClick's slot reads 4, clickable's slot reads
            // 131072, or trainingState changed, either by slot value 256 or, under the identity
            // flag 0x200, by a fresh instance check.
            int invalid = ((dirty1 & 0xe) == 4 ? 1 : 0) | ((0x70000 & dirtyAll) == 131072 ? 1 : 0)
                    | ((dirtyAll & 0x380) == 256 || (dirtyAll & 0x200) != 0 && compose.changedInstance(trainingState) ? 1 : unchanged);
            Object clickAction = compose.rememberedValue();
            if (invalid != 0 || clickAction == empty) {
                clickAction = new CardClickLambda(clickable, onClick, trainingState);
                compose.updateRememberedValue(clickAction);
            }
            // clickable acts as the enabled switch of the click modifier; the body is a composable
            // lambda under a fixed key, so its identity stays stable across recompositions while
            // its captured values update.
            CardComposable.card(InputStartingContentElement10.clickable(cardModifier, clickable, null, null,
                    (Function0) clickAction, 14), null, 0L, false,
                    ComposableLambdaKt.composableLambda(compose, 681325093, true, new CardContentLambda(clickable, palette, trainingState,
                            usedBackgroundColor = backgroundColor, usedIndex = index, locked, titleColor,
                            usedTagColor = tagColor)),
                    compose, dirtyAll >> 9 & 0x1c00 | 0x6000, 6);
        } else {
            // On the skip path the incoming values are kept as they are, so the restart lambda
            // receives the same arguments again.
            compose.skipToGroupEnd();
            usedBackgroundColor = backgroundColor;
            usedIndex = index;
            usedTagColor = tagColor;
        }
        ScopeUpdateScope scope = compose.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the values after defaults were applied, together with the
            // original flags and mask.
            scope.updateScope(new TrainingCardComposable(usedModifier, palette, trainingState, usedIndex, locked, clickable,
                    titleColor, usedBackgroundColor, usedTagColor, onClick, changedFlags, changedFlags1, defaultMask));
        }
    }

    /**
     * Builds a layered box: the picture, progress or featured badges, a logo or workout image, an
     * overlay with author avatar, label or index number and a row of favourite and quality
     * controls, and finally a lock overlay when locked is true.
     */
    public static final void drawCardImage(Palette palette, TrainingState trainingState, int index, boolean locked,
            Composer composer, int changedFlags) {
        String imageUrl = trainingState.imageUrl;
        String thumbnailUrl = trainingState.thumbnailUrl;
        ContentType contentType = trainingState.contentType2;
        Composer compose = composer.startRestartGroup(-672035058);
        UiApplier applier = compose.getApplier();
        // Slots: palette by ordinal (4/2), trainingState by identity (32/16), index (256/128) and
        // locked (2048/1024).
        int dirty = changedFlags | (compose.changed(palette.ordinal()) ? 4 : 2) | (compose.changedInstance(trainingState) ? 32 : 16)
                | (compose.changed(index) ? 256 : 128) | (compose.changed(locked) ? 2048 : 1024);
        if (compose.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The image height and the box modifier are remembered without keys, so both keep
            // their first palette's values for this slot.
            Object imageHeightState = compose.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (imageHeightState == empty) {
                imageHeightState = androidx.compose.runtime.g.a(palette.imageHeight);
                compose.updateRememberedValue(imageHeightState);
            }
            float imageHeight = SpacingTokens.scaled(compose, ((IntValueState) imageHeightState).getOffset());
            Object boxModifierValue = compose.rememberedValue();
            Modifier.Companion defaultModifier = Modifier.Companion;
            if (boxModifierValue == empty) {
                // A vertical card gets a full-width picture of the palette's image height; any
                // other orientation gets half the width at full height.
                boxModifierValue = palette.orientation == CardOrientation.VERTICAL
                        ? SizeModifier.height(SizeModifier.fillMaxWidth(defaultModifier, 1.0F), imageHeight)
                        : SizeModifier.fillMaxHeight(SizeModifier.fillMaxWidth(defaultModifier, 0.5F), 1.0F);
                compose.updateRememberedValue(boxModifierValue);
            }
            Modifier boxModifier = (Modifier) boxModifierValue;
            AlignmentSpec topStart = Alignments.Defaults.topStart;
            // A box measure policy that places children at top-start without passing minimum
            // constraints down; later children draw over earlier ones.
            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            long keyHash = compose.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = compose.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(compose, boxModifier);
            kotlin.jvm.functions.Function0 nodeComposer = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            compose.startReusableNode();
            if (compose.getInserting()) {
                compose.createNode(nodeComposer);
            } else {
                compose.useNode();
            }
            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(compose, boxPolicy, densityAction);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(compose, localMap, layoutDirectionAction);
            Integer hashValue = hash;
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(compose, hashValue, indexAction);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(compose, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(compose, materialized, viewConfigurationAction);
            ContentType workout = ContentType.WORKOUT;
            BoxContentScope boxScope = BoxContentScope.instance;
            // Content other than WORKOUT shows the thumbnail when present, else the full image,
            // cropped to the box and scaled on both axes by the factor ContentTypeZoom gives for
            // its type.
            if (contentType != workout) {
                compose.startReplaceGroup(-1800234594);
                String url = thumbnailUrl == null ? imageUrl : thumbnailUrl;
                String description = StringResolver.string(compose, 2132018522);
                Modifier matchParent = boxScope.matchParentSize();
                float zoom = ContentTypeZoom.scaleFor(contentType);
                AsyncImageComposable.image(url, description, ScaleModifier.scale(matchParent, zoom, zoom), null,
                        ContentScales.Companion.crop, null, compose, 1572864, 1976);
                compose.endReplaceGroup();
            } else {
                compose.startReplaceGroup(-1799727186);
                compose.endReplaceGroup();
            }
            Palette numberedWorkout = Palette.NUMBERED_WORKOUT;
            // Progress badges appear only for these four palettes and only when unlocked. Progress
            // must be exactly 0 for the not-started badge or exactly 100 for the completed one; a
            // value such as 42.5 shows neither.
            if (kotlin.collections.a.U(new Palette[]{numberedWorkout, Palette.COUNTED, Palette.TRACKED,
                    Palette.TRACKED_COMPACT}).contains(palette) && !locked) {
                compose.startReplaceGroup(-1799375708);
                float progress = trainingState.progress;
                if (progress == 0.0F) {
                    compose.startReplaceGroup(-1799332835);
                    CardBadges.notStartedBadge(0.0F, compose, 0);
                    compose.endReplaceGroup();
                } else if (progress == 100.0F) {
                    compose.startReplaceGroup(-1799242439);
                    CardBadges.completedBadge(0.0F, compose, 0);
                    compose.endReplaceGroup();
                } else {
                    compose.startReplaceGroup(-1799191506);
                    compose.endReplaceGroup();
                }
                compose.endReplaceGroup();
            } else {
                compose.startReplaceGroup(-1799181586);
                compose.endReplaceGroup();
            }
            // The featured badge is shown for the BADGED palette only.
            if (palette == Palette.BADGED) {
                compose.startReplaceGroup(-1799130653);
                CardBadges.featuredBadge(0.0F, compose, 0);
                compose.endReplaceGroup();
            } else {
                compose.startReplaceGroup(-1799089330);
                compose.endReplaceGroup();
            }
            // Non-WORKOUT content adds the logo, when present, tinted with the theme primary
            // colour and pinned bottom-centre with 16 units of bottom padding. WORKOUT content
            // draws its picture here, filling the bounds, after the badges, so it lies over them.
            if (contentType != workout) {
                compose.startReplaceGroup(-1798973111);
                String logoUrl = trainingState.logoUrl;
                if (logoUrl == null) {
                    compose.startReplaceGroup(-1798973112);
                    compose.endReplaceGroup();
                } else {
                    compose.startReplaceGroup(-1798973111);
                    String description = StringResolver.string(compose, 2132017853);
                    long primary = ((Spacing) compose.consume(ThemeKeys.localAppColors)).primary;
                    TintFilter tint = new TintFilter(primary, 5);
                    AsyncImageComposable.image(logoUrl, description, PaddingModifier.paddingEdges(boxScope.align(
                            SizeModifier.fillMaxWidth(defaultModifier, 1.0F), Alignments.Defaults.bottomCenter), 0.0F, 0.0F,
                            0.0F, 16.0F, 7), null, ContentScales.Companion.fit, tint, compose, 1572864, 1720);
                    Unit result = Unit.INSTANCE;
                    compose.endReplaceGroup();
                }
                compose.endReplaceGroup();
            } else {
                compose.startReplaceGroup(-1798452559);
                AsyncImageComposable.image(thumbnailUrl == null ? imageUrl : thumbnailUrl,
                        StringResolver.string(compose, 2132017853), null, null, ContentScales.Companion.fillBounds, null,
                        compose, 1572864, 1980);
                compose.endReplaceGroup();
                Unit result = Unit.INSTANCE;
            }
            // The overlay box covers the full width and is padded on every side by the palette
            // padding scaled through SpacingTokens.
            Modifier overlayModifier = SizeModifier.fillMaxWidth(PaddingModifier.padding(defaultModifier,
                    SpacingTokens.scaled(compose, palette.padding)), 1.0F);
            BoxMeasurePolicy overlayPolicy = BoxLayout.boxMeasurePolicy(topStart, false);
            long overlayKeyHash = compose.getCompoundKeyHash();
            int overlayHash = (int) (overlayKeyHash ^ overlayKeyHash >>> 32);
            LocalMap overlayLocalMap = compose.getCurrentCompositionLocalMap();
            Modifier overlayMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(compose, overlayModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            compose.startReusableNode();
            if (compose.getInserting()) {
                compose.createNode(nodeComposer);
            } else {
                compose.useNode();
            }
            ComposerSetters.set(compose, overlayPolicy, densityAction);
            ComposerSetters.set(compose, overlayLocalMap, layoutDirectionAction);
            ComposeSlotBinder.bindSlots(overlayHash, compose, indexAction, compose, applyCheckAction);
            ComposerSetters.set(compose, overlayMaterialized, viewConfigurationAction);
            // The author avatar is shown for WORKOUT content except under NUMBERED_WORKOUT; it is
            // marked as followed only when an AccessChecker is provided and says so, and a missing
            // author is looked up with id -1.
            if (contentType == workout && palette != numberedWorkout) {
                compose.startReplaceGroup(1661366860);
                UserObject author = trainingState.author;
                AccessChecker accessChecker = (AccessChecker) compose.consume(com.jalrilia.Locals.localAccessChecker);
                boolean following;
                if (accessChecker != null) {
                    UserObject currentAuthor = trainingState.author;
                    if (accessChecker.isFollowing(currentAuthor != null ? currentAuthor.getId() : -1)) {
                        following = true;
                    } else {
                        following = false;
                    }
                } else {
                    following = false;
                }
                AuthorAvatar.show(null, author, following, 0L, 0.0F, false, compose, 64, 57);
                compose.endReplaceGroup();
            } else {
                compose.startReplaceGroup(1661609032);
                compose.endReplaceGroup();
            }
            // Palettes other than NUMBERED and NUMBERED_WORKOUT show the state's label if it is
            // non-blank, upper-cased with Locale.ROOT so casing does not depend on the device
            // language, on a 30% black pill with 4-unit rounded corners.
            if (palette != Palette.NUMBERED && palette != numberedWorkout) {
                compose.startReplaceGroup(1662178471);
                String label = trainingState.label;
                if (label == null) {
                    compose.startReplaceGroup(1662178470);
                    compose.endReplaceGroup();
                } else {
                    compose.startReplaceGroup(1662178471);
                    if (!Strings.isBlank(label)) {
                        compose.startReplaceGroup(-1121136753);
                        String upperLabel = label.toUpperCase(Locale.ROOT);
                        TextStyle labelStyle = ((AppTypography) compose.consume(LocalTypography.local)).labelLarge;
                        LabelText.render(upperLabel, PaddingModifier.padding(Backgrounds.background(defaultModifier, ColorValue.withAlpha(ColorValue.black, 14, 0.3F), ShapeFactory.roundedCorners(4.0F)), 8.0F),
                                ColorValue.white, 0L, null, null, 0L, 0, 0L, 0, false, 2, 0, null, labelStyle, compose, 384,
                                3072, 57336);
                        compose.endReplaceGroup();
                    } else {
                        compose.startReplaceGroup(-1120565237);
                        compose.endReplaceGroup();
                    }
                    Unit result = Unit.INSTANCE;
                    compose.endReplaceGroup();
                }
                compose.endReplaceGroup();
            } else {
                compose.startReplaceGroup(1661761242);
                // The numbered palettes show the index in white headline type, shifted 15 units up
                // from a content-sized box.
                Modifier numberModifier = OffsetModifiers.offset(SizeModifier.wrapContentSize(defaultModifier, null, 3),
                        0.0F, -15.0F);
                ComposeLabelUtils.numberLabel(String.valueOf(index), numberModifier, ColorValue.white,
                        ((AppTypography) compose.consume(LocalTypography.local)).headlineSmall, compose, 432);
                compose.endReplaceGroup();
                Unit result = Unit.INSTANCE;
            }
            Modifier rowModifier = SizeModifier.fillMaxWidth(defaultModifier, 1.0F);
            // An end-aligned row puts the favourite and quality controls at the top right of the
            // overlay.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.end, Alignments.Defaults.top, compose, 6);
            long rowKeyHash = compose.getCompoundKeyHash();
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            LocalMap rowLocalMap = compose.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(compose, rowModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            compose.startReusableNode();
            if (compose.getInserting()) {
                compose.createNode(nodeComposer);
            } else {
                compose.useNode();
            }
            ComposerSetters.set(compose, rowPolicy, densityAction);
            ComposerSetters.set(compose, rowLocalMap, layoutDirectionAction);
            ComposeSlotBinder.bindSlots(rowHash, compose, indexAction, compose, applyCheckAction);
            ComposerSetters.set(compose, rowMaterialized, viewConfigurationAction);
            if (palette.showsFavorite) {
                compose.startReplaceGroup(-1493182562);
                // The remembered pair holds the favourite state first and the toggle callback
                // second, which are passed to FavoriteButton.show as its state and action.
                Pair favorite = FavoriteButton.rememberFavoriteState(trainingState.toFavorite(), compose, 8);
                FavoriteButton.show(null, (FavoriteState) favorite.b, (Function1) favorite.c, false, null, compose, 512, 51);
                compose.endReplaceGroup();
            } else {
                compose.startReplaceGroup(-1492900028);
                compose.endReplaceGroup();
            }
            if (palette.showsQuality) {
                compose.startReplaceGroup(-602344280);
                QualityInfo qualityInfo = trainingState.qualityInfo;
                if (qualityInfo == null) {
                    compose.startReplaceGroup(-1492803495);
                    compose.endReplaceGroup();
                } else {
                    compose.startReplaceGroup(-1492803494);
                    VideoQuality quality = qualityInfo.getQuality();
                    // The quality is passed both from the state's QualityInfo and as the local
                    // copy; nothing is drawn when QualityInfo is null.
                    QualityBadge.show(qualityInfo.getQuality(), quality, null, null, compose, 0, 12);
                    Unit result = Unit.INSTANCE;
                    compose.endReplaceGroup();
                }
                compose.endReplaceGroup();
            } else {
                compose.startReplaceGroup(-1492653020);
                compose.endReplaceGroup();
            }
            // These two calls close the row and then the overlay box, so the lock overlay that
            // follows becomes a child of the outer box and is drawn above everything else.
            compose.endNode();
            compose.endNode();
            if (locked) {
                compose.startReplaceGroup(-1795527647);
                // dirty & 0xe forwards this method's palette slot to the overlay as its first
                // slot.
                CardBadges.lockedOverlay(palette, compose, dirty & 0xe);
                compose.endReplaceGroup();
            } else {
                compose.startReplaceGroup(-1795484402);
                compose.endReplaceGroup();
            }
            // Closes the outermost box opened for the picture.
            compose.endNode();
        } else {
            compose.skipToGroupEnd();
        }
        ScopeUpdateScope scope = compose.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardImageRestart(palette, trainingState, index, locked, changedFlags));
        }
    }

    /**
     * Lays out a row with the card on one side and a 180-unit column on the other holding a
     * download button, a spacer, progress text and a progress indicator, while an effect keeps the
     * download controller in step with the view model.
     */
    public static final void drawDownloadCard(AccessChecker accessChecker, TrainingState trainingState,
            DownloadsViewModel viewModel, Function1 onClick, Function1 onDownloadAction,
            Composer composer, int changedFlags) {
        Composer compose = composer.startRestartGroup(-880213936);
        UiApplier applier = compose.getApplier();
        // accessChecker, trainingState and viewModel are compared by identity; the two callbacks
        // are compared only when the caller has not already filled their slots.
        int dirty = (compose.changedInstance(accessChecker) ? 4 : 2) | changedFlags | (compose.changedInstance(trainingState) ? 32 : 16)
                | (compose.changedInstance(viewModel) ? 256 : 128);
        if ((changedFlags & 0xc00) == 0) {
            dirty |= compose.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= compose.changedInstance(onDownloadAction) ? 16384 : 8192;
        }
        // 0x2493 is the force bit plus the low bit of five slots; 9362 is 2+16+128+1024+8192, all
        // five unchanged.
        if (compose.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The download state is looked up by training id and media key on each executing pass.
            com.jalrilia.download.DownloadState downloadState = viewModel.downloadStateFor(trainingState.id,
                    trainingState.mediaKey);
            // The start and finish callbacks are remembered once and keep the same instances for
            // the life of this slot.
            Object startCallbackValue = compose.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (startCallbackValue == empty) {
                startCallbackValue = new StartCallback(3);
                compose.updateRememberedValue(startCallbackValue);
            }
            Function0 startCallback = (Function0) startCallbackValue;
            Object finishCallbackValue = compose.rememberedValue();
            if (finishCallbackValue == empty) {
                finishCallbackValue = new FinishCallback(3);
                compose.updateRememberedValue(finishCallbackValue);
            }
            Function0 finishCallback = (Function0) finishCallbackValue;
            // The controller is rebuilt only when the download state's id changes or none exists
            // yet; a new onDownloadAction alone does not rebuild it.
            boolean idChanged = compose.changed(downloadState.id);
            Object controllerValue = compose.rememberedValue();
            if (idChanged || controllerValue == empty) {
                controllerValue = new com.jalrilia.download.DownloadButton.Controller(downloadState, startCallback,
                        finishCallback, onDownloadAction);
                compose.updateRememberedValue(controllerValue);
            }
            com.jalrilia.download.DownloadButton.Controller controller =
                    (com.jalrilia.download.DownloadButton.Controller) controllerValue;
            com.jalrilia.download.DownloadState currentState = controller.getState();
            boolean controllerChanged = compose.changedInstance(controller);
            // The effect is rebuilt when the controller instance changed, the viewModel slot reads
            // 256 or a fresh instance, or the trainingState slot reads 32 or a fresh instance.
            boolean viewModelChanged = ((dirty & 0x380) == 256 || compose.changedInstance(viewModel)) | controllerChanged;
            int stateBits = dirty & 0x70;
            boolean effectChanged = viewModelChanged | (stateBits == 32 || compose.changedInstance(trainingState));
            Object effect = compose.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new DownloadSyncEffect(controller, viewModel, trainingState, null);
                compose.updateRememberedValue(effect);
            }
            // The effect is launched with the controller's current state passed next to it.
            EffectRunner.launch(compose, currentState, (Function2) effect);
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, Alignments.Defaults.top, compose, 0);
            long keyHash = compose.getCompoundKeyHash();
            LocalMap localMap = compose.getCurrentCompositionLocalMap();
            Modifier.Companion defaultModifier = Modifier.Companion;
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(compose, defaultModifier);
            int hash = (int) (keyHash ^ keyHash >>> 32);
            kotlin.jvm.functions.Function0 nodeComposer = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            compose.startReusableNode();
            if (compose.getInserting()) {
                compose.createNode(nodeComposer);
            } else {
                compose.useNode();
            }
            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(compose, rowPolicy, densityAction);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(compose, localMap, layoutDirectionAction);
            Integer hashValue = hash;
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(compose, hashValue, indexAction);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(compose, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(compose, materialized, viewConfigurationAction);
            Palette downloadCard = Palette.DOWNLOAD_CARD;
            boolean restricted;
            // When the view model's options set bypassAccess the card is never restricted;
            // otherwise access is checked with content type, video details and author id, a null
            // id standing for a missing author.
            if (!viewModel.options.bypassAccess) {
                ContentType contentType = trainingState.contentType2;
                VideoObject.Details video = trainingState.videoDetails();
                UserObject author = trainingState.author;
                if (!AccessChecker.canAccess(accessChecker, contentType, video, null,
                        author != null ? Integer.valueOf(author.getId()) : null, false, 20)) {
                    restricted = true;
                } else {
                    restricted = false;
                }
            } else {
                restricted = false;
            }
            // defaultMask 1001 is 1+8+32+64+128+256+512, so the modifier, index, clickable flag
            // and the three colours passed here are replaced by drawCard's defaults: clickable
            // ends up true and the colours come from the theme. Flag 0x230 marks palette fixed and
            // asks for identity comparison of the state, whose slot moves from bits 4 to 6 to bits
            // 7 to 9; onClick's slot moves from bits 10 to 12 into the second word.
            drawCard(null, downloadCard, trainingState, 0, restricted, false, 0L, 0L, 0L, onClick, compose,
                    0x230 | dirty << 3 & 0x380, dirty >> 9 & 0xe, 1001);
            // The action column is 180 units tall, padded 16 horizontally and 32 vertically, with
            // children centred horizontally.
            Modifier actionsModifier = PaddingModifier.paddingHV(SizeModifier.height(defaultModifier, 180.0F), 16.0F, 32.0F);
            AlignmentSpec.Horizontal centerHorizontally = Alignments.Defaults.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerHorizontally,
                    compose, 48);
            long columnKeyHash = compose.getCompoundKeyHash();
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            LocalMap columnLocalMap = compose.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(compose, actionsModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            compose.startReusableNode();
            if (compose.getInserting()) {
                compose.createNode(nodeComposer);
            } else {
                compose.useNode();
            }
            ComposerSetters.set(compose, columnPolicy, densityAction);
            ComposerSetters.set(compose, columnLocalMap, layoutDirectionAction);
            ComposeSlotBinder.bindSlots(columnHash, compose, indexAction, compose, applyCheckAction);
            ComposerSetters.set(compose, columnMaterialized, viewConfigurationAction);
            // The button lambda is rebuilt when onDownloadAction's slot reads 16384 or
            // trainingState changed, by slot value 32 or by a fresh instance check.
            int actionChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            int invalid = (stateBits != 32 && !compose.changedInstance(trainingState) ? 0 : 1) | actionChanged;
            Object buttonAction = compose.rememberedValue();
            if (invalid != 0 || buttonAction == empty) {
                buttonAction = new ActionLambda(2, onDownloadAction, trainingState);
                compose.updateRememberedValue(buttonAction);
            }
            ButtonComposable.textButton((Function0) buttonAction, null, false, null, null,
                    CardContents.downloadButtonContent, compose, 1572864, 62);
            // A weighted spacer with fill set takes all remaining height, pushing the progress
            // text and indicator to the bottom of the column.
            androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeight(1.0F, true), compose, 0);
            // Progress is read from the controller's state rather than from the state looked up
            // earlier; no text is shown when it is null.
            DownloadProgress progress = controller.getState().progress;
            if (progress == null) {
                compose.startReplaceGroup(900414256);
                compose.endReplaceGroup();
            } else {
                float percent = progress.percent;
                compose.startReplaceGroup(900414257);
                Modifier progressModifier = PaddingModifier.paddingEdges(defaultModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                // If the status shows a percent, the percent is truncated, so 37.8 becomes "37%";
                // otherwise bytes are divided by 1024 twice in whole numbers, so 5,500,000 bytes
                // becomes "5Mo".
                LabelText.render(com.jalrilia.download.DownloadStatus.from(Integer.valueOf(progress.status), percent)
                        .showsPercent() ? Texts.append((int) percent, "%")
                        : progress.bytes / 1024L / 1024L + "Mo", progressModifier, 0L, 0L, null, null, 0L, 0, 0L, 0,
                        false, 0, 0, null, ((AppTypography) compose.consume(LocalTypography.local)).labelLarge, compose, 48, 0,
                        65532);
                Unit result = Unit.INSTANCE;
                compose.endReplaceGroup();
            }
            long accent = ColorScheme3.accent;
            // The indicator is driven by the controller and drawn in the accent colour.
            com.jalrilia.download.DownloadButton.INSTANCE.progressIndicator(controller, accent, compose, 384, 0);
            // The first call closes the column and the second closes the row.
            compose.endNode();
            compose.endNode();
        } else {
            compose.skipToGroupEnd();
        }
        ScopeUpdateScope scope = compose.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DownloadCardRestart(accessChecker, trainingState, viewModel, onClick, onDownloadAction,
                    changedFlags));
        }
    }

    /**
     * Fills the card with a column: for vertical cards a gradient strip with the country flag,
     * then a block with the title, optional metrics and tags on the card background, and finally
     * the progress bar below that block.
     */
    public static final void drawCardInfo(Palette palette, TrainingState trainingState, long titleColor,
            long backgroundColor, long tagColor, Composer composer, int changedFlags) {
        CardOrientation orientation = palette.orientation;
        int padding = palette.padding;
        Composer compose = composer.startRestartGroup(1180331361);
        UiApplier applier = compose.getApplier();
        // Five slots: palette by ordinal, trainingState by identity, and titleColor,
        // backgroundColor and tagColor by value.
        int dirty = changedFlags | (compose.changed(palette.ordinal()) ? 4 : 2) | (compose.changedInstance(trainingState) ? 32 : 16)
                | (compose.changed(titleColor) ? 256 : 128) | (compose.changed(backgroundColor) ? 2048 : 1024)
                | (compose.changed(tagColor) ? 16384 : 8192);
        if (compose.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // None of the parameters has a default, so the defaults group only follows the restart
            // protocol and assigns nothing.
            compose.startDefaults();
            if ((changedFlags & 1) != 0 && !compose.getDefaultsInvalid()) {
                compose.skipToGroupEnd();
            }
            compose.endDefaults();
            Object maxLinesState = compose.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Line limit is 1 for SMALL_HORIZONTAL and Integer.MAX_VALUE otherwise; it bounds both
            // the metric flow and the tag list, and like the other remembered values here it keeps
            // its first palette's value.
            if (maxLinesState == empty) {
                maxLinesState = androidx.compose.runtime.g.a(palette == Palette.SMALL_HORIZONTAL ? 1 : Integer.MAX_VALUE);
                compose.updateRememberedValue(maxLinesState);
            }
            IntValueState maxLines = (IntValueState) maxLinesState;
            Object contentModifierValue = compose.rememberedValue();
            Modifier.Companion defaultModifier = Modifier.Companion;
            // Horizontal cards stretch the info block to full height, and vertical cards push the
            // column content to the bottom while others start at the top; these states are only
            // read in this method.
            if (contentModifierValue == empty) {
                contentModifierValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(orientation == CardOrientation.HORIZONTAL
                        ? SizeModifier.fillMaxHeight(defaultModifier, 1.0F) : defaultModifier, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                compose.updateRememberedValue(contentModifierValue);
            }
            ValueHolder contentModifierHolder = (MutableValueHolder) contentModifierValue;
            Object arrangementValue = compose.rememberedValue();
            if (arrangementValue == empty) {
                arrangementValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(orientation == CardOrientation.VERTICAL
                        ? Arrangements.bottom : Arrangements.top, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                compose.updateRememberedValue(arrangementValue);
            }
            ValueHolder arrangementHolder = (MutableValueHolder) arrangementValue;
            Modifier columnModifier = SizeModifier.fillMaxSize(defaultModifier, 1.0F);
            Arrangements.VerticalArrangement verticalArrangement =
                    (Arrangements.VerticalArrangement) arrangementHolder.getValue();
            AlignmentSpec.Horizontal start = Alignments.Defaults.start;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, start, compose, 0);
            long keyHash = compose.getCompoundKeyHash();
            LocalMap localMap = compose.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(compose, columnModifier);
            kotlin.jvm.functions.Function0 nodeComposer = ComposeUiNode.Companion.getConstructor();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            compose.startReusableNode();
            if (compose.getInserting()) {
                compose.createNode(nodeComposer);
            } else {
                compose.useNode();
            }
            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(compose, columnPolicy, densityAction);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(compose, localMap, layoutDirectionAction);
            Integer hashValue = hash;
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(compose, hashValue, indexAction);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(compose, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(compose, materialized, viewConfigurationAction);
            CardOrientation vertical = CardOrientation.VERTICAL;
            if (orientation == vertical) {
                compose.startReplaceGroup(1299477644);
                // The flag strip spans the full width and is capped at 45 scaled units tall.
                Modifier gradientArea = SizeModifier.heightIn(SizeModifier.fillMaxWidth(defaultModifier, 1.0F), 0.0F,
                        SpacingTokens.scaled(compose, 45), 1);
                Float startStop = 0.0F;
                long transparent = ColorValue.transparent;
                ColorValue startColor = new ColorValue(transparent);
                Pair startPair = new Pair<>(startStop, startColor);
                // With stops at 0, 0.65 and 1 the gradient turns fully into backgroundColor 65% of
                // the way down and stays solid over the last 35%.
                Float middleStop = 0.65F;
                ColorValue middleColor = new ColorValue(backgroundColor);
                Pair middlePair = new Pair<>(middleStop, middleColor);
                Float endStop = 1.0F;
                ColorValue endColor = new ColorValue(backgroundColor);
                // Fades from transparent into the card background behind the country flag.
                Modifier gradientBackground = Backgrounds.background(gradientArea, BrushFactory.verticalGradient(new Pair[]{startPair, middlePair, new Pair<>(endStop, endColor)},
                                compose));
                float startPadding = SpacingTokens.scaled(compose, padding);
                float endPadding = SpacingTokens.scaled(compose, padding);
                float bottomPadding = SpacingTokens.scaled(compose, 8);
                // The flag area uses the palette padding at start and end, 24 units on top and 8
                // at the bottom, all scaled.
                Modifier flagModifier = PaddingModifier.paddingLTRB(gradientBackground, startPadding,
                        SpacingTokens.scaled(compose, 24), endPadding, bottomPadding);
                BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.Defaults.topStart, false);
                long boxKeyHash = compose.getCompoundKeyHash();
                int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                LocalMap boxLocalMap = compose.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(compose, flagModifier);
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                compose.startReusableNode();
                if (compose.getInserting()) {
                    compose.createNode(nodeComposer);
                } else {
                    compose.useNode();
                }
                ComposerSetters.set(compose, boxPolicy, densityAction);
                ComposerSetters.set(compose, boxLocalMap, layoutDirectionAction);
                ComposeSlotBinder.bindSlots(boxHash, compose, indexAction, compose, applyCheckAction);
                ComposerSetters.set(compose, boxMaterialized, viewConfigurationAction);
                Country country = trainingState.country;
                if (country == null) {
                    compose.startReplaceGroup(1773599389);
                    compose.endReplaceGroup();
                } else {
                    compose.startReplaceGroup(1773599390);
                    // The flag is drawn only when the state has a country; shifting dirty left by
                    // 12 moves the palette slot from bits 1 to 3 into bits 13 to 15, the slot of
                    // the palette argument here.
                    CountryFlag.show(country, null, 0L, trainingState.location, palette, compose,
                            0x1008 | dirty << 12 & 0xe000, 6);
                    Unit result = Unit.INSTANCE;
                    compose.endReplaceGroup();
                }
                compose.endNode();
                compose.endReplaceGroup();
            } else {
                compose.startReplaceGroup(1300368491);
                compose.endReplaceGroup();
            }
            // The info block takes the remembered content modifier, fills the width, paints
            // backgroundColor as a rectangle and uses the palette padding on all four sides and
            // between children.
            Modifier infoBackground = Backgrounds.background(SizeModifier.fillMaxWidth(
                    (Modifier) contentModifierHolder.getValue(), 1.0F), backgroundColor, RectShape.instance);
            float topPadding = SpacingTokens.scaled(compose, padding);
            Modifier infoModifier = PaddingModifier.paddingLTRB(infoBackground, SpacingTokens.scaled(compose, padding),
                    topPadding, SpacingTokens.scaled(compose, padding), SpacingTokens.scaled(compose, padding));
            float spacing = SpacingTokens.scaled(compose, padding);
            DefaultSpacingAlignment spacingAlignment = new DefaultSpacingAlignment();
            ColumnMeasurePolicy infoPolicy = ColumnLayout.columnMeasurePolicy(
                    new Arrangements.SpacedArrangement(spacing, true, spacingAlignment), start, compose, 0);
            long infoKeyHash = compose.getCompoundKeyHash();
            int infoHash = (int) (infoKeyHash ^ infoKeyHash >>> 32);
            LocalMap infoLocalMap = compose.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(compose, infoModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            compose.startReusableNode();
            if (compose.getInserting()) {
                compose.createNode(nodeComposer);
            } else {
                compose.useNode();
            }
            ComposerSetters.set(compose, infoPolicy, densityAction);
            ComposerSetters.set(compose, infoLocalMap, layoutDirectionAction);
            ComposeSlotBinder.bindSlots(infoHash, compose, indexAction, compose, applyCheckAction);
            ComposerSetters.set(compose, infoMaterialized, viewConfigurationAction);
            // The title is upper-cased with Locale.ROOT; NUMBERED_WORKOUT and STANDARD get the
            // larger title style and every other palette the medium one.
            String title = trainingState.title.toUpperCase(Locale.ROOT);
            TextStyling titleStyle;
            if (CollectionUtils.listOf(new Palette[]{Palette.NUMBERED_WORKOUT, Palette.STANDARD}).contains(palette)) {
                compose.startReplaceGroup(1169393607);
                titleStyle = ((AppTypography) compose.consume(LocalTypography.local)).titleLarge;
                compose.endReplaceGroup();
            } else {
                compose.startReplaceGroup(1169476873);
                titleStyle = ((AppTypography) compose.consume(LocalTypography.local)).titleMedium;
                compose.endReplaceGroup();
            }
            // dirty & 0x380 passes the titleColor slot through unchanged, since the colour is the
            // third argument in both methods.
            LabelText.render(title, null, titleColor, 0L, null, null, 0L, 5, 0L, 2, true, 2, 0, null, titleStyle, compose,
                    dirty & 0x380, 3504, 50682);
            // Metrics appear only when palette.showsDetails is set: vertical cards flow them in
            // rows and other cards in columns, with 8 scaled units between items.
            if (palette.showsDetails) {
                compose.startReplaceGroup(1169746077);
                HorizontalOrVerticalArrangement center = Arrangements.center;
                if (orientation == vertical) {
                    compose.startReplaceGroup(1169795398);
                    float itemSpacing = SpacingTokens.scaled(compose, 8);
                    DefaultSpacingAlignment itemAlignment = new DefaultSpacingAlignment();
                    FlowLayouts.flowRow(null, new Arrangements.SpacedArrangement(itemSpacing, true, itemAlignment), center,
                            null, maxLines.getOffset(), 0,
                            ComposableLambdaKt.composableLambda(compose, -526538264, true, new MetricsLambda(1, palette, trainingState)), compose, 1573248, 41);
                    compose.endReplaceGroup();
                } else {
                    compose.startReplaceGroup(1170186184);
                    float itemSpacing = SpacingTokens.scaled(compose, 8);
                    DefaultSpacingAlignment itemAlignment = new DefaultSpacingAlignment();
                    FlowLayouts.flowColumn(null, center, new Arrangements.SpacedArrangement(itemSpacing, true, itemAlignment),
                            null, maxLines.getOffset(), 0,
                            ComposableLambdaKt.composableLambda(compose, 900140165, true, new MetricsRowLambda(palette, trainingState)), compose, 1572912, 41);
                    compose.endReplaceGroup();
                }
                compose.endReplaceGroup();
            } else {
                compose.startReplaceGroup(1170537941);
                compose.endReplaceGroup();
            }
            Modifier tagsModifier = PaddingModifier.paddingHV(defaultModifier, SpacingTokens.scaled(compose, 8),
                    SpacingTokens.scaled(compose, 6));
            // The metric map keeps insertion order as a LinkedHashMap, and each entry becomes a
            // Tag with its text, the metric's ordinal and its icon only when
            // palette.showsMetricIcons is set.
            LinkedHashMap metrics = MetricsBuilder.buildMetrics(trainingState);
            int size = metrics.size();
            ArrayList tags = new ArrayList<>(size);
            for (Map.Entry entry : (Set<Map.Entry>) metrics.entrySet()) {
                int ordinal = ((Metric) entry.getKey()).ordinal();
                String value = (String) entry.getValue();
                boolean showsIcons = palette.showsMetricIcons;
                Integer iconRes;
                if (showsIcons) {
                    iconRes = ((Metric) entry.getKey()).iconRes;
                } else {
                    if (showsIcons) {
                        WhenErrors.noBranch();
                        return;
                    }
                    iconRes = null;
                }
                tags.add(new Tag(value, ordinal, iconRes));
            }
            // Only the first maxTags tags are kept, so a limit of 2 with four metrics shows the
            // first two and a limit of 0 shows none; the negative-position check catches counter
            // overflow.
            ArrayList visibleTags = new ArrayList<>();
            int position = 0;
            for (Object item : tags) {
                int next = position + 1;
                if (position < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                Tag tag = (Tag) item;
                if (position < palette.maxTags) {
                    visibleTags.add(item);
                }
                position = next;
            }
            // Shifting dirty right by 3 moves the tagColor slot from bits 13 to 15 into bits 10 to
            // 12, the slot of the tag list's colour argument.
            TagList.show(tagsModifier, visibleTags, maxLines.getOffset(), tagColor, null, compose, dirty >> 3 & 0x1c00, 16);
            // The info block is closed before the progress bar, so the bar sits below it in the
            // outer column, which the last endNode then closes.
            compose.endNode();
            drawProgressBar(trainingState.progress, 0, null, compose);
            compose.endNode();
        } else {
            compose.skipToGroupEnd();
        }
        ScopeUpdateScope scope = compose.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CardInfoRestart(palette, trainingState, titleColor, backgroundColor, tagColor, changedFlags));
        }
    }

    public static final void drawPlaceholder(Palette palette, Composer composer, int changedFlags,
            int defaultMask) {
        Composer compose = composer.startRestartGroup(-1334403678);
        int paletteDefault = defaultMask & 1;
        int dirty;
        if (paletteDefault != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            // Bit 1 of defaultMask marks palette as defaulted; the check compares its ordinal,
            // using -1 for a null palette.
            dirty = (compose.changed(palette == null ? -1 : palette.ordinal()) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if (compose.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (paletteDefault != 0) {
                // A defaulted palette becomes STANDARD before its width and height are read.
                palette = Palette.STANDARD;
            }
            float topSpace = SpacingTokens.scaled(compose, 32);
            Modifier.Companion defaultModifier = Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifier.size(defaultModifier, topSpace), compose, 0);
            PlaceholderLines.line(0.0F, null, compose, 0, 3);
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifier.size(defaultModifier, SpacingTokens.scaled(compose, 8)), compose, 0);
            Modifier boxModifier = PaddingModifier.paddingHV(defaultModifier, SpacingTokens.scaled(compose, 16), 0.0F);
            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.Defaults.topStart, false);
            long keyHash = compose.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = compose.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(compose, boxModifier);
            kotlin.jvm.functions.Function0 nodeComposer = ComposeUiNode.Companion.getConstructor();
            if (compose.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            compose.startReusableNode();
            if (compose.getInserting()) {
                compose.createNode(nodeComposer);
            } else {
                compose.useNode();
            }
            ComposerSetters.set(compose, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(compose, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(compose, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(compose, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(compose, materialized, ComposeUiNode.Companion.getSetModifier());
            CardComposable.card(SizeModifier.height(SizeModifier.width(defaultModifier,
                    SpacingTokens.scaled(compose, palette.width)), SpacingTokens.scaled(compose, palette.height)),
                    CardColorDefaults.colors(24576, 14, PlaceholderColors.color(compose), 0L, compose), 0L,
                    false, CardContents.placeholderContent, compose, 24576, 12);
            compose.endNode();
        } else {
            compose.skipToGroupEnd();
        }
        ScopeUpdateScope scope = compose.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaceholderRestart(palette, changedFlags, defaultMask));
        }
    }

    /**
     * Draws a loading card row: an 8-unit spacer, then a column padded by 8 holding a card with
     * placeholder content and a 167 by 10 rounded bar 16 units below it.
     */
    public static final void drawPlaceholderRow(Composer composer, int changedFlags) {
        Composer compose = composer.startRestartGroup(-1875712989);
        // With no parameters the caller's flags decide alone: flags of 0 let the body be skipped
        // when possible, and any non-zero value makes it run.
        if (compose.shouldExecute(changedFlags != 0, changedFlags & 1)) {
            float space = SpacingTokens.scaled(compose, 8);
            Modifier.Companion defaultModifier = Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(SizeModifier.size(defaultModifier, space), compose, 0);
            Modifier columnModifier = PaddingModifier.padding(defaultModifier, 8.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.Defaults.start,
                    compose, 48);
            long keyHash = compose.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = compose.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(compose, columnModifier);
            kotlin.jvm.functions.Function0 nodeComposer = ComposeUiNode.Companion.getConstructor();
            if (compose.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            compose.startReusableNode();
            if (compose.getInserting()) {
                compose.createNode(nodeComposer);
            } else {
                compose.useNode();
            }
            ComposerSetters.set(compose, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(compose, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(compose, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(compose, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(compose, materialized, ComposeUiNode.Companion.getSetModifier());
            CardComposable.card(null, null, 0L, false,
                    ComposableLambdaKt.composableLambda(compose, 1351099511, true, new PlaceholderCardContent()), compose, 27648, 7);
            // The bar uses the placeholder colour with 8-unit rounded corners and is spaced from
            // the card by 16 units of top padding.
            BoxLayout.box(Backgrounds.background(SizeModifier.height(SizeModifier.width(PaddingModifier.paddingEdges(
                    defaultModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13), 167.0F), 10.0F), PlaceholderColors.color(compose), ShapeFactory.roundedCorners(8.0F)), compose, 0);
            compose.endNode();
        } else {
            compose.skipToGroupEnd();
        }
        ScopeUpdateScope scope = compose.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures no arguments because this method takes none.
            scope.updateScope(new PlaceholderRowRestart());
        }
    }
}
