package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OverlayKt {
    /**
     * Compose-style function. Every parameter has a 3-bit slot in changed or changed1. A slot the
     * caller left at zero is compared here, and the result is recorded as "differs" or "same" in
     * dirty.
     */
    public static final void overlay(mae modifier, final boolean isOverlayVisible, final boolean dismissOnClickOutside, final boolean expandHideLoading, int hideLoadingPadding, final int childVerticalPaddingDp,
                                     final boolean actionButtonWeight, final String actionButtonId, final Function2 content, final Function0 onConfirm, final Function0 coroutineScope, androidx.compose.runtime.a composable, final int changed, final int changed1) {
        androidx.compose.runtime.c composer = composable.j(-439102192);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.M(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.b(isOverlayVisible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.b(dismissOnClickOutside) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.b(expandHideLoading) ? 2048 : 1024;
        }
        // the padding argument is always treated as a default parameter
        dirty |= 0x6000;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.e(childVerticalPaddingDp) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.b(actionButtonWeight) ? 1048576 : 524288;
        }
        // actionButtonId is never compared. Its slot is marked, then cleared with the others once
        // defaults are resolved.
        if ((changed & 0xc00000) == 0) {
            dirty |= 0x400000;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.z(content) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.z(onConfirm) ? 536870912 : 268435456;
        }
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.z(coroutineScope) ? 4 : 2) : changed1;
        String actionText;
        // The body is skipped only when every slot reports "same" and the force bit is clear.
        if (composer.r(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            composer.B0();
            int dirtyWithDefaults;
            // When bit 0 is set and the composer is not inserting, defaults were already resolved,
            // so the passed id is kept. Otherwise the string resource and the default padding
            // replace the caller's values.
            if ((changed & 1) != 0 && !composer.h0()) {
                composer.G();
                dirtyWithDefaults = dirty & 0xfe3fffff;
                actionText = actionButtonId;
            } else {
                actionText = StringResolver.stringResource(composer, 2132018564);
                dirtyWithDefaults = dirty & 0xfe3fffff;
                // default padding value
                hideLoadingPadding = 590;
            }
            composer.a0();
            // Neither visible nor dismissible means nothing is drawn. This early return skips the
            // restart registration at the end, so the restart lambda has to be registered here
            // instead.
            if (!dismissOnClickOutside && !isOverlayVisible) {
                androidx.compose.runtime.f hiddenScope = composer.b0();
                if (hiddenScope != null) {
                    hiddenScope.d = new OverlayHiddenRestartLambda(modifier, isOverlayVisible, dismissOnClickOutside, expandHideLoading, hideLoadingPadding, childVerticalPaddingDp, actionButtonWeight, actionText, content, onConfirm, coroutineScope, changed, changed1);
                }
                return;
            }
            mae contentModifier = mae.a.b;
            // Both branches open and close a group, so toggling expandHideLoading keeps the slot
            // layout consistent.
            if (expandHideLoading) {
                composer.N(1177801045);
                contentModifier = SizeModifiers.padding(contentModifier, 0.0f, SpacingTokens.getSpacing(composer, hideLoadingPadding), 1);
                composer.Z(false);
            } else {
                composer.N(1177866362);
                composer.Z(false);
            }
            // Only the modifier's change bits (mask 14) are forwarded, plus a fixed flag for the
            // lambda argument.
            PairedContentBlock.PairedContent(modifier, ComposeLambdas.composableLambda(-340579436, new OverlayContentLambda(contentModifier, isOverlayVisible, actionButtonWeight, childVerticalPaddingDp, onConfirm, dismissOnClickOutside, actionText, coroutineScope, content), composer), composer, (dirtyWithDefaults & 14) | 48);
        } else {
            // On the skip path, the passed id is captured for the restart.
            composer.G();
            actionText = actionButtonId;
        }
        androidx.compose.runtime.f scopeUpdate = composer.b0();
        if (scopeUpdate == null) {
            return;
        }
        // The original changed masks are passed on, so a restart resolves defaults the same way
        // again.
        scopeUpdate.d = new OverlayRestartLambda(modifier, isOverlayVisible, dismissOnClickOutside, expandHideLoading, hideLoadingPadding, childVerticalPaddingDp, actionButtonWeight, actionText, content, onConfirm, coroutineScope, changed, changed1);
    }
}
