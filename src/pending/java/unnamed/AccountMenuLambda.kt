/*
 * Builds the account menu screen for the current composition. It first resolves a
 * DisconnectViewModel from the ambient ViewModelStoreOwner and collects its uiState. It then emits
 * a full-size outer column and, inside it, a weighted, vertically scrolling column of menu rows:
 * account, info, help and logout. The account row needs an owned profile, and logout also needs a
 * session. Each row's click handler is kept in the composer's remembered slots and rebuilt only
 * when needed. Icons are built lazily into static caches, and a settings section is placed last
 * using the caller's column scope.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * The Unit? return type lets the lambda yield null when no owner exists; changed is used only to
 * derive the flags forwarded to SettingsSection.
 */
object AccountMenuLambda : (ColumnDataModel, CommunityViewModel, Composer, Int) -> Unit? {
  override fun invoke(
    columnScope: ColumnDataModel,
    communityViewModel: CommunityViewModel,
    composer: Composer,
    changed: Int
  ): Unit? {
    composer.N(-1614864554)
    val owner = ViewModelOwners.current(composer)
    // With no owner, no view model can be resolved; if fail returns instead of throwing, nothing
    // is emitted and the lambda returns null.
    if (owner == null) {
      CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
      return null
    }
    val extras = OwnerExtras.of(owner)
    val scope = ScopeLocals.currentScope(composer)
    // The view model is looked up by class in the owner's store with the owner's extras and
    // current scope; the unchecked cast below throws ClassCastException if that slot holds another
    // type.
    val resolved = ViewModelResolver.resolve(DisconnectViewModel::class, owner.viewModelStore, null, extras, scope, null)
    composer.H()
    val viewModel = resolved as DisconnectViewModel

    // Every row below reads uiState.value, so all flags within one pass come from this collected
    // state.
    val uiState = StateCollectors.collectAtLifecycle(viewModel.uiState, composer)
    val root = UiModifier.Root
    val modifier = SizeModifiers.fillMaxSize(root, 1.0f)
    val verticalArrangement = Arrangements.top
    val start = Alignments.Defaults.start

    // Outer column layout node
    val columnPolicy = ColumnPolicies.measurePolicy(verticalArrangement, start, composer, 0)
    val keyHashCode = composer.n()
    // Folds the upper 32 bits into the lower before narrowing to Int, e.g. 0x1_00000002 xor 0x1
    // keeps low bits 3.
    val keyHash = (keyHashCode xor (keyHashCode ushr 32)).toInt()
    val locals = composer.p()
    val columnModifier = ModifierMaterializer.materialize(modifier, composer)
    val createNode = LayoutNodeOps.Setters.create
    if (composer.l() == null) {
      ComposeErrors.invalidApplier()
    }
    composer.C()
    // When g() is true a fresh node is made with the create setter; otherwise q() is called and
    // the setters below act on the existing node.
    if (composer.g()) {
      composer.createNode(createNode)
    } else {
      composer.q()
    }
    val setMeasurePolicy = LayoutNodeOps.Setters.setMeasurePolicy
    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
    val setLocals = LayoutNodeOps.Setters.setLocals
    NodeUpdater.set(composer, locals, setLocals)
    val setKeyHash = LayoutNodeOps.Setters.setKeyHash
    // The key hash is pushed only when g() is true or the remembered value differs, so an
    // unchanged hash skips the setter call.
    if (composer.g() || composer.rememberedValue() != keyHash) {
      KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash)
    }
    val setModifier = LayoutNodeOps.Setters.setModifier
    NodeUpdater.set(composer, columnModifier, setModifier)

    // Scrollable inner column holding the menu entries
    val scrollModifier = ScrollModifiers.verticalScroll(
      WeightModifiers.weight(1.0f, SizeModifiers.fillMaxWidth(root, 1.0f), true),
      ScrollModifiers.rememberScrollState(composer),
      true,
      true
    )
    // Repeats the outer column's sequence (policy, locals, key hash, modifier) with the same
    // setter objects, so these setter calls must keep this order.
    val innerPolicy = ColumnPolicies.measurePolicy(verticalArrangement, start, composer, 0)
    val innerKeyHashCode = composer.n()
    val innerKeyHash = (innerKeyHashCode xor (innerKeyHashCode ushr 32)).toInt()
    val innerLocals = composer.p()
    val innerModifier = ModifierMaterializer.materialize(scrollModifier, composer)
    if (composer.l() == null) {
      ComposeErrors.invalidApplier()
    }
    composer.C()
    if (composer.g()) {
      composer.createNode(createNode)
    } else {
      composer.q()
    }
    NodeUpdater.set(composer, innerPolicy, setMeasurePolicy)
    NodeUpdater.set(composer, innerLocals, setLocals)
    if (composer.g() || composer.rememberedValue() != innerKeyHash) {
      KeyHashUpdater.apply(innerKeyHash, composer, innerKeyHash, setKeyHash)
    }
    NodeUpdater.set(composer, innerModifier, setModifier)

