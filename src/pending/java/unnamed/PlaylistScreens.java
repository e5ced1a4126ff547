/*
 * Two composables emitted directly through composer calls. showContentActions lays out an author
 * header above a scrolling column of action rows (favorite, download, start, share, report,
 * delete), each gated by the content's action set, feature flags and whether the local user owns
 * the content. showPlaylistContent lays out a header, the loaded playlists through ResourceScreen
 * and a clickable show-all row. Each builds change flags for its parameters, skips its body when
 * they allow it, and stores an invoker holding its arguments in the scope returned at the end.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import com.jalrilia.AsyncState;
import com.jalrilia.HomeScreenKt;
import com.jalrilia.download.DownloadComposables;
import com.jalrilia.favorite.FavoriteState;
import com.jalrilia.playlist.PlaylistObject;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.user.UserObject;

import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;

public final class PlaylistScreens {

    /**
     * i is compared with the local user's id to decide ownership; i2 carries the caller's flags
     * and is kept unchanged for the invoker.
     */
    public static final void showContentActions(final JalriliaContent content, final FavoriteState state, final DownloadComposables.DownloadActions downloadActions, final Function0 onPrimaryAction, final Function0 onSecondaryAction, final Function0 onReport, final Function0 onDelete, final int i, final BaseContext baseContext, final UserContext userContext, androidx.compose.runtime.a composer, int i2) {
        // Each getClass call is a null check: a null required parameter throws here, before any
        // composition work.
        content.getClass();
        Set<ContentAction> set = content.actions;
        downloadActions.getClass();
        baseContext.getClass();
        userContext.getClass();
        androidx.compose.runtime.c composerImpl = composer.j(674087556);
        ComposerHandle thisCompositeKeyHash = composerImpl.a_4;
        // i3 gives each parameter a three-bit slot, content first: a true check sets the higher
        // value (4, 32, 256 and so on), a false one the lower (2, 16, 128), all ORed with i2.
        int i3 = ((composerImpl.e(content.ordinal()) ? 4 : 2) | i2) | (composerImpl.z(state) ? 32 : 16) | (composerImpl.M(downloadActions) ? 256 : 128) | (composerImpl.z(onPrimaryAction) ? 2048 : 1024) | (composerImpl.z(onSecondaryAction) ? 16384 : 8192) | (composerImpl.z(onReport) ? 131072 : 65536) | (composerImpl.z(onDelete) ? 1048576 : 524288) | (composerImpl.e(i) ? 8388608 : 4194304) | (composerImpl.M(baseContext) ? 67108864 : 33554432) | (composerImpl.z(userContext) ? 536870912 : 268435456);
        if (composerImpl.r(1 & i3, (306783379 & i3) != 306783378)) {
            // The local user read here decides ownership on the next line.
            UserObject userObject = (UserObject) composerImpl.O(HomeScreenKt.getLocalUser());
            // The delete action is only offered to the owner of the content
            boolean z = userObject != null && userObject.getId() == i;
            final int i4 = i3;
            // i5 moves every slot down one position; i5 & 14 turns state's 32 or 16 into 4 or 2
            // for rememberFavoriteState.
            final int i5 = i4 >> 3;
            Pair favoriteState = FavoriteControls.rememberFavoriteState(state, composerImpl, 8 | (i5 & 14));
            // Parts b and c of the pair are cast to the favorite state and its update function,
            // and both go to FavoriteButton.
            FavoriteState favoriteState2 = (FavoriteState) favoriteState.b;
            final Function1 function1 = (Function1) favoriteState.c;
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier paddedModifier = ModifiersKt.symmetricPaddingDefault(modifierCompanion, 0.0f, 32.0f, 1);
            ArrangementSpec.ArrangementVertical arrangementVertical = ArrangementSpec.verticalDefault;
            BiasAlignment.HorizontalBias horizontalBias = Alignment2.AlignmentCompanion.horizontalDefault;
            ColumnMeasurePolicy columnMeasurePolicyRememberAlignment = BoxAlignmentCache.rememberAlignment(arrangementVertical, horizontalBias, composerImpl, 0);
            long j = composerImpl.T;
            // Folds the long read from T into an int by xoring its high and low 32 bits; the
            // result is written with indexAction.
            int i6 = (int) (j ^ (j >>> 32));
            CompositionLocalMap colorHolderCurrentLocals = composerImpl.U();
            Modifier modifierComposed = ModifierPaddingUtils.composed(paddedModifier, composerImpl);
            NodeApplier.Companion.getClass();
            NodeFactory.DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
            // thisCompositeKeyHash was read from a_4 at the top; when it is null, invalidApplier
            // is called and the throw ends this path.
            if (thisCompositeKeyHash == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(defaultNodeFactory);
            } else {
                composerImpl.q();
            }
            NodeApplier.Companion.DensityApplyAction densityApplyAction = NodeApplier.Companion.densityAction;
            // Every node emitted in this file gets its values in this order: measure policy or row
            // style, composition locals, folded key with the deactivation check, then the composed
            // modifier.
            ComposerSetters.set(composerImpl, columnMeasurePolicyRememberAlignment, densityApplyAction);
            NodeApplier.Companion.LayoutDirectionApplyAction layoutDirectionApplyAction = NodeApplier.Companion.layoutDirectionAction;
            ComposerSetters.set(composerImpl, colorHolderCurrentLocals, layoutDirectionApplyAction);
            Integer numValueOf = i6;
            NodeApplier.Companion.IndexApplyAction indexApplyAction = NodeApplier.Companion.indexAction;
            ComposerSetters.setInt(composerImpl, numValueOf, indexApplyAction);
            NodeApplier.Companion.DeactivatedNodeCheck deactivatedNodeCheck = NodeApplier.Companion.applyCheckAction;
            ComposerSetters.applyCheck(composerImpl, deactivatedNodeCheck);
            NodeApplier.Companion.ViewConfigurationApplyAction viewConfigurationApplyAction = NodeApplier.Companion.viewConfigurationAction;
            ComposerSetters.set(composerImpl, modifierComposed, viewConfigurationApplyAction);
            // The author header uses 16 of spacing on its start and end and 0 on the two others,
            // all taken from SpacingTokens.
            String header = StringResolver.resolve(composerImpl, R.string.feed_author_field);
            float startPadding = SpacingTokens.getSpacing(composerImpl, 16);
            float topPadding = SpacingTokens.getSpacing(composerImpl, 0);
            float bottomPadding = SpacingTokens.getSpacing(composerImpl, 0);
            float endPadding = SpacingTokens.getSpacing(composerImpl, 16);
            ComposeScreens.AuthorRow(header, null, null, 0L, new PaddingValuesImpl(startPadding, topPadding, endPadding, bottomPadding), null, null, false, null, composerImpl, 0, 494);
            // The action rows sit in a second, full-width, scrollable column nested in the first.
            Modifier scrollModifier = ScrollModifiers.scroll(PaddingModifier.fillWidth(modifierCompanion, 1.0f), ScrollModifiers.rememberScrollState(composerImpl), true, true);
            ColumnMeasurePolicy columnMeasurePolicyRememberAlignment2 = BoxAlignmentCache.rememberAlignment(arrangementVertical, horizontalBias, composerImpl, 0);
            long j2 = composerImpl.T;
            int i7 = (int) (j2 ^ (j2 >>> 32));
            CompositionLocalMap colorHolderCurrentLocals2 = composerImpl.U();
            Modifier modifierComposed2 = ModifierPaddingUtils.composed(scrollModifier, composerImpl);
            if (thisCompositeKeyHash == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(defaultNodeFactory);
            } else {
                composerImpl.q();
            }
            ComposerSetters.set(composerImpl, columnMeasurePolicyRememberAlignment2, densityApplyAction);
            ComposerSetters.set(composerImpl, colorHolderCurrentLocals2, layoutDirectionApplyAction);
            // Passes the folded key, the index action and the deactivation check in one call,
            // where the outer node used separate setInt and applyCheck calls.
            ComposeSlotBinder.bindSlots(i7, composerImpl, indexApplyAction, composerImpl, deactivatedNodeCheck);
            ComposerSetters.set(composerImpl, modifierComposed2, viewConfigurationApplyAction);
            Spacer2.Spacer(ModifiersKt.symmetricPaddingDefault(modifierCompanion, 0.0f, 8.0f, 1), composerImpl);
            // The favorite button is shown on every pass and always comes first, at full width.
            FavoriteControls.FavoriteButton(null, favoriteState2, function1, false, ButtonWidth.FULL_WIDTH, composerImpl, 197120, 19);
            // Download needs both the DOWNLOAD action on the content and the download flag being
            // on for these two contexts.
            if (!set.contains(ContentAction.DOWNLOAD) || !FeatureFlags.downloadFlag.isEnabled(baseContext, userContext)) {
                composerImpl.N(1935862410);
                composerImpl.Z(false);
            } else {
                composerImpl.N(1935760544);
                // Shifting i4 right by 6 and masking with 14 turns downloadActions' 256 or 128
                // into 4 or 2, its first-argument slot in DownloadButton.
                DownloadComposables.instance.DownloadButton(downloadActions, composerImpl, ((i4 >> 6) & 14) | 48);
                composerImpl.Z(false);
            }
            // onPrimaryAction is LabeledIconRow's fourth argument, the same slot it has here, so
            // i4 & 7168 passes its 2048 or 1024 through unshifted.
            ButtonComponents.LabeledIconRow(R.string.startCourse, R.drawable.ic_autoplay, null, onPrimaryAction, composerImpl, i4 & 7168, 4);
            // Share ignores the content's action set; only the share flag decides.
            if (!FeatureFlags.shareFlag.isEnabled(baseContext, userContext)) {
                composerImpl.N(1936169930);
                composerImpl.Z(false);
            } else {
                composerImpl.N(1936054610);
                // i5 has already moved onSecondaryAction's 16384 or 8192 down one slot to 2048 or
                // 1024, its fourth-argument slot.
                ButtonComponents.LabeledIconRow(R.string.shareContent, R.drawable.ic_share_gray32, null, onSecondaryAction, composerImpl, i5 & 7168, 4);
                composerImpl.Z(false);
            }
            // Report needs the REPORT action, a user who is not the owner and the report flag, so
            // an owner never sees it.
            if (!set.contains(ContentAction.REPORT) || z || !FeatureFlags.reportFlag.isEnabled(baseContext, userContext)) {
                composerImpl.N(1936520106);
                composerImpl.Z(false);
            } else {
                composerImpl.N(1936400942);
                // Shifting right by 6 moves onReport's 131072 or 65536 down two slots to 2048 or
                // 1024.
                ButtonComponents.LabeledIconRow(R.string.reportContent, R.drawable.ic_report_red_32, null, onReport, composerImpl, (i4 >> 6) & 7168, 4);
                composerImpl.Z(false);
            }
            // Delete depends only on ownership: the content's action set and the flags are not
            // checked.
            if (!z) {
                composerImpl.N(1936674858);
                composerImpl.Z(false);
            } else {
                composerImpl.N(1936562421);
                // Shifting right by 9 moves onDelete's 1048576 or 524288 down three slots to 2048
                // or 1024.
                ButtonComponents.LabeledIconRow(R.string.playlists_delete, R.drawable.ic_delete_red, null, onDelete, composerImpl, (i4 >> 9) & 7168, 4);
                composerImpl.Z(false);
            }
            composerImpl.Z(true);
            composerImpl.Z(true);
        } else {
            // When the body is skipped, no node or row is emitted, but the invoker below is still
            // stored.
            composerImpl.G();
        }
        androidx.compose.runtime.f scopeUpdateScopeEndRestartGroup = composerImpl.b0();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The invoker receives i2, the caller's original flags, not i3, so a later call
            // rebuilds the slots from scratch.
            scopeUpdateScopeEndRestartGroup.d = new ContentActionsInvoker(content, state, downloadActions, onPrimaryAction, onSecondaryAction, onReport, onDelete, i, baseContext, userContext, i2);
        }
    }

    /**
     * i is the caller's flag word; a parameter's slot is computed only when its bits in i are
     * clear.
     */
    public static final void showPlaylistContent(final BaseContext baseContext, final PlaylistState2 playlistState, final Function0 function0, final Function1 function1, final Function0 function02, androidx.compose.runtime.a composer, int i) {
        baseContext.getClass();
        playlistState.getClass();
        androidx.compose.runtime.c composerImpl = composer.j(2142446943);
        ComposerHandle thisCompositeKeyHash = composerImpl.a_4;
        int i2;
        // A slot already set in i is kept as passed. For example, when i & 6 is 0, baseContext's
        // slot becomes 4 or 2.
        if ((i & 6) == 0) {
            i2 = (composerImpl.M(baseContext) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
        // Slot two is filled from the fixed modifier companion, not from a parameter.
        if ((i & 48) == 0) {
            i2 |= composerImpl.M(modifierCompanion) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // Bit 512 of i picks the check for playlistState: M when the bit is clear, z when it
            // is set.
            i2 |= ((i & 512) == 0 ? composerImpl.M(playlistState) : composerImpl.z(playlistState)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // function0 and function1 fill the fourth and fifth slots, giving 2048 or 1024 and
            // 16384 or 8192.
            i2 |= composerImpl.z(function0) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.z(function1) ? 16384 : 8192;
        }
        // function02's slot gets 131072 or 65536 in the same way.
        int i3 = (196608 & i) == 0 ? i2 | (composerImpl.z(function02) ? 131072 : 65536) : i2;
        if (composerImpl.r(1 & i3, (i3 & 74899) != 74898)) {
            Modifier modifierThen = ModifiersKt.padSymmetric(modifierCompanion, 16.0f, 32.0f).then(modifierCompanion);
            ArrangementSpec.ArrangementSpacing arrangementSpacing = new ArrangementSpec.ArrangementSpacing(28.0f, true, new HorizontalRowSpec());
            BiasAlignment.HorizontalBias columnAlign = Alignment2.AlignmentCompanion.horizontalDefault;
            // The outer column spaces its children 28 apart and uses the default horizontal
            // alignment.
            ColumnMeasurePolicy columnMeasurePolicyRememberAlignment = BoxAlignmentCache.rememberAlignment(arrangementSpacing, columnAlign, composerImpl, 6);
            long j = composerImpl.T;
            int i4 = (int) (j ^ (j >>> 32));
            CompositionLocalMap colorHolderCurrentLocals = composerImpl.U();
            Modifier modifierComposed = ModifierPaddingUtils.composed(modifierThen, composerImpl);
            NodeApplier.Companion.getClass();
            NodeFactory.DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeComposer;
            if (thisCompositeKeyHash == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(defaultNodeFactory);
            } else {
                composerImpl.q();
            }
            NodeApplier.Companion.DensityApplyAction densityApplyAction = NodeApplier.Companion.densityAction;
            ComposerSetters.set(composerImpl, columnMeasurePolicyRememberAlignment, densityApplyAction);
            NodeApplier.Companion.LayoutDirectionApplyAction layoutDirectionApplyAction = NodeApplier.Companion.layoutDirectionAction;
            ComposerSetters.set(composerImpl, colorHolderCurrentLocals, layoutDirectionApplyAction);
            Integer numValueOf = i4;
            NodeApplier.Companion.IndexApplyAction indexApplyAction = NodeApplier.Companion.indexAction;
            ComposerSetters.setInt(composerImpl, numValueOf, indexApplyAction);
            NodeApplier.Companion.DeactivatedNodeCheck deactivatedNodeCheck = NodeApplier.Companion.applyCheckAction;
            ComposerSetters.applyCheck(composerImpl, deactivatedNodeCheck);
            NodeApplier.Companion.ViewConfigurationApplyAction viewConfigurationApplyAction = NodeApplier.Companion.viewConfigurationAction;
            ComposerSetters.set(composerImpl, modifierComposed, viewConfigurationApplyAction);
            // The header reuses the startCourse string, with zero padding on every side.
            String strResolve = StringResolver.resolve(composerImpl, R.string.startCourse);
            ComposeScreens.AuthorRow(strResolve, null, null, 0L, new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f), null, null, false, null, composerImpl, 24576, 494);
            // ResourceScreen gets only the load state of playlistState; the whole state goes into
            // the lambda content.
            AsyncState<ResourcePaginated<PlaylistObject>> asyncStateLoadState = playlistState.loadState;
            // The content shown for the loaded playlists is a composable lambda keyed 823637238
            // that wraps function1, playlistState and function0.
            ComposableLambda composableContent4ComposableLambda = ComposeLambdas.composableLambda(823637238, new ToolbarOverlayContent(function1, playlistState, function0), composerImpl);
            // baseContext's slot is kept in place by i3 & 14, the constant supplies fixed slots,
            // and PlaylistObject's stable bits ORed with 8 are shifted into slot one for the load
            // state.
            int flags = (i3 & 14) | 200064 | ((PlaylistObject.$stable | 8) << 3);
            ResourceScreen.show(baseContext, asyncStateLoadState, composableContent4ComposableLambda, CachePolicies.shortCachePolicy, null, CachePolicies.longCachePolicy, composerImpl, flags, 16);
            Modifier modifierFillWidth = PaddingModifier.fillWidth(modifierCompanion, 1.0f);
            // zChanged is true exactly when function02's slot holds 131072, whether that value was
            // set by the check above or passed in i.
            boolean zChanged = (i3 & 458752) == 131072;
            Object objRememberedValue = composerImpl.y();
            // A new RetryCallback is stored when zChanged is set or when the value read back is
            // the a_2.a marker; otherwise the earlier one is reused.
            if (zChanged || objRememberedValue == androidx.compose.runtime.a.a_2.a) {
                objRememberedValue = new RetryCallback(function02, 1);
                composerImpl.s(objRememberedValue);
            }
            // The whole full-width show-all row is clickable and runs the remembered callback.
            Modifier modifierClickable = ClickableModifiers.clickable(modifierFillWidth, false, null, null, (Function0) objRememberedValue, 15);
            // This row is built from a row style with 8 of spacing and default vertical alignment,
            // not from a column measure policy.
            LayoutCache layoutCacheRememberStyle = ComposeStyleCache.rememberStyle(new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec()), Alignment2.AlignmentCompanion.verticalDefault, composerImpl, 54);
            long j2 = composerImpl.T;
            int i6 = (int) (j2 ^ (j2 >>> 32));
            CompositionLocalMap colorHolderCurrentLocals2 = composerImpl.U();
            Modifier modifierComposed2 = ModifierPaddingUtils.composed(modifierClickable, composerImpl);
            if (thisCompositeKeyHash == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.C();
            if (composerImpl.S) {
                composerImpl.F(defaultNodeFactory);
            } else {
                composerImpl.q();
            }
            ComposerSetters.set(composerImpl, layoutCacheRememberStyle, densityApplyAction);
            ComposerSetters.set(composerImpl, colorHolderCurrentLocals2, layoutDirectionApplyAction);
            ComposeSlotBinder.bindSlots(i6, composerImpl, indexApplyAction, composerImpl, deactivatedNodeCheck);
            ComposerSetters.set(composerImpl, modifierComposed2, viewConfigurationApplyAction);
            // The row holds the autoplay icon followed by the showAllPlaylists text, drawn in the
            // accent color and bodyMedium style.
            PainterImages.IconImage(PainterResources.painterResource(R.drawable.ic_autoplay, 6, composerImpl), null, null, 0L, composerImpl, 48, 12);
            String title = StringResolver.resolve(composerImpl, R.string.showAllPlaylists);
            TextStyle textStyle2 = ((Typography) composerImpl.O(LocalTypography.local)).bodyMedium;
            TextComposable.Text(title, null, ColorScheme3.accent, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composerImpl, 0, 0, 131066);
            composerImpl.Z(true);
            composerImpl.Z(true);
        } else {
            // When the body is skipped, none of the header, list or row is emitted.
            composerImpl.G();
        }
        androidx.compose.runtime.f scopeUpdateScopeEndRestartGroup = composerImpl.b0();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // ActionInvoker3 stores the original i, not i3, along with every argument.
            scopeUpdateScopeEndRestartGroup.d = new ActionInvoker3(baseContext, playlistState, function0, function1, function02, i);
        }
    }
}
