package unnamed;

import android.graphics.DashPathEffect;

import androidx.compose.runtime.a$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Error views: a detailed message when the account allows it, otherwise a rounded placeholder.
 * Both can show a retry button.
 */
public final class ErrorComposables {
    public static final StrokeStyle dashedStroke;

    static {
        // Dash pattern of 10 on and 10 off, starting at phase 0, built once when the class loads.
        float[] intervals = new float[]{10f, 10f};
        dashedStroke = new StrokeStyle(2f, 0.0f, 0, 0,
                new PathEffectHolder(new DashPathEffect(intervals, 0.0f)), 14);
    }

    /**
     * i2 holds the caller's changed flags. In i3, bit 2 marks throwable as defaulted and bit 4
     * marks function0; defaulted arguments become null before use.
     */
    public static final void errorContent(AccountInfo accountInfo, Throwable throwable, Function0<Unit> function0,
            androidx.compose.runtime.a composer, int i2, int i3) {
        androidx.compose.runtime.c composer2 = composer.j(-761176346);
        ComposerHandle compositionLocal = composer2.a_4;
        int changed;
        // Each parameter has a 3-bit slot in changed: accountInfo masks 6, throwable 48, onRetry
        // 384. An unsettled slot is filled from a comparison: 4, 32 or 256 for changed, and 2, 16
        // or 128 for unchanged.
        if ((i2 & 6) == 0) {
            changed = (composer2.M(accountInfo) ? 4 : 2) | i2;
        } else {
            changed = i2;
        }
        int throwableDefault = i3 & 2;
        Throwable error = throwable;
        if (throwableDefault != 0) {
            // A defaulted argument gets both bits of its slot, so it is never compared.
            changed |= 48;
        } else if ((i2 & 48) == 0) {
            changed |= composer2.z(throwable) ? 32 : 16;
        }
        int retryDefault = i3 & 4;
        Function0<Unit> onRetry = function0;
        if (retryDefault != 0) {
            changed |= 384;
        } else if ((i2 & 384) == 0) {
            changed |= composer2.z(function0) ? 256 : 128;
        }
        // 147 masks bit 0 plus the three unchanged bits, and 146 is 2+16+128. Drawing is skipped
        // only when all three parameters report unchanged and bit 0 is clear.
        if (composer2.r(changed & 1, (changed & 147) != 146)) {
            if (throwableDefault != 0) {
                error = null;
            }
            if (retryDefault != 0) {
                onRetry = null;
            }
            a$a_2$a emptyValue = androidx.compose.runtime.a.a_2.a;
            // A null accountInfo, or one without showFullError, falls through to the placeholder.
            if (accountInfo != null && accountInfo.showFullError) {
                composer2.N(1223006679);
                Modifier.Companion modifier = Modifier.Companion.INSTANCE;
                BiasAlignment center = Alignments.Companion.center;
                // Centered wrap with 16 padding and full width, limited by 500 and 100.
                Modifier boxModifier = SizeModifiers.limitSize(SizeModifiers.fillMaxWidth(
                        ModifiersKt.padding(SizeModifiers.wrapContent(modifier, center, 2), 16.0f), 1.0f), 500.0f, 100.0f);
                // The scale lambda is created and stored only on the first composition.
                Object objX = composer2.y();
                if (objX == emptyValue) {
                    objX = new ErrorRetryLambda(0);
                    composer2.s(objX);
                }
                Modifier scaledModifier = ScaleUtils.withScale(boxModifier, (Function1) objX);
                MeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.create(center, false);
                long key = composer2.T;
                // Folds the 64-bit key to an int by XOR-ing its halves; 0x0000000100000002 gives
                // 3.
                int compositeKey = (int) (key ^ key >>> 32);
                CompositionContext compositionContext = composer2.U();
                Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, scaledModifier);
                NodeFactory.DEFAULT.getClass();
                NodeBuilder.Factory createNode = NodeFactory.Setters.createNode;
                // A null applier handle aborts before either node is emitted; both nodes check it.
                if (compositionLocal == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer2.C();
                if (composer2.S) {
                    composer2.F(createNode);
                } else {
                    composer2.q();
                }
                NodeFactory.Setters.SetMeasurePolicy setMeasurePolicy = NodeFactory.Setters.setMeasurePolicy;
                // Node setters run in a fixed order: measure policy, locals, composite key, apply
                // check, modifier. The inner column repeats that order.
                ComposerSetters.update(composer2, measurePolicy, setMeasurePolicy);
                NodeFactory.Setters.SetLocals setLocals = NodeFactory.Setters.setLocals;
                ComposerSetters.update(composer2, compositionContext, setLocals);
                Integer keyValue = compositeKey;
                NodeFactory.Setters.SetCompositeKey setCompositeKey = NodeFactory.Setters.setCompositeKey;
                ComposerSetters.updateKey(composer2, keyValue, setCompositeKey);
                NodeFactory.Setters.ApplyCheck applyCheck = NodeFactory.Setters.applyCheck;
                ComposerSetters.runCheck(composer2, applyCheck);
                NodeFactory.Setters.SetModifier setModifier = NodeFactory.Setters.setModifier;
                ComposerSetters.update(composer2, resolvedModifier, setModifier);
                BiasAlignment.Horizontal horizontal = Alignments.Companion.centerHorizontally;
                // Inner column: top arrangement, centered horizontally.
                ColumnMeasurePolicy columnPolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.top, horizontal,
                        composer2, 48);
                long columnKey = composer2.T;
                int columnCompositeKey = (int) (columnKey ^ columnKey >>> 32);
                CompositionContext columnContext = composer2.U();
                Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier);
                if (compositionLocal == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer2.C();
                if (composer2.S) {
                    composer2.F(createNode);
                } else {
                    composer2.q();
                }
                ComposerSetters.update(composer2, columnPolicy, setMeasurePolicy);
                ComposerSetters.update(composer2, columnContext, setLocals);
                NodeSetupHelper.updateKeyAndCheck(columnCompositeKey, composer2, setCompositeKey, composer2, applyCheck);
                ComposerSetters.update(composer2, columnModifier, setModifier);
                Modifier textModifier = ModifiersKt.padding(SizeModifiers.wrapContent(modifier, null, 3), 16.0f);
                String message;
                // Shows the throwable's message. If the throwable or its message is null, it falls
                // back to the error_loading_full string.
                if (error != null) {
                    message = error.getMessage();
                } else {
                    message = null;
                }
                if (message == null) {
                    message = StringResources.groupedString(composer2, 1769343567, R.string.error_loading_full, composer2,
                            false);
                } else {
                    composer2.N(195622373);
                    composer2.Z(false);
                }
                TextComposable.text(message, textModifier, Color2.errorTextColor, null, 0L, null, null, null, 0L, null,
                        TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, null, composer2, 432, 0, 261112);
                // The retry button appears only for a non-null onRetry. (changed >> 6 & 14) moves
                // onRetry's slot into the button's first slot: 256 becomes 4.
                if (onRetry != null) {
                    composer2.N(1769506255);
                    ButtonComposable.Button(onRetry, null, false, null, null, null, null, null,
                            OptionalInvokeAction.content, composer2, (changed >> 6 & 14) | 805306368, 510);
                    SpacerComposable.Spacer(ModifiersKt.padding(modifier, 8.0f), composer2);
                    composer2.Z(false);
                } else {
                    composer2.N(1769773413);
                    composer2.Z(false);
                }
                // Closes the column and box nodes opened above.
                ComposeGroupBinder.endGroups(composer2, true, true, false);
            } else {
                composer2.N(1224126306);
                // A new retry wrapper is stored when onRetry's slot is 256 (changed) or nothing is
                // stored yet. A slot of 128 keeps the earlier wrapper.
                int retryChanged = (changed & 0x380) == 256 ? 1 : 0;
                Object rememberedValue = composer2.y();
                if (retryChanged != 0 || rememberedValue == emptyValue) {
                    rememberedValue = new ErrorRetryLambda2(onRetry, 0);
                    composer2.s(rememberedValue);
                }
                errorPlaceholder(0.0f, 0.0f, (Function0) rememberedValue, composer2, 0);
                composer2.Z(false);
            }
        } else {
            composer2.G();
        }
        // The restart lambda gets the original i2 and i3, so a replay re-applies the same
        // defaults.
        androidx.compose.runtime.f scope = composer2.b0();
        if (scope != null) {
            scope.d = new ErrorRetryLambda3(accountInfo, error, onRetry, i2, i3);
        }
    }

    /**
     * Only onRetry's slot is computed, so (changed & 0x81) != 128 skips drawing only when the
     * composer reports it unchanged and bit 0 of i2 is clear.
     */
    public static final void errorPlaceholder(float width, float height, Function0 function0,
            androidx.compose.runtime.a composer, int i2) {
        androidx.compose.runtime.c composer2 = composer.j(829681107);
        ComposerHandle compositionLocal = composer2.a_4;
        int changed = i2 | (composer2.z(function0) ? 256 : 128);
        if (composer2.r(changed & 1, (changed & 0x81) != 128)) {
            long color = Color2.highlightColor;
            Shape shape = DpConverter.roundedCornerShape(12.0f);
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            Modifier background = BackgroundModifier.background(modifier, color, shape);
            BiasAlignment center = Alignments.Companion.center;
            Modifier boxModifier = SizeModifiers.limitSize(SizeModifiers.fillMaxWidth(
                    ModifiersKt.padding(SizeModifiers.wrapContent(background, center, 2), 16.0f), 1.0f), 500.0f, 100.0f);
            Object objX = composer2.y();
            a$a_2$a emptyValue = androidx.compose.runtime.a.a_2.a;
            if (objX == emptyValue) {
                objX = new ErrorPlaceholderLambda();
                composer2.s(objX);
            }
            Modifier scaledModifier = ScaleUtils.withScale(boxModifier, (Function1) objX);
            MeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.create(center, false);
            long key = composer2.T;
            int compositeKey = (int) (key ^ key >>> 32);
            CompositionContext compositionContext = composer2.U();
            Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, scaledModifier);
            NodeFactory.DEFAULT.getClass();
            NodeBuilder.Factory createNode = NodeFactory.Setters.createNode;
            if (compositionLocal == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(createNode);
            } else {
                composer2.q();
            }
            NodeFactory.Setters.SetMeasurePolicy setMeasurePolicy = NodeFactory.Setters.setMeasurePolicy;
            ComposerSetters.update(composer2, measurePolicy, setMeasurePolicy);
            NodeFactory.Setters.SetLocals setLocals = NodeFactory.Setters.setLocals;
            ComposerSetters.update(composer2, compositionContext, setLocals);
            Integer keyValue = compositeKey;
            NodeFactory.Setters.SetCompositeKey setCompositeKey = NodeFactory.Setters.setCompositeKey;
            ComposerSetters.updateKey(composer2, keyValue, setCompositeKey);
            NodeFactory.Setters.ApplyCheck applyCheck = NodeFactory.Setters.applyCheck;
            ComposerSetters.runCheck(composer2, applyCheck);
            NodeFactory.Setters.SetModifier setModifier = NodeFactory.Setters.setModifier;
            ComposerSetters.update(composer2, resolvedModifier, setModifier);
            ColumnMeasurePolicy columnPolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.top,
                    Alignments.Companion.centerHorizontally, composer2, 48);
            long columnKey = composer2.T;
            int columnCompositeKey = (int) (columnKey ^ columnKey >>> 32);
            CompositionContext columnContext = composer2.U();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifier);
            if (compositionLocal == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(createNode);
            } else {
                composer2.q();
            }
            ComposerSetters.update(composer2, columnPolicy, setMeasurePolicy);
            ComposerSetters.update(composer2, columnContext, setLocals);
            NodeSetupHelper.updateKeyAndCheck(columnCompositeKey, composer2, setCompositeKey, composer2, applyCheck);
            ComposerSetters.update(composer2, columnModifier, setModifier);
            Modifier textModifier = ModifiersKt.padding(SizeModifiers.wrapContent(modifier, null, 3), 16.0f);
            TextComposable.text(StringResolver.stringResource(composer2, R.string.error_loading_full), textModifier,
                    ColorScheme3.placeholderTextColor, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3),
                    0L, 0, false, 0, 0, null, null, composer2, 48, 0, 261112);
            if (function0 != null) {
                composer2.N(-1126075800);
                String retryText = StringResolver.stringResource(composer2, R.string.action_retry);
                long surfaceColor = ColorScheme3.retryButtonColor;
                Shape cornerRadius = DpConverter.roundedCornerShape(4.0f);
                // The click wrapper is rebuilt when onRetry's slot equals 256 or nothing is stored
                // yet.
                int retryChanged = (changed & 0x380) == 256 ? 1 : 0;
                Object onClick = composer2.y();
                if (retryChanged != 0 || onClick == emptyValue) {
                    onClick = new ErrorRetryLambda4(0, function0);
                    composer2.s(onClick);
                }
                ButtonComponents.ActionButton(null, retryText, null, false, cornerRadius, 0L, surfaceColor,
                        surfaceColor, null, 0, null, null, null, (Function0) onClick, composer2, 0, 0, 16173);
                SpacerComposable.Spacer(ModifiersKt.padding(modifier, 8.0f), composer2);
                composer2.Z(false);
            } else {
                composer2.N(-1125696205);
                composer2.Z(false);
            }
            // Closes the inner column, then the outer box.
            composer2.Z(true);
            composer2.Z(true);
            width = 320.0f;
            height = 200.0f;
        } else {
            composer2.G();
        }

        androidx.compose.runtime.f scope = composer2.b0();
        if (scope != null) {
            scope.d = new ErrorRetryLambda5(width, height, function0, i2);
        }
    }
}
