/*
 * Compose error UI. errorContent shows either a full error panel, with the throwable's message and
 * an optional retry button, or errorPlaceholder, a rounded highlighted box with a fixed
 * loading-error text and an optional retry action. Both emit the same shape: a centered,
 * width-limited box holding a top-arranged, horizontally centered column. Both record parameter
 * changes in a bit mask so that unchanged calls can be skipped. After each call both register a
 * restart lambda holding the same arguments, so Compose can rerun the function by itself.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import android.graphics.DashPathEffect;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ErrorComposables {
    public static final StrokeStyle dashedStroke;

    static {
        // The dash effect alternates 10-unit dashes with 10-unit gaps, starting at phase 0.
        float[] intervals = new float[]{10f, 10f};
        dashedStroke = new StrokeStyle(2f, 0.0f, 0, 0,
                new PathEffectHolder(new DashPathEffect(intervals, 0.0f)), 14);
    }

    /**
     * i2 carries the caller's changed flags in three-bit slots per parameter (masks 6, 48 and
     * 384). In i3, bit 2 marks a defaulted throwable and bit 4 a defaulted retry action.
     */
    public static final void errorContent(AccountInfo accountInfo, Throwable throwable, Function0<Unit> function0,
            Composer composer, int i2, int i3) {
        Composer composer2 = composer.startRestartGroup(-761176346);
        androidx.compose.runtime.Applier compositionLocal = composer2.getApplier();
        int changed;
        // When the caller gave nothing about accountInfo (both its bits clear), equality decides:
        // 4 means changed and 2 means unchanged. Otherwise the caller's bits are kept.
        if ((i2 & 6) == 0) {
            changed = (composer2.changed(accountInfo) ? 4 : 2) | i2;
        } else {
            changed = i2;
        }
        int throwableDefault = i3 & 2;
        Throwable error = throwable;
        if (throwableDefault != 0) {
            // A defaulted throwable gets both its bits (48). Since 48 & 147 is 16, the same as
            // unchanged, a default never forces the body to run, and changedInstance is not asked.
            changed |= 48;
        } else if ((i2 & 48) == 0) {
            // The throwable and onRetry are compared with changedInstance, by identity, while
            // accountInfo uses changed, by equality.
            changed |= composer2.changedInstance(throwable) ? 32 : 16;
        }
        int retryDefault = i3 & 4;
        Function0<Unit> onRetry = function0;
        // onRetry follows the same scheme one slot higher: 384 when defaulted, otherwise 256 if
        // changed or 128 if unchanged.
        if (retryDefault != 0) {
            changed |= 384;
        } else if ((i2 & 384) == 0) {
            changed |= composer2.changedInstance(function0) ? 256 : 128;
        }
        // 147 keeps bit 0 and the low bit of each slot. The result is 146 (2 + 16 + 128) only when
        // all three parameters are unchanged and bit 0 is clear. Example: a changed accountInfo
        // gives 4 | 16 | 128 = 148, and 148 & 147 = 144, so the body is required to run.
        if (composer2.shouldExecute((changed & 147) != 146, changed & 1)) {
            // Defaults are applied only when the body runs. A defaulted throwable or retry action
            // becomes null, which drops the message source or the retry button.
            if (throwableDefault != 0) {
                error = null;
            }
            if (retryDefault != 0) {
                onRetry = null;
            }
            // This sentinel is what rememberedValue returns for a slot that has never been
            // written.
            Object emptyValue = Composer.Companion.getEmpty();
            // The full panel needs a non-null accountInfo with showFullError set. Every other
            // case, including a null accountInfo, uses the placeholder.
            if (accountInfo != null && accountInfo.showFullError) {
                composer2.startReplaceGroup(1223006679);
                Modifier.Companion modifier = Modifier.Companion;
                BiasAlignment center = Alignments.Companion.center;
                // The box chain is centered wrap-content, 16 padding and full width, then
                // limitSize with 500 and 100.
                Modifier boxModifier = SizeModifiers.limitSize(PaddingModifier.fillMaxWidth(ModifiersKt.padding(SizeModifiers.wrapContent(modifier, center, 2), 16.0f), 1.0f), 500.0f, 100.0f);
                // ErrorRetryLambda(0) is created once and stored in this slot, so withScale
                // receives the same Function1 instance on every recomposition.
                Object objX = composer2.rememberedValue();
                if (objX == emptyValue) {
                    objX = new ErrorRetryLambda(0);
                    composer2.updateRememberedValue(objX);
                }
                Modifier scaledModifier = ScaleUtils.withScale(boxModifier, (Function1) objX);
                // Box policy for centered content, with false for propagating minimum constraints.
                MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                long key = composer2.getCompoundKeyHash();
                // Folds the 64-bit compound key into an int by XORing its two halves; for example,
                // 0x0000000100000002 gives 1 ^ 2 = 3.
                int compositeKey = (int) (key ^ key >>> 32);
                CompositionContext compositionContext = composer2.getCurrentCompositionLocalMap();
                Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, scaledModifier);
                NodeFactory.DEFAULT.getClass();
                kotlin.jvm.functions.Function0 createNode = ComposeUiNode.Companion.getConstructor();
                // A null applier stops through invalidApplier before any node is opened. The same
                // check guards the column below.
                if (compositionLocal == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                // While inserting, a new node comes from the ComposeUiNode constructor; on
                // recomposition the existing node is reused.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(createNode);
                } else {
                    composer2.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                // The measure policy, composition locals, key and modifier are written in this
                // order through ComposerSetters, each with its ComposeUiNode setter.
                ComposerSetters.set(composer2, measurePolicy, setMeasurePolicy);
                kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposerSetters.set(composer2, compositionContext, setLocals);
                Integer keyValue = compositeKey;
                kotlin.jvm.functions.Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposerSetters.set(composer2, keyValue, setCompositeKey);
                DeactivatedNodeCheck applyCheck = DeactivatedNodeCheck.INSTANCE;
                ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
                kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposerSetters.set(composer2, resolvedModifier, setModifier);
                BiasAlignment.Horizontal horizontal = Alignments.Companion.centerHorizontally;
                // The inner column uses top arrangement and horizontal centering, and reuses the
                // constructor and setters fetched for the box.
                ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontal, composer2, 48);
                long columnKey = composer2.getCompoundKeyHash();
                int columnCompositeKey = (int) (columnKey ^ columnKey >>> 32);
                CompositionContext columnContext = composer2.getCurrentCompositionLocalMap();
                Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier);
                if (compositionLocal == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(createNode);
                } else {
                    composer2.useNode();
                }
                ComposerSetters.set(composer2, columnPolicy, setMeasurePolicy);
                ComposerSetters.set(composer2, columnContext, setLocals);
                // One helper call applies the column's key with the same key setter and check
                // object that the box used.
                NodeSetupHelper.updateKeyAndCheck(columnCompositeKey, composer2, setCompositeKey, composer2, applyCheck);
                ComposerSetters.set(composer2, columnModifier, setModifier);
                Modifier textModifier = ModifiersKt.padding(SizeModifiers.wrapContent(modifier, null, 3), 16.0f);
                String message;
                // The throwable's own message is preferred. A missing throwable or a null message
                // falls back to the localized error_loading_full string.
                if (error != null) {
                    message = error.getMessage();
                } else {
                    message = null;
                }
                if (message == null) {
                    message = StringResources.groupedString(composer2, 1769343567, R.string.error_loading_full, composer2,
                            false);
                } else {
                    // Each branch opens a group with its own key, even an empty one, so Compose
                    // can tell the two message paths apart when the path switches.
                    composer2.startReplaceGroup(195622373);
                    composer2.endReplaceGroup();
                }
                // The message is drawn in errorTextColor inside a wrap-content area with 16
                // padding.
                TextComposable.text(message, textModifier, Color2.errorTextColor, null, 0L, null, null, null, 0L, null,
                        TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, null, composer2, 432, 0, 261112);
                // The retry button and an 8-padded spacer appear only when onRetry is non-null.
                // The empty else group marks the other branch in the same way.
                if (onRetry != null) {
                    composer2.startReplaceGroup(1769506255);
                    // Shifting by 6 and masking with 14 moves onRetry's flag bits down to the
                    // button's first-parameter slot; for example, 256 >> 6 = 4.
                    ButtonComposable.Button(onRetry, null, false, null, null, null, null, null,
                            OptionalInvokeAction.content, composer2, (changed >> 6 & 14) | 805306368, 510);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ModifiersKt.padding(modifier, 8.0f), composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(1769773413);
                    composer2.endReplaceGroup();
                }
                ComposeGroupBinder.endGroups(composer2, true, true, false);
            } else {
                composer2.startReplaceGroup(1224126306);
                // 0x380 isolates onRetry's bits, and only 256 (changed) forces a new wrapper. A
                // defaulted (384) or unchanged (128) onRetry keeps the remembered one.
                int retryChanged = (changed & 0x380) == 256 ? 1 : 0;
                Object rememberedValue = composer2.rememberedValue();
                if (retryChanged != 0 || rememberedValue == emptyValue) {
                    rememberedValue = new ErrorRetryLambda2(onRetry, 0);
                    composer2.updateRememberedValue(rememberedValue);
                }
                // The wrapper is passed only with a non-null onRetry, so the placeholder shows a
                // retry button only in that case. The 0 flags leave change detection to
                // errorPlaceholder.
                errorPlaceholder(0.0f, 0.0f, onRetry != null ? (Function0) rememberedValue : null, composer2, 0);
                composer2.endReplaceGroup();
            }
        } else {
            // No parameter changed and the composer allowed skipping, so the stored group content
            // stays as it was.
            composer2.skipToGroupEnd();
        }
        // When a scope comes back, it receives ErrorRetryLambda3 holding the same arguments and
        // flags, so Compose can recompose this call on its own.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorRetryLambda3(accountInfo, error, onRetry, i2, i3));
        }
    }

    /**
     * i2 is the caller's flag mask. function0 uses its third slot (128 and 256).
     */
    public static final void errorPlaceholder(float width, float height, Function0 function0,
            Composer composer, int i2) {
        Composer composer2 = composer.startRestartGroup(829681107);
        androidx.compose.runtime.Applier compositionLocal = composer2.getApplier();
        // function0 is checked by identity: 256 if it is a different instance from last time, 128
        // if it is the same.
        int changed = i2 | (composer2.changedInstance(function0) ? 256 : 128);
        // 0x81 keeps bit 0 and function0's unchanged bit. The result is 128 only when function0 is
        // the same instance and bit 0 is clear; for example, i2 of 0 with the same lambda gives
        // 128.
        if (composer2.shouldExecute((changed & 0x81) != 128, changed & 1)) {
            long color = Color2.highlightColor;
            Shape shape = DpConverter.roundedCornerShape(12.0f);
            Modifier.Companion modifier = Modifier.Companion;
            // The fill is highlightColor with 12 rounded corners. The size chain that follows
            // matches the box in errorContent.
            Modifier background = Backgrounds.background(modifier, color, shape);
            BiasAlignment center = Alignments.Companion.center;
            Modifier boxModifier = SizeModifiers.limitSize(PaddingModifier.fillMaxWidth(ModifiersKt.padding(SizeModifiers.wrapContent(background, center, 2), 16.0f), 1.0f), 500.0f, 100.0f);
            // ErrorPlaceholderLambda is created once per slot and reused, like the scale lambda in
            // errorContent.
            Object objX = composer2.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (objX == emptyValue) {
                objX = new ErrorPlaceholderLambda();
                composer2.updateRememberedValue(objX);
            }
            Modifier scaledModifier = ScaleUtils.withScale(boxModifier, (Function1) objX);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long key = composer2.getCompoundKeyHash();
            int compositeKey = (int) (key ^ key >>> 32);
            CompositionContext compositionContext = composer2.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, scaledModifier);
            NodeFactory.DEFAULT.getClass();
            kotlin.jvm.functions.Function0 createNode = ComposeUiNode.Companion.getConstructor();
            if (compositionLocal == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(createNode);
            } else {
                composer2.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composer2, measurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer2, compositionContext, setLocals);
            Integer keyValue = compositeKey;
            kotlin.jvm.functions.Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer2, keyValue, setCompositeKey);
            DeactivatedNodeCheck applyCheck = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer2, resolvedModifier, setModifier);
            // The column matches the one in errorContent. It holds the fixed error_loading_full
            // text in placeholderTextColor.
            ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignments.Companion.centerHorizontally, composer2, 48);
            long columnKey = composer2.getCompoundKeyHash();
            int columnCompositeKey = (int) (columnKey ^ columnKey >>> 32);
            CompositionContext columnContext = composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier);
            if (compositionLocal == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(createNode);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, columnPolicy, setMeasurePolicy);
            ComposerSetters.set(composer2, columnContext, setLocals);
            NodeSetupHelper.updateKeyAndCheck(columnCompositeKey, composer2, setCompositeKey, composer2, applyCheck);
            ComposerSetters.set(composer2, columnModifier, setModifier);
            Modifier textModifier = ModifiersKt.padding(SizeModifiers.wrapContent(modifier, null, 3), 16.0f);
            TextComposable.text(StringResolver.stringResource(composer2, R.string.error_loading_full), textModifier,
                    ColorScheme3.placeholderTextColor, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3),
                    0L, 0, false, 0, 0, null, null, composer2, 48, 0, 261112);
            // The retry ActionButton and its spacer appear only when function0 is non-null. The
            // else group marks the empty branch.
            if (function0 != null) {
                composer2.startReplaceGroup(-1126075800);
                // The label comes from action_retry, with retryButtonColor for both color
                // parameters and 4 corner rounding.
                String retryText = StringResolver.stringResource(composer2, R.string.action_retry);
                long surfaceColor = ColorScheme3.retryButtonColor;
                Shape cornerRadius = DpConverter.roundedCornerShape(4.0f);
                // As in errorContent, the ErrorRetryLambda4 wrapper is rebuilt only when function0
                // was found changed (256); otherwise the remembered one is reused.
                int retryChanged = (changed & 0x380) == 256 ? 1 : 0;
                Object onClick = composer2.rememberedValue();
                if (retryChanged != 0 || onClick == emptyValue) {
                    onClick = new ErrorRetryLambda4(0, function0);
                    composer2.updateRememberedValue(onClick);
                }
                ButtonComponents.ActionButton(null, retryText, null, false, cornerRadius, 0L, surfaceColor,
                        surfaceColor, null, 0, null, null, null, (Function0) onClick, composer2, 0, 0, 16173);
                androidx.compose.foundation.layout.SpacerKt.Spacer(ModifiersKt.padding(modifier, 8.0f), composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1125696205);
                composer2.endReplaceGroup();
            }
            // Closes the column and then the box, the reverse of the order they were started.
            composer2.endNode();
            composer2.endNode();
            width = 320.0f;
            height = 200.0f;
        } else {
            composer2.skipToGroupEnd();
        }

        // The restart lambda keeps width, height, function0 and the caller's flags for a later
        // rerun.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorRetryLambda5(width, height, function0, i2));
        }
    }
}
