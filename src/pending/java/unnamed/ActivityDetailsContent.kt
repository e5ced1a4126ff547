/*
 * Renders the training details screen for one TrainingDetailsModel as a composable function that
 * takes the model, a Composer and a change bitmask. It builds a root box holding a vertically
 * scrolling column. Inside that column, a header box stacks a 350-high network image, a gradient
 * and a content column with the session card, the feeling section and a type-specific button,
 * followed by a footer for some activity kinds. After the column it draws the overlay for
 * userState and, for owners of unshared custom activities, a bottom button. Each pass writes
 * isOwnerState and modelHolder, and isOwnerState is read back later in the same pass, so the write
 * must stay above that check.
 */
package unnamed

import android.os.Build
import androidx.compose.runtime.Composer
import com.jalrilia.AppLocals
import com.jalrilia.AsyncState
import com.jalrilia.training.ActivityFeelingObject
import com.jalrilia.training.CompleteActivityInfo
import com.jalrilia.training.Session
import com.jalrilia.training.TrainingDetailsModel
import com.jalrilia.training.user.UserObject

// Content of the training details screen: header image, sessions, feeling, actions and the state overlay.
internal class ActivityDetailsContent(
    private val userState: MutableValueHolder<AsyncState>,
    private val feelingState: ValueHolder<ActivityFeelingObject>,
    private val onFeelingClick: TrainingDetailsViewModel,
    private val selectedIndex: Int,
    private val navigator: Navigator,
    private val isOwnerState: MutableValueHolder<Boolean>,
    private val modelHolder: MutableValueHolder<TrainingDetailsModel>,
    private val contentPadding: ButtonColors3,
    private val sessionId: Int?,
) : Function3<TrainingDetailsModel, Composer, Int, Unit> {

    override fun invoke(model: TrainingDetailsModel, composer: Composer, changed: Int) {
        // When bits 1 and 2 of changed are both clear, they are filled from a check on model: 4 if
        // the check (M or z, picked by bit 8) returns true, else 2. For example, changed 0 with
        // M(model) true gives 4. Otherwise changed is used unchanged.
        val maskedChanged =
            if (changed and 6 == 0) changed or (if (if (changed and 8 == 0) composer.M(model) else composer.z(model)) 4 else 2) else changed
        // r gets bit 0 and whether bits 0, 1 and 4 together differ from exactly 0x12; for example,
        // maskedChanged 18 passes false and 4 passes true. When r returns false, only G() runs and
        // nothing below executes.
        if (composer.r(maskedChanged and 1, maskedChanged and 0x13 != 18)) {
            val userResult = userState.value
            val localFeeling = feelingState.value
            val feelingInputsChanged = composer.M(userResult) or composer.M(localFeeling)
            var rememberedFeeling = composer.y()
            // FeelingStateCalculation is rebuilt only when a flag for the current userState or
            // feelingState value is set, or the stored value is Composer.Empty; otherwise the
            // earlier holder is reused.
            if (feelingInputsChanged || rememberedFeeling === Composer.Empty) {
                rememberedFeeling = androidx.compose.runtime.i.e(FeelingStateCalculation(model, feelingState))
                composer.s(rememberedFeeling)
            }
            // derivedFeeling is read only once, for the feeling section further down.
            val derivedFeeling = rememberedFeeling as ValueHolder<ActivityFeelingObject>

            // Root box
            val rootPolicy = BoxLayouts.policyFor(Alignments.topStart, false)
            val rootKey = composer.n()
            // Folds the 64-bit key into an Int by XOR of its high and low halves; for example,
            // 0x1_0000_0002 gives 3. Each nested layout below repeats this for its own key.
            val rootKeyHash = (rootKey xor (rootKey ushr 32)).toInt()
            val rootLocals = composer.p()
            val emptyModifier = UiModifier.Companion
            val rootModifier = ModifierResolver.resolve(emptyModifier, composer)
            val nodeFactory = LayoutNodeOps.factory
            // If l() returns null, the error is reported and a NullPointerException is thrown
            // before any node is configured; the same guard precedes every layout below.
            if (composer.l() == null) {
                ComposeErrors.reportMissingApplier()
                throw NullPointerException()
            }
            composer.C()
            if (composer.g()) {
                composer.F(nodeFactory)
            } else {
                composer.q()
            }
            // Node properties are applied in a fixed order: measure policy, locals, key hash with
            // its check, then the resolved modifier. The column, header and content layouts follow
            // the same order through updateKeyHash.
            val setPolicy = LayoutNodeOps.setPolicy
            NodeUpdater.set(composer, rootPolicy, setPolicy)
            val setLocals = LayoutNodeOps.setLocals
            NodeUpdater.set(composer, rootLocals, setLocals)
            val setKeyHash = LayoutNodeOps.setKeyHash
            NodeUpdater.update(composer, rootKeyHash, setKeyHash)
            val keyHashCheck = LayoutNodeOps.keyHashCheck
            NodeUpdater.run(composer, keyHashCheck)
            val setModifier = LayoutNodeOps.setModifier
            NodeUpdater.set(composer, rootModifier, setModifier)

            // Scrolling column
            val scrollModifier = ScrollModifiers.scroll(emptyModifier, ScrollModifiers.rememberPosition(composer), true, true)
            val startAlignment = Alignments.start
            val topArrangement = Arrangements.top
            val columnPolicy = ColumnLayouts.policyFor(topArrangement, startAlignment, composer, 0)
            val columnKey = composer.n()
            val columnKeyHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = composer.p()
            val columnModifier = ModifierResolver.resolve(scrollModifier, composer)
            if (composer.l() == null) {
                ComposeErrors.reportMissingApplier()
                throw NullPointerException()
            }
            composer.C()
            if (composer.g()) {
                composer.F(nodeFactory)
            } else {
                composer.q()
            }
            NodeUpdater.set(composer, columnPolicy, setPolicy)
            NodeUpdater.set(composer, columnLocals, setLocals)
            NodeUpdateHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashCheck)
            NodeUpdater.set(composer, columnModifier, setModifier)

            // isOwner is false when there is no current user or no sessions. Otherwise it compares
            // the user's id with the first session's userId only, so a match on sessions[1] alone
            // still gives false.
            val currentUserObject = composer.O(AppLocals.currentUser) as UserObject?
            val isOwner = currentUserObject != null && model.sessions.isNotEmpty() &&
                currentUserObject.id == model.sessions[0].userId
            // Written on every pass; the bottom button check near the end reads isOwnerState back,
            // so this assignment must come before it.
            isOwnerState.value = isOwner
            modelHolder.value = model

            // Header box
            val headerModifier = SizeModifiers.fillWidth(emptyModifier, 1.0f)
            val headerPolicy = BoxLayouts.policyFor(Alignments.topCenter, false)
            val headerKey = composer.n()
            val headerKeyHash = (headerKey xor (headerKey ushr 32)).toInt()
            val headerLocals = composer.p()
            val headerResolved = ModifierResolver.resolve(headerModifier, composer)
            if (composer.l() == null) {
                ComposeErrors.reportMissingApplier()
                throw NullPointerException()
            }
            composer.C()
            if (composer.g()) {
                composer.F(nodeFactory)
            } else {
                composer.q()
            }
            NodeUpdater.set(composer, headerPolicy, setPolicy)
            NodeUpdater.set(composer, headerLocals, setLocals)
            NodeUpdateHelpers.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, keyHashCheck)
            NodeUpdater.set(composer, headerResolved, setModifier)
            val imageUrl = model.image.url
            val imageDescription = StringResources.load(composer, 2132017853)
            // The same painter resource serves as both placeholder and error image, and the image
            // is cropped to fill a full-width, 350-high area.
            val placeholder = PainterResources.load(2131231738, 0, composer)
            val errorImage = PainterResources.load(2131231738, 0, composer)
            val imageModifier = SizeModifiers.fillWidth(SizeModifiers.height(emptyModifier, 350.0f), 1.0f)
            val scale = ContentScaling.crop
            NetworkImage.render(imageUrl, imageDescription, imageModifier, placeholder, errorImage, null, null, scale, composer, 37248, 6, 31712)

            // Gradient over the header image, fading into the theme background
            val gradientModifier = SizeModifiers.fillWidth(SizeModifiers.height(emptyModifier, 350.0f), 1.0f)
            val transparent = ColorValue.transparentValue
            val topStop = Pair(0.0f, ColorValue(transparent))
            // The stops keep the top 65% of the 350-high overlay transparent, then blend to the
            // theme background at the bottom edge, so the image fades into the content below.
            val middleStop = Pair(0.65f, ColorValue(transparent))
            val backgroundColor = (composer.O(ThemeLocals.colors) as ColorPalette).backgroundColor
            BoxLayouts.emptyBox(
                Backgrounds.background(
                    gradientModifier,
                    Gradients.remember(arrayOf(topStop, middleStop, Pair(1.0f, ColorValue(backgroundColor))), composer)
                ),
                composer,
                0
            )

            // Content column
            val contentModifier = Paddings.padding(emptyModifier, 16.0f, contentPadding.topPadding(), 16.0f, 16.0f)
            val contentPolicy = ColumnLayouts.policyFor(topArrangement, Alignments.centerHorizontally, composer, 48)
            val contentKey = composer.n()
            val contentKeyHash = (contentKey xor (contentKey ushr 32)).toInt()
            val contentLocals = composer.p()
            val contentResolved = ModifierResolver.resolve(contentModifier, composer)
            if (composer.l() == null) {
                ComposeErrors.reportMissingApplier()
                throw NullPointerException()
            }
            composer.C()
            if (composer.g()) {
                composer.F(nodeFactory)
            } else {
                composer.q()
            }
            NodeUpdater.set(composer, contentPolicy, setPolicy)
            NodeUpdater.set(composer, contentLocals, setLocals)
            NodeUpdateHelpers.updateKeyHash(contentKeyHash, composer, setKeyHash, composer, keyHashCheck)
            NodeUpdater.set(composer, contentResolved, setModifier)

            // With no sessions, the else branch only opens and closes its group with its own
            // constant, so no session card is shown.
            val empty = model.sessions.isEmpty()
            if (!empty) {
                composer.N(712071003)
                val duration = model.duration
                val distance = model.distance
                val summaryValue = model.summary.value
                // A null summary becomes 0.0f in the CompleteActivityInfo.
                val summaryOrZero = summaryValue ?: 0.0f
                val title = model.title
                val info = CompleteActivityInfo(distance, duration, summaryOrZero, title)
                // Shows the session whose id equals sessionId and falls back to
                // firstOf(model.sessions) when none matches; sessions are non-empty in this
                // branch.
                val session: Session? = model.sessions.firstOrNull { it.id == sessionId }
                val shownSession = session ?: CollectionHelpers.firstOf(model.sessions)
                // True when the model bits equal 4, or when bit 8 is set and z(model) returns
                // true; for example, maskedChanged 4 gives true without calling z.
                val modelChanged = (maskedChanged and 0xe) == 4 || ((maskedChanged and 8) != 0 && composer.z(model))
                val clickInputsChanged = modelChanged or composer.M(navigator)
                var onSessionClick = composer.y()
                // The click lambda is rebuilt when the model or navigator check is true or no
                // value is stored yet, so it captures the current navigator and model.
                if (clickInputsChanged || onSessionClick === Composer.Empty) {
                    onSessionClick = SessionCardClick(navigator, model)
                    composer.s(onSessionClick)
                }
                SessionCard.show(shownSession, navigator, false, info, onSessionClick as () -> Unit, composer, 4104, 4)
                composer.H()
            } else {
                composer.N(713913209)
                composer.H()
            }

            val feeling = derivedFeeling.value
            val modelFlags = maskedChanged and 0xe
            // The model bits from maskedChanged are passed through with 0x40 ORed in.
            ActivityDetailsParts.feeling(model, feeling, composer, modelFlags or 0x40)
            // Below API level 26, a message replaces both action buttons.
            if (Build.VERSION.SDK_INT >= 26) {
                composer.N(714154172)
                // Custom-type activities get a secondary button with 52 of bottom padding and
                // CustomTypeButtonClick. All other types get a full-width primary button in the
                // theme button colors with DefaultTypeButtonClick. Both use the same label
                // resource.
                if (model.type == ActivityKind.CUSTOM.code) {
                    composer.N(714234741)
                    val buttonModifier = Paddings.paddingMasked(SizeModifiers.fillWidth(emptyModifier, 1.0f), 0.0f, 0.0f, 0.0f, 52.0f, 7)
                    val label = StringResources.load(composer, 2132019892)
                    val navigatorChanged = composer.M(navigator)
                    val inputsChanged = (modelFlags == 4 || (maskedChanged and 8) != 0 && composer.z(model)) or navigatorChanged
                    var onClick = composer.y()
                    if (inputsChanged || onClick === Composer.Empty) {
                        onClick = CustomTypeButtonClick(navigator, model)
                        composer.s(onClick)
                    }
                    AppButtons.secondary(buttonModifier, label, null, null, false, 0L, 0L, onClick as () -> Unit, composer, 6, 124)
                    composer.H()
                } else {
                    composer.N(714786541)
                    val buttonModifier = SizeModifiers.fillWidth(emptyModifier, 1.0f)
                    val label = StringResources.load(composer, 2132019892)
                    val colors = ThemeLocals.colors
                    val containerColor = (composer.O(colors) as ColorPalette).buttonContainerColor
                    val contentColor = (composer.O(colors) as ColorPalette).buttonContentColor
                    val navigatorChanged = composer.M(navigator)
                    val modelChanged = modelFlags == 4 || ((maskedChanged and 8) != 0 && composer.z(model))
                    val inputsChanged = navigatorChanged or modelChanged
                    var onClick = composer.y()
                    if (inputsChanged || onClick === Composer.Empty) {
                        onClick = DefaultTypeButtonClick(navigator, model)
                        composer.s(onClick)
                    }
                    AppButtons.primary(buttonModifier, label, null, false, null, null, containerColor, contentColor, onClick as () -> Unit, composer, 6, 60)
                    composer.H()
                }
                composer.H()
            } else {
                composer.N(715426536)
                ActivityDetailsParts.message(2132017405, 0, composer)
                composer.H()
            }
            composer.t()
            composer.t()

            // The footer appears only for DISCOVERY, CHALLENGE and SPECIAL kinds: completed ones
            // get ownerFooter with selectedIndex, the rest get guestFooter, and every other kind
            // shows nothing.
            val kind = ActivityKind.fromCode(model.type)
            val contains = ListBuilders.of(ActivityKind.DISCOVERY, ActivityKind.CHALLENGE, ActivityKind.SPECIAL).contains(kind)
            if (contains) {
                composer.N(1660430733)
                if (model.isCompleted) {
                    composer.N(1660563568)
                    ActivityDetailsParts.ownerFooter(selectedIndex, onFeelingClick, navigator, composer, 64)
                    composer.H()
                } else {
                    composer.N(1660834632)
                    ActivityDetailsParts.guestFooter(onFeelingClick, navigator, composer, 8)
                    composer.H()
                }
                composer.H()
            } else {
                composer.N(1661061149)
                composer.H()
            }
            composer.t()

            // Reads userState.value again instead of reusing userResult, so the overlay reflects
            // the value held at this point of the pass.
            AsyncState.Display.render(userState.value, DetailsComposableSingletons.stateContent, composer, 440)
            // Requires a custom type, an unshared model and the isOwnerState value written above.
            // The button is aligned bottom center with 16 of side and bottom padding, and its
            // ViewModelActionLambda is rebuilt only when z(onFeelingClick) returns true or nothing
            // is stored.
            if (model.type == ActivityKind.CUSTOM.code && !model.isShared && isOwnerState.value) {
                composer.N(1455812891)
                val label = StringResources.load(composer, 2132017363)
                val bottomAlignment = Alignments.bottomCenter
                val buttonModifier = Paddings.paddingMasked(
                    SizeModifiers.fillWidth(BoxAligner.align(emptyModifier, bottomAlignment), 1.0f),
                    16.0f, 0.0f, 16.0f, 16.0f, 2
                )
                val iconRes: Int? = 2131231297
                val viewModelChanged = composer.z(onFeelingClick)
                var onClick = composer.y()
                if (viewModelChanged || onClick === Composer.Empty) {
                    onClick = ViewModelActionLambda(onFeelingClick, 2)
                    composer.s(onClick)
                }
                AppButtons.primary(buttonModifier, label, null, false, iconRes, null, 0L, 0L, onClick as () -> Unit, composer, 0, 236)
                composer.H()
            } else {
                composer.N(1456303559)
                composer.H()
            }
            composer.t()
        } else {
            composer.G()
        }
    }

}
