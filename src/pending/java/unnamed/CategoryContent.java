/*
 * Composable body that shows a content header. It renders a title row, then a content badge whose
 * form depends on a feature flag. The current JalriliaContent comes from contentState, and the
 * flag set comes from subscription. When the flag is on, the detailed badge gets a remembered
 * click action, but only if the content's category has a link. Otherwise the compact badge is
 * used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;

import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The three fields are captured once at construction and read again on each invocation.
 */
public final class CategoryContent implements Function2 {
    public final MutableState contentState;
    public final SubscriptionState subscription;
    public final Context context;

    public CategoryContent(SubscriptionState subscription, MutableState contentState, Context context) {
        this.contentState = contentState;
        this.subscription = subscription;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Bits 0–1 of the changed mask equal 2 when the caller reports no change. Only then may
        // shouldExecute return false, in which case skipToGroupEnd skips the whole body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            JalriliaContentCategory.Companion companion = JalriliaContentCategory.Companion;
            JalriliaContentCategory jalriliaContentCategory = JalriliaContentCategory.MY_CONTENT;
            ValueHolder mutableState = this.contentState;
            JalriliaContent value = (JalriliaContent) mutableState.getValue();
            companion.getClass();
            // The title uses the fixed MY_CONTENT category together with the current content, not
            // the category derived from that content.
            String title = StringResolver.stringResource(composer, JalriliaContentCategory.Companion.titleResId(jalriliaContentCategory, value));
            Function0 function0 = null;
            // Mask 510 sets bits 1 through 8, which marks all eight arguments after the title as
            // defaulted.
            ComposeScreens.AuthorRow(title, null, null, 0L, null, null, null, false, null, composer, 0, 510);
            // Each branch opens a replace group with its own key, so switching the flag replaces
            // one badge with the other rather than reusing the other branch's slots.
            if (FeatureFlags.CONTENT_ACTIONS.isEnabled(this.subscription.flags, null)) {
                composer.startReplaceGroup(-909208569);
                ContentType type = JalriliaContent.contentTypeOf((JalriliaContent) mutableState.getValue());
                String str = JalriliaContent.contentTypeOf((JalriliaContent) mutableState.getValue()).key;
                JalriliaContentCategory category = JalriliaContentCategory.Companion.from((JalriliaContent) mutableState.getValue());
                // The click action exists only when the derived category has a non-null link.
                // Otherwise function0 stays null.
                if (JalriliaContentCategory.Companion.from((JalriliaContent) mutableState.getValue()).link != null) {
                    composer.startReplaceGroup(-908847171);
                    Context context = this.context;
                    boolean z = composer.changedInstance(context);
                    Object o = composer.rememberedValue();
                    // The OpenContentAction is rebuilt only when the context instance changed or
                    // the slot is still empty, so it is reused across recompositions.
                    if (z || o == Composer.Companion.getEmpty()) {
                        o = new OpenContentAction(context, 0);
                        composer.updateRememberedValue(o);
                    }
                    function0 = (Function0) o;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-908706028);
                    composer.endReplaceGroup();
                }
                // The default mask is 56 (bits 3–5) when there is no action and 24 (bits 3–4) when
                // there is one. Bits 3 and 4 mark the two float arguments as defaulted, and bit 5
                // marks the null click action as defaulted too.
                ContentBadge.detailed(type, str, category, 0.0f, 0.0f, function0, composer, 0, function0 == null ? 56 : 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-908610858);
                ContentBadge.compact(JalriliaContent.contentTypeOf((JalriliaContent) mutableState.getValue()), JalriliaContentCategory.Companion.from((JalriliaContent) mutableState.getValue()), null, null, 0.0f, 0.0f, null, composer, 0, 252);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
