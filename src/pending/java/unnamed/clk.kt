/*
 * Renders the settings screen body as the content of a column. It builds the settings item list,
 * hides two header items by role, groups consecutive items of the same class into runs with a
 * section title and a TOP, MIDDLE, BOTTOM or SINGLE position, and emits one row per item with a
 * cached click handler. Below the list come an about link, a version line, a close button, an
 * optional secondary text, a technical data block for signed-in users, three async views fed by
 * adapter, and a status view fed by itemState. Each branch opens and closes its own keyed replace
 * group, even when empty, so Compose can match the slot structure between recompositions.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.batch.android.Batch
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.jalrilia.AsyncState
import com.jalrilia.training.user.UserObject

/**
 * Compose calls invoke with the column scope, the composer and the changed bit mask. itemState and
 * scrollState stay mutable and are handed to click handlers and actions, while the other three
 * values are kept under the read-only ObservableValue type.
 */
class AiBotSettingsContent(
    val dependencies: AppDependencies,
    val navigationCallbacks: Navigator,
    val context: Context,
    userUiState: MutableObservableValue<*>,
    dismissState: MutableObservableValue<*>,
    val itemState: MutableObservableValue<*>,
    val scrollState: MutableObservableValue<*>,
    adapter: MutableObservableValue<*>
) : Function3<ColumnLayoutScope, Composer, Int, Unit> {
    val userUiState: ObservableValue<*> = userUiState
    val dismissState: ObservableValue<*> = dismissState
    val adapter: ObservableValue<*> = adapter

    override fun invoke(scope: ColumnLayoutScope, composer: Composer, changed: Int) {
        // When this check fails, the whole body is skipped with skipToGroupEnd.
        if (composer.r(changed and 1, (changed and 0x11) != 16)) {
            val modifier = UiModifier.Empty

            DividerComposable(modifier.withSize(16f), composer)

            // This group wraps the whole item loop and closes after it, so a varying number of
            // inner groups does not disturb the slots of the code below.
            composer.startReplaceGroup(-873016256)
            val appContext = dependencies.appContext
            val pushTokenStore = dependencies.pushTokenStore
            val featureFlags = dependencies.featureFlags
            // True once every checkpoint of the user context is completed; together with the
            // feature flag it decides what the list builder returns.
            val hasUnlockAccess = (userUiState.value as ApplicationState).userContext.allCheckpointsCompleted()
            // Class name of the last displayed item; null at the start, so the first displayed
            // item always opens a new run.
            var previousType: String? = null

            SettingsItem.NavigationItems
                .build(appContext, hasUnlockAccess, featureFlags.accepts("enable_zendesk_ai_bot"))
                .forEachIndexed { index, item ->
                    val canBeDisplayed =
                        if (item is SettingsItem.HeaderItem && item.titleRes == 2132017375) {
                            dependencies.hasRole(
                                listOf(
                                    UserRole.ROLE_ADMIN,
                                    UserRole.ROLE_QUALITY
                                )
                            )
                        } else if (item is SettingsItem.HeaderItem && item.titleRes == 2132019963) {
                            dependencies.hasRole(
                                listOf(
                                    UserRole.ROLE_ADMIN,
                                    UserRole.ROLE_CONTEST
                                )
                            )
                        } else {
                            true
                        }

                    if (canBeDisplayed) {
                        val isZendeskEnabled = featureFlags.accepts("enable_zendesk_ai_bot")
                        val typeName = item.javaClass.name
                        // The following item is looked up in the list built without unlock access.
                        val next: Any =
                            SettingsItem.NavigationItems.build(appContext, false, isZendeskEnabled)
                                .getOrNull(index + 1) ?: "null"
                        // Past the end, getOrNull gives null and the String "null" is used
                        // instead; its class name, java.lang.String, never equals a settings item
                        // class, so the last item never has a same-typed successor.
                        val sameAsNext = next.javaClass.name == typeName
                        val sameAsPrevious = typeName == previousType

                        // Example for displayed classes Info, Info, Info, Link: the first Info
                        // matches only its next, so TOP; the second matches both, so MIDDLE; the
                        // third matches only its previous, so BOTTOM; Link matches neither, so
                        // SINGLE. Runs compare runtime class names, previousType tracks only
                        // displayed items, and next is taken by raw index from the unfiltered
                        // list.
                        val itemPosition =
                            if (!sameAsPrevious && !sameAsNext) {
                                ItemPosition.SINGLE
                            } else if (!sameAsPrevious) {
                                ItemPosition.TOP
                            } else if (!sameAsNext) {
                                ItemPosition.BOTTOM
                            } else {
                                ItemPosition.MIDDLE
                            }
                        // True only when isNetworkError accepts the item and the checkpoints are
                        // not all completed; it later switches the unlock item's text, icon and
                        // colors.
                        val needsUnlock =
                            MultiplayerScreenComposables.isNetworkError(item) &&
                                !(userUiState.value as ApplicationState).userContext.allCheckpointsCompleted()

                        // A section title opens each run of items of the same type.
                        if (item.javaClass.name != previousType) {
                            composer.startReplaceGroup(-1317474769)
                            // UnlockItem and FooterItem map to null, so they never open a titled
                            // section.
                            val titleRes: Int? = when (item) {
                                is SettingsItem.InfoItem -> 2132017264
                                is SettingsItem.ActionItem -> 2132017422
                                is SettingsItem.ToggleItem -> 2132017729
                                is SettingsItem.UnlockItem -> null
                                is SettingsItem.SupportItem -> 2132019060
                                is SettingsItem.HeaderItem -> 2132020158
                                is SettingsItem.LinkItem -> 2132020318
                                is SettingsItem.FooterItem -> null
                            }
                            // The two branches use different group keys, so switching between them
                            // replaces the group instead of reusing the other branch's slots.
                            if (titleRes == null) {
                                composer.startReplaceGroup(2107955122)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(2107955123)
                                MultiplayerScreenComposables.SectionTitle(titleRes, 0, 1, null, composer)
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(2108017774)
                            composer.endReplaceGroup()
                        }
                        previousType = item.javaClass.name

                        val isUnlockItem = item is SettingsItem.UnlockItem
                        val contentColor: Long
                        if (isUnlockItem) {
                            composer.startReplaceGroup(-550838251)
                            if (needsUnlock) {
                                composer.startReplaceGroup(-550797672)
                                // The title and icon resources are written into the item object
                                // itself, so the row below reads the replaced values.
                                val unlockItem = item as SettingsItem.UnlockItem
                                unlockItem.titleRes = 2132019470
                                unlockItem.iconRes = 2131231351
                                contentColor = (composer.consume(LocalAppColors) as AppColors).lockedContent
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-550566009)
                                contentColor = (composer.consume(LocalAppColors) as AppColors).unlockContent
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        } else if (item is SettingsItem.FooterItem) {
                            // Footer items reverse the usual pair: surface for content and
                            // onSurface for the background.
                            composer.startReplaceGroup(-550405491)
                            contentColor = (composer.consume(LocalAppColors) as AppColors).surface
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-550317141)
                            contentColor = (composer.consume(LocalAppColors) as AppColors).onSurface
                            composer.endReplaceGroup()
                        }

                        val backgroundColor: Long
                        if (isUnlockItem) {
                            composer.startReplaceGroup(-550151446)
                            // unlockBackground is used only when no unlock is needed and the brand
                            // is not the excluded one; that brand always gets lockedBackground,
                            // even while its content color is unlockContent.
                            if (!needsUnlock && appContext.brand != AppBrand.TUNTURI_MOBILE) {
                                composer.startReplaceGroup(-549870555)
                                backgroundColor = (composer.consume(LocalAppColors) as AppColors).unlockBackground
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-549967740)
                                backgroundColor = (composer.consume(LocalAppColors) as AppColors).lockedBackground
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        } else if (item is SettingsItem.FooterItem) {
                            composer.startReplaceGroup(-549708053)
                            backgroundColor = (composer.consume(LocalAppColors) as AppColors).onSurface
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-549617843)
                            backgroundColor = (composer.consume(LocalAppColors) as AppColors).surface
                            composer.endReplaceGroup()
                        }

                        // The non-short-circuit or runs every changed and changedInstance call on
                        // each composition, keeping the composer's slot reads in a fixed order;
                        // with || a true result would skip the later checks.
                        val inputsChanged = composer.changedInstance(item) or
                            composer.changedInstance(dependencies) or
                            composer.changedInstance(context) or
                            composer.changed(navigationCallbacks)
                        val dismissState = this.dismissState
                        val shouldRemember = inputsChanged or composer.changed(dismissState)
                        // The click handler is cached in the slot table and rebuilt only when one
                        // of its inputs changed or nothing is stored yet.
                        var onClick = composer.rememberedValue()
                        if (shouldRemember || onClick === Composer.Empty) {
                            onClick = SettingsItemClickHandler(
                                item,
                                dependencies,
                                context,
                                navigationCallbacks,
                                itemState,
                                dismissState,
                                scrollState
                            )
                            composer.updateRememberedValue(onClick)
                        }
                        SettingsItemRow(
                            itemPosition,
                            contentColor,
                            backgroundColor,
                            item,
                            onClick as () -> Unit,
                            rememberContentLambda(
                                287464454,
                                SettingsItemTrailingContent(item, userUiState, dismissState),
                                composer
                            ),
                            composer,
                            200704
                        )

                        // Footer items get an extra padded divider, and every displayed item then
                        // ends with a divider of height one.
                        if (item is SettingsItem.FooterItem) {
                            composer.startReplaceGroup(-546390898)
                            DividerComposable(modifier.paddedBy(16f), composer)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-546312096)
                            composer.endReplaceGroup()
                        }
                        DividerComposable(modifier.withHeight(1f), composer)
                    }
                }
            composer.endReplaceGroup()

            DividerComposable(modifier.withHeight(40f), composer)

            val aboutWidth = modifier.fillWidth(1f)
            var aboutClick = composer.rememberedValue()
            // Remembered without inputs, so the about action is built once and never rebuilt.
            if (aboutClick === Composer.Empty) {
                aboutClick = ItemStateAction(1, itemState)
                composer.updateRememberedValue(aboutClick)
            }
            val aboutModifier = clickableWith(aboutWidth, false, null, null, aboutClick as () -> Unit, 15)
            TextComposable(
                localizedString(composer, 2132020145), aboutModifier, ColorScheme3.Highlight, null, 0L, null,
                null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261112
            )

            val versionModifier = modifier.fillWidth(1f)
            TextComposable(
                String.format("%1s %2s", localizedString(composer, 2132020513), appContext.flavor),
                versionModifier, 0L, null, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                null, null, composer, 48, 0, 261116
            )

            val closeModifier = spaceAndFillWidth(modifier, 48f, composer, modifier, 1f)
            val closeText = localizedString(composer, 2132017864)
            val closeIcon: Int? = 2131231359
            val colorsLocal = LocalAppColors
            val iconTint = (composer.consume(colorsLocal) as AppColors).iconTint
            val navigatorChanged = composer.changed(navigationCallbacks)
            var closeClick = composer.rememberedValue()
            // The close action is rebuilt only when the navigator reports a change.
            if (navigatorChanged || closeClick === Composer.Empty) {
                closeClick = NavigatorAction(navigationCallbacks, 3)
                composer.updateRememberedValue(closeClick)
            }
            ButtonComponents(
                closeModifier, closeText, closeIcon, false, 0L, iconTint, 0L, 0, closeClick as () -> Unit,
                composer, 6, 216
            )

            // The secondary text row and its spacer appear only when
            // LoadingIndicator.shared.matches returns false for the app context.
            if (!LoadingIndicator.shared.matches(appContext, null)) {
                composer.startReplaceGroup(-1286866456)
                DividerComposable(modifier.withHeight(16f), composer)
                val emailModifier = modifier.fillWidth(1f)
                TextComposable(
                    localizedString(composer, 2132020268), emailModifier,
                    (composer.consume(colorsLocal) as AppColors).secondaryText, null, 0L, null, null, null, 0L,
                    null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261112
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1286533950)
                composer.endReplaceGroup()
            }

            if ((userUiState.value as ApplicationState).userContext.isSignedIn()) {
                composer.startReplaceGroup(-1286447832)
                val accountInfo: UserObject? = (userUiState.value as ApplicationState).userContext.accountInfo
                // A missing account or id gives null, and toString on it yields the text "null"
                // rather than throwing.
                val userName = (accountInfo?.id).toString()
                val oursId = dependencies.authPreferences.anonymousId()
                val storedToken = pushTokenStore.fcmToken
                // A null or blank in-memory token is reloaded from preferences under the key
                // FCMToken; the reloaded value may still be null and is passed on as is.
                if (storedToken == null || storedToken.isBlank()) {
                    pushTokenStore.fcmToken = pushTokenStore.preferences.getString("FCMToken", null)
                }
                val fcmToken = pushTokenStore.fcmToken
                val cartToken = (userUiState.value as ApplicationState).userContext.cartToken
                // The advertising ID lookup runs on a background thread and can throw; the error is
                // logged and the row shows null instead.
                var gaIdState = composer.rememberedValue()
                // The state holder is created once per slot, so the lookup thread starts once
                // while this block stays in composition, and the thread's later write to the
                // MutableState lets the row update.
                if (gaIdState === Composer.Empty) {
                    val state = mutableStateOf<String?>(null)
                    Thread {
                        state.value = try {
                            AdvertisingIdClient.getAdvertisingIdInfo(context).id
                        } catch (e: Exception) {
                            val logger = Logger3.tree
                            logger.tag("getAdvertisingId")
                            logger.error(e)
                            null
                        }
                    }.start()
                    gaIdState = state
                    composer.updateRememberedValue(gaIdState)
                }
                // Null until the lookup thread finishes.
                val gaId = (gaIdState as MutableState<String?>).value

                // The favorites count is the size of the full list from
                // dependencies.favorites.all(), read on each composition.
                MultiplayerScreenComposables.TechnicalDataSection(
                    userName,
                    oursId,
                    fcmToken,
                    gaId,
                    cartToken,
                    Batch.User.getInstallationID(),
                    dependencies.favorites.all().size,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1285859390)
                composer.endReplaceGroup()
            }

            DividerComposable(modifier.withSize(64f), composer)

            // The same adapter value goes to three views called on AsyncState.Idle, each with its
            // own content lambda remembered under a fixed key; which one shows is decided inside
            // those calls.
            val asyncState = AsyncState.Idle
            val adapter = this.adapter
            val itemState = this.itemState
            asyncState.showError(
                adapter.value as AsyncState?,
                rememberContentLambda(-1632395956, ErrorContentLambda(itemState), composer),
                composer,
                440
            )
            asyncState.showSuccess(
                adapter.value as AsyncState?,
                rememberContentLambda(479435095, SuccessContentLambda(itemState, 2), composer),
                composer,
                440
            )
            asyncState.showContentOrEmpty(
                adapter.value as AsyncState?,
                rememberContentLambda(296966882, EmptyContentLambda(itemState, 2), composer),
                composer,
                440
            )

            // The cast throws when itemState holds a non-null value of another type; the reset
            // action beside it is built once and passed with the error to the status view.
            val errorState = itemState.value as ErrorState?
            var resetAction = composer.rememberedValue()
            if (resetAction === Composer.Empty) {
                resetAction = ItemStateResetAction(1, itemState)
                composer.updateRememberedValue(resetAction)
            }
            MultiplayerScreenComposables.StatusContent(
                dependencies,
                errorState,
                resetAction as () -> Unit,
                composer,
                392
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
