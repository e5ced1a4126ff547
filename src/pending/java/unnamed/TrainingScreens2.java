/*
 * Builds the training list screens with Jetpack Compose. DividerPreview shows a column of loading
 * placeholders. TrainingContent and TrainingContentWithPanel first get the passed view model or
 * create one from the current ViewModelStoreOwner. They then collect its contentState and remember
 * a list scroll state, a saveable state and several lambdas. Next they launch an effect, emit
 * layout nodes holding a title and a scrolling list, and register a scroll-threshold action. In
 * each composable, startRestartGroup must be matched by endRestartGroup, startDefaults by
 * endDefaults, and every startReusableNode by end(true), in nesting order. The restart block that
 * is stored always receives the caller's original flags.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import com.jalrilia.AsyncState;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.trainingapps.helper.activity.play.PlayActivityModel.PlayMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * These composables build training list screens on top of a view model taken from the current
 * store owner.
 */
public final class TrainingScreens2 {
  /**
   * Shows three loading placeholders, each followed by a 16 spacer. It runs only when changed is
   * nonzero or bit 0 is set.
   */
  public static final void DividerPreview(Composer composer, int changed) {
    // This group key identifies the preview's restart group, and endRestartGroup below closes it.
    Composer startRestartGroup = composer.startRestartGroup(1720253662);
    if (startRestartGroup.shouldExecute(changed & 1, changed != 0)) {
      // Each placeholder gets a null modifier and 0 flags, so every parameter is treated as
      // uncertain and compared by the callee.
      DeviceCards.LoadingPlaceholder(null, startRestartGroup, 0);
      // The same Modifier companion is reused for all three 16-high spacers.
      Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
      androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(companion, 16.0F), startRestartGroup, 0);
      DeviceCards.LoadingPlaceholder(null, startRestartGroup, 0);
      androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(companion, 16.0F), startRestartGroup, 0);
      DeviceCards.LoadingPlaceholder(null, startRestartGroup, 0);
      androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(companion, 16.0F), startRestartGroup, 0);
    } else {
      // Skipping keeps the placeholders and spacers emitted last time, because nothing in this
      // group can have changed.
      startRestartGroup.skipToGroupEnd();
    }
    // endRestartGroup returns null when this group has no recompose scope to update, and then no
    // restart block is stored.
    ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart block captures no arguments, since the preview takes none besides the composer
      // and flags.
      endRestartGroup.block = new PreviewLambda4();
    }
  }

  /**
   * The view model is created only when defaults are computed. If there is no store owner, an
   * error is logged and nothing is drawn.
   */
  public static final void TrainingContent(ContentViewModel contentViewModel, TrainingState trainingState, PlayMode playMode, Function0 function0, Function1 function1, Composer composer, int changed) {
    // The group key is distinct from TrainingContentWithPanel's, so their slot tables never mix.
    Composer startRestartGroup = composer.startRestartGroup(-1079759242);
    // The applier is read once here and checked before each of the two node emissions below.
    NodeApplier applier = startRestartGroup.applier;
    // A null playMode is compared as -1, so going between null and the first mode still counts as
    // a change.
    int i3 = changed | 2 | (startRestartGroup.changedInstance(trainingState) ? 32 : 16) | (startRestartGroup.changed(playMode == null ? -1 : playMode.ordinal()) ? 256 : 128) | (startRestartGroup.changedInstance(function0) ? 2048 : 1024) | (startRestartGroup.changedInstance(function1) ? 16384 : 8192);
    ContentViewModel resolvedViewModel;
    // Mask 9363 covers bit 0 and the low bit of every parameter group. When no group reports a
    // change, i3 is 2|16|128|1024|8192 = 9362 and the body may be skipped. If trainingState
    // changed, its group holds 32 instead of 16, the masked value becomes 9346, and the body runs.
    if (startRestartGroup.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
      startRestartGroup.startDefaults();
      ContentViewModel currentViewModel;
      int dirty;
      // Bit 0 of the caller's flags means defaults were already computed, so the passed view model
      // is reused unless the composer marks the defaults invalid.
      if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
        startRestartGroup.skipToGroupEnd();
        // This clears bits 1 to 3, the view model group, so the rebuilt flags do not reflect the
        // caller's view model.
        dirty = i3 & -15;
        currentViewModel = contentViewModel;
      } else {
        // Only this branch creates a view model, using the owner, the factory resolved from it and
        // its default extras.
        ViewModelStoreOwner current = ViewModelOwnerLookup.current(startRestartGroup);
        if (current == null) {
          Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return;
        }
        ModelProvider.Factory factory = FactoryResolver.resolve(DefaultFactoryProvider.defaultFactory(current), startRestartGroup);
        ModelCreationExtras current2 = DefaultFactoryProvider.defaultExtras(current);
        // The Kotlin class token selects ContentViewModel as the type to create.
        currentViewModel = (ContentViewModel) ViewModelCreationKt.createViewModel(Reflection.getOrCreateKotlinClass(ContentViewModel.class), current, factory, current2, startRestartGroup);
        dirty = i3 & -15;
      }
      // endDefaults must run on both branches before any other group starts.
      startRestartGroup.endDefaults();
      // The collected holder is later compared with changed(), so the lambdas that capture it are
      // rebuilt when it changes.
      StateHolder collectAsStateWithLifecycle = LifecycleCollector2.collectAsState(currentViewModel.contentState, startRestartGroup);
      // The list and the scroll-threshold effect at the end share this one scroll state, so both
      // see the same position.
      ListScrollState rememberPagerState = ScrollStates.rememberIndexState(0, 3, startRestartGroup);
      // The empty key array means the saveable state is never reset because of a key change.
      Object[] array = new Object[0];
      Object rememberedValue = startRestartGroup.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // The initializer is remembered once, so the same Function0 is handed to rememberSaveable on
      // every pass.
      if (rememberedValue == empty) {
        rememberedValue = new BeginTransactionLookup(2);
        startRestartGroup.updateRememberedValue(rememberedValue);
      }
      StateHolder mutableState = (StateHolder) ComposerUtils.rememberSaveable(array, (Function0) rememberedValue, startRestartGroup, 48);
      Unit unit = Unit.INSTANCE;
      // changedInstance compares by identity, so a new view model instance always counts as a
      // change.
      boolean changed4 = startRestartGroup.changedInstance(currentViewModel);
      int stateBits = dirty & 112;
      // The training-state group equal to 32 means the caller already reported a change, which
      // saves a second comparison.
      changed4 = changed4 | (stateBits == 32 || startRestartGroup.changedInstance(trainingState));
      int modeBits = dirty & 896;
      // modeBits equal to 256 means the play mode group reported a change when the flags were
      // built.
      boolean changed5 = changed4 | modeBits == 256;
      Object rememberedValue2 = startRestartGroup.rememberedValue();
      if (changed5 || rememberedValue2 == empty) {
        // The effect lambda captures the model, training state and play mode, and is rebuilt
        // whenever any of them changes.
        rememberedValue2 = new TrainingEffectLambda(currentViewModel, trainingState, playMode, null);
        startRestartGroup.updateRememberedValue(rememberedValue2);
      }
      ComposeSetter.launchedEffect(startRestartGroup, unit, (Function2) rememberedValue2);
      // The background color comes from the Spacing composition local, so a new Spacing value
      // recomposes this screen.
      long background = ((Spacing) startRestartGroup.consume(ThemeKeys.LocalSpacing)).background;
      BoxShapes.Rectangle rectangle = BoxShapes.rectangle;
      Modifier.Companion companion2 = Modifier.Companion.$$INSTANCE;
      // The background is applied first and fillMaxSize second, so the color covers the whole
      // filled area.
      Modifier boxModifier = PaddingModifier.fillMaxSize(Backgrounds.background(companion2, background, rectangle), 1.0f);
      LayoutPolicy boxPolicy = BoxPolicies.forAlignment(Alignment2.Defaults.boxAlignment, false);
      // The hash is read before the box node starts, so it identifies the box's position in the
      // composition.
      long keyHash = startRestartGroup.compoundKeyHash;
      // The 64-bit key hash is folded into 32 bits by XOR of its halves. For example,
      // 0x0000000100000002 becomes 3.
      int boxKeyHash = (int) (keyHash ^ keyHash >>> 32);
      CompositionLocalMap boxLocals = startRestartGroup.getCurrentCompositionLocalMap();
      // Composed modifiers are resolved against the current composition locals before they are set
      // on the node.
      Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, boxModifier);
      ComposeNodeHelper4.companion.getClass();
      // This one constructor is used for both the box node and the column node.
      LayoutNodes.NodeConstructor constructor = ComposeNodeHelper4.NodeOps.constructor;
      // Without an applier no node can be emitted, so composition stops here with an error.
      if (applier == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      // This start is paired with the second end(true) further down, which closes the box.
      startRestartGroup.startReusableNode();
      // A new node is created on first insertion. Otherwise the existing node is reused and only
      // its setters run again.
      if (startRestartGroup.inserting) {
        startRestartGroup.createNode(constructor);
      } else {
        startRestartGroup.useNode();
      }
      // These setter objects are kept in locals and reused when the column node is set up.
      ComposeNodeHelper4.NodeOps.SetMeasurePolicy setMeasurePolicy = ComposeNodeHelper4.NodeOps.setMeasurePolicy;
      ComposerSetters.set(startRestartGroup, boxPolicy, setMeasurePolicy);
      ComposeNodeHelper4.NodeOps.SetLocalMap setLocalMap = ComposeNodeHelper4.NodeOps.setLocalMap;
      ComposerSetters.set(startRestartGroup, boxLocals, setLocalMap);
      Integer intValue = boxKeyHash;
      ComposeNodeHelper4.NodeOps.SetKeyHash setKeyHash = ComposeNodeHelper4.NodeOps.setKeyHash;
      ComposerSetters.setKeyHash(startRestartGroup, intValue, setKeyHash);
      ComposeNodeHelper4.NodeOps.ReuseCheck reuseCheck = ComposeNodeHelper4.NodeOps.reuseCheck;
      ComposerSetters.applyReuseCheck(startRestartGroup, reuseCheck);
      ComposeNodeHelper4.NodeOps.SetModifier setModifier = ComposeNodeHelper4.NodeOps.setModifier;
      ComposerSetters.set(startRestartGroup, boxMaterialized, setModifier);
      Modifier columnModifier = PaddingModifiers.padding(PaddingModifier.fillMaxSize(companion2, 1.0f), 0.0f, 48.0F, 0.0f, 50.0F, 5);
      RowLayout columnPolicy = BoxLayoutFactory.create(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment2.Defaults.columnAlignment, startRestartGroup, 0);
      // This hash is read after the box node has started, so it gives the column its own key.
      long keyHash2 = startRestartGroup.compoundKeyHash;
      int columnKeyHash = (int) (keyHash2 ^ keyHash2 >>> 32);
      CompositionLocalMap columnLocals = startRestartGroup.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
      if (applier == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      startRestartGroup.startReusableNode();
      if (startRestartGroup.inserting) {
        startRestartGroup.createNode(constructor);
      } else {
        startRestartGroup.useNode();
      }
      ComposerSetters.set(startRestartGroup, columnPolicy, setMeasurePolicy);
      ComposerSetters.set(startRestartGroup, columnLocals, setLocalMap);
      // This updates the column's key hash and runs the reuse check in one call, where the box
      // node used two.
      NodeHashUpdater.update(columnKeyHash, startRestartGroup, setKeyHash, startRestartGroup, reuseCheck);
      ComposerSetters.set(startRestartGroup, columnMaterialized, setModifier);
      String str = StringResolver.getString(startRestartGroup, 2132020355);
      // The title style comes from the typography composition local.
      TextStyle3 textStyle3 = ((TypeScale) startRestartGroup.consume(LocalTypography.local)).title;
      // The trailing mask clears only bits 0 and 1, so only the text and modifier are supplied,
      // along with the style. Every other slot is left at its default.
      TextComposable.text(str, PaddingModifier.fillMaxWidth(PaddingModifiers.padding(companion2, 16.0F, 0.0F, 0.0F, 0.0F, 14), 1.0f), 0L, null, 0L, null, null, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, textStyle3, startRestartGroup, 48, 0, 131068);
      androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(companion2, 25.0F), startRestartGroup, 0);
      // Unlike the panel variant's equal padding, these four values differ, and the last is the
      // largest.
      ContentPadding contentPadding = PaddingModifiers.paddingValues(16.0F, 0.0F, 16.0F, 60.0F, 2);
      // Items are spaced 16 apart.
      ArrangementSpec.ArrangementSpacing arrangement = new ArrangementSpec.ArrangementSpacing(16.0F, true, new HorizontalRowSpec());
      // The item lambda reads the collected state and calls function1, so a change in either must
      // rebuild it.
      boolean changed6 = startRestartGroup.changed(collectAsStateWithLifecycle) | (dirty & 57344) == 16384 | startRestartGroup.changedInstance(currentViewModel) | (stateBits == 32 || startRestartGroup.changedInstance(trainingState));
      Object rememberedValue3 = startRestartGroup.rememberedValue();
      if (changed6 || rememberedValue3 == empty) {
        rememberedValue3 = new TrainingNavLambda(collectAsStateWithLifecycle, function1, currentViewModel, trainingState);
        startRestartGroup.updateRememberedValue(rememberedValue3);
      }
      // The list gets the shared scroll state and the remembered item lambda.
      ScrollingList.render(null, rememberPagerState, contentPadding, arrangement, null, null, false, null, (Function1) rememberedValue3, startRestartGroup, 24960, 489);
      // This closes the column node. The button and spacer that follow belong to the outer box.
      startRestartGroup.end(true);
      // The button is padded 16 on all sides, fills the width and is 48 high.
      Modifier buttonModifier = PaddingModifier.height(PaddingModifier.fillMaxWidth(PaddingModifiers.paddingAll(companion2, 16.0F), 1.0f), 48.0F);
      AlignmentValue buttonAlignment = Alignment2.Defaults.buttonAlignment;
      // align only has meaning here because the button sits directly inside the box.
      ActionButton.render(BoxScopeInstance.INSTANCE.align(buttonModifier, buttonAlignment),
          StringResolver.getString(startRestartGroup, 2132019459), null, false, 2131231025, null, 0L, 0L, function0,
          startRestartGroup, dirty << 15 & 234881024, 236);
      // The final spacer adds 16 of padding on every side inside the box, after the button.
      androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifiers.paddingAll(companion2, 16.0F), startRestartGroup, 0);
      // This closes the outer box node.
      startRestartGroup.end(true);
      // Each of the five inputs captured by the session action feeds this check, and changed() is
      // used on the state holders themselves rather than on their values.
      boolean changed7 = startRestartGroup.changed(collectAsStateWithLifecycle) | startRestartGroup.changed(mutableState) | startRestartGroup.changedInstance(currentViewModel) | (stateBits == 32 || startRestartGroup.changedInstance(trainingState)) | modeBits == 256;
      Object rememberedValue4 = startRestartGroup.rememberedValue();
      resolvedViewModel = currentViewModel;
      if (changed7 || rememberedValue4 == empty) {
        StartSessionAction startSessionAction = new StartSessionAction(mutableState, resolvedViewModel, trainingState, playMode, collectAsStateWithLifecycle);
        startRestartGroup.updateRememberedValue(startSessionAction);
        rememberedValue4 = startSessionAction;
      }
      // The session action is rebuilt when the collected state, saved state, model, training state
      // or mode changes.
      BufferedEffect.onScrollThreshold(rememberPagerState, 4, (Function0) rememberedValue4, startRestartGroup, 48);
    } else {
      startRestartGroup.skipToGroupEnd();
      // On a skip, the caller's view model is reused as it was passed in.
      resolvedViewModel = contentViewModel;
    }
    ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart block gets the view model actually used, so later restarts do not create
      // another one.
      endRestartGroup.block = new ScreenContentLambda5(resolvedViewModel, trainingState, playMode, function0, function1, changed);
    }
  }

  /**
   * This matches TrainingContent but adds a filter state, a back handler and an async renderer,
   * and has no outer box or button.
   */
  public static final void TrainingContentWithPanel(ContentViewModel contentViewModel, TrainingState trainingState, PlayMode playMode, Function0 function0, Function1 function1, Composer composer, int changed) {
    // This group key differs from TrainingContent's, so each screen keeps its own remembered
    // slots.
    Composer startRestartGroup = composer.startRestartGroup(-1679570412);
    // OR-ing 2 marks the view model group as unchanged, and the other groups are built the same
    // way as in TrainingContent.
    int i3 = changed | 2 |
               (startRestartGroup.changedInstance(trainingState) ? 32 : 16) |
               (startRestartGroup.changed(playMode == null ? -1 : playMode.ordinal()) ? 256 : 128) |
               (startRestartGroup.changedInstance(function0) ? 2048 : 1024) |
               (startRestartGroup.changedInstance(function1) ? 16384 : 8192);
    ContentViewModel resolvedViewModel;
    // The same 9363 and 9362 skip test applies as in TrainingContent.
    if (startRestartGroup.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
      startRestartGroup.startDefaults();
      int dirty;
      ContentViewModel currentViewModel;
      if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
        startRestartGroup.skipToGroupEnd();
        // Only the view model group is cleared, so the other groups keep their change bits for the
        // checks below.
        dirty = i3 & -15;
        currentViewModel = contentViewModel;
      } else {
        // When no owner exists, the error is logged and no content is emitted.
        ViewModelStoreOwner current = ViewModelOwnerLookup.current(startRestartGroup);
        if (current == null) {
          Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return;
        }
        ModelProvider.Factory factory = FactoryResolver.resolve(DefaultFactoryProvider.defaultFactory(current), startRestartGroup);
        ModelCreationExtras current2 = DefaultFactoryProvider.defaultExtras(current);
        currentViewModel = (ContentViewModel) ViewModelCreationKt.createViewModel(Reflection.getOrCreateKotlinClass(ContentViewModel.class), current, factory, current2, startRestartGroup);
        dirty = i3 & -15;
      }
      startRestartGroup.endDefaults();
      StateHolder collectAsStateWithLifecycle = LifecycleCollector2.collectAsState(currentViewModel.contentState, startRestartGroup);
      ListScrollState rememberPagerState = ScrollStates.rememberIndexState(0, 3, startRestartGroup);
      Object[] array = new Object[0];
      Object rememberedValue = startRestartGroup.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (rememberedValue == empty) {
        // The initializer for the saveable state is a different lambda from TrainingContent's.
        rememberedValue = new CountLambda(1);
        startRestartGroup.updateRememberedValue(rememberedValue);
      }
      StateHolder mutableState = (StateHolder) ComposerUtils.rememberSaveable(array, (Function0) rememberedValue, startRestartGroup, 48);
      Object rememberedValue2 = startRestartGroup.rememberedValue();
      if (rememberedValue2 == empty) {
        // This state is held only by remember, unlike the rememberSaveable state above.
        rememberedValue2 = SnapshotStateKt.mutableStateOf(new FilterResult());
        startRestartGroup.updateRememberedValue(rememberedValue2);
      }
      // This filter state is shared by the modifier below, the list's item lambda and the lambda
      // given to the async renderer.
      StateHolder mutableState2 = (StateHolder) rememberedValue2;
      Unit unit = Unit.INSTANCE;
      boolean changed2 = startRestartGroup.changedInstance(currentViewModel);
      int stateBits = dirty & 112;
      changed2 = changed2 | (stateBits == 32 || startRestartGroup.changedInstance(trainingState));
      int modeBits = dirty & 896;
      // The effect is rebuilt when the view model, the training state or the play mode reports a
      // change.
      boolean changed3 = changed2 | modeBits == 256;
      Object rememberedValue3 = startRestartGroup.rememberedValue();
      if (changed3 || rememberedValue3 == empty) {
        rememberedValue3 = new TrainingEffect2Lambda(currentViewModel, trainingState, playMode, null);
        startRestartGroup.updateRememberedValue(rememberedValue3);
      }
      ComposeSetter.launchedEffect(startRestartGroup, unit, (Function2) rememberedValue3);
      Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
      // Reading the filter value here means any change to the filter recomposes this screen.
      Modifier filteredModifier = CommentMapper.apply(PaddingModifier.fillMaxSize(companion, 1.0f), (FilterResult) mutableState2.getValue());
      // The back handler captures only function0, so it is rebuilt only when function0's group
      // reports a change.
      int changed5 = (dirty & 7168) == 2048 ? 1 : 0;
      Object rememberedValue4 = startRestartGroup.rememberedValue();
      if (changed5 != 0 || rememberedValue4 == empty) {
        rememberedValue4 = new BackClickLambda(function0);
        startRestartGroup.updateRememberedValue(rememberedValue4);
      }
      // The column's modifier carries both the filter effect and the click handler, in that order.
      Modifier columnModifier = ClickableDescendants.withHandler(filteredModifier, (Function1) rememberedValue4);
      RowLayout columnPolicy = BoxLayoutFactory.create(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment2.Defaults.columnAlignment, startRestartGroup, 0);
      // The hash is read before the column node starts, because the column is the outermost node
      // here.
      long keyHash = startRestartGroup.compoundKeyHash;
      CompositionLocalMap columnLocals = startRestartGroup.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, columnModifier);
      ComposeNodeHelper4.companion.getClass();
      LayoutNodes.NodeConstructor constructor = ComposeNodeHelper4.NodeOps.constructor;
      int columnKeyHash = (int) (keyHash ^ keyHash >>> 32);
      // The applier is read from the composer right at the check instead of from a local.
      if (startRestartGroup.applier == null) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
        throw null;
      }
      startRestartGroup.startReusableNode();
      if (startRestartGroup.inserting) {
        startRestartGroup.createNode(constructor);
      } else {
        startRestartGroup.useNode();
      }
      ComposerSetters.set(startRestartGroup, columnPolicy, ComposeNodeHelper4.NodeOps.setMeasurePolicy);
      ComposerSetters.set(startRestartGroup, columnLocals, ComposeNodeHelper4.NodeOps.setLocalMap);
      // Key hash and reuse check are applied as two separate calls here.
      ComposerSetters.setKeyHash(startRestartGroup, columnKeyHash, ComposeNodeHelper4.NodeOps.setKeyHash);
      ComposerSetters.applyReuseCheck(startRestartGroup, ComposeNodeHelper4.NodeOps.reuseCheck);
      ComposerSetters.set(startRestartGroup, columnMaterialized, ComposeNodeHelper4.NodeOps.setModifier);
      String str = StringResolver.getString(startRestartGroup, 2132020355);
      TextStyle3 textStyle3 = ((TypeScale) startRestartGroup.consume(LocalTypography.local)).title;
      // This mask also clears bit 2 (131064 instead of 131068), because the color, the third
      // argument, is supplied as Color2.titleColor.
      TextComposable.text(str, PaddingModifier.fillMaxWidth(PaddingModifiers.padding(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14), 1.0f), Color2.titleColor, null, 0L,
          null, null, null, 0L, null, null, 0L, 0,
          false, 0, 0, null, textStyle3,
          startRestartGroup, 432, 0, 131064);
      androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(companion, 25.0F), startRestartGroup, 0);
      // Padding is 16 on every side here, unlike the other screen's list.
      ContentPadding copy = new ContentPadding(16.0f, 16.0f, 16.0f, 16.0f);
      ArrangementSpec.ArrangementSpacing arrangement = new ArrangementSpec.ArrangementSpacing(16.0F,
          true, new HorizontalRowSpec());
      // The item lambda is rebuilt on the same inputs as in TrainingContent. The filter state it
      // also captures is a single remembered holder that never changes.
      boolean changed6 = startRestartGroup.changed(collectAsStateWithLifecycle) | (dirty & 57344) == 16384 | startRestartGroup.changedInstance(currentViewModel) | (stateBits == 32 || startRestartGroup.changedInstance(trainingState));
      Object rememberedValue5 = startRestartGroup.rememberedValue();
      resolvedViewModel = currentViewModel;
      if (changed6 || rememberedValue5 == empty) {
        // Unlike the other screen's item lambda, this one also receives the filter state holder.
        TrainingNavLambda2 trainingNavLambda2 = new TrainingNavLambda2(collectAsStateWithLifecycle, function1,
            resolvedViewModel, trainingState, mutableState2);
        startRestartGroup.updateRememberedValue(trainingNavLambda2);
        rememberedValue5 = trainingNavLambda2;
      }
      // The list gets the shared scroll state and the item lambda that can read and write the
      // filter.
      ScrollingList.render(null, rememberPagerState, copy, arrangement, null, null, false,
          null, (Function1) rememberedValue5, startRestartGroup, 24960, 489);
      // This closes the column. The renderer below is emitted after it, at the outer level.
      startRestartGroup.end(true);
      // The session action is rebuilt when the collected state, the saveable state, the model, the
      // training state or the play mode changes.
      boolean changed7 = startRestartGroup.changed(collectAsStateWithLifecycle) | startRestartGroup.changed(mutableState) | startRestartGroup.changedInstance(resolvedViewModel) | (stateBits == 32 || startRestartGroup.changedInstance(trainingState)) | modeBits == 256;
      Object rememberedValue6 = startRestartGroup.rememberedValue();
      if (changed7 || rememberedValue6 == empty) {
        StartSessionAction2 startSessionAction = new StartSessionAction2(mutableState, resolvedViewModel, trainingState,
            playMode, collectAsStateWithLifecycle);
        startRestartGroup.updateRememberedValue(startSessionAction);
        rememberedValue6 = startSessionAction;
      }
      // The action is handed the same scroll state the list uses.
      BufferedEffect.onScrollThreshold(rememberPagerState, 4, (Function0) rememberedValue6, startRestartGroup, 48);
      // The renderer gets the collected async state and a lambda that can update the filter state.
      AsyncState.Renderer.INSTANCE.render((AsyncState) collectAsStateWithLifecycle.getValue(),
          ComposableLambdaKt.rememberComposableLambda(-1671719856, true, new FilterLambda(mutableState2), startRestartGroup, 54),
          startRestartGroup, 440);
    } else {
      startRestartGroup.skipToGroupEnd();
      // On a skip, the caller's view model is reused as it was passed in.
      resolvedViewModel = contentViewModel;
    }
    ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
    if (endRestartGroup != null) {
      // As in TrainingContent, the restart block gets the view model actually used together with
      // the caller's original flags.
      endRestartGroup.block = new ScreenContentLambda6(resolvedViewModel, trainingState, playMode, function0, function1, changed);
    }
  }
}
