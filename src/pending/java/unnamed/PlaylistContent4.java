/*
 * Composable body for the playlist screen. A root column with a surface background holds a
 * weighted, centered column showing the playlist illustration, a title and a message, followed by
 * a column with a text button and a clear chip. The current ApplicationState is read from uiState,
 * and the two click handlers live in the composer's remembered slots. Each node is opened with
 * startReusableNode, filled through the ComposeUiNode setters and closed with endNode, in strict
 * nesting order.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import com.jalrilia.playlist.PlaylistState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class PlaylistContent4 implements Function2 {
   public final MutableState uiState;
   public final Navigator navigator;
   public final PlaylistViewModel viewModel;

   public PlaylistContent4(Navigator navigator, MutableState uiState, PlaylistViewModel viewModel) {
      this.uiState = uiState;
      this.navigator = navigator;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // shouldExecute uses the low bits of changed to decide whether the body must run. When it
      // returns false, skipToGroupEnd below skips the whole group and keeps the composer's slot
      // position in step.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         Modifier.Companion modifier = Modifier.Companion;
         Modifier rootModifier = o99.l(Backgrounds.background(i5l.d(modifier, 1.0F), Color2.Surface, DpValues.DefaultShape), 16.0F, 40.0F, 16.0F, 0.0F, 8);
         // Root layout stacks children from the top and aligns them to the start.
         ColumnMeasurePolicy rootPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementSpec.Top, Alignment.Companion.getStart(), composer, 0);
         long rootKeyHash = composer.getCompositeKeyHashCode();
         // Folds the 64-bit key hash into an int by xoring its two halves. For 0x0000000100000002
         // the result is 1 ^ 2 = 3.
         int rootHash = (int)(rootKeyHash ^ rootKeyHash >>> 32);
         CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
         Modifier rootMaterialized = ComposedModifierKt.materializeModifier(rootModifier, composer);
         ComposeUiNode.Companion.getClass();
         kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // A node can only be emitted when an applier exists. Without one, invalidApplier is
         // called instead.
         if (composer.getApplier() != null) {
            composer.startReusableNode();
            // On first composition a new node is built from nodeFactory. On recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            // These four locals are reused for the nested nodes, whatever their names say:
            // densityAction sets the measure policy, layoutDirectionAction the composition locals,
            // indexAction the key hash and viewConfigurationAction the modifier.
            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composer, rootPolicy, densityAction);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer, rootLocals, layoutDirectionAction);
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer, rootHash, indexAction);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            // Runs after the key hash and before the modifier, the same order the nested nodes
            // keep through setCompositeKeyHash with applyCheckAction.
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer, rootMaterialized, viewConfigurationAction);
            // A weight of 1 with fill true lets this column take the height left after the
            // buttons. Its content is clipped, and the touch-target state is remembered in the
            // composer.
            Modifier columnModifier = TouchTargetModifiers.minimumTouchTarget(ColorUtils2.clipToBounds(i5l.f(modifier, 1.0F).then(new LayoutWeightElement(1.0F, true))), TouchTargetModifiers.rememberTouchTargetState(composer), true, true);
            // Children are spaced 24 apart and centered horizontally.
            ArrangementSpec.ArrangementSpacing columnArrangement = new ArrangementSpec.ArrangementSpacing(24.0F, true, new HorizontalRowSpec());
            zi1.a centerHorizontally = Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, centerHorizontally, composer, 54);
            long columnKeyHash = composer.getCompositeKeyHashCode();
            int columnHash = (int)(columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(columnModifier, composer);
            if (composer.getApplier() != null) {
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposerSetters.set(composer, columnPolicy, densityAction);
               ComposerSetters.set(composer, columnLocals, layoutDirectionAction);
               ComposeUpdates.setCompositeKeyHash(columnHash, composer, indexAction, composer, applyCheckAction);
               ComposerSetters.set(composer, columnMaterialized, viewConfigurationAction);
               MutableState uiState = this.uiState;
               // Reading the state's value during composition ties this body to it, so a new
               // ApplicationState recomposes the screen. getClass() throws if playlistState is
               // null.
               PlaylistState playlistState = ((ApplicationState)uiState.getValue()).playlistState;
               playlistState.getClass();
               PlaylistStateIllustration.render(playlistState, 0.0F, composer, 8);
               String title = StringResolver.stringResource(composer, 2132019145);
               StateFactory typographyLocal = LocalTypography.local;
               TextStyle titleStyle = ((Typography)composer.consume(typographyLocal)).c;
               IntWrapper emphasis = IntWrapper.emphasis;
               // Title text uses the primary content colour, FontStyle2(1) and
               // IntWrapper.emphasis. The trailing three ints are the changed and default bitmasks
               // for the composable's parameters.
               TextComposable.text(title, null, ContentColors.Primary, null, 0L, new FontStyle2(1), emphasis, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 129946);
               String message = StringResolver.stringResource(composer, 2132019484);
               TextStyle messageStyle = ((Typography)composer.consume(typographyLocal)).k;
               // Message text uses the secondary colour with no font style or emphasis.
               TextComposable.text(message, null, ContentColors.Secondary, null, 0L, null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 130042);
               // Closes the weighted column, so the buttons column below becomes its sibling
               // inside the root.
               composer.endNode();
               Modifier buttonsModifier = o99.j(i5l.f(modifier, 1.0F), 0.0F, 32.0F, 1);
               // Buttons are spaced 16 apart and centered like the column above.
               ColumnMeasurePolicy buttonsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new ArrangementSpec.ArrangementSpacing(16.0F, true, new HorizontalRowSpec()), centerHorizontally, composer, 54);
               long buttonsKeyHash = composer.getCompositeKeyHashCode();
               int buttonsHash = (int)(buttonsKeyHash ^ buttonsKeyHash >>> 32);
               CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
               Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(buttonsModifier, composer);
               if (composer.getApplier() != null) {
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposerSetters.set(composer, buttonsPolicy, densityAction);
                  ComposerSetters.set(composer, buttonsLocals, layoutDirectionAction);
                  ComposeUpdates.setCompositeKeyHash(buttonsHash, composer, indexAction, composer, applyCheckAction);
                  ComposerSetters.set(composer, buttonsMaterialized, viewConfigurationAction);
                  Modifier buttonModifier = i5l.h(i5l.f(i5l.u(modifier, 0.0F, 400.0F), 1.0F), 48.0F);
                  String buttonLabel = StringResolver.stringResource(composer, 2132017917);
                  Navigator navigator = this.navigator;
                  // Each changed call also records its value in the composer's slot table. Using
                  // the non-short-circuit | makes every call run on every recomposition.
                  boolean inputsChanged = composer.changed(navigator) | composer.changed(uiState);
                  PlaylistViewModel viewModel = this.viewModel;
                  boolean actionInvalid = composer.changedInstance(viewModel) | inputsChanged;
                  // rememberedValue reads the next slot. The Empty marker means nothing has been
                  // stored there yet.
                  Object onButtonClick = composer.rememberedValue();
                  Object empty = Composer.Companion.getEmpty();
                  // Remembered click handlers are rebuilt only when their inputs change.
                  if (actionInvalid || onButtonClick == empty) {
                     // The new handler captures the current navigator, uiState and viewModel.
                     onButtonClick = new PlaylistContentAction(navigator, uiState, viewModel);
                     composer.updateRememberedValue(onButtonClick);
                  }

                  ButtonComponents.TextButton(buttonModifier, buttonLabel, null, false, null, null, 0L, 0L, (Function0)onButtonClick, composer, 6, 252);
                  String clearLabel = StringResolver.stringResource(composer, 2132019753);
                  // The clear handler depends only on viewModel, so it survives changes to
                  // navigator or uiState.
                  boolean viewModelChanged = composer.changedInstance(viewModel);
                  Object onClearClick = composer.rememberedValue();
                  if (viewModelChanged || onClearClick == empty) {
                     onClearClick = new ClearSelectionAction2(viewModel);
                     composer.updateRememberedValue(onClearClick);
                  }

                  ButtonComponents.ActionChip(null, clearLabel, null, false, 0L, 0L, 0L, 0, (Function0)onClearClick, composer, 0, 253);
                  // Closes the buttons column and then the root column, balancing the two
                  // startReusableNode calls still open.
                  composer.endNode();
                  composer.endNode();
               } else {
                  androidx.compose.runtime.ComposablesKt.invalidApplier();
                  throw null;
               }
            } else {
               androidx.compose.runtime.ComposablesKt.invalidApplier();
               throw null;
            }
         } else {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
