/*
 * Menu-style composables: a scrolling, shadowed column container (a), a wrapper that fills in
 * defaults and wraps its content in a composable lambda (b), and a selectable text row with an
 * optional leading icon (c). b calls a. Each function computes Compose change bits for its
 * parameters, skips when nothing changed, and registers a restart callback that reuses the same
 * arguments. defaultStyle supplies colors when b's caller omits a style.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;

public final class TextFieldComponents {
    /**
     * Built once in the static block; b uses it when bit 2 of defaultsFlags marks the style as
     * omitted.
     */
    public static final ButtonStyle2 defaultStyle;

    static {
        TokenMode inheritMode = TokenMode.Inherit;
        TypographyToken labelToken = MenuTokens.labelTextStyle;
        TokenMode secondInheritMode = TokenMode.Inherit;
        TokenMode thirdInheritMode = TokenMode.Inherit;
        long contentColor;
        // The container color comes first, followed by the content color twice as given and twice
        // at 0.38 alpha.
        defaultStyle = new ButtonStyle2(Color2.defaultContainer, contentColor = Color2.defaultContent, contentColor,
                Color2.withAlpha(contentColor, 14, 0.38F), Color2.withAlpha(contentColor, 14, 0.38F));
    }

    public static final void a(ButtonStyle2 style, Modifier modifier, ComposableLambda content, Composer composer, int flags) {
        Composer impl = composer.startRestartGroup(-527864079);
        int changed;
        // Each parameter owns a 3-bit slot in flags (6, 48, 384). A slot the caller left at 0 is
        // filled here with 4, 32 or 256 when the value changed and with 2, 16 or 128 when it did
        // not.
        if ((flags & 6) == 0) {
            changed = (impl.changed(style) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }

        if ((flags & 48) == 0) {
            changed |= impl.changed(modifier) ? 32 : 16;
        }

        if ((flags & 384) == 0) {
            changed |= impl.changedInstance(content) ? 256 : 128;
        }

        // Under mask 147, a value of 146 (2 + 16 + 128, with bit 0 clear) means every argument is
        // unchanged and nothing forces a run, so skipToGroupEnd keeps the previous output.
        if (impl.shouldExecute((changed & 147) != 146, changed & 1)) {
            AlignmentTypes.Vertical verticalAlignment = DropdownItemDefaults.verticalAlignment;
            // The modifier chain, from the caller's modifier outward: a shadow of 3 on a rounded
            // shape of 4, the container background, minimum intrinsic width, vertical padding, and
            // vertical scrolling with a remembered scroll state.
            Modifier background = Backgrounds.background(
                    ShadowModifier.shadow(modifier, 3.0F, CornerShapes.rounded(4.0F), false, 28), style.containerColor,
                    DpValues.rectangle);
            IntrinsicSizeMode sizeMode = IntrinsicSizeMode.Min;
            Modifier scrolled = TouchTargetModifiers.verticalScroll(
                    GridAlignment.padding(IntrinsicModifiers.minWidth(background), 0.0F, DropdownItemDefaults.verticalPadding, 1),
                    TouchTargetModifiers.rememberScrollState(impl), true, true);
            int contentFlags = changed << 3 & 7168;
            ColumnPolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment2.Defaults.start, impl, 0);
            long keyHash = impl.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XOR-ing its high half into its low
            // half.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, scrolled);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; without one, invalidApplier reports the error
            // before any node is started.
            if (impl.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // A new layout node is created only while inserting; during recomposition the existing
            // node is reused.
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }

            // The measure policy, composition locals, key hash and modifier are written after the
            // node starts and before content runs, so the node is configured before its children
            // are emitted.
            ComposerSetters.set(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(impl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(impl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            // Moves content's change bits to slot 1 of the lambda call. For example, a changed
            // content (256) becomes 2048 in contentFlags and 32 here; the 6 fills the receiver
            // slot, giving 38.
            Integer contentChanged = contentFlags >> 6 & 112 | 6;
            content.invoke(ModifierFactory.INSTANCE, impl, contentChanged);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }

        // endRestartGroup returns null when no restart is needed; otherwise the callback
        // recomposes a with the same arguments and the original flags.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeStateCallback(style, modifier, content, flags));
        }
    }

    public static final void b(Modifier modifier, ButtonStyle2 style, Function1<? super MenuScope, Unit> content, Composer composer, int flags, int defaultsFlags) {
        Composer impl = composer.startRestartGroup(-625529233);
        int changed;
        // Bit 1 of defaultsFlags means the caller omitted modifier, so its slot is set to 6
        // without any comparison; bit 2 does the same for style using 48.
        if ((defaultsFlags & 1) != 0) {
            changed = flags | 6;
        } else {
            changed = flags | (impl.changed(modifier) ? 4 : 2);
        }

        if ((defaultsFlags & 2) != 0) {
            changed |= 48;
        } else {
            changed |= impl.changed(style) ? 32 : 16;
        }

        // content has no default, so it is compared on every call.
        changed |= impl.changedInstance(content) ? 256 : 128;
        if (impl.shouldExecute((changed & 147) != 146, changed & 1)) {
            // Defaults are substituted only inside the executing branch, after the change bits
            // have been computed.
            if ((defaultsFlags & 1) != 0) {
                modifier = Modifier.Companion;
            }

            if ((defaultsFlags & 2) != 0) {
                style = defaultStyle;
            }

            // Reorders b's slots into a's order: style's bits move down to slot 0, modifier's bits
            // move up to slot 1, and 384 fills the content slot so that a does not compare it
            // again. Example: modifier omitted (6), style changed (32) and content changed (256)
            // give 294, which becomes 4 + 384 + 48 = 436.
            a(style, modifier, ComposableLambdaKt.composableLambda(impl, -250345048, true, new MenuContentLambda(content, style)), impl, (changed >> 3 & 14) + 384 + (changed << 3 & 112));
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart callback keeps defaultsFlags, so omitted arguments are defaulted again
            // whenever the function restarts.
            scope.updateScope(new ScreenContentFunction(modifier, style, content, flags, defaultsFlags));
        }
    }

    public static final void c(String label, boolean selected, ButtonStyle2 style, Modifier modifier, Function3 leadingIcon, Function0 onClick, Composer composer, int flags) {
        Composer impl = composer.startRestartGroup(-2001167027);
        Applier2 applier = impl.getApplier();
        int changed;
        // The six parameters fill slots 6 through 196608 in the same way as in a; the two function
        // arguments are compared by instance.
        if ((flags & 6) == 0) {
            changed = (impl.changed(label) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }

        if ((flags & 48) == 0) {
            changed |= impl.changed(selected) ? 32 : 16;
        }

        if ((flags & 384) == 0) {
            changed |= impl.changed(style) ? 256 : 128;
        }

        if ((flags & 3072) == 0) {
            changed |= impl.changed(modifier) ? 2048 : 1024;
        }

        if ((flags & 24576) == 0) {
            changed |= impl.changedInstance(leadingIcon) ? 16384 : 8192;
        }

        if ((flags & 196608) == 0) {
            changed |= impl.changedInstance(onClick) ? 131072 : 65536;
        }

        // 74898 is the sum of the unchanged markers 2, 16, 128, 1024, 8192 and 65536, so the body
        // is skipped only when all six parameters are unchanged and bit 0 is clear.
        boolean shouldRun = (changed & 74899) != 74898;
        if (impl.shouldExecute(shouldRun, changed & 1)) {
            AlignmentTypes.Vertical verticalAlignment = DropdownItemDefaults.verticalAlignment;
            float spacing = DropdownItemDefaults.itemSpacing;
            ArrangementSpec.ArrangementSpacing arrangement = new ArrangementSpec.ArrangementSpacing(spacing, true, new SpacingAlignment());
            // the remembered click action is rebuilt when onClick or the enabled flag changed
            int invalid = ((changed & 458752) == 131072 ? 1 : 0) | ((changed & 112) == 32 ? 1 : 0);
            Object clickAction = impl.rememberedValue();
            // The stored click action is reused unless invalid is set or nothing has been
            // remembered yet, which Composer.Companion.getEmpty() signals.
            if (invalid != 0 || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new EnabledClickAction(onClick, selected);
                impl.updateRememberedValue(clickAction);
            }

            // The row is clickable with selected, label and the remembered action, fills the full
            // width, is bounded by the sizeIn values 112, 48, 280 and 48, and is padded by
            // spacing.
            Modifier rowModifier = GridAlignment.padding(PaddingModifier.sizeIn(PaddingModifier.fillMaxWidth(
                    ClickableModifiers.clickable(modifier, selected, label, null, (Function0) clickAction, 12), 1.0F),
                    112.0F, 48.0F, 280.0F, 48.0F), spacing, 0.0F, 2);
            RowPolicy rowPolicy = ComposeStyleCache.rememberStyle(arrangement, verticalAlignment, impl, 54);
            long keyHash = impl.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, rowModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }

            kotlin.jvm.functions.Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(impl, rowPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(impl, locals, setLocals);
            Integer hashValue = hash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(impl, hashValue, setKeyHash);
            DeactivatedNodeCheck checkAttached = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(impl, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(impl, materialized, setModifier);
            // Separate replace-group keys for the icon and no-icon cases keep Compose from mixing
            // the state of the two layouts when leadingIcon switches between null and non-null.
            if (leadingIcon == null) {
                impl.startReplaceGroup(-1597947094);
            } else {
                impl.startReplaceGroup(-1597947093);
                float iconPadding = DropdownItemDefaults.iconPadding;
                Modifier iconModifier = PaddingModifier.padding(Modifier.Companion, iconPadding, 0.0F, iconPadding, iconPadding, 2);
                // The icon gets its own top-start box node, padded by iconPadding on three sides,
                // and is emitted with the same node steps as the row.
                BoxPolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.Defaults.topStart, false);
                long iconKeyHash = impl.getCompoundKeyHash();
                int iconHash = (int) (iconKeyHash ^ iconKeyHash >>> 32);
                CompositionLocalMap iconLocals = impl.getCurrentCompositionLocalMap();
                Modifier iconMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, iconModifier);
                if (applier == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }

                ComposerSetters.set(impl, boxPolicy, setPolicy);
                ComposerSetters.set(impl, iconLocals, setLocals);
                NodeUpdaterHelper.updateKeyHashAndCheck(iconHash, impl, setKeyHash, impl, checkAttached);
                ComposerSetters.set(impl, iconMaterialized, setModifier);
                // When selected is false, both the icon and the text take the style's disabled
                // colors.
                long iconColor = selected ? style.iconColor : style.disabledIconColor;
                leadingIcon.invoke(new Color2(iconColor), impl, 0);
                impl.endNode();
            }

            impl.endReplaceGroup();
            long textColor = selected ? style.textColor : style.disabledTextColor;
            int textAlign = DropdownItemDefaults.textAlign;
            long fontSize = DropdownItemDefaults.fontSize;
            FontWeight2 fontWeight = DropdownItemDefaults.fontWeight;
            long lineHeight = DropdownItemDefaults.lineHeight;
            long letterSpacing = DropdownItemDefaults.letterSpacing;
            TextStyle2 textStyle = new TextStyle2(textColor, fontSize, fontWeight, null, null, letterSpacing, null, textAlign, lineHeight, 16613240);
            // A weight of 1 with fill set lets the label take the row's remaining width; only the
            // label's change bits (changed & 14) are forwarded.
            TextComponents.text(label, new LayoutWeightElement(1.0F, true), textStyle, null, 0, false, 1, 0, null, null, impl, changed & 14 | 1572864, 952);
            // Closes the row node that was opened before the icon group.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }

        // On restart, c runs again with the same arguments and the original flags.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeStateCallback2(label, selected, style, modifier, leadingIcon, onClick, flags));
        }
    }
}