    composer.N(805845017)
    // The account row is emitted only for an owned profile.
    val showAccount = uiState.value.octopusOwnedProfile
    val empty = Composer.Empty
    if (showAccount) {
      // Built on first use from two black-filled paths, then stored in AccountCircleIcon.cached so
      // later compositions reuse the same icon.
      var icon = AccountCircleIcon.cached
      if (icon == null) {
        val builder = VectorIcon.Builder("Outlined.AccountCircle", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
        val black = ColorValues.black
        val outerFill = SolidFill(black)
        val outer = PathSteps()
        outer.moveTo(12.0f, 2.0f)
        outer.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        outer.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
        outer.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
        outer.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
        outer.close()
        outer.moveTo(7.35f, 18.5f)
        outer.curveTo(8.66f, 17.56f, 10.26f, 17.0f, 12.0f, 17.0f)
        outer.reflectiveCurveToRelative(3.34f, 0.56f, 4.65f, 1.5f)
        outer.curveTo(15.34f, 19.44f, 13.74f, 20.0f, 12.0f, 20.0f)
        outer.reflectiveCurveTo(8.66f, 19.44f, 7.35f, 18.5f)
        outer.close()
        outer.moveTo(18.14f, 17.12f)
        outer.lineTo(18.14f, 17.12f)
        outer.curveTo(16.45f, 15.8f, 14.32f, 15.0f, 12.0f, 15.0f)
        outer.reflectiveCurveToRelative(-4.45f, 0.8f, -6.14f, 2.12f)
        outer.lineToRelative(0.0f, 0.0f)
        outer.curveTo(4.7f, 15.73f, 4.0f, 13.95f, 4.0f, 12.0f)
        outer.curveToRelative(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f)
        outer.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
        outer.curveTo(20.0f, 13.95f, 19.3f, 15.73f, 18.14f, 17.12f)
        outer.close()
        VectorIcon.Builder.addPath(builder, outer.nodes, outerFill)
        val headFill = SolidFill(black)
        val head = PathSteps()
        head.moveTo(12.0f, 6.0f)
        head.curveToRelative(-1.93f, 0.0f, -3.5f, 1.57f, -3.5f, 3.5f)
        head.reflectiveCurveTo(10.07f, 13.0f, 12.0f, 13.0f)
        head.reflectiveCurveToRelative(3.5f, -1.57f, 3.5f, -3.5f)
        head.reflectiveCurveTo(13.93f, 6.0f, 12.0f, 6.0f)
        head.close()
        head.moveTo(12.0f, 11.0f)
        head.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
        head.reflectiveCurveTo(11.17f, 8.0f, 12.0f, 8.0f)
        head.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
        head.reflectiveCurveTo(12.83f, 11.0f, 12.0f, 11.0f)
        head.close()
        VectorIcon.Builder.addPath(builder, head.nodes, headFill)
        icon = builder.build()
        AccountCircleIcon.cached = icon
      }
      val label = Strings.resource(composer, 2132020046)
      val isLoggingOut = uiState.value.isLoggingOut
      composer.N(805853479)
      val changedViewModel = composer.z(viewModel)
      var onClick = composer.rememberedValue()
      // The lambda is rebuilt when z(viewModel) reports true or the slot still holds
      // Composer.Empty (first composition); otherwise the remembered one is reused.
      if (changedViewModel || onClick === empty) {
        onClick = { viewModel.onAccountClicked() }
        composer.updateRememberedValue(onClick)
      }
      composer.H()
      // Passes 0L for both colors and false in the eighth argument, like the info and help rows;
      // only the logout row supplies colors and canLogout.
      MenuRows.item(label, onClick as () -> Unit, null, icon, 0L, 0L, isLoggingOut, false, composer, 0, 180)
    }
    composer.H()

    // The info row is always shown; its icon comes from InfoIcon.get() rather than a local cache.
    val infoIcon = InfoIcon.get()
    val infoLabel = Strings.resource(composer, 2132019940)
    val infoLoggingOut = uiState.value.isLoggingOut
    composer.N(805863165)
    val infoChanged = composer.z(viewModel)
    var onInfo = composer.rememberedValue()
    if (infoChanged || onInfo === empty) {
      onInfo = { viewModel.onInfoClicked() }
      composer.updateRememberedValue(onInfo)
    }
    composer.H()
    MenuRows.item(infoLabel, onInfo as () -> Unit, null, infoIcon, 0L, 0L, infoLoggingOut, false, composer, 0, 180)

    // Same lazy caching as the account icon, but autoMirror is true.
    var helpIcon = HelpOutlineIcon.cached
    if (helpIcon == null) {
      // The builder takes the name, four 24.0f sizes and autoMirror = true, which marks the icon
      // as mirror-capable.
      val builder = VectorIcon.Builder("AutoMirrored.Outlined.HelpOutline", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = true)
      val fill = SolidFill(ColorValues.black)
      val path = PathSteps()
      path.moveTo(11.0f, 18.0f)
      path.horizontalLineToRelative(2.0f)
      path.verticalLineToRelative(-2.0f)
      path.horizontalLineToRelative(-2.0f)
      path.verticalLineToRelative(2.0f)
      path.close()
      path.moveTo(12.0f, 2.0f)
      path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
      path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
      path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
      path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
      path.close()
      path.moveTo(12.0f, 20.0f)
      path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
      path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
      path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
      path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
      path.close()
      path.moveTo(12.0f, 6.0f)
      path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
      path.horizontalLineToRelative(2.0f)
      path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
      path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
      path.curveToRelative(0.0f, 2.0f, -3.0f, 1.75f, -3.0f, 5.0f)
      path.horizontalLineToRelative(2.0f)
      path.curveToRelative(0.0f, -2.25f, 3.0f, -2.5f, 3.0f, -5.0f)
      path.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f)
      path.close()
      VectorIcon.Builder.addPath(builder, path.nodes, fill)
      helpIcon = builder.build()
      HelpOutlineIcon.cached = helpIcon
    }
    val helpLabel = Strings.resource(composer, 2132020071)
    val helpLoggingOut = uiState.value.isLoggingOut
    composer.N(805872906)
    val helpChanged = composer.z(viewModel)
    // Same remember rule as the other rows: reused unless z(viewModel) is true or the slot is
    // empty.
    var onHelp = composer.rememberedValue()
    if (helpChanged || onHelp === empty) {
      onHelp = { viewModel.onHelpClicked() }
      composer.updateRememberedValue(onHelp)
    }
    composer.H()
    MenuRows.item(helpLabel, onHelp as () -> Unit, null, helpIcon, 0L, 0L, helpLoggingOut, false, composer, 0, 180)

