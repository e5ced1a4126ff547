/*
 * Composable overlay. It first builds a dirty bitmask recording which arguments changed and skips
 * its body when none did. Otherwise it resolves defaults (actionText from a string resource,
 * padding 590). It stops early, drawing nothing, when isOverlayVisible and dismissOnClickOutside
 * are both false. Otherwise it renders PairedContent with an OverlayContentLambda. Each path
 * except a null scope registers a restart lambda holding the resolved values, so Compose can run
 * it again.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OverlayKt {
    public static final void overlay(Modifier modifier, final boolean isOverlayVisible, final boolean dismissOnClickOutside, final boolean expandHideLoading, int hideLoadingPadding, final int childVerticalPaddingDp,
                                     final boolean actionButtonWeight, final String actionButtonId, final Function2 content, final Function0 onConfirm, final Function0 coroutineScope, Composer composable, final int changed, final int changed1) {
        Composer composer = composable.startRestartGroup(-439102192);
        int dirty;
        // Each argument has a three-bit slot in changed above bit 0. When the slot's state bits
        // are 0 the composer is asked, and 4 (changed) or 2 (same) is stored. For modifier that is
        // 4 or 2; for isOverlayVisible, three bits up, it is 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isOverlayVisible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(dismissOnClickOutside) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(expandHideLoading) ? 2048 : 1024;
        }
        // the padding argument is always treated as a default parameter
        dirty |= 0x6000;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(childVerticalPaddingDp) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(actionButtonWeight) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            // actionButtonId's slot is marked 2 (same) without asking the composer.
            dirty |= 0x400000;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 536870912 : 268435456;
        }
        // coroutineScope takes the first slot of the second flag word, changed1.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changedInstance(coroutineScope) ? 4 : 2) : changed1;
        String actionText;
        // 0x12492492 is 2 in each of the ten slots. The masked dirty equals it only when bit 0 is
        // clear and no slot lost its 2 bit, as a 4 (changed) would. The body is skipped only then,
        // and only if coroutineScope's slot in dirty1 also reads 2.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            int dirtyWithDefaults;
            // With bit 0 set and defaults still valid, the caller's actionButtonId is kept and the
            // defaults group is skipped. Otherwise actionText and the padding are replaced by
            // their defaults.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0xfe3fffff clears bits 22 to 24, the actionButtonId slot, since that value may
                // be a default.
                dirtyWithDefaults = dirty & 0xfe3fffff;
                actionText = actionButtonId;
            } else {
                actionText = StringResolver.stringResource(composer, 2132018564);
                dirtyWithDefaults = dirty & 0xfe3fffff;
                // default padding value
                hideLoadingPadding = 590;
            }
            composer.endDefaults();
            if (!dismissOnClickOutside && !isOverlayVisible) {
                // The restart group must still be closed before returning. Its restart lambda
                // carries the resolved actionText and padding.
                ScopeUpdateScope hiddenScope = composer.endRestartGroup();
                if (hiddenScope != null) {
                    hiddenScope.updateScope(new OverlayHiddenRestartLambda(modifier, isOverlayVisible, dismissOnClickOutside, expandHideLoading, hideLoadingPadding, childVerticalPaddingDp, actionButtonWeight, actionText, content, onConfirm, coroutineScope, changed, changed1));
                }
                return;
            }
            Modifier contentModifier = Modifier.Companion;
            if (expandHideLoading) {
                // The two branches use different group keys so each keeps its own slot-table
                // group.
                composer.startReplaceGroup(1177801045);
                // Spacing comes from SpacingTokens for hideLoadingPadding, which is 590 when
                // defaults applied.
                contentModifier = SizeModifiers.padding(contentModifier, 0.0f, SpacingTokens.getSpacing(composer, hideLoadingPadding), 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1177866362);
                composer.endReplaceGroup();
            }
            // Passes modifier's slot from dirty (mask 14) to PairedContent, with 48 in the next
            // slot.
            PairedContentBlock.PairedContent(modifier, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-340579436, true, new OverlayContentLambda(contentModifier, isOverlayVisible, actionButtonWeight, childVerticalPaddingDp, onConfirm, dismissOnClickOutside, actionText, coroutineScope, content), composer, 54), composer, (dirtyWithDefaults & 14) | 48);
        } else {
            // When skipped, the caller's actionButtonId is reused for the restart lambda.
            composer.skipToGroupEnd();
            actionText = actionButtonId;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // A null scope means no restart lambda is registered.
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateScope(new OverlayRestartLambda(modifier, isOverlayVisible, dismissOnClickOutside, expandHideLoading, hideLoadingPadding, childVerticalPaddingDp, actionButtonWeight, actionText, content, onConfirm, coroutineScope, changed, changed1));
    }
}
