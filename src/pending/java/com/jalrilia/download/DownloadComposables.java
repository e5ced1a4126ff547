/*
 * Compose UI for one downloadable item. A DownloadActions object holds the current DownloadState
 * and three callbacks, and the two composables render it. DownloadButton shows a labelled icon
 * row. DownloadItem shows a centred column with a stop or resource icon, an editable field and,
 * while the download is active, a circular progress indicator. Each one remembers a Boolean state
 * that starts false and passes it, with a handler built from the actions, analytics tracker and
 * context, to PermissionGates.permissionResultHandler. At the end, each stores a lambda holding
 * its own arguments.
 */
package com.jalrilia.download;

import android.content.Context;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.f;
import androidx.compose.runtime.i;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AnalyticsLocals;
import unnamed.AnalyticsTracker2;
import unnamed.AppStore;
import unnamed.BooleanState;
import unnamed.ButtonComponents;
import unnamed.Color2;
import unnamed.ColumnMeasurePolicyFactory;
import unnamed.ComposableSlot;
import unnamed.ComposeAction2;
import unnamed.ComposeErrors;
import unnamed.ComposeLambdas;
import unnamed.ComposerSetters;
import unnamed.CompositionLocals;
import unnamed.DefaultNodeFactory;
import unnamed.DownloadContentLambda;
import unnamed.DownloadProgressLambda;
import unnamed.DownloadResultHandler;
import unnamed.EmptyListHolder;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierPaddingUtils;
import unnamed.MutableState;
import unnamed.NodeApplier;
import unnamed.PaddingModifier;
import unnamed.PainterResources;
import unnamed.PathNodes;
import unnamed.PermissionGates;
import unnamed.PermissionResultHandler;
import unnamed.ProgressIndicators;
import unnamed.SolidColorBrush;
import unnamed.Spacing;
import unnamed.StateUpdater7;
import unnamed.StopIconCache;
import unnamed.StringResolver;
import unnamed.ThemeKeys;
import unnamed.ValueSetter;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class DownloadComposables {
    /**
     * Single shared instance; the class has no instance fields.
     */
    public static final DownloadComposables instance = new DownloadComposables();

    public static final class DownloadActions {
        public final Function0<Unit> onDownload;
        public final Function0<Unit> onCancel;
        public final Function1<Integer, Unit> onSelect;
        /**
         * Made by i.g from the initial DownloadState and read back by currentState through a
         * BooleanState cast, so callers see whatever value the holder has when they ask.
         */
        public final MutableState stateHolder;

        public DownloadActions(DownloadState downloadState, Function0<Unit> downloadAction, Function0<Unit> cancelAction, Function1<? super Integer, Unit> selectAction) {
            this.onDownload = downloadAction;
            this.onCancel = cancelAction;
            this.onSelect = (Function1<Integer, Unit>) selectAction;
            this.stateHolder = i.g(downloadState);
        }

        public final DownloadState currentState() {
            return (DownloadState) ((BooleanState) this.stateHolder).getValue();
        }

        /**
         * Active is tested first, so a download that reports both active and finished is
         * cancelled, not selected. Only a finished, inactive download reaches onSelect.
         */
        public final void onAction() {
            if (currentState().getDownload().isActive()) {
                this.onCancel.invoke();
            } else if (!currentState().getDownload().isFinished()) {
                this.onDownload.invoke();
            } else {
                // contentId is passed unchanged, null included.
                Integer contentId = currentState().contentId;
                this.onSelect.invoke(contentId);
            }
        }
    }

    public final void DownloadButton(DownloadActions actions, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c startRestartGroup = composer.j(1729570947);
        int dirty;
        // When the caller's changed bits leave the actions slot unset, M compares actions with the
        // last value. The slot gets 4 if it changed and 2 if not, so changed 0 with a new actions
        // gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.M(actions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs only when r returns true; r is told whether dirty & 3 differs from 2, that
        // is, whether actions changed or bit 1 is set. Otherwise G is called.
        if (startRestartGroup.r(dirty & 1, (dirty & 3) != 2)) {
            AnalyticsTracker2 analyticsTracker = (AnalyticsTracker2) startRestartGroup.O(AnalyticsLocals.localAnalyticsTracker);
            Context context = (Context) startRestartGroup.O(CompositionLocals.localContext);
            // y returns the empty marker only on the first composition. A false Boolean state is
            // created and stored with s at that point, and later compositions get the same state
            // back.
            Object rememberedState = startRestartGroup.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (rememberedState == empty) {
                rememberedState = i.g(Boolean.FALSE);
                startRestartGroup.s(rememberedState);
            }
            MutableState visibleState = (MutableState) rememberedState;
            // The label resource depends only on isFinished, read during this composition.
            int labelRes = actions.currentState().getDownload().isFinished() ? 2132018409 : 2132018371;
            ComposableLambda content = ComposeLambdas.composableLambda(2083269223, new ComposableSlot(actions), startRestartGroup);
            // Remembered with no keys, so the click handler stays bound to the same visibleState.
            Object rememberedClick = startRestartGroup.y();
            if (rememberedClick == empty) {
                rememberedClick = new ValueSetter(visibleState, 0);
                startRestartGroup.s(rememberedClick);
            }
            ButtonComponents.LabeledIconRow(labelRes, null, content, (Function0) rememberedClick, startRestartGroup, 3456, 2);
            boolean booleanValue = (Boolean) visibleState.getValue();
            // (dirty & 14) == 4 holds only when M found actions changed. That flag, or a changed
            // tracker or context, forces a new PermissionResultHandler so it never keeps an older
            // actions, tracker or context.
            boolean z = (dirty & 14) == 4;
            boolean invalid = startRestartGroup.z(analyticsTracker) | z | startRestartGroup.z(context);
            Object rememberedValue = startRestartGroup.y();
            if (invalid || rememberedValue == empty) {
                rememberedValue = new PermissionResultHandler(actions, analyticsTracker, context, visibleState);
                startRestartGroup.s(rememberedValue);
            }
            // The gate receives the Boolean currently held by visibleState and the remembered
            // handler.
            PermissionGates.permissionResultHandler(booleanValue, (Function1) rememberedValue, startRestartGroup, 0);
        } else {
            startRestartGroup.G();
        }
        // b0 ends the group. If it returns a scope, that scope's d gets a ComposeAction2 holding
        // this, actions and changed, the inputs needed to call DownloadButton again.
        f endRestartGroup = startRestartGroup.b0();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeAction2(this, actions, changed);
        }
    }

    public final void DownloadItem(DownloadActions actions, long color, androidx.compose.runtime.a composer, int changed, int defaults) {
        androidx.compose.runtime.c startRestartGroup = composer.j(-1784774886);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.M(actions) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The color slot gets 32 only when the caller supplied the color (defaults bit 2 clear)
        // and f reports it changed; otherwise it gets 16, so a defaulted color is always marked 16
        // here.
        if ((changed & 48) == 0) {
            dirty |= ((defaults & 2) == 0 && startRestartGroup.f(color)) ? 32 : 16;
        }
        // Mask 19 keeps bit 1 and the low flag of each slot. 18 is actions unchanged (2) plus
        // color unchanged (16), the one combination for which r is told the body may be skipped.
        if (startRestartGroup.r(dirty & 1, (dirty & 19) != 18)) {
            // B0 and a0 enclose the step that settles the default color.
            startRestartGroup.B0();
            // With bit 1 of changed set and h0 false, G is called and the passed color is kept;
            // otherwise a defaulted color is read from the theme's background.
            if ((changed & 1) != 0 && !startRestartGroup.h0()) {
                startRestartGroup.G();
                if ((defaults & 2) != 0) {
                    // -113 is ~112, so this clears the color slot bits 16, 32 and 64 once the
                    // default has been settled.
                    dirty &= -113;
                }
            } else if ((defaults & 2) != 0) {
                color = ((Spacing) startRestartGroup.O(ThemeKeys.localAppColors)).background;
                dirty &= -113;
            }
            startRestartGroup.a0();
            AnalyticsTracker2 analyticsTracker = (AnalyticsTracker2) startRestartGroup.O(AnalyticsLocals.localAnalyticsTracker);
            Context context = (Context) startRestartGroup.O(CompositionLocals.localContext);
            Object rememberedState = startRestartGroup.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (rememberedState == empty) {
                rememberedState = i.g(Boolean.FALSE);
                startRestartGroup.s(rememberedState);
            }
            MutableState visibleState = (MutableState) rememberedState;
            AppStore icon;
            // An InProgress download uses the cached stop icon; any other state loads a resource
            // icon. The two branches open groups with different keys through N and close them with
            // Z(false).
            if (actions.currentState().getDownload() instanceof JalriliaDownload.InProgress) {
                startRestartGroup.N(1467003870);
                startRestartGroup.Z(false);
                icon = StopIconCache.icon;
                if (icon == null) {
                    // Built once and cached
                    AppStore.Builder builder = new AppStore.Builder("Filled.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    EmptyList emptyList = EmptyListHolder.empty;
                    SolidColorBrush brush = new SolidColorBrush(Color2.black);
                    ArrayList list = new ArrayList<>(32);
                    // The 24 by 24 path starts at (6,6), moves 12 right to (18,6), 12 down to
                    // (18,18), back to x 6, and closes: a 12-unit square centred in the viewport.
                    list.add(new PathNodes.MoveTo(6.0f, 6.0f));
                    list.add(new PathNodes.RelativeHorizontalTo(12.0f));
                    list.add(new PathNodes.RelativeVerticalTo(12.0f));
                    list.add(new PathNodes.HorizontalTo(6.0f));
                    list.add(((PathNodes.Close) null).INSTANCE);
                    ((AppStore.Builder) null).addPath(builder, list, brush);
                    icon = builder.build();
                    // Later compositions find the icon in StopIconCache.icon and skip the build.
                    StopIconCache.icon = icon;
                }
            } else {
                startRestartGroup.N(1467052850);
                icon = PainterResources.painterResource(2131231369, 6, startRestartGroup);
                startRestartGroup.Z(false);
            }
            // Children are stacked in a column centred horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnMeasurePolicyFactory.columnMeasurePolicy(Alignment.Companion.getCenterHorizontally(), false);
            long keyHash = startRestartGroup.T;
            // Folds the 64-bit key into an int by XOR of its high and low halves; a key of
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap currentCompositionLocalScope = startRestartGroup.U();
            Modifier.ModifierCompanion defaultModifier = Modifier.ModifierCompanion.DEFAULT;
            Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, defaultModifier);
            DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
            // With no applier, invalidApplier is called, and throw null raises
            // NullPointerException if that call returns.
            if (startRestartGroup.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.C();
            // When S is set, F creates the node from defaultNodeFactory; otherwise q is called and
            // the factory is not used.
            if (startRestartGroup.S) {
                startRestartGroup.F(defaultNodeFactory);
            } else {
                startRestartGroup.q();
            }
            // The four values written here go through ComposerSetters onto the node just created
            // or reused, before any child is emitted.
            ComposerSetters.set(startRestartGroup, columnMeasurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(startRestartGroup, currentCompositionLocalScope, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setInt(startRestartGroup, compoundKeyHash, NodeApplier.Companion.indexAction);
            ComposerSetters.setUpdate(startRestartGroup, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(startRestartGroup, materialize, NodeApplier.Companion.viewConfigurationAction);
            // Both labels are resolved on each run of the body, and EditableField receives
            // finished to tell them apart.
            String downloadLabel = StringResolver.stringResource(startRestartGroup, 2132018371);
            String downloadedLabel = StringResolver.stringResource(startRestartGroup, 2132018409);
            boolean finished = actions.currentState().getDownload().isFinished();
            // Remembered with no keys and bound to this item's visibleState.
            Object rememberedToggle = startRestartGroup.y();
            if (rememberedToggle == empty) {
                rememberedToggle = new StateUpdater7(visibleState, 0);
                startRestartGroup.s(rememberedToggle);
            }
            // Shifting dirty left by 18 and masking with 29360128 moves the color slot bits 16, 32
            // and 64 up to 4194304, 8388608 and 16777216, the flags for color as the eighth
            // argument. 100663296 adds fixed flags, and 37 is passed as the defaults argument.
            ButtonComponents.EditableField(null, icon, null, downloadLabel, downloadedLabel, false, finished, color, (Function1) rememberedToggle, startRestartGroup, (dirty << 18) & 29360128 | 100663296, 37);
            // The indicator depends on isActive, while the icon above depends on the InProgress
            // check.
            if (actions.currentState().getDownload().isActive()) {
                startRestartGroup.N(1323058104);
                Modifier padding = PaddingModifier.padding(defaultModifier, 32.0f);
                boolean z = (dirty & 14) == 4;
                Object rememberedValue = startRestartGroup.y();
                // Rebuilt when actions changed, so the progress lambda reads the current actions.
                if (z || rememberedValue == empty) {
                    rememberedValue = new DownloadProgressLambda(actions, 0);
                    startRestartGroup.s(rememberedValue);
                }
                // Placed inside the column with PaddingModifier.padding of 32.
                ProgressIndicators.CircularProgressIndicator((Function0) rememberedValue, padding, 0L, 0.0f, 0L, 0, 0.0f, startRestartGroup, 48, 124);
                startRestartGroup.Z(false);
            } else {
                startRestartGroup.N(1323246894);
                startRestartGroup.Z(false);
            }
            // Ends the column's group before the permission gate is composed.
            startRestartGroup.Z(true);
            boolean booleanValue = (Boolean) visibleState.getValue();
            boolean z2 = (dirty & 14) == 4;
            // As in DownloadButton, a changed actions, tracker or context forces a new
            // DownloadResultHandler.
            boolean invalid = startRestartGroup.z(analyticsTracker) | z2 | startRestartGroup.z(context);
            Object rememberedValue2 = startRestartGroup.y();
            if (invalid || rememberedValue2 == empty) {
                rememberedValue2 = new DownloadResultHandler(actions, analyticsTracker, context, visibleState);
                startRestartGroup.s(rememberedValue2);
            }
            PermissionGates.permissionResultHandler(booleanValue, (Function1) rememberedValue2, startRestartGroup, 0);
        } else {
            startRestartGroup.G();
        }
        // The stored DownloadContentLambda holds this, actions, the color value now in hand,
        // changed and defaults, so DownloadItem can be called again with the same arguments.
        f endRestartGroup = startRestartGroup.b0();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DownloadContentLambda(this, actions, color, changed, defaults);
        }
    }
}
