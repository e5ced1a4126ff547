/*
 * Jetpack Compose composables for chip- and badge-style controls, written in the lowered form the
 * Compose runtime calls directly. Each function opens a restart group and folds per-argument
 * change bits into a dirty mask. It skips its body when every argument reports unchanged, and
 * registers an updater so the runtime can rerun that group alone. StringChip resolves a string
 * resource and delegates to TextChip, which supplies colors, padding and leading/trailing slots
 * before calling ChipSurface. ScaledIndicator picks a shape and delegates to LabeledBadge, which
 * also ends in ChipSurface, where a remembered body lambda is drawn through
 * ComposeButtons.drawSegment. GradientChip stands apart: it shows its content inside an enter/exit
 * visibility wrapper over a style-dependent background.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;

public final class PanelComponents {
    public static final void GradientChip(final boolean active, boolean animated, boolean highlighted, Function0 onClick,
            GradientStyle style, ComposableLambda content, Composer composer, int changed,
            int defaults) {
        Composer restartComposer = composer.startRestartGroup(248870182);
        // Each argument takes a few bits of "dirty" recording whether it changed since the last composition.
        int dirty;
        // Slot i of a mask covers bits 3i+1 to 3i+3: value 1 means same, 2 different, 3 static,
        // while bit 0 forces execution. A slot the caller already filled is kept as is, without a
        // new comparison.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A set bit in defaults means the caller omitted the argument, so its slot is marked
        // static and the real default is substituted later, only on the executing path.
        int animatedDefault = defaults & 2;
        if (animatedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(animated) ? 32 : 16;
        }
        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(highlighted) ? 256 : 128;
        }
        int onClickDefault = defaults & 8;
        Function0 clickAction;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
            clickAction = onClick;
        } else if ((changed & 0xc00) == 0) {
            clickAction = onClick;
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        } else {
            clickAction = onClick;
        }
        int styleDefault = defaults & 0x10;
        if (styleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // The enum is compared by ordinal, with null mapped to -1 so a null style still
            // produces a comparable integer.
            dirty |= restartComposer.changed(style == null ? -1 : style.ordinal()) ? 16384 : 8192;
        }
        GradientStyle resolvedStyle;
        // 0x12493 keeps bit 0 plus the "same" bit of six slots; equality with 0x12492 means no
        // force bit and every slot same or static, so the body is skipped. For example, if active
        // changed, slot 0 holds 4, bit 1 is clear, and the body runs.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Defaults are applied only here; the skip path keeps the raw arguments, which is why
            // the updater replays the original defaults bits.
            if (animatedDefault != 0) {
                animated = true;
            }
            if (highlightedDefault != 0) {
                highlighted = true;
            }
            Object empty = Composer.Companion.getEmpty();
            if (onClickDefault != 0) {
                // rememberedValue returns the Empty sentinel on first composition, so the object
                // is built once and reused on later passes. Remembered slots are read in call
                // order, so adding or reordering remember calls changes which cached value each
                // read receives.
                Object cached = restartComposer.rememberedValue();
                if (cached == empty) {
                    cached = new ZeroFloatProvider(0);
                    restartComposer.updateRememberedValue(cached);
                }
                clickAction = (Function0) cached;
            }
            if (styleDefault != 0) {
                resolvedStyle = GradientStyle.GRADIENT;
            } else {
                resolvedStyle = style;
            }
            Object stateCached = restartComposer.rememberedValue();
            if (stateCached == empty) {
                // A Boolean state starting at false with structural equality, remembered once and
                // handed to the content lambda.
                stateCached = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(stateCached);
            }
            StateHolder expandedState = (StateHolder) stateCached;
            // The animation target switches between Color2.accent and Color2.base with active, so
            // the gradient below follows the animated value rather than jumping.
            Animatable4 animatedColor = ColorAnimations.animateColor(active ? Color2.accent : Color2.base, null,
                    restartComposer, 384, 10);
            EnterSegment enter = ComposeStateFactory.enterTransition(null, 3);
            ExitSegment exit = ComposeStateFactory.exitTransition(null, 3);
            // Each branch uses its own replace-group key, and the empty branch still opens and
            // closes a group, so the remembered slot inside stays matched to its branch when
            // animated flips between recompositions.
            if (animated) {
                restartComposer.startReplaceGroup(978677017);
                Object offsetCached = restartComposer.rememberedValue();
                if (offsetCached == empty) {
                    offsetCached = new ClickHandler4(0);
                    restartComposer.updateRememberedValue(offsetCached);
                }
                // When animated, the default enter transition is combined with an extra segment
                // built from the remembered handler; otherwise the default is used unchanged.
                enter = enter.plus(ComposeStateFactory.enterWith(1, (Function1) offsetCached));
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(978772156);
                restartComposer.endReplaceGroup();
            }
            if (animated) {
                restartComposer.startReplaceGroup(978794011);
                Object offsetCached = restartComposer.rememberedValue();
                if (offsetCached == empty) {
                    offsetCached = new ClickHandler4(0);
                    restartComposer.updateRememberedValue(offsetCached);
                }
                exit = exit.plus(ComposeStateFactory.exitWith(1, (Function1) offsetCached));
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(978917980);
                restartComposer.endReplaceGroup();
            }
            int ordinal = resolvedStyle.ordinal();
            ModifierChain background = ModifierChain.Empty.INSTANCE;
            // Ordinal 0 draws a horizontal gradient, 1 a solid background, and 2 leaves the empty
            // modifier chain. Any other ordinal calls Unreachable.fail and returns before
            // endRestartGroup runs.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Unreachable.fail();
                        return;
                    }
                } else {
                    // Solid background from Color2.copy of the accent color with 0.5F, using
                    // DpValues.defaultPadding as the second argument.
                    background = Backgrounds.background(background, Color2.copy(Color2.accent, 14, 0.5F),
                            DpValues.defaultPadding);
                }
            } else {
                // Two stops, 0.0 with Color2.base and 1.0 with the current animated color: the
                // left edge stays base, and the right edge moves toward accent while active is
                // true.
                Float startStop = 0.0F;
                long startColor = Color2.base;
                Color2 startValue = new Color2(startColor);
                Pair startPair = new Pair<>(startStop, startValue);
                Float endStop = 1.0F;
                long endColor = ((Color2) animatedColor.getValue()).value;
                Color2 endValue = new Color2(endColor);
                background = Backgrounds.background(background,
                        BrushFactory.gradients.horizontalGradientWithStops(
                                new Pair[]{startPair, new Pair<>(endStop, endValue)}));
            }
            // active drives visibility; dirty & 0xe forwards active's own slot unchanged, and
            // 0x30000 marks the sixth slot, the remembered content lambda, as static.
            ToggleComposable3.visible(active, null, enter, exit, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(126018046, true, new GradientContentLambda(expandedState, clickAction, background, highlighted,
                                    animatedColor, content), restartComposer, 54),
                    restartComposer, dirty & 0xe | 0x30000, 18);
        } else {
            // Nothing changed, so the previous output is kept; resolvedStyle falls back to the
            // argument so the updater replays exactly what was passed.
            restartComposer.skipToGroupEnd();
            resolvedStyle = style;
        }
        // A non-null scope means the runtime may rerun this group by itself. The updater then
        // calls it again with the original changed and defaults bits, so defaults are resolved
        // afresh.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.d = new ToggleUpdater(active, animated, highlighted, clickAction, resolvedStyle, content, changed,
                    defaults);
        }
    }

    public static final void ScaledIndicator(SizeKind category, long activeColor, long inactiveColor, BadgeData text,
            Function0 onClick, ComposableLambda content, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(811949153);
        // All five compared arguments are checked unconditionally, ignoring any bits the caller
        // set; content has no comparison of its own and reaches the skip test only through
        // changed.
        int dirty = changed | (restartComposer.changed(category.ordinal()) ? 4 : 2)
                | (restartComposer.changed(activeColor) ? 32 : 16) | (restartComposer.changed(inactiveColor) ? 256 : 128)
                | (restartComposer.changedInstance(text) ? 2048 : 1024) | (restartComposer.changedInstance(onClick) ? 16384 : 8192);
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // No parameter here has a default, so the defaults group only consumes the runtime's
            // bookkeeping, skipping when the caller says defaults were already applied.
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            }
            restartComposer.endDefaults();
            int ordinal = category.ordinal();
            Shape shape;
            // Category ordinals map to shapes: 0 rounds only the two top corners by 8, 1 is
            // square, 2 uses DpConverter.corners, and 3 rounds all corners by 8. Any other ordinal
            // fails and returns before the group closes.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            Unreachable.fail();
                            return;
                        }
                        shape = DpConverter.roundedCornerShape(8.0F);
                    } else {
                        shape = DpConverter.corners(0.0F, 0.0F, 3);
                    }
                } else {
                    shape = DpConverter.roundedCornerShape(0.0F);
                }
            } else {
                shape = DpConverter.roundedCornerShape(8.0F, 8.0F, 0.0F, 0.0F);
            }
            // Wraps content so LabeledBadge receives it as its label slot;
            // rememberComposableLambda keeps the wrapper instance stable across recompositions.
            ComposableLambda label = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(563953478, true, new IconLambda(content), restartComposer, 54);
            int shifted = dirty << 3;
            // Slots are moved to the callee's layout. text slot 3 (0x1c00) shifted right 6 becomes
            // 0x70, badge's slot 1, and onClick slot 4 (0xe000) shifted left 12 becomes 0xe000000,
            // slot 8. 0x40 tells LabeledBadge to compare the badge by instance, and 0xc00000 marks
            // the label lambda static.
            LabeledBadge(null, text, activeColor, inactiveColor, shape, 0.0F, null, label, onClick, restartComposer,
                    dirty >> 6 & 0x70 | 0xc00040 | shifted & 0x380 | shifted & 0x1c00 | dirty << 12 & 0xe000000);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScaledIndicatorUpdater(category, activeColor, inactiveColor, text, onClick, content, changed));
        }
    }

    public static final void LabeledBadge(ModifierChain modifier, BadgeData badge, long contentColor,
            long containerColor, Shape shape, float spacing, Function2 icon, ComposableLambda labelContent,
            Function0 onClick, Composer composer, int changed) {
        // getClass on a null onClick throws NullPointerException before any group is opened, so
        // the composer is never left with an unbalanced group.
        onClick.getClass();
        Composer restartComposer = composer.startRestartGroup(673682731);
        // OR-ing 6 marks the modifier slot static without comparing it, so a new modifier alone
        // never makes this function run.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            // Bit 0x40 from the caller selects instance comparison for the badge instead of the
            // composer's equality check.
            dirty |= ((changed & 0x40) == 0 ? restartComposer.changed(badge) : restartComposer.changedInstance(badge)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(contentColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(containerColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(shape) ? 16384 : 8192;
        }
        // An unset spacing slot is recorded as same (0x10000), and the icon slot is always static
        // (0x180000), so neither can trigger execution here.
        int dirtyWithDefaults = ((0x30000 & changed) == 0 ? dirty | 0x10000 : dirty) | 0x180000;
        if ((0xc00000 & changed) == 0) {
            dirtyWithDefaults |= restartComposer.changedInstance(labelContent) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyWithDefaults |= restartComposer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        ModifierChain resolvedModifier;
        Function2 resolvedIcon;
        // 0x2492493 spans bit 0 and nine slots; the body is skipped only when the masked value
        // equals 0x2492492, meaning every slot is same or static.
        if (restartComposer.shouldExecute((0x2492493 & dirtyWithDefaults) != 38347922, dirtyWithDefaults & 1)) {
            restartComposer.startDefaults();
            int flags;
            // When the caller already applied defaults and they are still valid, the given
            // modifier and icon are kept and the spacing slot is cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                resolvedIcon = icon;
                flags = dirtyWithDefaults & ~0x70000;
                resolvedModifier = modifier;
            } else {
                // On this path spacing, icon and modifier are always replaced, whatever values
                // were passed: spacing comes from SpacingTokens, the icon becomes a remembered
                // badge lambda, and the modifier becomes the empty chain.
                spacing = SpacingTokens.getSpacing(restartComposer, 8);
                ComposableLambda defaultIcon = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(740122360, true, new BadgeLambda(badge, containerColor), restartComposer, 54);
                ModifierChain.Empty empty = ModifierChain.Empty.INSTANCE;
                resolvedIcon = defaultIcon;
                flags = dirtyWithDefaults & ~0x70000;
                resolvedModifier = empty;
            }
            restartComposer.endDefaults();
            // The label is resolved from the badge's resource id on every execution, so
            // ChipSurface compares the resulting string itself.
            String text = StringResolver.resolve(restartComposer, badge.getLabelRes());
            Integer iconRes = badge.getIcon();
            boolean checked = badge.isChecked();
            int shifted3 = flags << 3;
            int shifted6 = flags << 6;
            // Remap to ChipSurface slots. contentColor slot 2 shifted left 3 lands in slot 3, and
            // shape slot 4 shifted left 6 lands in slot 6. labelContent slot 7 shifted left 6
            // lands in the trailing slot 9, and onClick slot 8 shifted right 24 becomes slot 0 of
            // changed1. Label and icon slots are left empty so ChipSurface compares them itself.
            ChipSurface(resolvedModifier, text, iconRes, contentColor, containerColor, spacing, shape, checked,
                    resolvedIcon, labelContent, onClick, restartComposer,
                    shifted3 & 0x1c00 | flags & 0xe | 0xe000 & shifted3 | 0x380000 & shifted6 | 0xe000000 & shifted6
                            | shifted6 & 0x70000000,
                    flags >> 24 & 0xe, 0);
        } else {
            restartComposer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedIcon = icon;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.d = new LabeledBadgeUpdater(resolvedModifier, badge, contentColor, containerColor, shape, spacing,
                    resolvedIcon, labelContent, onClick, changed);
        }
    }

    public static final void ChipSurface(ModifierChain modifier, String label, Integer icon, long contentColor,
            long containerColor, float elevation, TextChipShape shape, boolean checked,
            Function2<? super Composer, ? super Integer, Unit> leading,
            Function2<? super Composer, ? super Integer, Unit> trailing, Function0<Unit> onClick,
            Composer composer, int changed, int changed1, int defaults) {
        // Both required references are null-checked before the restart group opens; icon, leading
        // and trailing may still be null.
        label.getClass();
        onClick.getClass();
        Composer restartComposer = composer.startRestartGroup(-1038289710);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(label) ? 32 : 16;
        }
        int iconDefault = defaults & 4;
        Integer resolvedIcon;
        if (iconDefault != 0) {
            dirty |= 0x180;
            resolvedIcon = icon;
        } else if ((changed & 0x180) == 0) {
            resolvedIcon = icon;
            dirty |= restartComposer.changed(icon) ? 256 : 128;
        } else {
            resolvedIcon = icon;
        }
        // When contentColor is defaulted it is recorded as same (1024) without comparison, because
        // the real value is read from a composition local only after the skip test.
        if ((changed & 0xc00) == 0) {
            int contentColorBits;
            if ((defaults & 8) == 0 && restartComposer.changed(contentColor)) {
                contentColorBits = 2048;
            } else {
                contentColorBits = 1024;
            }
            dirty |= contentColorBits;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && restartComposer.changed(containerColor) ? 16384 : 8192;
        }
        int elevationDefault = defaults & 0x20;
        if (elevationDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(elevation) ? 131072 : 65536;
        }
        TextChipShape resolvedShape;
        if ((changed & 0x180000) == 0) {
            resolvedShape = shape;
            dirty |= (defaults & 0x40) == 0 && restartComposer.changed(shape) ? 1048576 : 524288;
        } else {
            resolvedShape = shape;
        }
        int checkedDefault = defaults & 0x80;
        if (checkedDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(checked) ? 8388608 : 4194304;
        }
        int leadingDefault = defaults & 0x100;
        if (leadingDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changedInstance(leading) ? 67108864 : 33554432;
        }
        int trailingDefault = defaults & 0x200;
        if (trailingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changedInstance(trailing) ? 536870912 : 268435456;
        }
        // onClick does not fit in the ten slots of changed, so it occupies slot 0 of a second
        // mask, changed1.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (restartComposer.changedInstance(onClick) ? 4 : 2) : changed1;
        boolean resolvedChecked = false;
        ModifierChain resolvedModifier;
        Function2 resolvedLeading;
        Function2 resolvedTrailing;
        // The body runs if any of the ten slots in dirty or onClick's slot in dirty1 is not same
        // or static, or if bit 0 forces it.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            restartComposer.startDefaults();
            // Slots for defaults drawn from composition locals or spacing tokens are cleared,
            // since their recorded comparison did not involve the value actually used.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                resolvedModifier = modifier;
                resolvedChecked = checked;
                resolvedLeading = leading;
                resolvedTrailing = trailing;
            } else {
                // Substitutions: empty modifier, null icon, primary and secondary colors from
                // ColorSchemeLocals, elevation 8, and corners rounded by spacing token 8.
                resolvedModifier = modifierDefault != 0 ? ModifierChain.Empty.INSTANCE : modifier;
                if (iconDefault != 0) {
                    resolvedIcon = null;
                }
                if ((defaults & 8) != 0) {
                    contentColor = ((Spacing) restartComposer.consume(ColorSchemeLocals.current)).primaryColor;
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    containerColor = ((Spacing) restartComposer.consume(ColorSchemeLocals.current)).secondaryColor;
                    dirty &= ~0xe000;
                }
                if (elevationDefault != 0) {
                    elevation = 8.0F;
                }
                if ((defaults & 0x40) != 0) {
                    resolvedShape = DpConverter.roundedCornerShape(SpacingTokens.getSpacing(restartComposer, 8));
                    dirty = ~0x380000 & dirty;
                }
                // resolvedChecked starts as false, so an omitted checked argument renders
                // unchecked.
                if (checkedDefault == 0) {
                    resolvedChecked = checked;
                }
                if (leadingDefault != 0) {
                    // The default leading slot is a remembered lambda built from the resolved icon
                    // and the container color in effect after defaulting.
                    resolvedLeading = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1614315681, true, new TextChipUpdater(resolvedIcon, containerColor), restartComposer, 54);
                } else {
                    resolvedLeading = leading;
                }
                if (trailingDefault != 0) {
                    resolvedTrailing = EmptyComposable.CONTENT;
                } else {
                    resolvedTrailing = trailing;
                }
            }
            restartComposer.endDefaults();
            float padding = SpacingTokens.getSpacing(restartComposer, 16);
            // The elevation argument feeds CardStyles.elevation with the surface's resting value;
            // the other values come from the call's fixed arguments.
            SurfaceElevation surfaceElevation = CardStyles.elevation(elevation, 0.0F, 62);
            // dirty >> 9 & 0xe moves contentColor's slot 3 into slot 0 so CardStyles.colors can
            // skip comparing it when unchanged.
            SurfaceColors colors = CardStyles.colors(dirty >> 9 & 0xe | 0x6000, 14, contentColor, 0L,
                    restartComposer);
            // Label, colors, click handler and both slots are captured in one remembered lambda
            // that draws the chip body inside the surface.
            ComposableLambda body = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(276505248, true, new ActionCardContent(resolvedShape, onClick, padding, resolvedLeading, label, containerColor,
                            resolvedChecked, resolvedTrailing), restartComposer, 54);
            // dirty & 0xe forwards the modifier slot, and dirty >> 15 & 0x70 moves shape from slot
            // 6 to slot 1. 0x30000 marks the body lambda static.
            ComposeButtons.drawSegment(resolvedModifier, resolvedShape, colors, surfaceElevation, null, body,
                    restartComposer, dirty & 0xe | 0x30000 | dirty >> 15 & 0x70, 16);
        } else {
            restartComposer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedChecked = checked;
            resolvedLeading = leading;
            resolvedTrailing = trailing;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Resolved values are stored alongside the original changed, changed1 and defaults, so
            // a rerun applies the same defaulting rules again.
            scope.d = new ChipSurfaceUpdater(resolvedModifier, label, resolvedIcon, contentColor, containerColor,
                    elevation, resolvedShape, resolvedChecked, resolvedLeading, resolvedTrailing, onClick, changed,
                    changed1, defaults);
        }
    }

    public static final void StringChip(ModifierChain modifier, int labelRes, Integer icon, TextChipShape shape,
            float spacing, String subtitle, Function0<Unit> onClick, Composer composer,
            int changed, int defaults) {
        // A null onClick fails before the composer is touched.
        onClick.getClass();
        Composer restartComposer = composer.startRestartGroup(-357232389);
        // modifier, labelRes and icon are always compared, and 0x400 records the shape slot as
        // same because shape is replaced below.
        int dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed | (restartComposer.changed(labelRes) ? 32 : 16)
                | (restartComposer.changed(icon) ? 256 : 128) | 0x400;
        if ((changed & 0x6000) == 0) {
            int spacingBits;
            // A defaulted spacing is recorded as same without comparing the placeholder value
            // passed in.
            if ((defaults & 0x10) == 0 && restartComposer.changed(spacing)) {
                spacingBits = 16384;
            } else {
                spacingBits = 8192;
            }
            dirty |= spacingBits;
        }
        int subtitleDefault = defaults & 0x20;
        int dirtyAll;
        String resolvedSubtitle;
        if (subtitleDefault != 0) {
            dirtyAll = dirty | 0x30000;
            resolvedSubtitle = subtitle;
        } else {
            resolvedSubtitle = subtitle;
            dirtyAll = dirty | (restartComposer.changed(subtitle) ? 131072 : 65536);
        }
        if ((0x180000 & changed) == 0) {
            dirtyAll |= restartComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        TextChipShape resolvedShape;
        // 0x92493 covers bit 0 and seven slots; equality with 0x92492 means all seven are same or
        // static, so the body is skipped.
        if (restartComposer.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
            restartComposer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // The shape slot is cleared here; when spacing was defaulted, 0xfc00 clears both
                // the shape and spacing slots.
                flags = dirtyAll & ~0x1c00;
                if ((defaults & 0x10) != 0) {
                    flags = dirtyAll & ~0xfc00;
                }
                resolvedShape = shape;
            } else {
                // On this path the shape is always replaced by corners rounded with spacing token
                // 8, regardless of any defaults bit for shape.
                Shape defaultShape = DpConverter.roundedCornerShape(SpacingTokens.getSpacing(restartComposer, 8));
                flags = dirtyAll & ~0x1c00;
                if ((defaults & 0x10) != 0) {
                    // The spacing default comes from spacing token 4, and an omitted subtitle
                    // becomes null.
                    spacing = SpacingTokens.getSpacing(restartComposer, 4);
                    flags = dirtyAll & ~0xfc00;
                }
                if (subtitleDefault != 0) {
                    resolvedSubtitle = null;
                }
                resolvedShape = defaultShape;
            }
            restartComposer.endDefaults();
            // flags & 0x3fff8e drops bit 0 and the labelRes slot (bits 4 to 6), because TextChip
            // receives the resolved string and compares it itself; the other slots pass through
            // unchanged.
            TextChip(modifier, StringResolver.resolve(restartComposer, labelRes), icon, resolvedShape, spacing,
                    resolvedSubtitle, onClick, restartComposer, flags & 0x3fff8e);
        } else {
            restartComposer.skipToGroupEnd();
            resolvedShape = shape;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.d = new StringChipUpdater(modifier, labelRes, icon, resolvedShape, spacing, resolvedSubtitle,
                    onClick, changed, defaults);
        }
    }

    public static final void TextChip(ModifierChain modifier, String label, Integer icon, TextChipShape shape,
            float spacing, String subtitle, Function0 onClick, Composer composer, int changed) {
        // label and onClick must be non-null; icon, shape and subtitle are forwarded as given.
        label.getClass();
        onClick.getClass();
        Composer restartComposer = composer.startRestartGroup(1881216261);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(spacing) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        if (restartComposer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            }
            restartComposer.endDefaults();
            // The container color is read once and shared by the surface and the icon lambda so
            // both use the same value.
            long containerColor = ColorScheme3.containerColor;
            // Remap into ChipSurface: label and icon keep slots 1 and 2, spacing slot 4 shifted
            // left 3 becomes elevation slot 5, and shape slot 3 shifted left 9 becomes slot 6.
            // onClick slot 6 shifted right 18 becomes changed1 slot 0, and 0x36000000 marks
            // leading and trailing static. Defaults bit 128 leaves checked unresolved, so it stays
            // false.
            ChipSurface(ChipModifiers.padded(SpacingTokens.getSpacing(restartComposer, 8), 6, 0L, modifier,
                    restartComposer), label, icon, ColorScheme3.contentColor, containerColor, spacing, shape, false,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1414437111, true, new IconContent(icon, containerColor), restartComposer, 54),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1178267288, true, new TitleTextComposable(subtitle), restartComposer, 54),
                    onClick, restartComposer,
                    dirty & 0x380 | (dirty & 0x70 | 0x36000000) | dirty << 3 & 0x70000 | dirty << 9 & 0x380000,
                    dirty >> 18 & 0xe, 128);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The updater replays the call with the same arguments and changed bits when the
            // runtime reruns this group alone.
            scope.updateScope(new TextChipUpdater2(modifier, label, icon, shape, spacing, subtitle, onClick, changed));
        }
    }
}
