/*
 * Renders a profile header screen as the body of a composable lambda that receives a constraints
 * scope, emitting every layout node by hand through the composer. The nodes nest as an outer box,
 * then a vertically scrolling column. Inside that column sit a padded header column, holding the
 * avatar row, stats, bio and edit buttons, and then a content column that hosts the supplied
 * content block at the full available height. The scroll position created at the start goes both
 * to the scrolling column and to a nested-scroll connection on the content column. Derived values
 * such as the account age text, the cleaned bio and the click handlers are cached in remembered
 * slots keyed on their inputs, so every start call must meet its matching end call in the same
 * order on every pass.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.domain.model.ProfileField
import kotlin.text.Regex

/**
 * Holds the profile data, optional community settings, the editable flag, three callbacks, an
 * Android context used only to format the account age, and the content block drawn beneath the
 * header; invoke reads all of these on each composition.
 */
class ProfileHeaderContent(
    val profile: Profile,
    val communityConfig: CommunityConfig?,
    val editable: Boolean,
    val onAvatarClick: () -> Unit,
    val onFieldClick: (ProfileField) -> Unit,
    val onGamificationClick: () -> Unit,
    val context: Context,
    val content: ComposableBlock,
) : (ConstraintsScope, Composer, Int) -> Unit {
    /**
     * Each node opened with startReusableNode stays open until its matching endNode, so children
     * are emitted between the two calls. The three final endNode calls close the content column,
     * the scrolling column and the outer box, in that order.
     */
    override fun invoke(scope: ConstraintsScope, composer: Composer, changed: Int) {
        // When the caller's bits under mask 6 are zero, the state of scope is unknown and is
        // compared now: 4 marks it changed and 2 marks it the same. For example, changed = 16 with
        // an unchanged scope gives flags = 18.
        val flags = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // Skips only when flags & 0x13 equals 18, meaning scope is reported the same, bit 16 is
        // set and bit 0 is clear. With flags = 18 it skips if the composer allows it; flags = 19
        // or 20 always recomposes.
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Every layout node is emitted directly through the composer:
        // reusable node, measure policy, composition locals, key hash, modifier.
        val maxHeight = scope.maxHeight()
        // The same position object goes to the scrolling column and to the content column's
        // nested-scroll connection.
        val scrollPosition = Scrolling.rememberPosition(composer)
        // Every modifier chain below starts from this empty modifier.
        val baseModifier = UiModifier.Empty

        // Outer box
        val boxModifier = SizeModifiers.fillMaxSize(baseModifier, 1.0f)
        val boxPolicy = BoxLayout.measurePolicy(Alignments.Defaults.topStart, false)
        // The key hash is read from the composer before the node is started; each node below
        // repeats this read at the same point.
        val boxKeyHash = composer.currentCompositeKeyHashCode.hashCode()
        val boxLocals = composer.currentCompositionLocalMap
        val boxNodeModifier = ModifierMaterializer.materialize(boxModifier, composer)
        // One constructor creates every node in this method, so this reference is reused for all
        // of them.
        val nodeConstructor = UiNode.Ops.constructor
        // Nodes can only be created or reused with an applier. If the helper returns, the thrown
        // NullPointerException stops composition here.
        if (composer.applier == null) {
            ApplierChecks.invalidApplier()
            throw NullPointerException()
        }
        // On first composition (inserting), a new node is created; on later passes, the existing
        // node at this position is reused. The order of emitted nodes must therefore stay the same
        // between passes.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiNode.Ops.setMeasurePolicy
        // The measure policy, composition locals and materialized modifier are applied through the
        // same three setters for every node in this method.
        NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
        val setLocals = UiNode.Ops.setLocals
        NodeUpdater.set(composer, boxLocals, setLocals)
        val setKeyHash = UiNode.Ops.setKeyHash
        // The key hash is written only when the node is new or when the value remembered at this
        // slot differs from the current hash.
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            KeyHashUpdater.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        val setModifier = UiNode.Ops.setModifier
        NodeUpdater.set(composer, boxNodeModifier, setModifier)

        // Scrolling column
        val scrollModifier = Scrolling.scroll(SizeModifiers.fillMaxSize(baseModifier, 1.0f), scrollPosition, true, true)
        val topArrangement = Arrangements.top
        val startAlignment = Alignments.Defaults.start
        // Every column in this method uses this top arrangement and start alignment pair: the
        // scrolling, padded, name, count, age and content columns.
        val scrollPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0)
        val scrollKeyHash = composer.currentCompositeKeyHashCode.hashCode()
        val scrollLocals = composer.currentCompositionLocalMap
        val scrollNodeModifier = ModifierMaterializer.materialize(scrollModifier, composer)
        if (composer.applier == null) {
            ApplierChecks.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, scrollPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, scrollLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != scrollKeyHash) {
            KeyHashUpdater.update(scrollKeyHash, composer, scrollKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, scrollNodeModifier, setModifier)

        // Padded column
        val paddedModifier = Paddings.padding(baseModifier, 16.0f, 0.0f, 2)
        val paddedPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0)
        val paddedKeyHash = composer.currentCompositeKeyHashCode.hashCode()
        val paddedLocals = composer.currentCompositionLocalMap
        val paddedNodeModifier = ModifierMaterializer.materialize(paddedModifier, composer)
        if (composer.applier == null) {
            ApplierChecks.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, paddedPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, paddedLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != paddedKeyHash) {
            KeyHashUpdater.update(paddedKeyHash, composer, paddedKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, paddedNodeModifier, setModifier)

        // Avatar row
        val headerRowModifier = LayoutHelpers.spacedFullWidth(baseModifier, 8.0f, composer, baseModifier, 1.0f)
        val spaceBetween = Arrangements.spaceBetween
        val centerVertically = Alignments.Defaults.centerVertically
        // The row separates the avatar and the name column with space between them and centers
        // them vertically.
        val headerRowPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54)
        val headerRowKeyHash = composer.currentCompositeKeyHashCode.hashCode()
        val headerRowLocals = composer.currentCompositionLocalMap
        val headerRowNodeModifier = ModifierMaterializer.materialize(headerRowModifier, composer)
        if (composer.applier == null) {
            ApplierChecks.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, headerRowPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, headerRowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != headerRowKeyHash) {
            KeyHashUpdater.update(headerRowKeyHash, composer, headerRowKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, headerRowNodeModifier, setModifier)

        // The avatar is sized 72, and a click modifier is appended only when the profile has an
        // avatar.
        val avatarSizeModifier = SizeModifiers.size(baseModifier, 72.0f)
        // The replace group around the conditional gives the remembered click handler its own
        // slot. When the avatar appears or disappears, later remembered values therefore stay
        // aligned.
        composer.startReplaceGroup(-698793694)
        val avatar = profile.avatar
        val empty = Composer.Empty
        val avatarClickModifier = if (avatar != null) {
            composer.startReplaceGroup(-698790867)
            // The handler wrapping onAvatarClick is rebuilt only when that callback changes, or on
            // first use while the slot still holds Composer.Empty.
            val avatarClickChanged = composer.changed(onAvatarClick)
            var avatarClickValue = composer.rememberedValue()
            if (avatarClickChanged || avatarClickValue === empty) {
                avatarClickValue = AvatarClick(onAvatarClick)
                composer.updateRememberedValue(avatarClickValue)
            }
            val avatarOnClick = avatarClickValue as () -> Unit
            composer.endReplaceGroup()
            Clickables.clickable(baseModifier, false, null, null, avatarOnClick, 15)
        } else {
            baseModifier
        }
        composer.endReplaceGroup()
        val avatarModifier = avatarSizeModifier.then(avatarClickModifier)
        composer.startReplaceGroup(-698783670)
        // A painter is loaded only for editable profiles, and hasAvatarPicture picks which of two
        // drawable resources it loads; non-editable profiles pass null.
        val painter = if (editable) {
            PainterResources.load(if (profile.hasAvatarPicture) 2131231989 else 2131231984, 0, composer)
        } else {
            null
        }
        composer.endReplaceGroup()
        // This follows the same rule as the click modifier: with no avatar, no avatar action is
        // passed.
        val avatarAction: (() -> Unit)? = if (profile.avatar == null) null else onAvatarClick
        composer.startReplaceGroup(-698764609)
        // The field handler is remembered against onFieldClick and is built whether or not an
        // avatar exists.
        val fieldClickChanged = composer.changed(onFieldClick)
        var avatarFieldValue = composer.rememberedValue()
        if (fieldClickChanged || avatarFieldValue === empty) {
            avatarFieldValue = AvatarFieldClick(onFieldClick)
            composer.updateRememberedValue(avatarFieldValue)
        }
        val onAvatarFieldClick = avatarFieldValue as () -> Unit
        composer.endReplaceGroup()
        AvatarSection.show(profile, painter, avatarAction, onAvatarFieldClick, avatarModifier, composer, 0)
        // A spacer 16 wide separates the avatar from the name column.
        Spacers.spacer(SizeModifiers.width(baseModifier, 16.0f), composer)

        // Name and badges column
        val nameColumnModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f)
        val nameColumnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0)
        val nameColumnKeyHash = composer.currentCompositeKeyHashCode.hashCode()
        val nameColumnLocals = composer.currentCompositionLocalMap
        val nameColumnNodeModifier = ModifierMaterializer.materialize(nameColumnModifier, composer)
        if (composer.applier == null) {
            ApplierChecks.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, nameColumnPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, nameColumnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != nameColumnKeyHash) {
            KeyHashUpdater.update(nameColumnKeyHash, composer, nameColumnKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, nameColumnNodeModifier, setModifier)
        // The profile name renders through a remembered composable block, keyed by a fixed number,
        // inside a text selection container.
        TextSelection.container(null, ComposableBlocks.remember(-166975071, ProfileNameContent(profile), composer), composer, 48)
        // Admins get a spacer 6 high and the admin badge. Everyone else gets the gamification
        // badge only when community settings exist and include gamification, so an admin never
        // sees that badge here.
        val isAdmin = profile.tags.contains(Profile.Tag.ADMIN)
        val config = communityConfig
        if (isAdmin) {
            composer.startReplaceGroup(273320417)
            Spacers.spacer(SizeModifiers.height(baseModifier, 6.0f), composer)
            AdminBadge.show(null, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(273508742)
            val gamification = config?.gamification
            if (gamification != null) {
                GamificationBadge.show(
                    profile,
                    gamification,
                    onGamificationClick,
                    LayoutHelpers.spacedFullWidth(baseModifier, 4.0f, composer, baseModifier, 1.0f),
                    composer,
                    3072,
                )
            }
            composer.endReplaceGroup()
        }
        // These two calls close the name column and then the avatar row, the reverse of the order
        // in which they were opened.
        composer.endNode()
        composer.endNode()

        // The message count and the account age together decide whether the stats row is shown at
        // all.
        val messageCount = profile.messageCount
        val creationDate = profile.creationDate
        val displayAccountAge = config?.displayAccountAge
        composer.startReplaceGroup(1681269003)
        // The account age text is recomputed only when creationDate or displayAccountAge changes;
        // context is read during the computation but is not part of the key.
        val ageInputsChanged = composer.changed(creationDate) or composer.changed(displayAccountAge)
        var accountAgeValue = composer.rememberedValue()
        if (ageInputsChanged || accountAgeValue === empty) {
            // The result is null when there is no creation date, when community settings are
            // missing, or when displayAccountAge is false; only otherwise is the date formatted.
            // For example, a date with config null yields null, and the age column is then not
            // shown.
            var shownDate = profile.creationDate
            accountAgeValue = if (shownDate != null) {
                if (config == null || !config.displayAccountAge) {
                    shownDate = null
                }
                if (shownDate != null) AccountAge.format(shownDate, context) else null
            } else {
                null
            }
            composer.updateRememberedValue(accountAgeValue)
        }
        val accountAge = accountAgeValue as String?
        composer.endReplaceGroup()

        composer.startReplaceGroup(1681284473)
        // The stats row exists only if at least one stat is present. For example, a count of 5
        // with no age gives a row holding only the count column.
        if (messageCount != null || accountAge != null) {
            // Stats row
            val statsModifier = LayoutHelpers.spacedFullWidth(baseModifier, 8.0f, composer, baseModifier, 1.0f)
            // Stats items are spaced 80 apart and centered vertically.
            val statsPolicy = RowLayout.measurePolicy(Arrangements.Spaced(80.0f, true, SpacedAlignment()), centerVertically, composer, 54)
            val statsKeyHash = composer.currentCompositeKeyHashCode.hashCode()
            val statsLocals = composer.currentCompositionLocalMap
            val statsNodeModifier = ModifierMaterializer.materialize(statsModifier, composer)
            if (composer.applier == null) {
                ApplierChecks.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, statsPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, statsLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != statsKeyHash) {
                KeyHashUpdater.update(statsKeyHash, composer, statsKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, statsNodeModifier, setModifier)

            // The count and age columns each sit in their own replace group, so one appearing or
            // vanishing does not shift the other's remembered slots.
            composer.startReplaceGroup(-698679150)
            if (messageCount != null) {
                // Tapping the message count column invokes onGamificationClick, the same callback
                // the gamification badge receives.
                val countClickModifier = Clickables.clickable(baseModifier, false, null, SemanticRole(0), onGamificationClick, 11)
                val indication = ClickDefaults.indication
                // The pointer element is appended after the click modifier.
                val countModifier = countClickModifier.then(PointerModifiers.element)
                val countPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0)
                val countKeyHash = composer.currentCompositeKeyHashCode.hashCode()
                val countLocals = composer.currentCompositionLocalMap
                val countNodeModifier = ModifierMaterializer.materialize(countModifier, composer)
                if (composer.applier == null) {
                    ApplierChecks.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, countPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, countLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != countKeyHash) {
                    KeyHashUpdater.update(countKeyHash, composer, countKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, countNodeModifier, setModifier)
                // The count is shown in compact form, bold, in bodyMedium; the label below it
                // comes from Strings.quantity with the same count.
                Texts.text(
                    NumberFormats.compact(messageCount), null, AppTheme.colors(composer).textColor, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.bold(AppTheme.typography(composer).bodyMedium),
                    composer, 0, 0, 131066,
                )
                Texts.text(
                    Strings.quantity(2132019672, 2132019673, messageCount, arrayOf<Any>(), composer), null,
                    AppTheme.colors(composer).textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, AppTheme.typography(composer).bodySmall, composer, 0, 0, 131066,
                )
                composer.endNode()
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(-698628571)
            if (accountAge != null) {
                composer.startReplaceGroup(-698624419)
                // The semantics block is remembered with no key, so one instance is created for
                // this slot and reused on every recomposition.
                var semanticsValue = composer.rememberedValue()
                if (semanticsValue === empty) {
                    semanticsValue = SemanticsBlock(1)
                    composer.updateRememberedValue(semanticsValue)
                }
                val semanticsProperties = semanticsValue as (Any?) -> Unit
                composer.endReplaceGroup()
                val ageModifier = SemanticsModifiers.semantics(baseModifier, true, semanticsProperties)
                val agePolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0)
                val ageKeyHash = composer.currentCompositeKeyHashCode.hashCode()
                val ageLocals = composer.currentCompositionLocalMap
                val ageNodeModifier = ModifierMaterializer.materialize(ageModifier, composer)
                if (composer.applier == null) {
                    ApplierChecks.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, agePolicy, setMeasurePolicy)
                NodeUpdater.set(composer, ageLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != ageKeyHash) {
                    KeyHashUpdater.update(ageKeyHash, composer, ageKeyHash, setKeyHash)
                }
                NodeUpdater.set(composer, ageNodeModifier, setModifier)
                // The formatted age is shown bold above a fixed label string, both at full width.
                Texts.text(
                    accountAge, SizeModifiers.fillMaxWidth(baseModifier, 1.0f), AppTheme.colors(composer).textColor, null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.bold(AppTheme.typography(composer).bodyMedium), composer, 48, 0, 131064,
                )
                val ageLabelModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f)
                Texts.text(
                    StringResources.string(composer, 2132019670), ageLabelModifier, AppTheme.colors(composer).textColor,
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.typography(composer).bodySmall, composer, 48, 0, 131064,
                )
                composer.endNode()
            }
            composer.endReplaceGroup()
            // This closes the stats row; it runs only inside the same branch that opened the row.
            composer.endNode()
        }
        composer.endReplaceGroup()

        // Bio: lines joined, runs of blank lines collapsed, trimmed
        composer.startReplaceGroup(1681385928)
        // The bio is cleaned again whenever the profile changes, and the cleaned result is cached
        // otherwise.
        val profileChanged = composer.changed(profile)
        var bioValue = composer.rememberedValue()
        if (profileChanged || bioValue === empty) {
            val bio = profile.bio
            var cleanedBio: String?
            if (bio != null) {
                // Each line passes through LineMapper before the lines are joined with newlines.
                // Any run of two or more newlines then becomes one, and the result is trimmed; for
                // example, a joined text "a\n\n\nb " becomes "a\nb".
                val joined = SequenceJoin.join(SequenceOps.once(bio.lineSequence()), "\n", null, null, LineMapper(2), 30)
                cleanedBio = TextOps.trim(Regex("\n{2,}").replace(joined, "\n")).toString()
                // A bio that cleans down to nothing is stored as null, so it is treated the same
                // as having no bio.
                if (cleanedBio.length == 0) {
                    cleanedBio = null
                }
            } else {
                cleanedBio = null
            }
            composer.updateRememberedValue(cleanedBio)
            bioValue = cleanedBio
        }
        val bioText = bioValue as String?
        composer.endReplaceGroup()

        composer.startReplaceGroup(1681390097)
        // The bio block, including the 8-high spacers around it, appears only for a non-empty
        // cleaned bio.
        if (bioText != null) {
            composer.startReplaceGroup(1681390533)
            val bioChanged = composer.changed(bioText)
            var shortBioValue = composer.rememberedValue()
            if (bioChanged || shortBioValue === empty) {
                // The short form is derived from the bio with the arguments 140 and 2, and is
                // recomputed only when the bio text changes.
                shortBioValue = Strings.truncate(140, 2, bioText)
                composer.updateRememberedValue(shortBioValue)
            }
            val shortBio = shortBioValue as String?
            composer.endReplaceGroup()
            // shortBio is the only input handed to Saveables.rememberSaveable, while the
            // initializer is rebuilt whenever the bio text or the short form changes.
            val saveInputs = arrayOf<Any?>(shortBio)
            composer.startReplaceGroup(1681397603)
            val bioInputsChanged = composer.changed(bioText) or composer.changed(shortBio)
            var expansionInitValue = composer.rememberedValue()
            if (bioInputsChanged || expansionInitValue === empty) {
                expansionInitValue = BioExpansionInit(bioText, shortBio)
                composer.updateRememberedValue(expansionInitValue)
            }
            val expansionInit = expansionInitValue as () -> Any?
            composer.endReplaceGroup()
            // The saved value is cast to ToggleState and passed, with both texts, to BioContent.
            val expansion = Saveables.rememberSaveable(saveInputs, expansionInit, composer, 0) as ToggleState
            Spacers.spacer(SizeModifiers.height(baseModifier, 8.0f), composer)
            TextSelection.container(
                null,
                ComposableBlocks.remember(-2100086039, BioContent(bioText, shortBio, expansion), composer),
                composer,
                48,
            )
            Spacers.spacer(SizeModifiers.height(baseModifier, 8.0f), composer)
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(1681453253)
        // Edit buttons appear only for editable profiles. In this row, the add-bio button shows
        // only when there is no bio, and the edit button always shows.
        if (editable) {
            // Edit buttons row
            val buttonsModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f)
            // The buttons are spaced 8 apart and centered vertically.
            val buttonsPolicy = RowLayout.measurePolicy(Arrangements.Spaced(8.0f, true, SpacedAlignment()), centerVertically, composer, 54)
            val buttonsKeyHash = composer.currentCompositeKeyHashCode.hashCode()
            val buttonsLocals = composer.currentCompositionLocalMap
            val buttonsNodeModifier = ModifierMaterializer.materialize(buttonsModifier, composer)
            if (composer.applier == null) {
                ApplierChecks.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, buttonsPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, buttonsLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != buttonsKeyHash) {
                KeyHashUpdater.update(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, buttonsNodeModifier, setModifier)
            composer.startReplaceGroup(-698512782)
            if (bioText == null) {
                val addBioIcon = PainterResources.load(2131231984, 0, composer)
                val addBioLabel = StringResources.string(composer, 2132019671)
                composer.startReplaceGroup(-698502501)
                val addBioChanged = composer.changed(onFieldClick)
                var addBioValue = composer.rememberedValue()
                if (addBioChanged || addBioValue === empty) {
                    // AddBioAction and ProfileFieldAction both wrap onFieldClick, but each is
                    // cached in its own replace group so neither takes the other's slot.
                    addBioValue = AddBioAction(onFieldClick)
                    composer.updateRememberedValue(addBioValue)
                }
                val onAddBio = addBioValue as () -> Unit
                composer.endReplaceGroup()
                ProfileButtons.button(addBioLabel, onAddBio, null, addBioIcon, false, null, null, 0, composer, 0, 2036)
            }
            composer.endReplaceGroup()
            val editLabel = StringResources.string(composer, 2132019678)
            composer.startReplaceGroup(-698492817)
            val editChanged = composer.changed(onFieldClick)
            var editValue = composer.rememberedValue()
            if (editChanged || editValue === empty) {
                editValue = ProfileFieldAction(onFieldClick, 1)
                composer.updateRememberedValue(editValue)
            }
            val onEdit = editValue as () -> Unit
            composer.endReplaceGroup()
            ProfileButtons.button(editLabel, onEdit, null, null, false, null, null, 0, composer, 0, 2044)
            composer.endNode()
            // This spacer follows the buttons row and is emitted only for editable profiles.
            Spacers.spacer(SizeModifiers.height(baseModifier, 8.0f), composer)
        }
        composer.endReplaceGroup()
        // This closes the padded header column; the content column after it is the header's
        // sibling inside the scrolling column.
        composer.endNode()

        // Content area below the header, as tall as the available height
        val bottomModifier = SizeModifiers.height(baseModifier, maxHeight)
        composer.startReplaceGroup(505290673)
        // The connection is remembered with no key, so it keeps the scroll position it was first
        // built with.
        var connectionValue = composer.rememberedValue()
        if (connectionValue === empty) {
            connectionValue = ScrollConnection(scrollPosition)
            composer.updateRememberedValue(connectionValue)
        }
        val connection = connectionValue as ScrollConnection
        composer.endReplaceGroup()
        // Nested scroll events from the content pass through the connection built from the shared
        // scroll position.
        val contentModifier = NestedScrolling.nestedScroll(bottomModifier, connection, null)
        val contentPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0)
        val contentKeyHash = composer.currentCompositeKeyHashCode.hashCode()
        val contentLocals = composer.currentCompositionLocalMap
        val contentNodeModifier = ModifierMaterializer.materialize(contentModifier, composer)
        if (composer.applier == null) {
            ApplierChecks.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, contentPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, contentLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
            KeyHashUpdater.update(contentKeyHash, composer, contentKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, contentNodeModifier, setModifier)
        // The caller's content runs inside the content column with changed flags set to 0.
        content.invoke(composer, 0)
        // These three calls close the content column, the scrolling column and the outer box.
        composer.endNode()
        composer.endNode()
        composer.endNode()
    }
}
