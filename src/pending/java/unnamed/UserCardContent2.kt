/*
 * Acts as a composable lambda with two behaviors, chosen by kind, which the constructor used
 * fixes. Kind 0 draws a user card with two click handlers remembered against their callbacks. Kind
 * 1 shows a message dialog only while the screen state holds a pending message. The shared fields
 * hold different types for each kind, so invoke casts data, extra and the scope according to kind.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.jalrilia.AppHost
import com.jalrilia.training.user.UserObject

class UserCardContent2 : Function3<Any, Composer, Int, Unit> {
    /**
     * The value 0 selects the user card branch; 1, or any other value, selects the dialog branch.
     */
    val kind: Int
    val data: Any
    val onPrimaryClick: Function0<Unit>
    /**
     * Holds the AppHost for kind 1 and the secondary click callback for kind 0.
     */
    val extra: Any

    constructor(state: ScreenState, host: AppHost, onPrimaryClick: Function0<Unit>) {
        kind = 1
        data = state
        extra = host
        this.onPrimaryClick = onPrimaryClick
    }

    constructor(
        user: UserObject,
        onPrimaryClick: Function0<Unit>,
        onSecondaryClick: Function0<Unit>,
    ) {
        kind = 0
        data = user
        this.onPrimaryClick = onPrimaryClick
        extra = onSecondaryClick
    }

    override fun invoke(scope: Any, composer: Composer, flags: Int) {
        val kind = this.kind
        val onPrimaryClick = this.onPrimaryClick
        val extra = this.extra
        val data = this.data
        when (kind) {
            0 -> {
                val user = data as UserObject
                val onSecondaryClick = extra as Function0<*>
                scope as ColumnContentScope
                // shouldExecute gets true unless flags & 0x11 equals 16. For example, flags = 16
                // allows skipping, while flags = 17 or 0 runs the body.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Each handler is rebuilt only when its callback changes or on first
                    // composition. The primary slot is read before the secondary one, so this
                    // order must be kept.
                    val primaryChanged = composer.changed(onPrimaryClick)
                    var primaryValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (primaryChanged || primaryValue === empty) {
                        primaryValue = PrimaryClickHandler(onPrimaryClick, 0)
                        composer.updateRememberedValue(primaryValue)
                    }
                    val primaryAction = primaryValue as Function0<*>
                    val secondaryChanged = composer.changed(onSecondaryClick)
                    var secondaryValue = composer.rememberedValue()
                    if (secondaryChanged || secondaryValue === empty) {
                        secondaryValue = SecondaryClickHandler(onSecondaryClick, 0)
                        composer.updateRememberedValue(secondaryValue)
                    }
                    UserCard.show(user, primaryAction, secondaryValue as Function0<*>, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val state = data as ScreenState
                val host = extra as AppHost
                scope as VisibilityScope
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val message = state.pendingMessage
                    // The two branches open replace groups with different keys, and the null
                    // branch leaves its group empty. A message appearing or disappearing therefore
                    // swaps the group instead of shifting later slots.
                    if (message == null) {
                        composer.startReplaceGroup(-68346978)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-68346977)
                        val headline = StringResources.string(composer, message.titleRes)
                        // The body text is the message resource formatted with the application
                        // name string as its argument. The confirm and dismiss buttons are
                        // remembered composable blocks built from the host, the state, the message
                        // and the primary callback.
                        MessageDialog.show(
                            headline,
                            String.format(
                                StringResources.string(composer, message.messageRes),
                                StringResources.string(composer, io.agora.rtc.R.string.app_name),
                            ),
                            null,
                            ComposableBlocks.remember(526521555, MessageConfirmButton(host, state, message, onPrimaryClick), composer),
                            ComposableBlocks.remember(1621347988, MessageDismissButton(1, message, host), composer),
                            composer,
                            27648,
                            4,
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
