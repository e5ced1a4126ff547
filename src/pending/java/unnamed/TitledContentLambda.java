/*
 * Composable content lambda for one ListingDetails. It emits a layout node whose measure policy
 * comes from a top arrangement and start horizontal alignment, then places inside it an ActionCard
 * for the title and subtitle and a SelectableSection listing the details' items for the current
 * user. The node's measure policy, locals, key hash, attach hook and modifier are applied in order
 * through the LayoutNodeFactory setters before any children are emitted, and t closes the
 * sequence.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class TitledContentLambda implements Function3 {
    public final ApplicationState viewModel;
    public final TrainingContentViewModel2 state;
    public final Function1 onAction;

    public TitledContentLambda(ApplicationState applicationState, TrainingContentViewModel2 trainingContentViewModel2, Function1 function1) {
        this.viewModel = applicationState;
        this.state = trainingContentViewModel2;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ListingDetails details = (ListingDetails)object;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)object2;
        int n = (Integer)object3;
        // Throws NullPointerException if details is null.
        details.getClass();
        if ((n & 6) == 0) {
            // Used only when the caller left the slot empty: bit 8 chooses between M and z, and a
            // true result gives 4, otherwise 2.
            n |= ((n & 8) == 0 ? composer.M(details) : composer.z(details)) ? 4 : 2;
        }
        // The masked value 18 means the lower bit 2 from the details slot plus bit 16; any other
        // value, or bit 0, passes true to r.
        if (!composer.r(n & 1, (n & 0x13) != 18)) {
            composer.G();
        } else {
            AlignmentValue.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            AlignmentCache alignmentCache = BoxAlignmentCache.rememberAlignment(ArrangementSpec.top, horizontalAlignment, composer, 6);
            long l = composer.n();
            // Folds the 64-bit key into an int by XOR-ing its high and low halves; for example,
            // high 1 and low 2 give 3.
            int compositeKeyHash = (int)(l ^ l >>> 32);
            CompositionLocalMap compositionLocal = composer.p();
            Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, Modifier.Companion.INSTANCE);
            LayoutNodeFactory.companion.getClass();
            NodeBuilder.Factory nodeConstructor = LayoutNodeFactory.Setters.constructor;
            if (composer.l() == null) {
                // Without l() there is nowhere to attach the node, so invalidApplier is called and
                // null is thrown.
                ApplierErrors.invalidApplier();
                throw null;
            }
            composer.C();
            // Only the g() branch receives the node constructor; the setters below run on either
            // branch.
            if (composer.g()) {
                composer.F(nodeConstructor);
            } else {
                composer.q();
            }
            ComposerSetters.update(composer, alignmentCache, LayoutNodeFactory.Setters.setMeasurePolicy);
            ComposerSetters.update(composer, compositionLocal, LayoutNodeFactory.Setters.setLocals);
            ComposerSetters.updateKeyHash(composer, compositeKeyHash, LayoutNodeFactory.Setters.setKeyHash);
            ComposerSetters.applyAttach(composer, LayoutNodeFactory.Setters.onAttach);
            ComposerSetters.update(composer, modifier, LayoutNodeFactory.Setters.setModifier);
            String title = details.title;
            if (title == null) {
                // A null title falls back to string resource 2132018010. Each branch passes its
                // own key to N, so the two paths stay distinct.
                composer.N(-854898039);
                title = StringResolver.getString(composer, 2132018010);
            } else {
                composer.N(-854898752);
            }
            composer.H();
            CardComponentKt.ActionCard(title, details.subtitle, 0, null, composer, 0, 12);
            UserContext userContext = this.viewModel.userContext;
            ArrayList items = details.items;
            TrainingContentViewModel2 state = this.state;
            // Items pass through unchanged from details, while the config and interface flag come
            // from the training view model; onAction is forwarded for item interaction.
            ContentListComposablesKt.SelectableSection(userContext, items, null, false, state.appContext.config, state.isNewInterfaceEnabled(), false, false, Palette.accent, 0L, 0L, 0L, this.onAction, composer, 0x6000008, 3788);
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
