package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;

public final class TextFieldComponents {
    public static final ButtonStyle2 defaultStyle;

    static {
        TokenMode inheritMode = TokenMode.Inherit;
        TypographyToken labelToken = MenuTokens.labelTextStyle;
        TokenMode secondInheritMode = TokenMode.Inherit;
        TokenMode thirdInheritMode = TokenMode.Inherit;
        long contentColor;
        defaultStyle = new ButtonStyle2(Color2.defaultContainer, contentColor = Color2.defaultContent, contentColor,
                Color2.withAlpha(contentColor, 14, 0.38F), Color2.withAlpha(contentColor, 14, 0.38F));
    }

    public static final void a(ButtonStyle2 style, Modifier modifier, ComposableLambda content, Composer composer, int flags) {
        ComposerImpl impl = composer.j(-527864079);
        int changed;
        if ((flags & 6) == 0) {
            changed = (impl.M(style) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }

        if ((flags & 48) == 0) {
            changed |= impl.M(modifier) ? 32 : 16;
        }

        if ((flags & 384) == 0) {
            changed |= impl.z(content) ? 256 : 128;
        }

        if (impl.r(changed & 1, (changed & 147) != 146)) {
            AlignmentTypes.Vertical verticalAlignment = DropdownItemDefaults.verticalAlignment;
            Modifier background = Backgrounds.background(
                    ShadowModifier.shadow(modifier, 3.0F, CornerShapes.rounded(4.0F), false, 28), style.containerColor,
                    DpValues.rectangle);
            IntrinsicSizeMode sizeMode = IntrinsicSizeMode.Min;
            Modifier scrolled = TouchTargetModifiers.verticalScroll(
                    GridAlignment.padding(IntrinsicModifiers.minWidth(background), 0.0F, DropdownItemDefaults.verticalPadding, 1),
                    TouchTargetModifiers.rememberScrollState(impl), true, true);
            int contentFlags = changed << 3 & 7168;
            ColumnPolicy policy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.top, Alignment2.Defaults.start, impl, 0);
            long keyHash = impl.T;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = impl.U();
            Modifier materialized = ModifierMaterializer.materialize(scrolled, impl);
            NodeApplier.companion.getClass();
            LayoutNode2.Factory nodeFactory = NodeApplier.Setters.constructor;
            if (impl.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            impl.C();
            if (impl.S) {
                impl.F(nodeFactory);
            } else {
                impl.q();
            }

            NodeUpdater.set(impl, policy, NodeApplier.Setters.setPolicy);
            NodeUpdater.set(impl, locals, NodeApplier.Setters.setLocals);
            NodeUpdater.updateKeyHash(impl, hash, NodeApplier.Setters.setKeyHash);
            NodeUpdater.runCheck(impl, NodeApplier.Setters.checkAttached);
            NodeUpdater.set(impl, materialized, NodeApplier.Setters.setModifier);
            Integer contentChanged = contentFlags >> 6 & 112 | 6;
            content.invoke(ModifierFactory.INSTANCE, impl, contentChanged);
            impl.Z(true);
        } else {
            impl.G();
        }

        RecomposeScopeImpl scope = impl.b0();
        if (scope != null) {
            scope.d = new ComposeStateCallback(style, modifier, content, flags);
        }
    }

    public static final void b(Modifier modifier, ButtonStyle2 style, Function1<? super MenuScope, Unit> content, Composer composer, int flags, int defaultsFlags) {
        ComposerImpl impl = composer.j(-625529233);
        int changed;
        if ((defaultsFlags & 1) != 0) {
            changed = flags | 6;
        } else {
            changed = flags | (impl.M(modifier) ? 4 : 2);
        }

        if ((defaultsFlags & 2) != 0) {
            changed |= 48;
        } else {
            changed |= impl.M(style) ? 32 : 16;
        }

        changed |= impl.z(content) ? 256 : 128;
        if (impl.r(changed & 1, (changed & 147) != 146)) {
            if ((defaultsFlags & 1) != 0) {
                modifier = Modifier.Companion.INSTANCE;
            }

            if ((defaultsFlags & 2) != 0) {
                style = defaultStyle;
            }

            a(style, modifier, ComposableLambdaKt.composableLambda(impl, -250345048, true, new MenuContentLambda(content, style)), impl, (changed >> 3 & 14) + 384 + (changed << 3 & 112));
        } else {
            impl.G();
        }

        RecomposeScopeImpl scope = impl.b0();
        if (scope != null) {
            scope.d = new ScreenContentFunction(modifier, style, content, flags, defaultsFlags);
        }
    }

    public static final void c(String label, boolean selected, ButtonStyle2 style, Modifier modifier, Function3 leadingIcon, Function0 onClick, Composer composer, int flags) {
        ComposerImpl impl = composer.j(-2001167027);
        Applier2 applier = impl.a_4;
        int changed;
        if ((flags & 6) == 0) {
            changed = (impl.M(label) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }

        if ((flags & 48) == 0) {
            changed |= impl.b(selected) ? 32 : 16;
        }

        if ((flags & 384) == 0) {
            changed |= impl.M(style) ? 256 : 128;
        }

        if ((flags & 3072) == 0) {
            changed |= impl.M(modifier) ? 2048 : 1024;
        }

        if ((flags & 24576) == 0) {
            changed |= impl.z(leadingIcon) ? 16384 : 8192;
        }

        if ((flags & 196608) == 0) {
            changed |= impl.z(onClick) ? 131072 : 65536;
        }

        boolean shouldRun = (changed & 74899) != 74898;
        if (impl.r(changed & 1, shouldRun)) {
            AlignmentTypes.Vertical verticalAlignment = DropdownItemDefaults.verticalAlignment;
            float spacing = DropdownItemDefaults.itemSpacing;
            ArrangementSpec.ArrangementSpacing arrangement = new ArrangementSpec.ArrangementSpacing(spacing, true, new SpacingAlignment());
            // the remembered click action is rebuilt when onClick or the enabled flag changed
            int invalid = ((changed & 458752) == 131072 ? 1 : 0) | ((changed & 112) == 32 ? 1 : 0);
            Object clickAction = impl.y();
            if (invalid != 0 || clickAction == Composer.a_2.a) {
                clickAction = new EnabledClickAction(onClick, selected);
                impl.s(clickAction);
            }

            Modifier rowModifier = GridAlignment.padding(PaddingModifier.sizeIn(PaddingModifier.fillMaxWidth(
                    ClickableModifiers.clickable(modifier, selected, label, null, (Function0) clickAction, 12), 1.0F),
                    112.0F, 48.0F, 280.0F, 48.0F), spacing, 0.0F, 2);
            RowPolicy rowPolicy = ComposeStyleCache.rememberStyle(arrangement, verticalAlignment, impl, 54);
            long keyHash = impl.T;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = impl.U();
            Modifier materialized = ModifierMaterializer.materialize(rowModifier, impl);
            NodeApplier.companion.getClass();
            LayoutNode2.Factory nodeFactory = NodeApplier.Setters.constructor;
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            impl.C();
            if (impl.S) {
                impl.F(nodeFactory);
            } else {
                impl.q();
            }

            NodeApplier.Setters.PolicySetter setPolicy = NodeApplier.Setters.setPolicy;
            NodeUpdater.set(impl, rowPolicy, setPolicy);
            NodeApplier.Setters.LocalsSetter setLocals = NodeApplier.Setters.setLocals;
            NodeUpdater.set(impl, locals, setLocals);
            Integer hashValue = hash;
            NodeApplier.Setters.KeyHashSetter setKeyHash = NodeApplier.Setters.setKeyHash;
            NodeUpdater.updateKeyHash(impl, hashValue, setKeyHash);
            NodeApplier.Setters.AttachCheck checkAttached = NodeApplier.Setters.checkAttached;
            NodeUpdater.runCheck(impl, checkAttached);
            NodeApplier.Setters.ModifierSetter setModifier = NodeApplier.Setters.setModifier;
            NodeUpdater.set(impl, materialized, setModifier);
            if (leadingIcon == null) {
                impl.N(-1597947094);
            } else {
                impl.N(-1597947093);
                float iconPadding = DropdownItemDefaults.iconPadding;
                Modifier iconModifier = PaddingModifier.padding(Modifier.Companion.INSTANCE, iconPadding, 0.0F, iconPadding, iconPadding, 2);
                BoxPolicy boxPolicy = ColumnMeasurePolicyFactory.rememberBoxPolicy(Alignment2.Defaults.topStart, false);
                long iconKeyHash = impl.T;
                int iconHash = (int) (iconKeyHash ^ iconKeyHash >>> 32);
                CompositionLocalMap iconLocals = impl.U();
                Modifier iconMaterialized = ModifierMaterializer.materialize(iconModifier, impl);
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                impl.C();
                if (impl.S) {
                    impl.F(nodeFactory);
                } else {
                    impl.q();
                }

                NodeUpdater.set(impl, boxPolicy, setPolicy);
                NodeUpdater.set(impl, iconLocals, setLocals);
                NodeUpdaterHelper.updateKeyHashAndCheck(iconHash, impl, setKeyHash, impl, checkAttached);
                NodeUpdater.set(impl, iconMaterialized, setModifier);
                long iconColor = selected ? style.iconColor : style.disabledIconColor;
                leadingIcon.invoke(new Color2(iconColor), impl, 0);
                impl.Z(true);
            }

            impl.Z(false);
            long textColor = selected ? style.textColor : style.disabledTextColor;
            int textAlign = DropdownItemDefaults.textAlign;
            long fontSize = DropdownItemDefaults.fontSize;
            FontWeight2 fontWeight = DropdownItemDefaults.fontWeight;
            long lineHeight = DropdownItemDefaults.lineHeight;
            long letterSpacing = DropdownItemDefaults.letterSpacing;
            TextStyle2 textStyle = new TextStyle2(textColor, fontSize, fontWeight, null, null, letterSpacing, null, textAlign, lineHeight, 16613240);
            TextComponents.text(label, new LayoutWeightElement(1.0F, true), textStyle, null, 0, false, 1, 0, null, null, impl, changed & 14 | 1572864, 952);
            impl.Z(true);
        } else {
            impl.G();
        }

        RecomposeScopeImpl scope = impl.b0();
        if (scope != null) {
            scope.d = new ComposeStateCallback2(label, selected, style, modifier, leadingIcon, onClick, flags);
        }
    }
}
