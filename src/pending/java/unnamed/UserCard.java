package unnamed;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class UserCard implements Function3 {
    public final UserObject user;
    public final Navigator navigator;
    public final upe actionState;
    public final upe enabledState;
    public final ValueHolder dataState;

    public UserCard(UserObject user, Navigator navigator, upe actionState, upe enabledState, ValueHolder dataState) {
        this.user = user;
        this.navigator = navigator;
        this.actionState = actionState;
        this.enabledState = enabledState;
        this.dataState = dataState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ComposeModifierFactory2 scope = (ComposeModifierFactory2) o;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
        int intValue = (Integer) o2;
        scope.getClass();
        // The test is false only when bit 4 is set and bit 0 is clear, for example 16.
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            mae.a companion = mae.a.b;
            zi1 alignment = Alignment.Companion.getCenter();
            // Padding 16, 112, 16, 16 in the order padFourSides takes its sides. Weight 1 gives
            // the column the remaining space.
            mae modifier = PaddingModifier.wrapContentSize(
                    PaddingModifier.weight(
                            ModifiersKt.padFourSides(lv1.a_4.e(companion, alignment), 16.0F, 112.0F, 16.0F, 16.0F),
                            1.0F),
                    3);
            pkd measurePolicy = ColumnMeasurePolicyFactory.columnPolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composer.n();
            // Folds the 64-bit key into an int by XOR-ing its halves. For example,
            // 0x0000000100000002 gives 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap applier = composer.p();
            mae composed = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            NodeApplier.Companion.getClass();
            DefaultNodeFactory nodeFactory = NodeApplier.Companion.nodeComposer;
            // A null result stops composition here. The throw is reached only if raise() returns.
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(nodeFactory);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, measurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(composer, applier, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setInt(composer, hash, NodeApplier.Companion.indexAction);
            ComposerSetters.setCheck(composer, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(composer, composed, NodeApplier.Companion.viewConfigurationAction);
            upe enabled = enabledState;
            boolean isFlagSet = UserFeedScreenKt.readFlag(enabled);
            UserObject currentUser = user;
            UserObject displayUser;
            // The user from dataState is shown only when the flag is set and that user is
            // non-null. Otherwise the user passed in is shown.
            if (!isFlagSet || (displayUser = ((ApplicationState) dataState.getValue()).userContext.user) == null) {
                displayUser = currentUser;
            }
            boolean booleanValue = (Boolean) enabled.getValue();
            Navigator nav = this.navigator;
            // The bitwise | runs both checks every time, unlike ||.
            boolean changed = composer.M(nav) | composer.z(currentUser);
            Object rememberedValue = composer.y();
            // A new click lambda is built when the navigator or user changed, or when nothing is
            // remembered yet. It targets the user passed in, even when a different user is
            // displayed.
            if (changed || rememberedValue == androidx.compose.runtime.a.a_2.a) {
                rememberedValue = new FollowScreenLambda(nav, currentUser);
                composer.s(rememberedValue);
            }
            SectionComposables.UserProfileCard(null, displayUser, booleanValue, (Function0) rememberedValue, null, actionState, composer, 64);
            composer.t();
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
