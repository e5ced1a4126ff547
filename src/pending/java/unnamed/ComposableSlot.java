/*
 * Holds one of two composable bodies, chosen by type according to which constructor ran. Type 0
 * emits a box layout node for a download entry: it sets the node's measure policy, locals, key
 * hash and modifier, draws one of two icons depending on whether the download is completed, and
 * adds a circular progress indicator while it is in progress. Type 1 renders navigator content
 * through NavigatorViews.content. Both return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSlot implements Function2 {
    /**
     * 0 selects the download body and 1 the navigator body; target holds the matching object and
     * is cast back in invoke.
     */
    public final int type;
    public final Object target;

    /**
     * The int argument is not stored; this constructor always sets type 1.
     */
    public ComposableSlot(ScreenNavigator navigator, int i) {
        this.type = 1;
        this.target = navigator;
    }

    public ComposableSlot(com.jalrilia.download.DownloadModels.DownloadActions actions) {
        this.type = 0;
        this.target = actions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    com.jalrilia.download.DownloadModels.DownloadActions actions =
                            (com.jalrilia.download.DownloadModels.DownloadActions) target;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The first argument is false only when the low two bits equal 2; changed 2
                    // gives false, and changed 0 or 3 gives true. Bit 1 is passed as the second
                    // argument.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        BoxPolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.Defaults.topStart, false);
                        long keyHash = composer.getCompositeKeyHashCode();
                        // Folds the 64-bit key hash into an int by XORing its high and low 32-bit
                        // halves.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        LocalsMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier.Companion companion = Modifier.Companion.b;
                        Modifier modifier = ModifierMaterializer.materialize(companion, composer);
                        NodeOps.defaults.getClass();
                        NodeConstructor constructor = NodeOps.Setters.constructor;
                        // invalidApplier is called first; if it returns, throw null raises a
                        // NullPointerException.
                        if (composer.getApplier() == null) {
                            ComposeChecks.invalidApplier();
                            throw null;
                        }
                        // Opens the node that endNode closes after both children; every setter and
                        // child call must stay between these two calls.
                        composer.startReusableNode();
                        // Creates the box node when inserting, otherwise reuses the existing one
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Pushes each property to the node in this order through NodeUpdater; the
                        // modifier is set after the onAttach init call.
                        NodeUpdater.set(composer, measurePolicy, NodeOps.Setters.setMeasurePolicy);
                        NodeUpdater.set(composer, locals, NodeOps.Setters.setLocals);
                        NodeUpdater.setInt(composer, hash, NodeOps.Setters.setKeyHash);
                        NodeUpdater.init(composer, NodeOps.Setters.onAttach);
                        NodeUpdater.set(composer, modifier, NodeOps.Setters.setModifier);
                        Modifier iconModifier = Paddings.padding(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                        IconPainter painter;
                        // Each branch has its own replace-group key, so switching between the
                        // completed and not-completed icons replaces the group instead of reusing
                        // the other branch's slots.
                        if (actions.getDownload().getState().isCompleted()) {
                            composer.startReplaceGroup(833952520);
                            painter = PainterResources.load(2131231359, 6, composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(834066879);
                            painter = PainterResources.load(2131231369, 6, composer);
                            composer.endReplaceGroup();
                        }
                        IconViews.icon(painter, null, iconModifier, 0L, composer, 432, 8);
                        if (actions.getDownload().getState().isInProgress()) {
                            composer.startReplaceGroup(834358775);
                            Modifier progressModifier = Sizes.size(
                                    Paddings.padding(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), 32.0F);
                            // The progress supplier is recreated when actions changed or the slot
                            // is empty, so it reads the current actions object.
                            boolean actionsChanged = composer.changed(actions);
                            Object remembered = composer.rememberedValue();
                            if (actionsChanged || remembered == Composer.Companion.getEmpty()) {
                                remembered = new DownloadProgress(actions, 0);
                                composer.updateRememberedValue(remembered);
                            }
                            ProgressIndicators.circular((Function0) remembered, progressModifier, 0L, 0.0F, 0L, 0,
                                    0.0F, composer, 48, 124);
                            composer.endReplaceGroup();
                        } else {
                            // An empty group with its own key keeps slot positions aligned with
                            // the in-progress branch.
                            composer.startReplaceGroup(834593941);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        // Skipping leaves the previously emitted node and its children in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ScreenNavigator navigator = (ScreenNavigator) target;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The incoming flags are only null-checked; the navigator content is called
                    // with updateChangedFlags(1) instead.
                    NavigatorViews.content(navigator, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
