/*
 * Compose helpers that turn a TextClassification into menu items for a text selection.
 * showClassificationChip adds one item, either for the classification itself or for one of its
 * RemoteActions, with a leading icon lambda that draws through drawIcon or drawActionIcon.
 * drawActionIcon loads a Drawable from an Icon and hands it to drawIcon. Both register a restart
 * lambda so the composer can re-run them with the same icon. sendAction fires a RemoteAction's
 * PendingIntent.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ClassifiedActionUi {
    public static final ClassifiedActionUi instance = new ClassifiedActionUi();

    /**
     * String.valueOf turns a null label into the text "null"; the replace group wraps only this
     * read.
     */
    public static String classificationLabel(TextClassification classification, Composer composer) {
        composer.startReplaceGroup(950061013);
        CharSequence label = classification.getLabel();
        String label2 = String.valueOf(label);
        composer.endReplaceGroup();
        return label2;
    }

    /**
     * The send path depends on the SDK level: 34 and above use PendingIntentSender, and older
     * versions call send directly. Any Throwable, including the checked exception send may throw,
     * is rethrown unchanged through sneakyRethrow, so callers see the original exception.
     */
    public static Unit sendAction(RemoteAction action) {
        try {
            PendingIntent actionIntent = action.getActionIntent();
            if (Build.VERSION.SDK_INT >= 34) {
                PendingIntentSender.send(actionIntent);
            } else {
                actionIntent.send();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    public static String actionTitle(RemoteAction action, Composer composer) {
        composer.startReplaceGroup(-1376593684);
        String title = action.getTitle().toString();
        composer.endReplaceGroup();
        return title;
    }

    public static void showClassificationChip(ActionMenuScope chip, Context context, ClassificationSelection selection) {
        // Without a context, nothing is added to the chip.
        if (context == null) {
            return;
        }

        int actionIndex = selection.actionIndex;
        TextClassification classification = selection.classification;

        ComposableLambda leadingIcon = null;

        // A negative index means the item stands for the classification itself, using its label
        // content, its icon if present, and ActionRunner5 as the click handler.
        if (actionIndex < 0) {
            TextClassificationContent content = new TextClassificationContent(classification);
            Drawable icon = classification.getIcon();

            // A classification without an icon gets an item with no leading icon.
            if (icon != null) {
                ComposableLambda temp =
                        new ComposableLambda(new Function3() {
                            @Override
                            public final Object invoke(Object p1, Object p2, Object p3) {
                                long backgroundColor = ((Color2) p1).value;
                                Composer composer = (Composer) p2;
                                int change = ((Number) p3).intValue();
                                // The icon is drawn only when shouldExecute allows it; otherwise
                                // the group is skipped and the previous drawing stays.
                                if (composer.shouldExecute((change & 17) != 16, change & 1)) {
                                    instance.drawIcon(icon, composer, 48);
                                } else {
                                    composer.skipToGroupEnd();
                                }
                                return Unit.INSTANCE;
                            }
                        }, true, -1123224187);
                leadingIcon = temp;
            }

            ActionMenuScope.item(chip, content, leadingIcon, new ActionRunner5(context, classification, 1), 6);
            return;
        }

        // A non-negative index selects that RemoteAction; an index beyond the action list throws
        // IndexOutOfBoundsException.
        RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
        RemoteActionLabel label = new RemoteActionLabel(action);
        // The first action always shows its icon; later ones show it only when shouldShowIcon is
        // true, and otherwise the item has no leading icon.
        boolean showIcon = (actionIndex == 0) || action.shouldShowIcon();

        ComposableLambda leading = showIcon ? new ComposableLambda(new Function3() {
            @Override
            public final Object invoke(Object p1, Object p2, Object p3) {
                long backgroundColor = ((Color2) p1).value;
                Composer composer = (Composer) p2;
                int change = ((Number) p3).intValue();
                if (composer.shouldExecute((change & 17) != 16, change & 1)) {
                    Icon icon = action.getIcon();
                    instance.drawActionIcon(icon, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }, true, -1261173016) : null;

        ActionMenuScope.item(chip, label, leading, new ActionInvoker2(action, 2), 6);
    }

    public final void drawIcon(Drawable icon, Composer composer, int change) {
        // Whether the icon instance changed is folded into the change flags together with the
        // caller's bits.
        Composer restartComposer = composer.startRestartGroup(257732500);
        int dirty = (restartComposer.changedInstance(icon) ? 4 : 2) | change;

        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier fillMaxSize = SizeModifiers.size(Modifier.Companion, ChipSizes.iconSize);
            boolean changed1 = restartComposer.changedInstance(icon);
            Object rememberedValue = restartComposer.rememberedValue();
            // The draw handler built from the icon is remembered, and it is rebuilt only when the
            // icon instance changes or nothing has been stored yet.
            if (changed1 || rememberedValue == Composer.Companion.getEmpty()) {
                TypedActionHandler result = new TypedActionHandler(icon, 3);
                rememberedValue = result;
                restartComposer.updateRememberedValue(result);
            }

            ColumnMeasurePolicyFactory.draw(ScaleUtils.drawBehind(fillMaxSize, (Function1) rememberedValue), restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }

        // A restart lambda with the same icon and flags lets the composer re-run this group alone.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new DrawableIconLambda(this, change, 0, icon));
        }
    }

    public final void drawActionIcon(Icon icon, Composer composer, int change) {
        Composer restartComposer = composer.startRestartGroup(2116504409);
        int dirty = (restartComposer.changedInstance(icon) ? 4 : 2) | change;

        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The Drawable is loaded with the composition's context and cached until either the
            // icon or that context changes, so loadDrawable is not called on every recomposition.
            Context context = (Context) restartComposer.consume(CompositionLocals.LocalContext);
            boolean changed = restartComposer.changed(icon) | restartComposer.changed(context);
            Object rememberedValue = restartComposer.rememberedValue();

            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                Drawable result = icon.loadDrawable(context);
                rememberedValue = result;
                restartComposer.updateRememberedValue(result);
            }

            Drawable drawable = (Drawable) rememberedValue;

            // When the icon yields no Drawable, the group is closed with its own restart lambda
            // and nothing is drawn; the early return keeps the group from being ended twice.
            if (drawable == null) {
                ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
                if (updateScope != null) {
                    updateScope.updateScope(new DispatchingComposable(this, icon, change, 1));
                }
                return;
            }

            drawIcon(drawable, restartComposer, 48);
        } else {
            restartComposer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope == null) {
            return;
        }

        updateScope.updateScope(new SwitchLambda2(this, change, 2, icon));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased, so thrown leaves unchanged; the RuntimeException return type
        // only lets callers write throw before the call.
        throw (T) thrown;
    }
}
