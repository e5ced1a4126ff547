/*
 * Two composable dialog functions that keep their inputs the same way. For each parameter, $dirty
 * holds a three-bit group whose lower bit means unchanged and whose higher bit means changed. A
 * function skips its body when every group says unchanged, fills omitted arguments in a defaults
 * group, and registers a restarter holding its arguments. ShowDialog resolves an optional message
 * resource to text and forwards to DialogBody, which draws a card only while showDialogUI is true.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DialogComposables {

    /**
     * $default marks omitted arguments by bit: 4 for dialogTitle, 16 for confirmButtonText and 32
     * for cancelButtonText, the same positions DialogBody's parameters use.
     */
    public static final void ShowDialog(boolean showDialogUI, int dialogTitle,
                                        Integer dialogMessage,
                                        int confirmButtonText,
                                        int cancelButtonText,
                                        Function0<Unit> onOKButtonClick,
                                        Function0<Unit> onCancelButtonClick, Composer composer,
                                        int $changed, int $default) {

        String dialogMessage3;
        int $dirty;

        Composer $composer = composer.startRestartGroup(-1646088803);

        // The groups follow DialogBody's layout, not this signature, so the value can be handed
        // on: bits 1-3 are showDialogUI, bits 4-6 are a fixed 0x30 for DialogBody's content slot,
        // bits 7-9 are dialogTitle, and groups at 10, 13, 16, 19 and 22 cover the rest.
        $dirty = $changed | ($composer.changed(showDialogUI) ? 4 : 2) | 0x30;
        // An omitted title is marked unchanged (128) without asking the composer, since its value
        // comes from the defaults below.
        if (($default & 4) == 0 && $composer.changed(dialogTitle)) {
            $dirty |= 256;
        } else {
            $dirty |= 128;
        }

        $dirty |= $composer.changed(dialogMessage) ? 2048 : 1024;

        if (($default & 16) == 0 && $composer.changed(confirmButtonText)) {
            $dirty |= 16384;
        } else {
            $dirty |= 8192;
        }

        if (($default & 32) == 0 && $composer.changed(cancelButtonText)) {
            $dirty |= 131072;
        } else {
            $dirty |= 65536;
        }

        // The callbacks are compared only when the caller left their groups empty in $changed;
        // otherwise the caller's bits stand.
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changedInstance(onOKButtonClick) ? 1048576 : 524288;
        }

        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changedInstance(onCancelButtonClick) ? 8388608 : 4194304;
        }

        // 0x492493 picks bit 0 plus each group's unchanged bit. The body is skipped only when all
        // eight groups say unchanged and bit 0 is clear, which is when the masked value equals
        // 0x492492.
        if ($composer.shouldExecute((4793491 & $dirty) != 4793490, $dirty & 1)) {
            $composer.startDefaults();
            // When bit 0 of $changed is set and defaults are still valid, the defaults group is
            // skipped and only the omitted parameters' groups are cleared; otherwise the fixed
            // resource ids below are assigned.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    // -897 is ~0x380, which clears the whole title group, so DialogBody compares
                    // that value itself.
                    $dirty &= -897;
                }

                if (($default & 16) != 0) {
                    $dirty &= -57345;
                }

                if (($default & 32) != 0) {
                    $dirty &= -458753;
                }
            } else {
                // Default string resources for omitted arguments.
                if (($default & 4) != 0) {
                    $dirty &= -897;
                    dialogTitle = 2132017708;
                }

                if (($default & 16) != 0) {
                    $dirty &= -57345;
                    confirmButtonText = 2132018433;
                }

                if (($default & 32) != 0) {
                    $dirty &= -458753;
                    cancelButtonText = 2132018399;
                }
            }

            $composer.endDefaults();
            // Distinct group keys keep the no-message path and the resolved-message path apart in
            // the composition.
            if (dialogMessage == null) {
                $composer.startReplaceGroup(1305678501);
                $composer.endReplaceGroup();
                dialogMessage3 = null;
            } else {
                $composer.startReplaceGroup(1305678502);
                dialogMessage3 = StringResolver.getString($composer, dialogMessage.intValue());
                $composer.endReplaceGroup();
            }

            // 0x1ffe3fe drops bit 0 and the message group at bits 10-12, because the state of the
            // resource id says nothing about the resolved String. With that group empty,
            // DialogBody compares the text itself. A $default of 0 means all of its arguments
            // count as given.
            DialogComposables.DialogBody(showDialogUI, null, dialogTitle,
                    dialogMessage3,
                    confirmButtonText,
                    cancelButtonText,
                    onOKButtonClick, onCancelButtonClick, $composer, $dirty & 0x1ffe3fe, 0);
        } else {
            $composer.skipToGroupEnd();
        }

        // A non-null scope gets a restarter holding the original $changed and $default, so a later
        // recomposition can call this function again with the same inputs.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ShowDialogRestarter(showDialogUI, dialogTitle, dialogMessage,
                    confirmButtonText, cancelButtonText, onOKButtonClick, onCancelButtonClick, $changed, $default);
        }
    }

    /**
     * Bit 2 of $default marks dialogContent as omitted; unlike ShowDialog, there is no title
     * default here.
     */
    public static final void DialogBody(boolean showDialogUI,
                                        Function3<? super LayoutScope, ? super Composer,
                                                ? super Integer, Unit> dialogContent,
                                        int dialogTitle,
                                        String dialogMessage,
                                        int confirmButtonText,
                                        int cancelButtonText,
                                        Function0<Unit> onOKButtonClick,
                                        Function0<Unit> onCancelButtonClick,
                                        Composer composer, int $changed, int $default) {
        int $dirty;

        Composer $composer = composer.startRestartGroup(-1124969243);

        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(showDialogUI) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        // An omitted content lambda is marked 0x30 without a comparison and becomes null in the
        // defaults group below.
        int contentDefault = $default & 2;
        Function3 dialogContent2 = dialogContent;
        if (contentDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(dialogContent) ? 32 : 16;
        }

        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(dialogTitle) ? 256 : 128;
        }

        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(dialogMessage) ? 2048 : 1024;
        }

        if (($changed & 0x6000) == 0) {
            if (($default & 16) == 0 && $composer.changed(confirmButtonText)) {
                $dirty |= 16384;
            } else {
                $dirty |= 8192;
            }
        }

        if (($changed & 0x30000) == 0) {
            if (($default & 32) == 0 && $composer.changed(cancelButtonText)) {
                $dirty |= 131072;
            } else {
                $dirty |= 65536;
            }
        }

        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changedInstance(onOKButtonClick) ? 1048576 : 524288;
        }

        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changedInstance(onCancelButtonClick) ? 8388608 : 4194304;
        }

        if ($composer.shouldExecute((4793491 & $dirty) != 4793490, $dirty & 1)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 16) != 0) {
                    $dirty &= -57345;
                }

                if (($default & 32) != 0) {
                    $dirty &= -458753;
                }
            } else {
                if (contentDefault != 0) {
                    dialogContent2 = null;
                }

                if (($default & 16) != 0) {
                    $dirty &= -57345;
                    confirmButtonText = 2132018433;
                }

                if (($default & 32) != 0) {
                    $dirty &= -458753;
                    cancelButtonText = 2132018399;
                }
            }

            $composer.endDefaults();
            // When showDialogUI is false, an empty replace group is emitted and nothing is drawn.
            if (showDialogUI) {
                $composer.startReplaceGroup(-328355320);
                // onCancelButtonClick is the card's first argument: shifting right by 21 moves its
                // bits 22-24 group into the card's bits 1-3 group. 0x6000 sets both lower bits of
                // the content group. In this file's scheme, a $default of 14 (bits 1-3) leaves the
                // three placeholder arguments to the card's own defaults.
                SurfaceCardKt.CardContainer(
                        onCancelButtonClick,
                        0.0F,
                        false,
                        null,
                        CachedLambda.remember(-1476291932,
                                new DialogCardContent(dialogContent2, dialogTitle, dialogMessage, onCancelButtonClick, onOKButtonClick, cancelButtonText, confirmButtonText),
                                $composer),
                        $composer, $dirty >> 21 & 0xe | 0x6000, 14);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-325136931);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.d = new DialogBodyRestarter(showDialogUI, dialogContent2, dialogTitle, dialogMessage,
                    confirmButtonText, cancelButtonText, onOKButtonClick, onCancelButtonClick, $changed, $default);
        }
    }

}
