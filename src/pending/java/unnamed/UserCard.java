/*
 * Compose content lambda that emits one box layout node and fills it with a user profile card. The
 * card shows the app state's user when a flag is set and such a user exists; otherwise it shows
 * the user the lambda was built with. A follow-screen click lambda is remembered, keyed on the
 * navigator and that built-in user. Emission follows a fixed order: check the applier, start the
 * node, push its properties, emit the child, then end the node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class UserCard implements Function3 {
    public final UserObject user;
    public final Navigator navigator;
    public final MutableState actionState;
    public final MutableState enabledState;
    public final ValueHolder dataState;

    public UserCard(UserObject user, Navigator navigator, MutableState actionState, MutableState enabledState, ValueHolder dataState) {
        this.user = user;
        this.navigator = navigator;
        this.actionState = actionState;
        this.enabledState = enabledState;
        this.dataState = dataState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ComposeModifierFactory2 scope = (ComposeModifierFactory2) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        scope.getClass();
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            zi1 alignment = Alignment.Companion.getCenter();
            // Centered in the parent, padded with 16, 112, 16 and 16, given weight 1, then wrapped
            // to content size.
            Modifier modifier = PaddingModifier.wrapContentSize(
                    PaddingModifier.weight(
                            ModifiersKt.padFourSides(lv1.a_4.e(companion, alignment), 16.0F, 112.0F, 16.0F, 16.0F),
                            1.0F),
                    3);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key into 32 bits by XORing its halves, so 0x0000000100000002 gives
            // 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
            Modifier composed = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // No node can be emitted without an applier, so this path throws before any node is
            // started.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is built from the factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, composed, ComposeUiNode.Companion.getSetModifier());
            MutableState enabled = enabledState;
            boolean isFlagSet = UserFeedScreenKt.readFlag(enabled);
            UserObject currentUser = user;
            UserObject displayUser;
            // With the flag set and an app-state user present, that user is shown; with the flag
            // clear or no app-state user, the built-in user is shown.
            if (!isFlagSet || (displayUser = ((ApplicationState) dataState.getValue()).userContext.user) == null) {
                displayUser = currentUser;
            }
            boolean booleanValue = (Boolean) enabled.getValue();
            Navigator nav = this.navigator;
            // The non-short-circuit | runs both checks so each records its slot; the lambda is
            // rebuilt only when one of them changed or nothing is remembered yet.
            boolean changed = composer.changed(nav) | composer.changedInstance(currentUser);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // Captures the built-in user, not the displayed one.
                rememberedValue = new FollowScreenLambda(nav, currentUser);
                composer.updateRememberedValue(rememberedValue);
            }
            SectionComposables.UserProfileCard(null, displayUser, booleanValue, (Function0) rememberedValue, null, actionState, composer, 64);
            // Closes the node started above; every started node needs this matching end.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
