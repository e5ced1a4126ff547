package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeIconsKt {
    public static final void CircularIcon(Modifier modifier, float size, Composer composer, int changed, int defaults) {
        ComposerImpl impl = composer.j(1539330577);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier current;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            current = modifier;
        } else {
            current = modifier;
            dirty = (impl.M(modifier) ? 4 : 2) | changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= impl.c(size) ? 32 : 16;
        }
        if (impl.r(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                current = Modifier.Companion.INSTANCE;
            }
            if (sizeDefault != 0) {
                size = 32.0F;
            }
            ProgressIndicatorDefaults.Indicator(SizeModifiers.size(MatrixUtils.clip(current, DpConverter.circleShape), size),
                    null, DefaultPainters.current(impl), 0L, 0.0F, 0.0F, null, EmojiSupport2.defaultConfig, impl, 12582912,
                    122);
        } else {
            impl.G();
        }
        RecomposeScopeImpl scope = impl.b0();
        if (scope != null) {
            scope.d = new ModifiedLambda(current, size, changed, defaults);
        }
    }

    public static final void PrimaryIcon(float size, Composer composer, int changed) {
        ComposerImpl impl = composer.j(-729507226);
        int dirty = changed | 6;
        if (impl.r(dirty & 1, (dirty & 3) != 2)) {
            LabeledIcon(null, 88.0F, 2131232078, null, 0.5F, 0.0F, 0L, 0L, impl, 27696, 225);
            size = 88.0F;
        } else {
            impl.G();
        }
        RecomposeScopeImpl scope = impl.b0();
        if (scope != null) {
            scope.d = new FloatComposable(size, changed);
        }
    }

    public static final void AccentLabeledIcon(float size, Composer composer, int changed) {
        ComposerImpl impl = composer.j(2132808685);
        int dirty = changed | 6;
        if (impl.r(dirty & 1, (dirty & 3) != 2)) {
            LabeledIcon(null, 88.0F, 2131231320, StringResolver.resolve(impl, 2132020304), 0.0F, 0.8F,
                    ColorScheme3.accentColor, 0L, impl, 221232, 129);
            size = 88.0F;
        } else {
            impl.G();
        }
        RecomposeScopeImpl scope = impl.b0();
        if (scope != null) {
            scope.d = new IconContent2(size, changed);
        }
    }

    public static final void FilterIconCard(Modifier modifier, FilterResult filterResult, boolean enabled,
            Composer composer, int changed) {
        ComposerImpl impl = composer.j(1163222605);
        int dirty = changed | 6 | (impl.M(filterResult) ? 32 : 16) | 0x180;
        if (impl.r(dirty & 1, (dirty & 0x493) != 1170)) {
            modifier = Modifier.Companion.INSTANCE;
            IconCard(CommentMapper.map(modifier, filterResult), true, CardContents.iconContent, impl, 432, 0);
            enabled = true;
        } else {
            impl.G();
        }
        RecomposeScopeImpl scope = impl.b0();
        if (scope != null) {
            scope.d = new FilterIconCardLambda(modifier, filterResult, enabled, changed);
        }
    }

    public static final void IconCard(Modifier modifier, boolean highlighted, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        ComposerImpl impl = composer.j(654330675);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (impl.M(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int highlightedDefault = defaults & 2;
        if (highlightedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= impl.b(highlighted) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.z(content) ? 256 : 128;
        }
        if (impl.r(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion.INSTANCE;
            }
            if (highlightedDefault != 0) {
                highlighted = true;
            }
            Shape shape = DpConverter.roundedCornerShape(8.0F);
            Modifier cardModifier;
            if (highlighted) {
                impl.N(-1691191720);
                cardModifier = ComposeButtons.decorate(0.0F, 7, 0L,
                        MatrixUtils.clip(modifier, DpConverter.roundedCornerShape(8.0F)), impl);
                impl.Z(false);
            } else {
                impl.N(-1691070417);
                impl.Z(false);
                cardModifier = modifier;
            }
            long surface;
            SegmentControlKt.Segment(cardModifier, shape,
                    CardColorDefaults.colors(24630, 12, surface = Color2.surfaceColor, surface, impl), null, null, content,
                    impl, dirty << 9 & 0x70000, 24);
        } else {
            impl.G();
        }
        RecomposeScopeImpl scope = impl.b0();
        if (scope != null) {
            scope.d = new IconCardLambda(modifier, highlighted, content, changed, defaults);
        }
    }

    public static final void LabeledIcon(Modifier modifier, float size, int iconRes, String contentDescription,
            float backgroundAlpha, float strokeFraction, long strokeColor, long backgroundColor, Composer composer,
            int changed, int defaults) {
        ComposerImpl impl = composer.j(397878372);
        ComposerHandle applier = impl.a_4;
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier current;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            current = modifier;
        } else if ((changed & 6) == 0) {
            current = modifier;
            dirty = (impl.M(modifier) ? 4 : 2) | changed;
        } else {
            current = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.c(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.e(iconRes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.M(contentDescription) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.c(backgroundAlpha) ? 16384 : 8192;
        }
        int strokeDefault = defaults & 0x20;
        if (strokeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= impl.c(strokeFraction) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= (defaults & 0x40) == 0 && impl.f(strokeColor) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= (defaults & 0x80) == 0 && impl.f(backgroundColor) ? 8388608 : 4194304;
        }
        float resolvedFraction;
        if (impl.r(dirty & 1, (0x492493 & dirty) != 4793490)) {
            impl.B0();
            Modifier.Companion base = Modifier.Companion.INSTANCE;
            if ((changed & 1) != 0 && !impl.h0()) {
                impl.G();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    current = SizeModifiers.fillMaxWidth(base, 1.0F);
                }
                strokeFraction = strokeDefault != 0 ? 0.3F : strokeFraction;
                if ((defaults & 0x40) != 0) {
                    strokeColor = ((UiColors) impl.O(AppColorsProvider.LocalAppColors)).iconColor;
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    backgroundColor = Color2.copy(((UiColors) impl.O(AppColorsProvider.LocalAppColors)).backgroundColor,
                            14, backgroundAlpha);
                    dirty &= 0xfe3fffff;
                }
            }
            impl.a0();
            // Outer column with the background
            Modifier background = BackgroundModifiers.background(current, backgroundColor, ColorSpec.defaultShape);
            BiasAlignment.HorizontalBias horizontal = Alignment2.Companion.columnAlignment;
            ColumnMeasurePolicy columnPolicy = BoxAlignmentCache.columnMeasurePolicy(ArrangementSpec.columnArrangement,
                    horizontal, impl, 54);
            long columnKey = impl.T;
            int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = impl.U();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, background);
            NodeApplier.companion.getClass();
            DefaultNodeFactory factory = NodeApplier.Companion.nodeFactory;
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            impl.C();
            if (impl.S) {
                impl.F(factory);
            } else {
                impl.q();
            }
            LayoutDirectionApplyAction setPolicy = NodeApplier.Companion.applyLayoutDirection;
            ComposerSetters.set(impl, columnPolicy, setPolicy);
            DensityApplyAction setLocals = NodeApplier.Companion.applyDensity;
            ComposerSetters.set(impl, columnLocals, setLocals);
            Integer keyHash = columnKeyHash;
            IndexApplyAction setKeyHash = NodeApplier.Companion.applyIndex;
            ComposerSetters.setCompositeKey(impl, keyHash, setKeyHash);
            DeactivatedNodeCheck deactivatedCheck = NodeApplier.Companion.checkDeactivated;
            ComposerSetters.runCheck(impl, deactivatedCheck);
            ViewConfigurationApplyAction setModifier = NodeApplier.Companion.applyViewConfiguration;
            ComposerSetters.set(impl, columnModifier, setModifier);
            // Inner box holding the ring and the icon
            MeasurePolicy boxPolicy = ColumnMeasurePolicyFactory.measurePolicy(Alignment2.Companion.boxAlignment, false);
            long boxKey = impl.T;
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            CompositionLocalMap boxLocals = impl.U();
            Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, base);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            impl.C();
            if (impl.S) {
                impl.F(factory);
            } else {
                impl.q();
            }
            ComposerSetters.set(impl, boxPolicy, setPolicy);
            ComposerSetters.set(impl, boxLocals, setLocals);
            ComposeSlotBinder.bindSlots(boxKeyHash, impl, setKeyHash, impl, deactivatedCheck);
            ComposerSetters.set(impl, boxModifier, setModifier);
            Modifier canvasModifier = SizeModifiers.size(base, size);
            int invalid = ((dirty & 0x70000) == 131072 ? 1 : 0)
                    | ((dirty & 0x380000 ^ 0x180000) > 1048576 && impl.f(strokeColor) || (dirty & 0x180000) == 1048576
                            ? 1
                            : 0);
            Object drawer = impl.y();
            if (invalid == 0 && drawer != Composer.Companion.a) {
                resolvedFraction = strokeFraction;
            } else {
                drawer = new ColoredStrokeDrawer(strokeColor, resolvedFraction = strokeFraction);
                impl.s(drawer);
            }
            WhitePoints.drawCanvas(canvasModifier, (Function1) drawer, impl, 0);
            int shifted = dirty >> 6;
            Painter painter = PainterResources_androidKt.painterResource(iconRes, impl, shifted & 0xe);
            long tint = Color2.tintColor;
            BlendModeColorFilter colorFilter = new BlendModeColorFilter(tint, 5);
            IconImages.image(painter, contentDescription, SizeModifiers.size(base, 32.0F), null, null, 0.0F, colorFilter,
                    impl, 0x180188 | shifted & 0x70, 56);
            impl.Z(true);
            impl.Z(true);
        } else {
            impl.G();
            resolvedFraction = strokeFraction;
        }
        RecomposeScopeImpl scope = impl.b0();
        if (scope != null) {
            scope.d = new TextInvoker(current, size, iconRes, contentDescription, backgroundAlpha, resolvedFraction,
                    strokeColor, backgroundColor, changed, defaults);
        }
    }

    public static final void PaletteIcon(Palette palette, Composer composer, int changed) {
        palette.getClass();
        ComposerImpl impl = composer.j(-842486848);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.e(palette.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (impl.r(dirty & 1, (dirty & 3) != 2)) {
            // Icon size depends on the palette
            int ordinal = palette.ordinal();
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
            DefaultLabeledIcon(size, 0.0F, 0L, 0L, impl, 0, 14);
        } else {
            impl.G();
        }
        RecomposeScopeImpl scope = impl.b0();
        if (scope != null) {
            scope.d = new PaletteIconLambda(palette, changed);
        }
    }

    public static final void DefaultLabeledIcon(float size, float backgroundAlpha, long strokeColor,
            long backgroundColor, Composer composer, int changed, int defaults) {
        ComposerImpl impl = composer.j(-1309397660);
        int sizeDefault = defaults & 1;
        int dirty;
        if (sizeDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (impl.c(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = dirty | 0x30;
        if ((changed & 0x180) == 0) {
            int strokeBit;
            if ((defaults & 4) == 0 && impl.f(strokeColor)) {
                strokeBit = 256;
            } else {
                strokeBit = 128;
            }
            flags |= strokeBit;
        }
        if ((changed & 0xc00) == 0) {
            flags |= (defaults & 8) == 0 && impl.f(backgroundColor) ? 2048 : 1024;
        }
        if (impl.r(flags & 1, (flags & 0x493) != 1170)) {
            impl.B0();
            if ((changed & 1) != 0 && !impl.h0()) {
                impl.G();
                if ((defaults & 4) != 0) {
                    flags &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    flags &= ~0x1c00;
                }
            } else {
                size = sizeDefault != 0 ? 88.0F : size;
                if ((defaults & 4) != 0) {
                    strokeColor = ((UiColors) impl.O(AppColorsProvider.LocalAppColors)).iconColor;
                    flags &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    backgroundColor = Color2.copy(((UiColors) impl.O(AppColorsProvider.LocalAppColors)).backgroundColor,
                            14, 0.5F);
                    flags &= ~0x1c00;
                }
                backgroundAlpha = 0.5F;
            }
            impl.a0();
            String label = StringResolver.resolve(impl, 2132020305);
            int shifted = flags << 12;
            LabeledIcon(null, size, 2131232009, label, backgroundAlpha, 0.0F, strokeColor, backgroundColor, impl,
                    flags << 3 & 0x70 | 0x6000 | 0x380000 & shifted | shifted & 0x1c00000, 33);
        } else {
            impl.G();
        }
        RecomposeScopeImpl scope = impl.b0();
        if (scope != null) {
            scope.d = new SpacerLambda(size, backgroundAlpha, strokeColor, backgroundColor, changed, defaults);
        }
    }

    public static final void SecondaryIcon(float size, Composer composer, int changed) {
        ComposerImpl impl = composer.j(-1495864017);
        int dirty = changed | 6;
        if (impl.r(dirty & 1, (dirty & 3) != 2)) {
            LabeledIcon(null, 88.0F, 2131232033, null, 0.5F, 0.0F, 0L, 0L, impl, 27696, 225);
            size = 88.0F;
        } else {
            impl.G();
        }
        RecomposeScopeImpl scope = impl.b0();
        if (scope != null) {
            scope.d = new SecondaryIconLambda(size, changed);
        }
    }
}
