/*
 * Renders an event section as Compose content for a list of training states. It opens a full-width
 * box holding a picture 300 high chosen from the list, with a gradient overlay of the same size.
 * Inside the box it opens a column with a title and the list. The list gets a palette derived from
 * the event type and a click handler that is remembered across recompositions. Both opened nodes
 * are closed at the end of the composed branch.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import android.content.Context;

import com.jalrilia.ContentType;
import com.jalrilia.challenge.EventType;
import com.jalrilia.challenge.EventUIState;
import com.jalrilia.common.ui.TrainingState;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.random.Random;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class EventCardsComposable implements Function3 {
    public final EventUIState eventUIState;
    public final EventViewModel eventViewModel;
    public final Context context;
    public final Navigator navigator;
    public final ValueHolder applicationState;

    public EventCardsComposable(EventUIState eventUIState, EventViewModel eventViewModel, Context context, Navigator navigator, ValueHolder valueHolder) {
        this.eventUIState = eventUIState;
        this.eventViewModel = eventViewModel;
        this.context = context;
        this.navigator = navigator;
        this.applicationState = valueHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When the bits under mask 6 are zero, the list's change status is not yet known. Bit 8
        // picks which composer call tests the list, and its result sets bit 4 when true or bit 2
        // when false. For example, 0 leads to M(list), and if that returns true the flags become
        // 4.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.M(list) : composer.z(list)) ? 4 : 2;
        }
        // The body runs only when r() returns true; otherwise G() is called. The second argument
        // is false only when the bits under mask 19 equal 18.
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeModifiers.fillFraction(modifierCompanion, 1.0f);
            LayoutPolicy measurePolicy = BoxLayout.policy(Alignments.Companion.start, false);
            long key = composer.n();
            // The 64-bit value is folded to an int by XORing its high and low halves. For example,
            // 0x100000002 becomes 1 ^ 2 = 3.
            int hash = (int) (key ^ (key >>> 32));
            CompositionLocalMap localMap = composer.p();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
            NodeFactories.DefaultNodeFactory defaultNodeFactory = NodeApplier.Companion.nodeFactory;
            // The throw after fail() stops control from continuing when l() is null.
            if (composer.l() == null) {
                ApplierChecks.fail();
                throw null;
            }
            composer.C();
            // When g() is true, F() receives the node factory; otherwise q() is called.
            if (composer.g()) {
                composer.F(defaultNodeFactory);
            } else {
                composer.q();
            }
            NodeApplier.Companion.DensityApplyAction densityApplyAction = NodeApplier.Companion.densityAction;
            // The measure policy, the local map, the hash key, the node check and the materialized
            // modifier are applied in this order, each with its matching NodeApplier action. The
            // column block below repeats the same order.
            ComposerSetters.set(composer, measurePolicy, densityApplyAction);
            NodeApplier.Companion.LayoutDirectionApplyAction layoutDirectionApplyAction = NodeApplier.Companion.layoutDirectionAction;
            ComposerSetters.set(composer, localMap, layoutDirectionApplyAction);
            Integer valueOf = Integer.valueOf(hash);
            NodeApplier.Companion.IndexApplyAction indexApplyAction = NodeApplier.Companion.indexAction;
            ComposerSetters.setKey(composer, valueOf, indexApplyAction);
            NodeApplier.Companion.DeactivatedNodeCheck deactivatedNodeCheck = NodeApplier.Companion.deactivatedCheck;
            ComposerSetters.checkNode(composer, deactivatedNodeCheck);
            NodeApplier.Companion.ViewConfigurationApplyAction viewConfigurationApplyAction = NodeApplier.Companion.viewConfigurationAction;
            ComposerSetters.set(composer, materialized, viewConfigurationApplyAction);
            int i2 = 0;
            // A random index is picked only when there is more than one item, so a single item
            // always uses index 0. An empty list fails at list.get(0) with
            // IndexOutOfBoundsException.
            if (list.size() > 1) {
                Random.Default random = Random.Default;
                i2 = random.nextInt(0, list.size());
            }
            String str = ((TrainingState) list.get(i2)).imageUrl;
            ContentType contentType = ContentType.SCENIC;
            // Both painters come from the same scenic icon resource.
            final Painter painter = PainterResources_androidKt.painterResource(contentType.iconRes, composer, 0);
            final Painter painter2 = PainterResources_androidKt.painterResource(contentType.iconRes, composer, 0);
            IconComposable.render(str, StringResolver.getString(composer, 2132018522), SizeModifiers.fillFraction(SizeModifiers.height(modifierCompanion, 300.0f), 1.0f), painter, painter2, null, null, ImageScaling.Companion.DEFAULT, composer, 37248, 6, 31712);
            // The overlay has the same 300-high, full-width size as the picture. Its gradient runs
            // from Color2.base at 0 to ColorScheme3.shade at 1.
            BoxLayout.box(ModifierBackground.background(SizeModifiers.fillFraction(SizeModifiers.height(modifierCompanion, 300.0f), 1.0f), GradientBrushes.gradient(new Pair[]{new Pair(Float.valueOf(0.0f), new Color2(Color2.base)), new Pair(Float.valueOf(1.0f), new Color2(ColorScheme3.shade))}, composer)), composer, 0);
            // A second node, a column, is opened inside the box, using the same steps as the box
            // node above.
            BoxLayoutResult columnPolicy = BoxAlignmentCache.columnPolicy(ArrangementSpec.start, Alignments.Companion.horizontal, composer, 0);
            long key2 = composer.n();
            int hash2 = (int) (key2 ^ (key2 >>> 32));
            CompositionLocalMap localMap2 = composer.p();
            Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            if (composer.l() == null) {
                ApplierChecks.fail();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(defaultNodeFactory);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, columnPolicy, densityApplyAction);
            ComposerSetters.set(composer, localMap2, layoutDirectionApplyAction);
            NodeSetters.setKeyAndCheck(hash2, composer, indexApplyAction, composer, deactivatedNodeCheck);
            ComposerSetters.set(composer, materialized2, viewConfigurationApplyAction);
            ComposeScreens.text(StringResolver.getString(composer, 2132020551), null, null, Color2.text, null, null, null, false, null, composer, 3072, 502);
            // The user context is read from the current application state on each pass through
            // this code.
            UserContext userContext = ((ApplicationState) this.applicationState.getValue()).user;
            EventUIState eventUIState = this.eventUIState;
            EventType type = eventUIState.type;
            Palette palette;
            // The AFTER_PREVIOUS_VIDEO, DATE and STEP_BY_STEP event types map to the palettes of
            // the same name. Every other type uses DEFAULT. A null type fails the switch with
            // NullPointerException.
            switch (type) {
                case AFTER_PREVIOUS_VIDEO:
                    palette = Palette.AFTER_PREVIOUS_VIDEO;
                    break;
                case DATE:
                    palette = Palette.DATE;
                    break;
                case STEP_BY_STEP:
                    palette = Palette.STEP_BY_STEP;
                    break;
                default:
                    palette = Palette.DEFAULT;
                    break;
            }
            boolean enabled = eventUIState.enabled;
            // The four inputs are OR-ed together, so a change in any one of them triggers the
            // rebuild below.
            boolean changed = composer.z(eventUIState);
            EventViewModel eventViewModel = this.eventViewModel;
            boolean changed2 = changed | composer.z(eventViewModel);
            Context context = this.context;
            boolean changed3 = changed2 | composer.z(context);
            Navigator navigator = this.navigator;
            boolean changed4 = changed3 | composer.M(navigator);
            Object remembered = composer.y();
            // The handler is rebuilt only when an input changed or when y() returns the sentinel
            // tested here. After a rebuild, s() stores the new handler so later passes reuse it.
            if (changed4 || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new EventStateHandler(eventUIState, eventViewModel, context, navigator);
                composer.s(remembered);
            }
            // The list's change bits are shifted into the parameter slot. For example, intValue 4
            // becomes 8 | ((4 << 6) & 896) = 8 | 256 = 264.
            ListContent.show(userContext, palette, list, false, enabled, false, (Function1) remembered, composer, 8 | ((intValue << 6) & 896), 40);
            // The two t() calls match the two C() calls above, one for each opened node.
            composer.t();
            composer.t();
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
