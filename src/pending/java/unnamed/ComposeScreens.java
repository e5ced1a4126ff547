/*
 * Compose UI pieces written directly against the Composer API: a fixed placeholder square, a
 * placeholder text bar, a labelled divider row, a section header row and a hint message. Each
 * function opens a restart group under a constant key. It folds each parameter's change state into
 * an int bitmask and uses that mask to either emit its content or skip to the group end. Layout
 * nodes are emitted with one recurring sequence: start a reusable node, create or reuse it, then
 * set the measure policy, composition locals, key hash and modifier. Each function ends by
 * registering a restart object that replays the call.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.jalrilia.HomeScreenKt;
import com.jalrilia.common.Author;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeScreens {
    /**
     * The box is always 24 by 24: the modifier uses 24.0F, and size is set to 24.0F after
     * emission, so the restart replays with that value.
     */
    public static final void PlaceholderSquare(float size, Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(834046570);
        // ORing in 6 fills size's field, so changed & 3 is 2 or 3. The first shouldExecute
        // argument is therefore true only when the 1 flag is set; for example, changed 0 gives 6
        // and false.
        int startRestartGroup = changed | 6;
        if (composer2.shouldExecute((startRestartGroup & 3) != 2, startRestartGroup & 1)) {
            Modifier backgroundModifier = Backgrounds.background(PaddingModifier.size(Modifier.Companion, 24.0F), PlaceholderColors.current(composer2), Shapes.rectangle);
            LayoutCache layoutCache = ComposeStyleCache.rememberStyle(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
            // Folds the 64-bit compound key hash into an int by XOR-ing its high and low halves.
            // The node stores this value as its key hash.
            int sourceLeft = (int) (composer2.getCompoundKeyHash() ^ (composer2.getCompoundKeyHash() >>> 32));
            CompositionLocalMap colorHolder = composer2.getCurrentCompositionLocalMap();
            Modifier applyModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A null applier ends composition here: if invalidApplier returns, throw null raises a
            // NullPointerException.
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // On first composition a new layout node is created from the factory. On recomposition
            // the existing node is reused, and only the properties set below are updated on it.
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, layoutCache, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, colorHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, sourceLeft, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, applyModifier, ComposeUiNode.Companion.getSetModifier());
            composer2.endNode();
            size = 24.0F;
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restart object is registered.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay gets the fixed size and the caller's original changed flags.
            endRestartGroup.updateScope(new PlaceholderSquareRestart(size, changed));
        }
    }

    /**
     * Draws a placeholder bar: an empty text with the placeholder colour as a rectangle
     * background. In changedFlags, the 1 flag means width was omitted (default spacing token 250),
     * and 2 means contentPadding was omitted (default token 16 on every side).
     */
    public static final void PlaceholderText(float width, PaddingValues contentPadding, Composer composer, int changed, int changedFlags) {
        int defaultValue;
        int defaultValue2;
        Composer composer2 = composer.startRestartGroup(247448335);
        // width's field (mask 6) is filled only when the caller left it zero. It gets 4 when
        // composer2.changed(width) is true and 2 otherwise; a defaulted width always gets 2.
        if ((changed & 6) == 0) {
            if ((changedFlags & 1) != 0 || !composer2.changed(width)) {
                defaultValue = 2;
            } else {
                defaultValue = 4;
            }
            defaultValue |= changed;
        } else {
            defaultValue = changed;
        }
        // contentPadding uses mask 48 in the same way: 32 only when it was passed and
        // composer2.changed reports a change, else 16.
        if ((changed & 48) == 0) {
            if ((changedFlags & 2) != 0) {
                defaultValue2 = 16;
            } else if (composer2.changed(contentPadding)) {
                defaultValue2 = 32;
            } else {
                defaultValue2 = 16;
            }
            defaultValue |= defaultValue2;
        }
        // Mask 19 keeps the 1 flag and the lower bit of both fields. The test is false only for
        // 18, meaning neither parameter changed and there is no force. For example, changed 0 with
        // both parameters defaulted gives 2|16 = 18.
        if (composer2.shouldExecute((defaultValue & 19) != 18, defaultValue & 1)) {
            composer2.startDefaults();
            // Defaults are computed when the 1 flag of changed is clear or the composer marks
            // defaults invalid. Otherwise the incoming arguments are kept and skipToGroupEnd
            // passes over the defaults group.
            if ((changed & 1) == 0 || composer2.getDefaultsInvalid()) {
                if ((changedFlags & 1) != 0) {
                    width = SpacingTokens.getSpacing(composer2, 250);
                }
                if ((changedFlags & 2) != 0) {
                    float spacing = SpacingTokens.getSpacing(composer2, 16);
                    contentPadding = new PaddingValuesImpl(spacing, spacing, spacing, spacing);
                }
            } else {
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();
            // The text is an empty string, so the bar's look comes from the modifier chain of
            // width, contentPadding and the placeholder background.
            TextComposable.text("", Backgrounds.background(ModifiersKt.paddingModifier(PaddingModifier.width(Modifier.Companion, width), contentPadding), PlaceholderColors.current(composer2), Shapes.rectangle), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262140);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay carries the resolved width and padding, along with the same changed and
            // changedFlags.
            endRestartGroup.updateScope(new PlaceholderTextRestart(width, contentPadding, changed, changedFlags));
        }
    }

    /**
     * A full-width row, 200 to 400 tall and centred both ways, with the label between two dividers
     * drawn in tint.
     */
    public static final void DividerWithText(String text, long tint, Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(-1002621946);
        // text's field is 4 when composer2.changed(text), else 2. tint's field is always set to 16
        // without asking the composer. For example, changed 0 with text unchanged gives 2|16 = 18,
        // which makes the next test false.
        int defaultValue = changed | (composer2.changed(text) ? 4 : 2) | 16;
        if (composer2.shouldExecute((defaultValue & 19) != 18, defaultValue & 1)) {
            composer2.startDefaults();
            int textFlags;
            // Both branches clear tint's field (mask 112). Only a restart with still-valid
            // defaults also skips the defaults group.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                textFlags = defaultValue & ~112;
            } else {
                textFlags = defaultValue & ~112;
            }
            composer2.endDefaults();
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingModifier.heightIn(PaddingModifier.fillMaxWidth(companion, 1.0F), 200.0F, 400.0F);
            BiasAlignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
            LayoutCache layoutCache = ComposeStyleCache.rememberStyle(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), centerAlignment, composer2, 54);
            int sourceLeft = (int) (composer2.getCompoundKeyHash() ^ (composer2.getCompoundKeyHash() >>> 32));
            CompositionLocalMap colorHolder = composer2.getCurrentCompositionLocalMap();
            Modifier applyModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rowModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, layoutCache, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, colorHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, sourceLeft, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, applyModifier, ComposeUiNode.Companion.getSetModifier());
            Modifier startDivider = PaddingModifier.fillMaxWidth(companion, 1.0F);
            // With the constant weight 1.0F this check always passes and the clamp keeps 1.0F.
            // Both dividers therefore get equal weight and share the width the label leaves.
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            DividerComposable.divider(1.0F, 48, 0, tint, startDivider.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), composer2);
            // The label gets 16 of horizontal padding and Color2.dividerLabel, not tint. textFlags
            // & 14 forwards text's change field as the first text parameter's field.
            TextComposable.text(text, ModifiersKt.padSymmetricDefault(companion, 16.0F, 0.0F, 2), Color2.dividerLabel, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, textFlags & 14 | 432, 0, 262136);
            Modifier endDivider = PaddingModifier.fillMaxWidth(companion, 1.0F);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            DividerComposable.divider(1.0F, 48, 0, tint, endDivider.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)), composer2);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DividerWithTextRestart(changed, text, tint));
        }
    }

    /**
     * Header row. The title str sits in a weighted inner row, optionally preceded by an avatar for
     * author and followed by a size-16 icon from resource id num. When an action is given, a
     * clickable header text comes last. Each changedFlags bit selects a default: 2 header, 4
     * action, 8 tint, 16 padding, 32 author, 64 icon id, 128 z, 256 modifier.
     */
    public static final void SectionHeader(String str, String text, Function0<Unit> function0, long tint, PaddingValues paddingValues, Author author, Integer num, boolean z, Modifier modifier, Composer composer, int changed, int changedFlags) {
        int defaultValue;
        int defaultValue2;
        String header = text;
        Function0<Unit> logoutAction = function0;
        PaddingValues paddingValues2 = paddingValues;
        Author data;
        Integer profileUid = num;
        Modifier resolvedModifier;
        // A null str fails here with NullPointerException, before any group is opened.
        str.getClass();
        Composer composer2 = composer.startRestartGroup(-781744467);
        androidx.compose.runtime.Applier handle = composer2.getApplier();
        // Parameter i owns a two-bit field at shift 3*i+1 in defaultValue: mask 6 for str, 48
        // header, 384 action, 3072 tint, 24576 padding, 196608 author, 1572864 num, 12582912 z and
        // 100663296 modifier. A field the caller filled is kept. Otherwise the lower bit (for
        // example 2 or 16) means unchanged and the upper bit (4 or 32) means changed.
        if ((changed & 6) == 0) {
            defaultValue = (composer2.changed(str) ? 4 : 2) | changed;
        } else {
            defaultValue = changed;
        }
        if ((changed & 48) == 0) {
            if ((changedFlags & 2) != 0) {
                defaultValue2 = 16;
            } else if (composer2.changed(header)) {
                defaultValue2 = 32;
            } else {
                defaultValue2 = 16;
            }
            defaultValue |= defaultValue2;
        }
        if ((changedFlags & 4) != 0) {
            // A defaulted action, author, icon id, z or modifier gets both bits of its field, for
            // example 384, without asking the composer.
            defaultValue |= 384;
        } else if ((changed & 384) == 0) {
            // The action is compared by instance: 256 when changedInstance reports a different
            // object, 128 otherwise.
            defaultValue |= composer2.changedInstance(logoutAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            defaultValue |= (changedFlags & 8) != 0 ? 1024 : !composer2.changed(tint) ? 1024 : 2048;
        }
        if ((changed & 24576) == 0) {
            defaultValue |= (changedFlags & 16) != 0 ? 8192 : !composer2.changed(paddingValues2) ? 8192 : 16384;
        }
        if ((changedFlags & 32) != 0) {
            defaultValue |= 196608;
        } else if ((changed & 196608) == 0) {
            // The 262144 flag in changed decides whether author is compared with changedInstance
            // or with changed.
            defaultValue |= ((changed & 262144) != 0 ? composer2.changedInstance(author) : composer2.changed(author)) ? 131072 : 65536;
        }
        if ((changedFlags & 64) != 0) {
            defaultValue |= 1572864;
        } else if ((changed & 1572864) == 0) {
            defaultValue |= composer2.changed(profileUid) ? 1048576 : 524288;
        }
        if ((changedFlags & 128) != 0) {
            defaultValue |= 12582912;
        } else if ((changed & 12582912) == 0) {
            defaultValue |= composer2.changed(z) ? 8388608 : 4194304;
        }
        if ((changedFlags & 256) != 0) {
            defaultValue |= 100663296;
        } else if ((changed & 100663296) == 0) {
            defaultValue |= composer2.changed(modifier) ? 67108864 : 33554432;
        }
        // 38347923 keeps the 1 flag plus the lower bit of every field. The test is false only when
        // there is no force and every field has its lower bit set, meaning unchanged (like 2 or
        // 16) or fixed (like 384).
        if (composer2.shouldExecute((defaultValue & 38347923) != 38347922, defaultValue & 1)) {
            composer2.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            // On a restart with valid defaults, the arguments already hold the earlier resolved
            // values. Only the fields of a defaulted header, tint or padding are cleared.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((changedFlags & 2) != 0) {
                    defaultValue &= ~112;
                }
                if ((changedFlags & 8) != 0) {
                    defaultValue &= ~7168;
                }
                data = author;
                defaultValue = (changedFlags & 16) != 0 ? defaultValue & ~57344 : defaultValue;
                resolvedModifier = modifier;
            } else {
                if ((changedFlags & 2) != 0) {
                    header = StringResolver.stringResource(composer2, 2132019891);
                    defaultValue &= ~112;
                }
                if ((changedFlags & 4) != 0) {
                    logoutAction = null;
                }
                if ((changedFlags & 8) != 0) {
                    // The default tint is titleColor from the LocalAppColors composition local.
                    tint = ((Spacing) composer2.consume(ThemeKeys.LocalAppColors)).titleColor;
                    defaultValue &= ~7168;
                }
                if ((changedFlags & 16) != 0) {
                    float start = SpacingTokens.getSpacing(composer2, 16);
                    float top = SpacingTokens.getSpacing(composer2, 32);
                    float bottom = SpacingTokens.getSpacing(composer2, 8);
                    float end = SpacingTokens.getSpacing(composer2, 16);
                    // Default padding is 16 at start and end, 32 on top and 8 at the bottom, all
                    // read through SpacingTokens.
                    PaddingValuesImpl defaultPadding = new PaddingValuesImpl(start, top, end, bottom);
                    defaultValue &= ~57344;
                    paddingValues2 = defaultPadding;
                }
                data = (changedFlags & 32) != 0 ? null : author;
                if ((changedFlags & 64) != 0) {
                    profileUid = null;
                }
                if ((changedFlags & 128) != 0) {
                    z = false;
                }
                if ((changedFlags & 256) != 0) {
                    resolvedModifier = companion;
                } else {
                    resolvedModifier = modifier;
                }
            }
            composer2.endDefaults();
            // The caller's modifier is extended with full width, wrapContent, then the padding,
            // then withSemantics.
            Modifier bgModifier = ModifierExtensionsKt.withSemantics(ModifiersKt.paddingModifier(PaddingModifier.wrapContent(PaddingModifier.fillMaxWidth(resolvedModifier, 1.0F), 3), paddingValues2), false, null, 2);
            ArrangementSpec.SpaceBetween columnFactory = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            BiasAlignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
            LayoutCache layoutCache = ComposeStyleCache.rememberStyle(columnFactory, centerAlignment, composer2, 54);
            int sourceLeft = (int) (composer2.getCompoundKeyHash() ^ (composer2.getCompoundKeyHash() >>> 32));
            CompositionLocalMap colorHolder = composer2.getCurrentCompositionLocalMap();
            Modifier applyModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, bgModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (handle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            // The four node setter functions are fetched once and reused for the avatar box and
            // the inner row below.
            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composer2, layoutCache, densityAction);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer2, colorHolder, layoutDirectionAction);
            Integer keyHash = sourceLeft;
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer2, keyHash, indexAction);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer2, applyModifier, viewConfigurationAction);
            // Each branch uses its own replace-group key, so the slot table keeps the two cases
            // apart when author switches between null and non-null.
            if (data == null) {
                composer2.startReplaceGroup(1449554035);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1449554036);
                Modifier modifier2 = ModifiersKt.padFourSidesDefault(companion, 0.0F, 0.0F, SpacingTokens.getSpacing(composer2, 8), 0.0F, 11);
                MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int sourceLeft2 = (int) (composer2.getCompoundKeyHash() ^ (composer2.getCompoundKeyHash() >>> 32));
                CompositionLocalMap colorHolder2 = composer2.getCurrentCompositionLocalMap();
                Modifier applyModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier2);
                if (handle == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                ComposerSetters.set(composer2, measurePolicy, densityAction);
                ComposerSetters.set(composer2, colorHolder2, layoutDirectionAction);
                ComposeSlotBinder.setHashAndApply(sourceLeft2, composer2, indexAction, composer2, applyCheckAction);
                ComposerSetters.set(composer2, applyModifier2, viewConfigurationAction);
                float size = SpacingTokens.getSpacing(composer2, 32);
                // The third AvatarImage argument is true only when a LocalUserContext is present
                // and contains data.getId().
                UserContext userContext = (UserContext) composer2.consume(HomeScreenKt.getLocalUserContext());
                // (defaultValue >> 6) & 0x70000 moves z's field from shift 22 down to shift 16 for
                // AvatarImage's flags, and 0x40 is ORed in.
                AvatarComposables.AvatarImage(null, data, userContext != null && userContext.contains(data.getId()), 0L, size, z, composer2, 0x70000 & (defaultValue >> 6) | 0x40, 9);
                composer2.endNode();
                Unit unit = Unit.INSTANCE;
                composer2.endReplaceGroup();
            }
            // The inner row takes weight 1 in the outer row, so it fills the width the avatar and
            // action text leave.
            Modifier modifier3 = ModifiersKt.padFourSidesDefault(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, SpacingTokens.getSpacing(composer2, 8), 0.0F, 11);
            LayoutCache rowPolicy = ComposeStyleCache.rememberStyle(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerAlignment, composer2, 48);
            int sourceLeft3 = (int) (composer2.getCompoundKeyHash() ^ (composer2.getCompoundKeyHash() >>> 32));
            CompositionLocalMap colorHolder3 = composer2.getCurrentCompositionLocalMap();
            Modifier applyModifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier3);
            if (handle == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, rowPolicy, densityAction);
            ComposerSetters.set(composer2, colorHolder3, layoutDirectionAction);
            ComposeSlotBinder.setHashAndApply(sourceLeft3, composer2, indexAction, composer2, applyCheckAction);
            ComposerSetters.set(composer2, applyModifier3, viewConfigurationAction);
            Modifier modifier4 = ModifiersKt.padFourSidesDefault(companion, 0.0F, 0.0F, SpacingTokens.getSpacing(composer2, 8), 0.0F, 11);
            TextStyle titleStyle = ((Typography) composer2.consume(LocalTypography.local)).titleSmall;
            TextAlign overflow = TextComposable.textAlign(5);
            // Shifting by 3 moves header's field from shift 4 to shift 1 and tint's from shift 10
            // to shift 7. These are the first- and third-parameter slots used for text's flags
            // below and at the action text.
            int shiftedFlags = defaultValue >> 3;
            TextComposable.text(str, modifier4, tint, null, 0L, null, null, null, 0L, null, overflow, 0L, 2, false, 2, 0, null, titleStyle, composer2, (defaultValue & 14) | (shiftedFlags & 896), 24960, 109560);
            // The icon branches also use distinct replace-group keys, so adding or removing num
            // keeps their slots apart.
            if (profileUid == null) {
                composer2.startReplaceGroup(277665013);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(277665014);
                int profileUid2 = profileUid.intValue();
                // num is used as an Android drawable resource id. The icon is drawn at size 16
                // after symmetric padding of spacing token 8.
                Painter painter = PainterResources_androidKt.painterResource(profileUid2, composer2, 0);
                Modifier modifier5 = PaddingModifier.size(ModifiersKt.padSymmetricDefault(companion, SpacingTokens.getSpacing(composer2, 8), 0.0F, 2), 16.0F);
                ImageComposable.image(painter, null, modifier5, null, null, 0.0F, null, composer2, 56, 120);
                Unit unit2 = Unit.INSTANCE;
                composer2.endReplaceGroup();
            }
            composer2.endNode();
            // With no action, no header text is drawn at all.
            if (logoutAction != null) {
                composer2.startReplaceGroup(1450858423);
                // 256 in logoutAction's field is the value set when composer2.changedInstance(logoutAction) is
                // true. In that case, or when the slot holds Composer.Companion.getEmpty(), the wrapper is
                // rebuilt and stored; otherwise the stored one is reused.
                boolean bl = (defaultValue & 896) == 256;
                Object functor = composer2.rememberedValue();
                if (bl || functor == Composer.Companion.getEmpty()) {
                    functor = new InvokeDelegateAction(1, logoutAction);
                    composer2.updateRememberedValue(functor);
                }
                // The remembered wrapper around logoutAction becomes the click handler, so the
                // modifier keeps the same callback object across recompositions while the action
                // is unchanged.
                Modifier clickableModifier = ClickableModifiers.clickable(companion, false, null, null, (Function0) functor, 15);
                TextComposable.text(header, clickableModifier, ((Spacing) composer2.consume(ThemeKeys.LocalAppColors)).actionColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, shiftedFlags & 14, 0, 262136);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1451054777);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
        } else {
            // On skip, author and modifier pass through as given, so the restart replays the
            // caller's values.
            composer2.skipToGroupEnd();
            data = author;
            resolvedModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay carries the resolved header, action, tint, padding and icon id, plus the
            // caller's original changed and changedFlags.
            endRestartGroup.updateScope(new PreviewContentWrapper(str, header, logoutAction, tint, paddingValues2, data, profileUid, z, resolvedModifier, changed, changedFlags));
        }
    }

    public static final void HintMessage(Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(1609599957);
        // The string resource id is passed to changed like a parameter. Since it is a constant, it
        // reports a change on the first composition (4) and none afterwards (2).
        int changedFlags = changed | (composer2.changed(2132020288) ? 4 : 2);
        if (composer2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            String resolved = StringResolver.stringResource(composer2, 2132020288);
            TextStyle messageStyle = ((Typography) composer2.consume(LocalTypography.local)).bodyMedium;
            // The text uses hintColor from LocalAppColors and the theme's bodyMedium style.
            TextComposable.text(resolved, null, ((Spacing) composer2.consume(ThemeKeys.LocalAppColors)).hintColor, null, 0L, new FontStyle2(1), null, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 2, 0, null, messageStyle, composer2, 0, 24576, 113626);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new HintMessageRestart());
        }
    }
}
