/*
 * Composable content lambda that draws a clickable text label. It compares its captured scope,
 * session, context, user id and filter against the previous composition. When any differ, it
 * builds a new LaunchSyncAction holding them and the three state holders, and stores it as a
 * remembered value. That remembered action becomes the click handler of the label. When the change
 * flags allow skipping, nothing is drawn and the group is skipped.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSection implements Function2 {
    public final jl5 $scope;
    public final ChallengeViewModelBase $session;
    public final Context $context;
    public final String $userId;
    public final ivk $filter;
    public final MutableState $expandedState;
    public final MutableState $loadingState;
    public final MutableState $errorState;

    public ContentSection(jl5 scope, ChallengeViewModelBase challengeViewModelBase, Context context, String str, ivk filter, MutableState expandedState, MutableState loadingState, MutableState errorState) {
        this.$scope = scope;
        this.$session = challengeViewModelBase;
        this.$context = context;
        this.$userId = str;
        this.$filter = filter;
        this.$expandedState = expandedState;
        this.$loadingState = loadingState;
        this.$errorState = errorState;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        int changed = (Integer) obj;
        // The body runs unless the low two bits of changed equal 2. Bit 0 is also passed to the
        // composer. Otherwise skipToGroupEnd keeps the previous output.
        if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier padded = ModifiersKt.padSymmetricDefault(Modifier.Companion, 4.0F, 0.0F, 2);
            jl5 scope = this.$scope;
            // The checks are joined with non-short-circuit | so every changed call runs on every
            // composition. Compose compares against values stored in call order, so skipping a
            // call would misalign the later comparisons.
            boolean scopeChanged = composer2.changedInstance(scope);
            ChallengeViewModelBase session = this.$session;
            boolean sessionChanged = scopeChanged | composer2.changedInstance(session);
            Context context = this.$context;
            boolean contextChanged = sessionChanged | composer2.changedInstance(context);
            String userId = this.$userId;
            boolean userIdChanged = contextChanged | composer2.changed(userId);
            ivk filter = this.$filter;
            boolean anyChanged = userIdChanged | composer2.changed(filter);
            Object remembered = composer2.rememberedValue();
            // The click action is rebuilt only when one of those five checks is true or y()
            // returned Composer.Companion.getEmpty(). The three state holders are not compared, so
            // replacing only them reuses the old action.
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                LaunchSyncAction launchSyncAction = new LaunchSyncAction(scope, session, context, userId, filter, this.$expandedState, this.$loadingState, this.$errorState);
                composer2.updateRememberedValue(launchSyncAction);
                remembered = launchSyncAction;
            }
            // The remembered value is cast to Function0 and used as the click handler. It is
            // either the freshly built action or the one kept from an earlier composition.
            Modifier clickable = ClickableModifiers.clickable(padded, false, null, null, (Function0) remembered, 15);
            // Draws the string resource resolved through the composer as text carrying the
            // clickable padded modifier.
            Text.render(StringResolver.string(composer2, 2132018367), clickable, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262140);
        } else {
            // Reached when the inputs are unchanged and skipping is allowed. The label and its
            // click handler stay as previously composed.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