    composer.N(805876275)
    // Logout needs both an owned profile and a session, so a session on a profile that is not
    // owned still hides the row.
    if (uiState.value.octopusOwnedProfile && uiState.value.hasSession) {
      val logoutLabel = Strings.resource(composer, 2132020017)
      var logoutIcon = LogoutIcon.cached
      // Cached in LogoutIcon.cached after the first build, with autoMirror set to true.
      if (logoutIcon == null) {
        val builder = VectorIcon.Builder("AutoMirrored.Outlined.Logout", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = true)
        val fill = SolidFill(ColorValues.black)
        val path = PathSteps()
        path.moveTo(17.0f, 8.0f)
        path.lineToRelative(-1.41f, 1.41f)
        path.lineTo(17.17f, 11.0f)
        path.horizontalLineTo(9.0f)
        path.verticalLineToRelative(2.0f)
        path.horizontalLineToRelative(8.17f)
        path.lineToRelative(-1.58f, 1.58f)
        path.lineTo(17.0f, 16.0f)
        path.lineToRelative(4.0f, -4.0f)
        path.lineTo(17.0f, 8.0f)
        path.close()
        path.moveTo(5.0f, 5.0f)
        path.horizontalLineToRelative(7.0f)
        path.verticalLineTo(3.0f)
        path.horizontalLineTo(5.0f)
        path.curveTo(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f)
        path.verticalLineToRelative(14.0f)
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        path.horizontalLineToRelative(7.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineTo(5.0f)
        path.verticalLineTo(5.0f)
        path.close()
        VectorIcon.Builder.addPath(builder, path.nodes, fill)
        logoutIcon = builder.build()
        LogoutIcon.cached = logoutIcon
      }
      val textColor = ThemeColors.current(composer).textColor
      // The second color is derived from the same theme text color through withAlpha with 0.52f,
      // so both colors follow theme changes.
      val dimmedColor = ColorValues.withAlpha(ThemeColors.current(composer).textColor, 14, 0.52f)
      val isLoggingOut = uiState.value.isLoggingOut
      val canLogout = uiState.value.canLogout
      composer.N(805891836)
      val logoutChanged = composer.z(viewModel)
      var onLogout = composer.rememberedValue()
      if (logoutChanged || onLogout === empty) {
        // A bound reference to logout is stored directly instead of a wrapping lambda; it is
        // captured from the viewModel resolved in this pass.
        val logout = viewModel::logout
        composer.updateRememberedValue(logout)
        onLogout = logout
      }
      composer.H()
      // The only row that passes theme colors and the uiState.canLogout flag; the other rows pass
      // 0L, 0L and false.
      MenuRows.item(logoutLabel, onLogout as () -> Unit, null, logoutIcon, textColor, dimmedColor, isLoggingOut, canLogout, composer, 0, 4)
    }
    composer.H()
    composer.t()
    // The footer is rendered after the scrolling column's rows, outside its scroll area.
    MenuFooter.render(null, composer, 0)
    composer.t()
    // Positioned with the caller's columnScope aligned bottomCenter, not with a modifier of the
    // columns built here.
    SettingsSection.render(
      communityViewModel,
      columnScope.align(root, Alignments.Defaults.bottomCenter),
      composer,
      (changed shr 3) and 0xe,
      0
    )
    // Any successful path ends with Unit; only a missing owner yields null.
    return Unit
  }
}
