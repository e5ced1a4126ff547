/*
 * Composable icon building blocks. Each function opens a restart group, builds a dirty bitmask
 * from its changed flags (and defaults where present), then either draws or skips to the group
 * end, and afterwards hands the scope a lambda that calls it again with the same arguments.
 * Several icons end in LabeledIcon, which lays out a background column around a box holding a
 * stroked ring canvas and a tinted icon image; DefaultLabeledIcon and PaletteIcon feed it sizes
 * and colors, while IconCard and FilterIconCard wrap content in a rounded card.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.ProgressIndicatorDefaults;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeIconsKt {
    /**
     * Each parameter owns a three-bit slot in changed and dirty starting at bit 1, where 2 shifted
     * into the slot means unchanged, 4 changed and 6 static, and bit 0 forces a rerun. defaults
     * value 1 selects Modifier.Companion and value 2 a size of 32.
     */
    public static final void CircularIcon(Modifier modifier, float size, Composer composer, int changed, int defaults) {
        Composer impl = composer.startRestartGroup(1539330577);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier current;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            current = modifier;
        } else {
            current = modifier;
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= impl.changed(size) ? 32 : 16;
        }
        // The body is skipped only when bit 0 is clear and both slots carry the unchanged bit:
        // with modifier changed and size defaulted, dirty is 0x34, masked to 0x10, not 18, so it
        // runs.
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                current = Modifier.Companion;
            }
            if (sizeDefault != 0) {
                size = 32.0F;
            }
            // The modifier is clipped to a circle and then sized before it reaches the indicator
            // call along with the painter from DefaultPainters.
            ProgressIndicatorDefaults.Indicator(PaddingModifier.size(MatrixUtils.clip(current, DpConverter.circleShape), size),
                    null, DefaultPainters.current(impl), 0L, 0.0F, 0.0F, null, EmojiSupport2.defaultConfig, impl, 12582912,
                    122);
        } else {
            impl.skipToGroupEnd();
        }
        // A scope comes back only when this group can be invalidated on its own; the lambda then
        // recalls the function with the resolved modifier and size and the original flags.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifiedLambda(current, size, changed, defaults));
        }
    }

    public static final void PrimaryIcon(float size, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(-729507226);
        // With the size slot forced static, the body runs only when bit 0 is set or the composer
        // cannot skip, such as on first composition.
        int dirty = changed | 6;
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // changed 27696 marks size, contentDescription and backgroundAlpha static, and
            // defaults 225 lets LabeledIcon supply modifier, stroke fraction, stroke color and
            // background color; the size argument is not used, and 88 is what the restart lambda
            // receives after a run.
            LabeledIcon(null, 88.0F, 2131232078, null, 0.5F, 0.0F, 0L, 0L, impl, 27696, 225);
            size = 88.0F;
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FloatComposable(size, changed));
        }
    }

    public static final void AccentLabeledIcon(float size, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(2132808685);
        int dirty = changed | 6;
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // defaults 129 leaves modifier and background color to LabeledIcon, and changed 221232
            // marks size, backgroundAlpha and strokeFraction static; the label is resolved in the
            // current composition.
            LabeledIcon(null, 88.0F, 2131231320, StringResolver.resolve(impl, 2132020304), 0.0F, 0.8F,
                    ColorScheme3.accentColor, 0L, impl, 221232, 129);
            size = 88.0F;
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconContent2(size, changed));
        }
    }

    public static final void FilterIconCard(Modifier modifier, FilterResult filterResult, boolean enabled,
            Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(1163222605);
        // Only filterResult is compared; the modifier and enabled slots are preset to static (6
        // and 0x180), and the incoming modifier is replaced with Modifier.Companion before use.
        int dirty = changed | 6 | (impl.changed(filterResult) ? 32 : 16) | 0x180;
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            modifier = Modifier.Companion;
            // IconCard gets highlighted true and the shared iconContent, with changed 432 marking
            // both of those slots static.
            IconCard(CommentMapper.map(modifier, filterResult), true, CardContents.iconContent, impl, 432, 0);
            enabled = true;
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterIconCardLambda(modifier, filterResult, enabled, changed));
        }
    }

    /**
     * defaults value 1 selects Modifier.Companion and value 2 a highlighted of true; content is
     * compared by instance, not equality.
     */
    public static final void IconCard(Modifier modifier, boolean highlighted, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        Composer impl = composer.startRestartGroup(654330675);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int highlightedDefault = defaults & 2;
        if (highlightedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= impl.changed(highlighted) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(content) ? 256 : 128;
        }
        // The mask 0x93 covers bit 0 and the low bit of the modifier, highlighted and content
        // slots; 146 means all three unchanged and no forced rerun.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (highlightedDefault != 0) {
                highlighted = true;
            }
            Shape shape = DpConverter.roundedCornerShape(8.0F);
            Modifier cardModifier;
            // Each branch uses its own replace-group key so the composer keeps their slots apart
            // when highlighted flips.
            if (highlighted) {
                impl.startReplaceGroup(-1691191720);
                cardModifier = ComposeButtons.decorate(0.0F, 7, 0L,
                        MatrixUtils.clip(modifier, DpConverter.roundedCornerShape(8.0F)), impl);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1691070417);
                impl.endReplaceGroup();
                cardModifier = modifier;
            }
            long surface;
            // The same surface color is passed for both color arguments, and dirty << 9 & 0x70000
            // moves content's slot from bits 7–9 to bits 16–18, the sixth slot, where Segment
            // takes content.
            SegmentControlKt.Segment(cardModifier, shape,
                    CardColorDefaults.colors(24630, 12, surface = Color2.surfaceColor, surface, impl), null, null, content,
                    impl, dirty << 9 & 0x70000, 24);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconCardLambda(modifier, highlighted, content, changed, defaults));
        }
    }

    /**
     * defaults bits: 1 fills the max width, 0x20 uses a stroke fraction of 0.3, 0x40 takes the
     * stroke color from LocalAppColors' iconColor, and 0x80 uses a copy of its background color
     * built with backgroundAlpha.
     */
    public static final void LabeledIcon(Modifier modifier, float size, int iconRes, String contentDescription,
            float backgroundAlpha, float strokeFraction, long strokeColor, long backgroundColor, Composer composer,
            int changed, int defaults) {
        Composer impl = composer.startRestartGroup(397878372);
        androidx.compose.runtime.Applier applier = impl.getApplier();
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier current;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            current = modifier;
        } else if ((changed & 6) == 0) {
            current = modifier;
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            current = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(iconRes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(contentDescription) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(backgroundAlpha) ? 16384 : 8192;
        }
        int strokeDefault = defaults & 0x20;
        if (strokeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(strokeFraction) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // A defaulted color is marked unchanged without calling impl.changed, since its value
            // is chosen later from a composition local.
            dirty |= (defaults & 0x40) == 0 && impl.changed(strokeColor) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && impl.changed(backgroundColor) ? 8388608 : 4194304;
        }
        float resolvedFraction;
        // 0x492493 covers bit 0 and the low bit of all eight slots, and 4793490 is that mask
        // without bit 0, so the body is skipped only when every argument is unchanged or static
        // and no rerun is forced.
        if (impl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            impl.startDefaults();
            Modifier.Companion base = Modifier.Companion;
            // When bit 0 is set and defaults are still valid, the defaults group is skipped and
            // the arguments are used as given, but slots for defaulted colors are still cleared.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22–24, the background color slot, so its change state
                    // becomes unknown like the stroke color above.
                    dirty &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    current = PaddingModifier.fillMaxWidth(base, 1.0F);
                }
                strokeFraction = strokeDefault != 0 ? 0.3F : strokeFraction;
                if ((defaults & 0x40) != 0) {
                    strokeColor = ((UiColors) impl.consume(AppColorsProvider.LocalAppColors)).iconColor;
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    backgroundColor = Color2.copy(((UiColors) impl.consume(AppColorsProvider.LocalAppColors)).backgroundColor,
                            14, backgroundAlpha);
                    dirty &= 0xfe3fffff;
                }
            }
            impl.endDefaults();
            // Outer column with the background
            Modifier background = BackgroundModifiers.background(current, backgroundColor, ColorSpec.defaultShape);
            BiasAlignment.HorizontalBias horizontal = Alignment2.Companion.columnAlignment;
            ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementSpec.columnArrangement, horizontal, impl, 54);
            long columnKey = impl.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by XORing its high and low halves,
            // the form the node stores as its key hash.
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, background);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; without one invalidApplier is called to report the
            // error and the method ends.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // On first composition the layout node is created from the factory, on recomposition
            // the existing node is reused; the setters below then apply the measure policy,
            // locals, key hash and modifier to it.
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(impl, columnPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(impl, columnLocals, setLocals);
            Integer keyHash = columnKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(impl, keyHash, setKeyHash);
            DeactivatedNodeCheck deactivatedCheck = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(impl, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(impl, columnModifier, setModifier);
            // Inner box holding the ring and the icon
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.Companion.boxAlignment, false);
            long boxKey = impl.getCompoundKeyHash();
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, base);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposerSetters.set(impl, boxPolicy, setPolicy);
            ComposerSetters.set(impl, boxLocals, setLocals);
            ComposeSlotBinder.bindSlots(boxKeyHash, impl, setKeyHash, impl, deactivatedCheck);
            ComposerSetters.set(impl, boxModifier, setModifier);
            // The ring canvas takes the given size while the icon image is fixed at 32.
            Modifier canvasModifier = PaddingModifier.size(base, size);
            // invalid is 1 when the strokeFraction slot says changed, when the strokeColor slot
            // says changed, or when that slot is unknown and impl.changed reports a new color.
            int invalid = ((dirty & 0x70000) == 131072 ? 1 : 0)
                    | ((dirty & 0x380000 ^ 0x180000) > 1048576 && impl.changed(strokeColor) || (dirty & 0x180000) == 1048576
                            ? 1
                            : 0);
            Object drawer = impl.rememberedValue();
            // rememberedValue is the Empty marker on first composition, which forces a new
            // ColoredStrokeDrawer; otherwise the cached drawer is kept unless invalid.
            if (invalid == 0 && drawer != Composer.Companion.getEmpty()) {
                resolvedFraction = strokeFraction;
            } else {
                drawer = new ColoredStrokeDrawer(strokeColor, resolvedFraction = strokeFraction);
                impl.updateRememberedValue(drawer);
            }
            WhitePoints.drawCanvas(canvasModifier, (Function1) drawer, impl, 0);
            // dirty >> 6 moves iconRes' slot (bits 7–9) to bits 1–3 for painterResource and
            // contentDescription's slot (bits 10–12) to bits 4–6 for the image call.
            int shifted = dirty >> 6;
            Painter painter = PainterResources_androidKt.painterResource(iconRes, impl, shifted & 0xe);
            long tint = Color2.tintColor;
            // The icon is tinted with Color2.tintColor through a blend-mode filter, independent of
            // strokeColor.
            BlendModeColorFilter colorFilter = new BlendModeColorFilter(tint, 5);
            IconImages.image(painter, contentDescription, PaddingModifier.size(base, 32.0F), null, null, 0.0F, colorFilter,
                    impl, 0x180188 | shifted & 0x70, 56);
            // Closes the box and then the column, the reverse of the two startReusableNode calls.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
            // resolvedFraction carries the stroke fraction, after any default, into the restart
            // lambda.
            resolvedFraction = strokeFraction;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextInvoker(current, size, iconRes, contentDescription, backgroundAlpha, resolvedFraction,
                    strokeColor, backgroundColor, changed, defaults));
        }
    }

    public static final void PaletteIcon(Palette palette, Composer composer, int changed) {
        // A null palette throws a NullPointerException here, before any group is opened.
        palette.getClass();
        Composer impl = composer.startRestartGroup(-842486848);
        int dirty;
        if ((changed & 6) == 0) {
            // Change detection compares the palette's ordinal.
            dirty = (impl.changed(palette.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Icon size depends on the palette
            int ordinal = palette.ordinal();
            // Sizes by ordinal: 0, 1, 5, 10 and 11 keep 72; 2 and 6 give 80; 4 gives 52; any other
            // ordinal, such as 3 or 7, gives 88.
            float size = 72.0F;
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 4) {
                        size = 52.0F;
                    } else if (ordinal != 5) {
                        if (ordinal != 6) {
                            if (ordinal != 10 && ordinal != 11) {
                                size = 88.0F;
                            }
                        } else {
                            size = 80.0F;
                        }
                    }
                } else {
                    size = 80.0F;
                }
            }
            // changed 0 leaves every slot to be compared, and defaults 14 lets DefaultLabeledIcon
            // take stroke and background colors from LocalAppColors.
            DefaultLabeledIcon(size, 0.0F, 0L, 0L, impl, 0, 14);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaletteIconLambda(palette, changed));
        }
    }

    /**
     * defaults value 1 gives a size of 88, 4 the app icon color for the stroke and 8 the app
     * background color at alpha 0.5.
     */
    public static final void DefaultLabeledIcon(float size, float backgroundAlpha, long strokeColor,
            long backgroundColor, Composer composer, int changed, int defaults) {
        Composer impl = composer.startRestartGroup(-1309397660);
        int sizeDefault = defaults & 1;
        int dirty;
        if (sizeDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (impl.changed(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The backgroundAlpha slot is forced static; when defaults are computed, backgroundAlpha
        // becomes 0.5 whatever was passed.
        int flags = dirty | 0x30;
        if ((changed & 0x180) == 0) {
            int strokeBit;
            if ((defaults & 4) == 0 && impl.changed(strokeColor)) {
                strokeBit = 256;
            } else {
                strokeBit = 128;
            }
            flags |= strokeBit;
        }
        if ((changed & 0xc00) == 0) {
            flags |= (defaults & 8) == 0 && impl.changed(backgroundColor) ? 2048 : 1024;
        }
        if (impl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    flags &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    flags &= ~0x1c00;
                }
            } else {
                size = sizeDefault != 0 ? 88.0F : size;
                if ((defaults & 4) != 0) {
                    strokeColor = ((UiColors) impl.consume(AppColorsProvider.LocalAppColors)).iconColor;
                    flags &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    backgroundColor = Color2.copy(((UiColors) impl.consume(AppColorsProvider.LocalAppColors)).backgroundColor,
                            14, 0.5F);
                    flags &= ~0x1c00;
                }
                backgroundAlpha = 0.5F;
            }
            impl.endDefaults();
            String label = StringResolver.resolve(impl, 2132020305);
            // flags << 12 moves strokeColor's slot (bits 7–9) to 19–21 and backgroundColor's
            // (10–12) to 22–24, LabeledIcon's slots for them; flags << 3 & 0x70 moves size to slot
            // 1, 0x6000 marks backgroundAlpha static, and defaults 33 leaves modifier and stroke
            // fraction to LabeledIcon.
            int shifted = flags << 12;
            LabeledIcon(null, size, 2131232009, label, backgroundAlpha, 0.0F, strokeColor, backgroundColor, impl,
                    flags << 3 & 0x70 | 0x6000 | 0x380000 & shifted | shifted & 0x1c00000, 33);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpacerLambda(size, backgroundAlpha, strokeColor, backgroundColor, changed, defaults));
        }
    }

    public static final void SecondaryIcon(float size, Composer composer, int changed) {
        Composer impl = composer.startRestartGroup(-1495864017);
        int dirty = changed | 6;
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Same call shape as PrimaryIcon with another icon resource: LabeledIcon receives 88
            // whatever size is passed, and the restart lambda receives 88 after a run.
            LabeledIcon(null, 88.0F, 2131232033, null, 0.5F, 0.0F, 0L, 0L, impl, 27696, 225);
            size = 88.0F;
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SecondaryIconLambda(size, changed));
        }
    }
}
