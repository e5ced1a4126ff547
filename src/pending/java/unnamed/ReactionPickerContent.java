/*
 * Composable tooltip body for choosing a reaction: it builds a rounded, outlined surface styled
 * from the current color scheme and draws a tooltip whose content lists the given reaction kinds.
 * The set, state and selection callback pass unchanged to ReactionPickerItems.
 */
package unnamed;

import com.dalnoren.sdk.domain.model.OctopusItem;

import androidx.compose.runtime.Composer;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** @noinspection unchecked */
public final class ReactionPickerContent implements Function3 {
  public final Set<OctopusItem.Reaction.Kind> reactionKinds;
    public final SessionViewModel state;
    public final Function1<OctopusItem.Reaction.Kind, Unit> onSelect;

    public ReactionPickerContent(Set<? extends OctopusItem.Reaction.Kind> reactionKinds, SessionViewModel state,
                                 Function1<? super OctopusItem.Reaction.Kind, Unit> onSelect) {
      // The unchecked casts only drop the wildcards; the references are stored as given.
      this.reactionKinds = (Set<OctopusItem.Reaction.Kind>) reactionKinds;
      this.state = state;
      this.onSelect = (Function1<OctopusItem.Reaction.Kind, Unit>) onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
      TooltipScope this$0 = (TooltipScope) scope;
      Composer $composer = (Composer) composer;
      int $changed = ((Number) changed).intValue();
      // getClass() makes a null scope throw NullPointerException before any drawing.
      this$0.getClass();
      final long color = ScrimKt.colors($composer).outline;
      final RoundedShape shape = CornerShapes.rounded(20.0f);

      // A border one unit wide in the outline color with corners of radius 20; the same radius is
      // used again for the tooltip shape so border and fill line up.
      final Modifier surfaceModifier = ShadowBuilder.border(
          Modifier.Companion.INSTANCE, 1.0f,
          color, shape
      );
      final RoundedShape shape2 = CornerShapes.rounded(20.0f);
      final float elevation = TooltipDefaults.defaultElevation;

      final long backColor = ScrimKt.colors($composer).surface;
      final long textColor = 0L;
      final TooltipColors color2 = TooltipDefaults.colors(
          backColor, textColor, $composer, 14
      );
      final SessionViewModel state = this.state;
      final Function1<OctopusItem.Reaction.Kind, Unit> action = this.onSelect;
      final Set<OctopusItem.Reaction.Kind> callback = this.reactionKinds;

      // The nested content is remembered under a fixed key, and only bits 1 to 3 of the caller's
      // change flags are passed on.
      TooltipComponents.drawTooltipIcon(
          this$0, surfaceModifier,
          0.0f, shape2,
          color2, 0.0f, ComposeLambdas.rememberLambda(
              486401928,
              new ReactionPickerItems(callback, state, action),
              $composer
          ), $composer, $changed & 0xe, 414);

        return Unit.INSTANCE;
    }
}
