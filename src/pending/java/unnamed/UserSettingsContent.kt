/*
 * Builds a profile settings screen by emitting, in a fixed order, a header row with avatar and
 * name field, pickers for gender, weight, height and birthdate, a password action, an FTP picker
 * with an expand toggle, session count and duration dropdowns, a version line and a scenery
 * section. Values come from the user data holder and the view model's current profile, with
 * fallbacks when absent. Most edit callbacks are remembered lambdas that forward to a view model
 * setter and are rebuilt when the view model instance changes. Two layout nodes are opened and
 * closed by hand, and the calls made between each pair become that node's children.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import com.jalrilia.AsyncState
import com.jalrilia.SessionCount
import com.jalrilia.SessionDuration
import com.jalrilia.UserGender
import com.jalrilia.training.user.UserObject
import java.util.Calendar

/**
 * Takes every state holder it reads or writes as a constructor value; the remembered callbacks
 * live in the composer, not in this object.
 */
class UserSettingsContent(
    val viewModel: ProfileViewModel5,
    val navigator: Navigator,
    val context: Context,
    val user: UserObject,
    val clickHandler: StateValue<Boolean>,
    val profileState: StateValue<AsyncState>,
    val userDataState: ValueHolder<Profile2?>,
    val isSavingState: ValueHolder<Boolean>,
    val isExpandedState: StateValue<Boolean>
) : (LayoutScope, Composer, Int) -> Unit {
    /**
     * Runs on each composition pass; only the bits of index are tested, and scope is not read.
     */
    override fun invoke(scope: LayoutScope, composer: Composer, index: Int) {
        // (index and 0x11) != 16 is false only when bit 4 is set and bit 0 is clear: index 16
        // gives false, while 0 or 17 gives true. When the call returns false, the else branch
        // skips the whole body.
        if (composer.r(index and 1, (index and 0x11) != 16)) {
            // The bare Modifier is the base that each padding, size and width helper below
            // extends.
            val modifier = Modifier
            SpacerComposable(padAll(modifier, 16f), composer)

            // Header row: avatar and user name field
            val headerPolicy = rowPolicy(Arrangements.center, Alignments.centerVertically, composer, 54)
            // Folds the 64-bit key into 32 bits by XORing its high and low halves; a key of
            // 0x0000000100000002 gives 1 xor 2 = 3.
            val headerKey = composer.currentCompositeKeyHashCode
            val headerHash = (headerKey xor (headerKey ushr 32)).toInt()
            val headerLocals = composer.currentCompositionLocalMap
            val headerModifier = materialize(modifier, composer)
            val nodeFactory = UiNode.constructor
            // A node can only be emitted through an applier; the throw stops execution even if
            // failInvalidApplier returns.
            if (composer.applier == null) {
                failInvalidApplier()
                throw NullPointerException()
            }
            // Creates a node on the first pass and reuses the existing one on later passes, so the
            // node keeps its place across recompositions.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Policy, locals, key hash, check and modifier are pushed into the node after it is
            // created or reused and before any child is emitted.
            val setPolicy = UiNode.setMeasurePolicy
            NodeUpdater.update(composer, headerPolicy, setPolicy)
            val setLocals = UiNode.setLocals
            NodeUpdater.update(composer, headerLocals, setLocals)
            val setKeyHash = UiNode.setKeyHash
            NodeUpdater.updateKeyHash(composer, headerHash, setKeyHash)
            val checkNode = UiNode.checkNode
            NodeUpdater.applyCheck(composer, checkNode)
            val setModifier = UiNode.setModifier
            NodeUpdater.update(composer, headerModifier, setModifier)

            // Remembered once and not rebuilt, because no input is compared; tapping flips
            // clickHandler.
            var onEditClick = composer.rememberedValue()
            if (onEditClick === Composer.Empty) {
                onEditClick = { clickHandler.value = !clickHandler.value }
                composer.updateRememberedValue(onEditClick)
            }

            val tmpstate = profileState.value

            @Suppress("UNCHECKED_CAST")
            AvatarEditor(
                user,
                onEditClick as () -> Unit,
                tmpstate,
                SettingsConverter.DEFAULT.convert(viewModel.settings, null),
                composer,
                56
            )

            SpacerComposable(withSize(modifier, 16f), composer)

            // Weight 1 on a zero base width lets the name field take the space left in the row
            // after the avatar and spacer.
            val nameModifier = weighted(1f, withWidth(modifier, 0f), true)

            // An empty string is shown when the profile, its about block or the username is null.
            val username = userDataState.value?.about?.username ?: ""

            val isSaving = isSavingState.value

            // changedInstance compares the view model by identity, so a new instance rebuilds the
            // callback instead of leaving it bound to the old one.
            val nameChanged = composer.changedInstance(viewModel)
            var onNameChange = composer.rememberedValue()
            if (nameChanged || onNameChange === Composer.Empty) {
                onNameChange = { name: String -> viewModel.setName(name) }
                composer.updateRememberedValue(onNameChange)
            }

            @Suppress("UNCHECKED_CAST")
            onNameChanged(
                nameModifier, 2132020147, null, null, null, null, username, false, isSaving, null, false, 1, null,
                onNameChange as (String) -> Unit, composer, 0, 48, 5820
            )
            // Closes the header row; the avatar, spacer and name field emitted since
            // startReusableNode are its children.
            composer.endNode()

            SectionTitle(2132019940, 0, 1, null, composer)

            // Gender stays nullable, so the picker receives null when nothing is stored.
            val gender = userDataState.value?.about?.gender

            val genderChanged = composer.changedInstance(viewModel)
            var onGenderChanged = composer.rememberedValue()
            if (genderChanged || onGenderChanged === Composer.Empty) {
                onGenderChanged = { value: UserGender? -> viewModel.setGender(value) }
                composer.updateRememberedValue(onGenderChanged)
            }

            @Suppress("UNCHECKED_CAST")
            genderPicker(gender, onGenderChanged as (UserGender?) -> Unit, composer, 0)

            SpacerComposable(withSize(modifier, 8f), composer)

            // Falls back to 100 when no weight is stored.
            val weight = userDataState.value?.about?.weight ?: 100

            val weightChanged = composer.changedInstance(viewModel)
            var onWeightChanged = composer.rememberedValue()
            if (weightChanged || onWeightChanged === Composer.Empty) {
                onWeightChanged = { value: Int -> viewModel.setWeight(value) }
                composer.updateRememberedValue(onWeightChanged)
            }

            @Suppress("UNCHECKED_CAST")
            weightPicker(weight, onWeightChanged as (Int) -> Unit, composer, 0)

            SpacerComposable(withSize(modifier, 8f), composer)

            // Falls back to 70 when no height is stored; this value goes to bodyMassPicker.
            val height = userDataState.value?.about?.height ?: 70

            val heightChanged = composer.changedInstance(viewModel)
            var onHeightChanged = composer.rememberedValue()
            if (heightChanged || onHeightChanged === Composer.Empty) {
                onHeightChanged = { value: Int -> viewModel.setHeight(value) }
                composer.updateRememberedValue(onHeightChanged)
            }

            @Suppress("UNCHECKED_CAST")
            bodyMassPicker(height, onHeightChanged as (Int) -> Unit, composer, 0)

            SpacerComposable(withSize(modifier, 8f), composer)

            val birthdate = userDataState.value?.about?.birthdate

            // Calendar months start at 0, so the default is January 1; set leaves the current time
            // of day in place.
            val calendar = if (birthdate == null) Calendar.getInstance()
            .apply { set(1990, 0, 1) } else Calendar.getInstance()
            .apply { time = birthdate } // 1990 установлен по-умолчанию

            val dateChanged = composer.changedInstance(viewModel)
            var onDateChanged = composer.rememberedValue()
            if (dateChanged || onDateChanged === Composer.Empty) {
                onDateChanged = { value: Calendar -> viewModel.setBirthdate(value) }
                composer.updateRememberedValue(onDateChanged)
            }

            @Suppress("UNCHECKED_CAST")
            datePicker(calendar, onDateChanged as (Calendar) -> Unit, composer, 0)

            SectionTitle(2132019079, 0, 1, null, composer)

            val passwordLabel = StringResources.get(composer, 2132020000)

            // Keyed with changed on the navigator, so a different navigator rebuilds the password
            // reset callback.
            val navigatorChanged = composer.changed(navigator)
            var onPasswordClick = composer.rememberedValue()
            if (navigatorChanged || onPasswordClick === Composer.Empty) {
                onPasswordClick = { navigator.openPasswordReset() }
                composer.updateRememberedValue(onPasswordClick)
            }

            @Suppress("UNCHECKED_CAST")
            ActionChip(
                null, passwordLabel, 2131231728, 0L, 0L, 0f, null, false, null, null,
                onPasswordClick as () -> Unit, composer, 0, 0, 1017
            )

            SpacerComposable(withSize(modifier, 8f), composer)

            val ftpModifier = fillWidth(modifier, 1f)

            // Manual FTP wins over the automatic one, 1 when neither is known
            val currentProfile = viewModel.currentProfile
            // Example: manual null and auto 250 gives 250; manual 230 and auto 250 gives 230; both
            // null gives 1.
            val ftp = currentProfile.value?.performance?.ftp?.manual
                ?: currentProfile.value?.performance?.ftp?.auto
                ?: 1

            val isExpanded = isExpandedState.value

            val ftpChanged = composer.changedInstance(viewModel)
            var onFtpChanged = composer.rememberedValue()
            if (ftpChanged || onFtpChanged === Composer.Empty) {
                onFtpChanged = { value: Int -> viewModel.setFtp(value) }
                composer.updateRememberedValue(onFtpChanged)
            }

            // The picker is given the range 1..1000, so the fallback of 1 sits at its lower end.
            @Suppress("UNCHECKED_CAST")
            numberPicker(
                ftpModifier, 2132020093, null, 1..1000, 2132017775, ftp, isExpanded,
                onFtpChanged as (Int) -> Unit, composer, 6, 4
            )

            // Row holding the expand/collapse chip
            val chipRowModifier = fillWidth(modifier, 1f)
            // Repeats the header row's node steps, with an end arrangement that pushes the chip to
            // the row's end.
            val chipRowPolicy = rowPolicy(Arrangements.end, Alignments.top, composer, 6)
            val chipRowKey = composer.currentCompositeKeyHashCode
            val chipRowHash = (chipRowKey xor (chipRowKey ushr 32)).toInt()
            val chipRowLocals = composer.currentCompositionLocalMap
            val chipRowMaterialized = materialize(chipRowModifier, composer)
            if (composer.applier == null) {
                failInvalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, chipRowPolicy, setPolicy)
            NodeUpdater.update(composer, chipRowLocals, setLocals)
            // Performs the key hash update and the node check in one call.
            updateKeyHashAndCheck(chipRowHash, composer, setKeyHash, composer, checkNode)
            NodeUpdater.update(composer, chipRowMaterialized, setModifier)

            // Label and icon follow the same expanded flag, so both switch together when the chip
            // is tapped.
            val expandedLabel = StringResources.get(
                composer,
                if (isExpandedState.value) {
                    2132020229
                } else {
                    2132017817
                }
            )

            val expandedIcon = if (isExpandedState.value) {
                2131231301
            } else {
                2131231372
            }

            val toggleChanged = composer.changedInstance(viewModel)
            var onToggle = composer.rememberedValue()
            if (toggleChanged || onToggle === Composer.Empty) {
                // Flips the flag that is also passed to the FTP picker above as isExpanded.
                onToggle = { isExpandedState.value = !isExpandedState.value }
                composer.updateRememberedValue(onToggle)
            }

            @Suppress("UNCHECKED_CAST")
            ToggleChip(
                null, expandedLabel, expandedIcon, false, 0L, 0L, 0L, 0,
                onToggle as () -> Unit, composer, 0, 249
            )
            // Closes the chip row node.
            composer.endNode()

            SectionTitle(2132019065, 0, 1, null, composer)

            // Options are sorted by SessionCountComparator before display.
            val sessionCounts = SessionCount.values().sortedWith(SessionCountComparator())

            val selectedSessionCount = userDataState.value?.settings?.sessionCount

            // Picks the entry whose value equals the stored count; with no stored count or no
            // match, find returns null and null is passed as the selection.
            val selectedSessionCountItem = SessionCount.values().find { it.value == selectedSessionCount }

            // The label only turns a count's value into its decimal string and captures nothing,
            // so it is remembered once without keys.
            var countLabel = composer.rememberedValue()
            if (countLabel === Composer.Empty) {
                countLabel = { count: SessionCount -> count.value.toString() }
                composer.updateRememberedValue(countLabel)
            }

            val countChanged = composer.changedInstance(viewModel)
            var onCountSelected = composer.rememberedValue()
            if (countChanged || onCountSelected === Composer.Empty) {
                onCountSelected = { count: SessionCount -> viewModel.setSessionCount(count) }
                composer.updateRememberedValue(onCountSelected)
            }

            @Suppress("UNCHECKED_CAST")
            dropdownSelector(
                null, 2132019214, null, sessionCounts, selectedSessionCountItem,
                countLabel as (SessionCount) -> String,
                onCountSelected as (SessionCount) -> Unit,
                composer, 196608, 5
            )

            SpacerComposable(withSize(modifier, 8f), composer)

            val sessionDurations: List<SessionDuration> =
                SessionDuration.values().sortedWith(SessionDurationComparator())

            val selectedDuration = userDataState.value?.settings?.sessionDuration

            // Durations are matched on key, whereas counts are matched on value.
            val selectedDurationItem = SessionDuration.values().find { it.key == selectedDuration }

            // The label captures context, so it is rebuilt when a different context instance
            // arrives.
            val contextChanged = composer.changedInstance(context)
            var durationLabel = composer.rememberedValue()
            if (contextChanged || durationLabel === Composer.Empty) {
                durationLabel = { duration: SessionDuration -> duration.formatDuration(context) }
                composer.updateRememberedValue(durationLabel)
            }

            val durationChanged = composer.changedInstance(viewModel)
            var onDurationSelected = composer.rememberedValue()
            if (durationChanged || onDurationSelected === Composer.Empty) {
                onDurationSelected = { duration: SessionDuration -> viewModel.setSessionDuration(duration) }
                composer.updateRememberedValue(onDurationSelected)
            }

            @Suppress("UNCHECKED_CAST")
            dropdownSelector(
                null, 2132017451, null, sessionDurations, selectedDurationItem,
                durationLabel as (SessionDuration) -> String,
                onDurationSelected as (SessionDuration) -> Unit,
                composer, 0, 5
            )

            SpacerComposable(withSize(modifier, 8f), composer)

            val versionModifier = symmetricPadding(fillWidth(modifier, 1f), 0f, 0f, 0f, 16f, 7)

            // The first string resource acts as a format pattern that receives the app name
            // string.
            val versionNumberFormatted = StringResources.get(composer, 2132019353)
                .format(StringResources.get(composer, io.agora.rtc.R.string.app_name))

            // The cast expects the theme local to hold a ThemeTypography; its body style is used
            // for the version text.
            val textStyle = (composer.consume(ThemeLocals.typography) as ThemeTypography).body

            TextComposable(
                versionNumberFormatted, versionModifier, TextDefaults.centered, null, 0L, null, null, null, 0L,
                null, null, 0L, 2, false, 0, 0, null, textStyle, composer, 48, 384, 126968
            )

            // An empty list is passed when the profile, its settings, the preferences or their
            // fields are null.
            val sceneryPreferences = userDataState.value?.settings?.sceneryPreferences?.fields ?: emptyList()

            val sceneryChanged = composer.changedInstance(viewModel)
            var onScenerySelected = composer.rememberedValue()
            if (sceneryChanged || onScenerySelected === Composer.Empty) {
                onScenerySelected = { scenery: Any? -> viewModel.setScenery(scenery) }
                composer.updateRememberedValue(onScenerySelected)
            }

            @Suppress("UNCHECKED_CAST")
            scaleSection(false, sceneryPreferences, onScenerySelected as (Any?) -> Unit, composer, 0, 1)

            // Adds 100 units of blank space after the scenery section at the end of the content.
            SpacerComposable(withSize(modifier, 100f), composer)
        } else {
            // Reached when the check at the top returns false; the body is not run on this pass.
            composer.skipToGroupEnd()
        }
    }
}
