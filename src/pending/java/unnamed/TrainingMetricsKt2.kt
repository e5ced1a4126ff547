package unnamed

import android.content.Context
import com.jalrilia.ContentType
import com.jalrilia.challenge.EventType
import com.jalrilia.challenge.EventUIState
import com.jalrilia.challenge.shared.MultiplayerEventUiState
import com.jalrilia.common.Country
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.filter.MinMax
import com.jalrilia.metric.Metric
import com.jalrilia.metric.UnitModeRunning
import com.jalrilia.playlist.PlaylistState
import com.jalrilia.training.Difficulty
import com.jalrilia.training.JalriliaSport
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Draws a column with the uppercased title and a caption row, followed by optional country,
 * workout mode and difficulty parts. Bit i of changed1 marks parameter i as defaulted; only
 * country (i = 2), workoutMode (i = 4) and minMax (i = 7) are checked.
 */
fun TrainingSummaryRow(
    modifier: Modifier,
    title: String?,
    country: Country?,
    level: Difficulty.Level?,
    workoutMode: WorkoutModeConfig?,
    color: Long,
    showDetails: Boolean,
    minMax: MinMax?,
    composer: androidx.compose.runtime.a,
    changed: Int,
    changed1: Int
) {
    // country1 and minMax1 start as the passed values and are set to null only on the body path
    // when flagged in changed1. They, not country and minMax, reach TrainingSummaryRowUpdate at
    // the end.
    var country1 = country
    var minMax1 = minMax
    // The group key is a fixed literal, and each composable in this file uses a different one.
    // Every later call goes through the returned startRestartGroup instead of composer.
    val startRestartGroup = composer.j(1710434047)
    // applier is read once here and tested for null before each of the four C() calls below,
    // including the two in the country branch.
    val applier = startRestartGroup.a_4
    // If the caller already filled a slot (its low two bits in changed are non-zero), that slot is
    // copied as is. Otherwise it gets 4 when the check passes and 2 when it fails.
    var dirty = if ((changed and 6) == 0) {
        (if (startRestartGroup.M(modifier)) 4 else 2) or changed
    } else {
        // Bit 0 of dirty comes only from changed. None of the checks below set it, and it reaches
        // r on its own as dirty and 1.
        changed
    }
    // Slot i of dirty takes bits 3i+1 to 3i+3. So title uses bits 4-6 (16 or 32), country 7-9,
    // level 10-12, workoutMode 13-15, color 16-18, showDetails 19-21 and minMax 22-24. Each check
    // is skipped when the caller already filled that slot in changed.
    if ((changed and 0x30) == 0) {
        // The check follows the parameter type: strings and object references go through M, enum
        // values through e with an ordinal, color through f and showDetails through b.
        dirty = dirty or (if (startRestartGroup.M(title)) 32 else 16)
    }
    // countryDefault holds bit 2 of changed1 (value 4). It is read a second time inside the body,
    // where it sets country1 to null.
    val countryDefault = changed1 and 4
    // A defaulted slot gets binary 11 in its low two bits. For country that is 0x180; for minMax
    // it is 12582912, which is 0xC00000.
    if (countryDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        // The third bit of the slot (0x200 for country) chooses z over M for this check.
        // ActivityStateContent sets it when it passes state.country.
        val countryChanged = if ((changed and 0x200) == 0) {
            startRestartGroup.M(country)
        } else {
            startRestartGroup.z(country)
        }
        dirty = dirty or (if (countryChanged) 256 else 128)
    }
    // level has no default flag in changed1, so its slot is either taken from changed or filled by
    // e.
    if ((changed and 0xc00) == 0) {
        // A null level is passed as -1. No enum constant has that ordinal, since ordinals start at
        // 0, so null and the first level pass different values to e.
        dirty = dirty or (if (startRestartGroup.e(level?.ordinal ?: -1)) 2048 else 1024)
    }
    // Bit 4 of changed1 (0x10) flags workoutMode, whose slot is bits 13-15.
    val workoutModeDefault = changed1 and 0x10
    if (workoutModeDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        // Like level, a null workoutMode is checked as ordinal -1.
        dirty = dirty or (if (startRestartGroup.e(workoutMode?.ordinal ?: -1)) 16384 else 8192)
    }
    // color is a Long and fills slot 5 with 65536 or 131072, which is 2 or 4 shifted left by 15.
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (startRestartGroup.f(color)) 131072 else 65536)
    }
    // showDetails fills slot 6 with 524288 or 1048576, which is 2 or 4 shifted left by 18.
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (startRestartGroup.b(showDetails)) 1048576 else 524288)
    }
    // minMaxDefault is bit 7 of changed1 (0x80). Here the flagged case sits in the else branch,
    // the reverse of country and workoutMode, with the same effect.
    val minMaxDefault = changed1 and 0x80
    if (minMaxDefault == 0) {
        if ((changed and 0xc00000) == 0) {
            // Bit 24 (0x1000000) is the third bit of minMax's slot. ActivityStateContent's WORKOUT
            // branch sets it, so that call checks minMax with z.
            val minMaxChanged = if ((changed and 0x1000000) == 0) {
                startRestartGroup.M(minMax)
            } else {
                startRestartGroup.z(minMax)
            }
            dirty = dirty or (if (minMaxChanged) 8388608 else 4194304)
        }
    } else {
        dirty = dirty or 12582912
    }
    // workoutMode1 is assigned exactly once on each path. The second argument of r is false only
    // when bit 0 of dirty is clear and the low bit of every slot is set: 0x492493 keeps bit 0 and
    // bits 1, 4, 7, 10, 13, 16, 19 and 22, and 4793490 is 0x492492. A slot that got 4 from a check
    // has that bit clear, so it makes the flag true. Defaulted slots hold binary 11 and have the
    // bit set.
    val workoutMode1: WorkoutModeConfig?
    if (startRestartGroup.r(dirty and 1, (dirty and 0x492493) != 4793490)) {
        // Defaults are applied only when the body runs. On the skip path at the end, country1,
        // workoutMode1 and minMax1 keep whatever was passed in.
        if (countryDefault != 0) {
            country1 = null
        }
        // On the body path workoutMode1 is null when the flag is set or when workoutMode itself
        // was null. The workout section further down tests only workoutMode1.
        workoutMode1 = if (workoutModeDefault != 0) null else workoutMode
        if (minMaxDefault != 0) {
            minMax1 = null
        }
        // Slot 0 is the modifier. It is forwarded without change to the child calls that also take
        // modifier first.
        val modifierFlags = dirty and 0xe
        // columnArrangement and columnAlignment are reused by the country column, so both columns
        // pass the same arguments to rememberStyle.
        val columnArrangement = ArrangementSpec.vertical
        val columnAlignment = AlignmentSpec.start
        val style = ComposeStyleCache.rememberStyle(columnArrangement, columnAlignment, startRestartGroup, 48)
        // keyHash xor (keyHash ushr 32) mixes the upper half of T into the lower half before toInt
        // drops the upper bits, so both halves affect hash. Every node below folds its own read of
        // T the same way.
        val keyHash = startRestartGroup.T
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = startRestartGroup.U()
        // The outer column materializes the caller's modifier. The row inside it is built from a
        // padded Modifier.Companion chain instead.
        val materialized = ModifierMaterializer.materialize(modifier, startRestartGroup)
        // nodeFactory is fetched once and passed to F whenever S is true, for every node this
        // function creates.
        val nodeFactory = UiNode.nodeFactory
        if (applier == null) {
            ComposeErrors.invalidApplier()
        }
        // C() is followed by F(nodeFactory) when S is true and by q() when it is false. The same
        // sequence precedes every node in this file.
        startRestartGroup.C()
        if (startRestartGroup.S) {
            startRestartGroup.F(nodeFactory)
        } else {
            startRestartGroup.q()
        }
        // The five NodeUpdater calls run in a fixed order: style, composition locals, key hash,
        // init block, then the materialized modifier. The later nodes in this function keep that
        // order but do the key hash and init steps in one KeyHashUpdater.update call.
        val setMeasurePolicy = UiNode.setMeasurePolicy
        NodeUpdater.set(startRestartGroup, style, setMeasurePolicy)
        val setCompositionLocals = UiNode.setCompositionLocals
        NodeUpdater.set(startRestartGroup, locals, setCompositionLocals)
        val setKeyHash = UiNode.setKeyHash
        NodeUpdater.setKeyHash(startRestartGroup, hash, setKeyHash)
        val initBlock = UiNode.initBlock
        NodeUpdater.init(startRestartGroup, initBlock)
        val setModifier = UiNode.setModifier
        NodeUpdater.set(startRestartGroup, materialized, setModifier)

        // A null title shows as "0". Callers pass the DURATION entry of getTrainingMetrics, which
        // is null when that entry is absent or blank. Locale.ROOT keeps the uppercasing
        // independent of the device language.
        val title2 = if (title != null) title.uppercase(Locale.ROOT) else "0"
        // Every text call in this file gets a new PeriodRecord(5) in this position; here it is
        // held in endSpacing.
        val endSpacing = PeriodRecord(5)
        val typographyLocal = LocalTypography.local
        // The as cast throws ClassCastException when O returns something that is not a Typography.
        // The same lookup is repeated for each text style below.
        val valueStyle = (startRestartGroup.O(typographyLocal) as Typography).valueStyle
        // color sits in slot 5 (bits 16-18). Shifting right by 9 moves it to bits 7-9, which is
        // slot 2, the color position in text and in countryLabel.
        val colorFlags = dirty shr 9 and 0x380
        // Only the text, color, endSpacing and style arguments vary here. The other positions get
        // the same nulls, zeros and false as the caption calls in this function.
        TextComposable.text(
            title2,
            null,
            color,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            endSpacing,
            0L,
            0,
            false,
            0,
            0,
            null,
            valueStyle,
            startRestartGroup,
            colorFlags,
            0,
            130042
        )

        val companion = Modifier.Companion
        // The row is padded by 2 in the second position of padding. Every icon or spacer row in
        // this file starts from this same call on Modifier.Companion.
        val rowModifier = ModifierPaddingUtils.padding(companion, 0.0f, 2.0f, 0.0f, 0.0f, 13)
        val rowArrangement = ArrangementSpec.horizontal
        val rowAlignment = AlignmentSpec.centerVertically
        // Rows pass horizontal arrangement, centerVertically and 54, where the columns pass 48.
        // ActivityStateContent's outer row is the one exception, with top alignment and 0.
        val rowStyle = RowStyleCache.rememberStyle(rowArrangement, rowAlignment, startRestartGroup, 54)
        val rowKeyHash = startRestartGroup.T
        val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocals = startRestartGroup.U()
        // rowMaterialized comes from rowModifier, so the caller's modifier does not reach this
        // row.
        val rowMaterialized = ModifierMaterializer.materialize(rowModifier, startRestartGroup)
        if (applier == null) {
            ComposeErrors.invalidApplier()
        }
        startRestartGroup.C()
        if (startRestartGroup.S) {
            startRestartGroup.F(nodeFactory)
        } else {
            startRestartGroup.q()
        }
        NodeUpdater.set(startRestartGroup, rowStyle, setMeasurePolicy)
        NodeUpdater.set(startRestartGroup, rowLocals, setCompositionLocals)
        KeyHashUpdater.update(rowHash, startRestartGroup, setKeyHash, startRestartGroup, initBlock)
        NodeUpdater.set(startRestartGroup, rowMaterialized, setModifier)
        // The icon uses a fixed drawable id, unlike MetricList, which takes each metric's iconRes.
        val icon = PainterResources.painter(2131231330, 6, startRestartGroup)
        // The icon is sized 24 and padded by 4 in the third position of padding. MetricList,
        // WorkoutModeRow and LabelValueRow build the same icon modifier.
        val iconModifier = ModifierPaddingUtils.padding(SizeModifiers.size(companion, 24.0f), 0.0f, 0.0f, 4.0f, 0.0f, 11)
        // secondary tints both the icon and the caption beside it, while the value text above uses
        // the caller's color.
        val secondary = ThemeColors.secondary
        IconComposable.icon(icon, null, iconModifier, secondary, startRestartGroup, 432, 0)
        // The caption is a fixed string resource. Its flags argument is 0, so none of this
        // function's slots are forwarded to it.
        TextComposable.text(
            StringResources.string(startRestartGroup, 2132018376),
            null,
            secondary,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            PeriodRecord(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            (startRestartGroup.O(typographyLocal) as Typography).captionStyle,
            startRestartGroup,
            0,
            0,
            130042
        )
        // These two Z(true) calls pair with the two C() calls above and close the row, then the
        // column. The country, workout mode and badge parts below are emitted after that column,
        // not inside it.
        startRestartGroup.Z(true)
        startRestartGroup.Z(true)

        // On every path each N(key) below is followed by exactly one Z(false), and sibling
        // branches use different keys.
        if (country1 == null) {
            // country1 is the value after defaulting, so on the body path a flagged country always
            // takes this empty branch.
            startRestartGroup.N(50095882)
            startRestartGroup.Z(false)
        } else {
            startRestartGroup.N(50095883)
            // The country column reuses the outer modifier, not Modifier.Companion.
            val countryStyle = ComposeStyleCache.rememberStyle(columnArrangement, columnAlignment, startRestartGroup, 48)
            // The country column repeats the outer column's node sequence, with its own key hash,
            // locals and materialized modifier.
            val countryKeyHash = startRestartGroup.T
            val countryHash = (countryKeyHash xor (countryKeyHash ushr 32)).toInt()
            val countryLocals = startRestartGroup.U()
            val countryMaterialized = ModifierMaterializer.materialize(modifier, startRestartGroup)
            if (applier == null) {
                ComposeErrors.invalidApplier()
            }
            startRestartGroup.C()
            if (startRestartGroup.S) {
                startRestartGroup.F(nodeFactory)
            } else {
                startRestartGroup.q()
            }
            NodeUpdater.set(startRestartGroup, countryStyle, setMeasurePolicy)
            NodeUpdater.set(startRestartGroup, countryLocals, setCompositionLocals)
            KeyHashUpdater.update(countryHash, startRestartGroup, setKeyHash, startRestartGroup, initBlock)
            NodeUpdater.set(startRestartGroup, countryMaterialized, setModifier)
            // 8 sets bit 3, the top bit of slot 0, where countryLabel takes country1. colorFlags
            // puts color in slot 2, matching color's third position in this call.
            CountryComposables.countryLabel(
                country1,
                (startRestartGroup.O(typographyLocal) as Typography).valueStyle,
                color,
                null,
                null,
                startRestartGroup,
                8 or colorFlags,
                24
            )
            // The nested row has the same padding, arrangement and alignment as the row under the
            // title.
            val countryRowModifier = ModifierPaddingUtils.padding(companion, 0.0f, 2.0f, 0.0f, 0.0f, 13)
            val countryRowStyle = RowStyleCache.rememberStyle(rowArrangement, rowAlignment, startRestartGroup, 54)
            val countryRowKeyHash = startRestartGroup.T
            val countryRowHash = (countryRowKeyHash xor (countryRowKeyHash ushr 32)).toInt()
            val countryRowLocals = startRestartGroup.U()
            val countryRowMaterialized = ModifierMaterializer.materialize(countryRowModifier, startRestartGroup)
            if (applier == null) {
                ComposeErrors.invalidApplier()
            }
            startRestartGroup.C()
            if (startRestartGroup.S) {
                startRestartGroup.F(nodeFactory)
            } else {
                startRestartGroup.q()
            }
            NodeUpdater.set(startRestartGroup, countryRowStyle, setMeasurePolicy)
            NodeUpdater.set(startRestartGroup, countryRowLocals, setCompositionLocals)
            KeyHashUpdater.update(countryRowHash, startRestartGroup, setKeyHash, startRestartGroup, initBlock)
            NodeUpdater.set(startRestartGroup, countryRowMaterialized, setModifier)
            // A spacer of width 24 sits where the other rows place their 24-sized icon.
            SpacerComposable.spacer(SizeModifiers.width(companion, 24.0f), startRestartGroup)
            // Another fixed string resource in secondary with captionStyle.
            TextComposable.text(
                StringResources.string(startRestartGroup, 2132018240),
                null,
                secondary,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                PeriodRecord(5),
                0L,
                0,
                false,
                0,
                0,
                null,
                (startRestartGroup.O(typographyLocal) as Typography).captionStyle,
                startRestartGroup,
                0,
                0,
                130042
            )
            // The two Z(true) calls pair with this branch's two C() calls, row first. The Z(false)
            // after them pairs with N(50095883).
            startRestartGroup.Z(true)
            startRestartGroup.Z(true)
            startRestartGroup.Z(false)
        }

        // With a workout mode, showDetails chooses between separate min and max rows and the
        // single WorkoutModeRow.
        if (workoutMode1 == null) {
            startRestartGroup.N(50998168)
            startRestartGroup.Z(false)
        } else {
            // modeLabel is read before the keyed group opens, and both the min and the max rows
            // below use it.
            val modeLabel = workoutMode1.label
            startRestartGroup.N(50998169)
            // The -187855324 group wraps both optional rows, so the min and max groups sit inside
            // it.
            if (showDetails) {
                startRestartGroup.N(-187855324)
                // contextCurrent is read only in the detail layout, because formatValue needs a
                // Context for the unit label of non-speed modes.
                val contextCurrent = startRestartGroup.O(CompositionLocals.localContext) as Context
                // min and max are tested independently, so either row can appear alone. A null
                // minMax1 shows neither row.
                val minValue = minMax1?.minValue
                if (minValue == null) {
                    startRestartGroup.N(-187790101)
                    startRestartGroup.Z(false)
                } else {
                    startRestartGroup.N(-187790100)
                    // A non-SPEED mode with minValue 60 gives "60 " followed by the unit label.
                    // LabelValueRow then uppercases the whole value.
                    val formatted = formatValue(minValue, workoutMode1, contextCurrent)
                    val modeText = modeLabel.uppercase(Locale.ROOT)
                    // dirty shr 12 and 0x70 moves color from slot 5 (bits 16-18) to slot 1 (bits
                    // 4-6), LabelValueRow's color slot, and modifierFlags keeps slot 0. formatted,
                    // modeText and the caption get empty slots, so LabelValueRow checks them with
                    // M itself.
                    LabelValueRow(
                        modifier,
                        color,
                        formatted,
                        modeText,
                        StringResources.string(startRestartGroup, 2132018394),
                        startRestartGroup,
                        modifierFlags or (dirty shr 12 and 0x70)
                    )
                    startRestartGroup.Z(false)
                }
                // maxValue is read independently of minValue, so a MinMax with only a max shows
                // just this row.
                val maxValue = minMax1?.maxValue
                if (maxValue == null) {
                    startRestartGroup.N(-187398199)
                    startRestartGroup.Z(false)
                } else {
                    startRestartGroup.N(-187398198)
                    // The max row differs from the min row only in its value and its caption
                    // resource.
                    val formatted = formatValue(maxValue, workoutMode1, contextCurrent)
                    val modeText = modeLabel.uppercase(Locale.ROOT)
                    LabelValueRow(
                        modifier,
                        color,
                        formatted,
                        modeText,
                        StringResources.string(startRestartGroup, 2132018855),
                        startRestartGroup,
                        modifierFlags or (dirty shr 12 and 0x70)
                    )
                    startRestartGroup.Z(false)
                }
                // Pairs with N(-187855324), after both optional rows.
                startRestartGroup.Z(false)
            } else {
                startRestartGroup.N(-187030228)
                // The same shift as above places color in slot 1, which matches WorkoutModeRow's
                // parameter order.
                WorkoutModeRow(modifier, color, workoutMode1, startRestartGroup, modifierFlags or (dirty shr 12 and 0x70))
                // Pairs with N(-187030228).
                startRestartGroup.Z(false)
            }
            // Pairs with N(50998169) on both the detail and the non-detail path.
            startRestartGroup.Z(false)
        }

        // The badge appears only in the non-detail layout and only for a non-null level. level has
        // no default flag, so it is read directly.
        if (!showDetails) {
            // The level test sits inside the -1245248541 group, so the present and absent level
            // branches share one outer key.
            startRestartGroup.N(-1245248541)
            if (level == null) {
                startRestartGroup.N(52000894)
                startRestartGroup.Z(false)
            } else {
                startRestartGroup.N(52000895)
                // dirty shr 6 and 0x70 moves level from slot 3 (bits 10-12) to slot 1 (bits 4-6),
                // DifficultyBadge's level slot. colorFlags already holds color in slot 2,
                // DifficultyBadge's third parameter.
                DifficultyBadge(
                    modifier,
                    level,
                    color,
                    startRestartGroup,
                    modifierFlags or (dirty shr 6 and 0x70) or colorFlags
                )
                startRestartGroup.Z(false)
            }
            // Pairs with N(-1245248541).
            startRestartGroup.Z(false)
        } else {
            // The detail layout records only an empty group under its own key.
            startRestartGroup.N(52102947)
            startRestartGroup.Z(false)
        }
    } else {
        // When r returns false, no child composable is called and G() runs instead.
        startRestartGroup.G()
        // workoutMode1 takes the passed value, so on the skip path the update object receives it
        // unchanged.
        workoutMode1 = workoutMode
    }

    // b0() is called on both paths, after every group opened above has been matched. The update
    // object is attached only when the result is not null.
    val scopeUpdate = startRestartGroup.b0()
    if (scopeUpdate != null) {
        // Receives changed and changed1 as given, not dirty. The slots are rebuilt from them on
        // the next call, and defaulted parameters still carry their bits in changed1.
        scopeUpdate.d = TrainingSummaryRowUpdate(
            modifier,
            title,
            country1,
            level,
            workoutMode1,
            color,
            showDetails,
            minMax1,
            changed,
            changed1
        )
    }
}

/**
 * Emits one column per metric: the uppercased value in the large style, then a row with the metric
 * icon and its label.
 */
fun MetricList(
    modifier: Modifier,
    metrics: LinkedHashMap<Metric, String>,
    color: Long,
    composer: androidx.compose.runtime.a,
    changed: Int
) {
    // MetricList uses its own fixed group key.
    val startRestartGroup = composer.j(-35898428)
    val applier = startRestartGroup.a_4
    var dirty = if ((changed and 6) == 0) {
        (if (startRestartGroup.M(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // Slots are modifier in bits 1-3, metrics in bits 4-6 and color in bits 7-9. 0x40 is the third
    // bit of the metrics slot and switches the check to z. ActivityStateContent passes only bits
    // 7-9, so from there metrics goes through M.
    if ((changed and 0x30) == 0) {
        val metricsChanged = if ((changed and 0x40) == 0) {
            startRestartGroup.M(metrics)
        } else {
            startRestartGroup.z(metrics)
        }
        dirty = dirty or (if (metricsChanged) 32 else 16)
    }
    // color is checked with f and fills slot 2 with 128 or 256.
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (startRestartGroup.f(color)) 256 else 128)
    }
    // There are three slots (modifier, metrics, color). 0x93 keeps bit 0 and bits 1, 4 and 7, and
    // 146 is 0x92.
    if (startRestartGroup.r(dirty and 1, (dirty and 0x93) != 146)) {
        // map is used only for its side effects and its result is discarded. Columns follow the
        // map's insertion order, and an empty map emits nothing.
        metrics.map { entry ->
            val columnAlignment = AlignmentSpec.start
            // Each entry builds its own column from the caller's modifier. The modifier is applied
            // once per metric, and no wrapper surrounds all the columns.
            val style = ComposeStyleCache.rememberStyle(ArrangementSpec.vertical, columnAlignment, startRestartGroup, 48)
            // The same fold of T as in TrainingSummaryRow, read again for each entry.
            val keyHash = startRestartGroup.T
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val locals = startRestartGroup.U()
            val materialized = ModifierMaterializer.materialize(modifier, startRestartGroup)
            val nodeFactory = UiNode.nodeFactory
            if (applier == null) {
                ComposeErrors.invalidApplier()
            }
            // Each entry opens a column here and a row further down. The two Z(true) calls at the
            // end of the lambda match them.
            startRestartGroup.C()
            if (startRestartGroup.S) {
                startRestartGroup.F(nodeFactory)
            } else {
                startRestartGroup.q()
            }
            val setMeasurePolicy = UiNode.setMeasurePolicy
            // The same five-step node setup as TrainingSummaryRow's outer column.
            NodeUpdater.set(startRestartGroup, style, setMeasurePolicy)
            val setCompositionLocals = UiNode.setCompositionLocals
            NodeUpdater.set(startRestartGroup, locals, setCompositionLocals)
            val setKeyHash = UiNode.setKeyHash
            NodeUpdater.setKeyHash(startRestartGroup, hash, setKeyHash)
            val initBlock = UiNode.initBlock
            NodeUpdater.init(startRestartGroup, initBlock)
            val setModifier = UiNode.setModifier
            NodeUpdater.set(startRestartGroup, materialized, setModifier)

            // locale is Locale.ROOT and is reused to capitalize the label in the non-plural
            // branch.
            val locale = Locale.ROOT
            // The value is uppercased before display, so "12 km" appears as "12 KM". Digits and
            // punctuation are unchanged.
            val str2 = entry.value.uppercase(locale)
            val typographyLocal = LocalTypography.local
            // The value uses largeValueStyle, not the valueStyle of the other value texts in this
            // file, and it also gets TextUnits.sp(20) in position 4.
            val largeValueStyle = (startRestartGroup.O(typographyLocal) as Typography).largeValueStyle
            // dirty and 0x380 keeps color in slot 2, where text takes it. 0x6000 fills bits 13-14,
            // the low two bits of slot 4, whose argument here is TextUnits.sp(20).
            TextComposable.text(
                str2,
                null,
                color,
                null,
                TextUnits.sp(20),
                null,
                null,
                null,
                0L,
                null,
                PeriodRecord(5),
                0L,
                2,
                false,
                1,
                0,
                null,
                largeValueStyle,
                startRestartGroup,
                (dirty and 0x380) or 0x6000,
                24960,
                109546
            )

            val companion = Modifier.Companion
            // The same padded row as the other icon rows.
            val rowModifier = ModifierPaddingUtils.padding(companion, 0.0f, 2.0f, 0.0f, 0.0f, 13)
            val rowStyle = RowStyleCache.rememberStyle(
                ArrangementSpec.horizontal,
                AlignmentSpec.centerVertically,
                startRestartGroup,
                54
            )
            val rowKeyHash = startRestartGroup.T
            val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
            val rowLocals = startRestartGroup.U()
            val rowMaterialized = ModifierMaterializer.materialize(rowModifier, startRestartGroup)
            if (applier == null) {
                ComposeErrors.invalidApplier()
            }
            startRestartGroup.C()
            if (startRestartGroup.S) {
                startRestartGroup.F(nodeFactory)
            } else {
                startRestartGroup.q()
            }
            NodeUpdater.set(startRestartGroup, rowStyle, setMeasurePolicy)
            NodeUpdater.set(startRestartGroup, rowLocals, setCompositionLocals)
            KeyHashUpdater.update(rowHash, startRestartGroup, setKeyHash, startRestartGroup, initBlock)
            NodeUpdater.set(startRestartGroup, rowMaterialized, setModifier)
            // The icon comes from entry.key.iconRes, so each metric supplies its own drawable.
            val icon = PainterResources.painter(entry.key.iconRes, 6, startRestartGroup)
            val iconModifier = ModifierPaddingUtils.padding(SizeModifiers.size(companion, 24.0f), 0.0f, 0.0f, 4.0f, 0.0f, 11)
            val secondary = ThemeColors.secondary
            IconComposable.icon(icon, null, iconModifier, secondary, startRestartGroup, 432, 0)
            // pluralRes decides the label. With a plural resource, the quantity comes from the
            // value's digits. Without one, a fixed label is formatted with 0.
            if (entry.key.pluralRes != null) {
                startRestartGroup.N(-713748213)
                val pluralRes: Int = entry.key.pluralRes!!
                // The plural quantity is taken from the digits of the displayed value
                val digits = entry.value.filter { it.isDigit() }
                // "1,250" gives 1250 and "1:05:30" gives 10530. A minus sign is dropped as well.
                // No digits, or a number beyond Int.MAX_VALUE, gives null, and the quantity falls
                // back to 0.
                val quantity = digits.toIntOrNull()
                // replaceFirstChar capitalizes only the first character, using Locale.ROOT, so a
                // plural "km" would show as "Km". An empty result stays empty.
                val label = StringResources.plural(pluralRes, quantity ?: 0, startRestartGroup)
                    .replaceFirstChar { it.uppercase(Locale.ROOT) }
                // labelColor reads the same ThemeColors.secondary as the icon.
                val labelColor = ThemeColors.secondary
                // This branch styles the label with bodySmall. The other branch uses captionStyle.
                val captionStyle = (startRestartGroup.O(LocalTypography.local) as Typography).bodySmall
                TextComposable.text(
                    label,
                    null,
                    labelColor,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    PeriodRecord(5),
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    captionStyle,
                    startRestartGroup,
                    0,
                    24960,
                    109562
                )
                // Pairs with N(-713748213).
                startRestartGroup.Z(false)
            } else {
                startRestartGroup.N(-713154842)
                // Labels without a plural resource are always formatted with the argument 0, so
                // the displayed value never reaches them.
                val label = StringResources.format(entry.key.labelRes, arrayOf<Any>(0), startRestartGroup)
                    .replaceFirstChar { it.uppercase(locale) }
                val captionStyle = (startRestartGroup.O(typographyLocal) as Typography).captionStyle
                TextComposable.text(
                    label,
                    null,
                    secondary,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    PeriodRecord(5),
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    captionStyle,
                    startRestartGroup,
                    0,
                    24960,
                    109562
                )
                // Pairs with N(-713154842).
                startRestartGroup.Z(false)
            }
            // These pair with this entry's row and column C() calls, row first.
            startRestartGroup.Z(true)
            startRestartGroup.Z(true)
        }
    } else {
        // On the skip path no column is emitted for any entry.
        startRestartGroup.G()
    }

    val scopeUpdate = startRestartGroup.b0()
    if (scopeUpdate != null) {
        // MetricListUpdate receives the original changed, not dirty.
        scopeUpdate.d = MetricListUpdate(modifier, metrics, color, changed)
    }
}

/**
 * Renders the difficulty level, then a caption row indented by a spacer of width 24.
 */
fun DifficultyBadge(
    modifier: Modifier,
    level: Difficulty.Level,
    color: Long,
    composer: androidx.compose.runtime.a,
    changed: Int
) {
    // DifficultyBadge uses its own fixed group key.
    val startRestartGroup = composer.j(603106207)
    val applier = startRestartGroup.a_4
    var dirty = if ((changed and 6) == 0) {
        (if (startRestartGroup.M(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // level is non-null here. Its ordinal goes to e directly and fills slot 1 with 16 or 32.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (startRestartGroup.e(level.ordinal)) 32 else 16)
    }
    // color fills slot 2 with 128 or 256.
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (startRestartGroup.f(color)) 256 else 128)
    }
    // Same three-slot check as in MetricList, here for modifier, level and color.
    if (startRestartGroup.r(dirty and 1, (dirty and 0x93) != 146)) {
        // The badge column uses the caller's modifier, which TrainingSummaryRow forwards
        // unchanged.
        val columnAlignment = AlignmentSpec.start
        val style = ComposeStyleCache.rememberStyle(ArrangementSpec.vertical, columnAlignment, startRestartGroup, 48)
        val keyHash = startRestartGroup.T
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = startRestartGroup.U()
        val materialized = ModifierMaterializer.materialize(modifier, startRestartGroup)
        val nodeFactory = UiNode.nodeFactory
        if (applier == null) {
            ComposeErrors.invalidApplier()
        }
        startRestartGroup.C()
        if (startRestartGroup.S) {
            startRestartGroup.F(nodeFactory)
        } else {
            startRestartGroup.q()
        }
        val setMeasurePolicy = UiNode.setMeasurePolicy
        NodeUpdater.set(startRestartGroup, style, setMeasurePolicy)
        val setCompositionLocals = UiNode.setCompositionLocals
        NodeUpdater.set(startRestartGroup, locals, setCompositionLocals)
        val setKeyHash = UiNode.setKeyHash
        NodeUpdater.setKeyHash(startRestartGroup, hash, setKeyHash)
        val initBlock = UiNode.initBlock
        NodeUpdater.init(startRestartGroup, initBlock)
        val setModifier = UiNode.setModifier
        NodeUpdater.set(startRestartGroup, materialized, setModifier)
        // Slots are rebuilt for render's parameters. dirty shr 3 and 0xe moves level from slot 1
        // to slot 0. 0x30 gives slot 1, the literal true, binary 11. dirty and 0x380 leaves color
        // in slot 2.
        DifficultyRenderer.render(
            level,
            true,
            color,
            startRestartGroup,
            (dirty and 0x380) or (0x30 or (dirty shr 3 and 0xe)),
            0
        )

        val companion = Modifier.Companion
        // The same padded row as the other icon rows, but a spacer stands in the icon position.
        val rowModifier = ModifierPaddingUtils.padding(companion, 0.0f, 2.0f, 0.0f, 0.0f, 13)
        val rowStyle = RowStyleCache.rememberStyle(
            ArrangementSpec.horizontal,
            AlignmentSpec.centerVertically,
            startRestartGroup,
            54
        )
        val rowKeyHash = startRestartGroup.T
        val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocals = startRestartGroup.U()
        val rowMaterialized = ModifierMaterializer.materialize(rowModifier, startRestartGroup)
        if (applier == null) {
            ComposeErrors.invalidApplier()
        }
        startRestartGroup.C()
        if (startRestartGroup.S) {
            startRestartGroup.F(nodeFactory)
        } else {
            startRestartGroup.q()
        }
        NodeUpdater.set(startRestartGroup, rowStyle, setMeasurePolicy)
        NodeUpdater.set(startRestartGroup, rowLocals, setCompositionLocals)
        KeyHashUpdater.update(rowHash, startRestartGroup, setKeyHash, startRestartGroup, initBlock)
        NodeUpdater.set(startRestartGroup, rowMaterialized, setModifier)
        // The spacer matches the 24 size of the icons in the other rows and comes before the
        // caption.
        SpacerComposable.spacer(SizeModifiers.width(companion, 24.0f), startRestartGroup)
        // The caption uses ThemeColors.secondary and bodySmall, where TrainingSummaryRow's
        // captions use captionStyle.
        TextComposable.text(
            StringResources.string(startRestartGroup, 2132018235),
            null,
            ThemeColors.secondary,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            PeriodRecord(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            (startRestartGroup.O(LocalTypography.local) as Typography).bodySmall,
            startRestartGroup,
            0,
            0,
            130042
        )
        // Pairs with the row's C(), and the next call pairs with the column's.
        startRestartGroup.Z(true)
        startRestartGroup.Z(true)
    } else {
        startRestartGroup.G()
    }

    val scopeUpdate = startRestartGroup.b0()
    if (scopeUpdate != null) {
        // DifficultyBadgeUpdate receives the original changed.
        scopeUpdate.d = DifficultyBadgeUpdate(modifier, level, color, changed)
    }
}

/**
 * Builds a full-width row whose content depends on the runtime type of state. Bits 1 and 3 to 6 of
 * changed1 default item, color, showDetails, isCompact and minMax.
 */
fun ActivityStateContent(
    modifier: Modifier?,
    item: LocaleFormatter?,
    state: SportContentItem,
    color: Long,
    showDetails: Boolean,
    isCompact: Boolean,
    minMax: MinMax?,
    composer: androidx.compose.runtime.a,
    changed: Int,
    changed1: Int
) {
    // color1, showDetails1, isCompact1 and minMax1 are var because the default step may replace
    // them. These copies, not the parameters, are used in the body and stored in the update
    // object.
    var color1 = color
    var showDetails1 = showDetails
    var isCompact1 = isCompact
    var minMax1 = minMax
    // ActivityStateContent uses its own fixed group key.
    val startRestartGroup = composer.j(1330542338)
    // Slot 0 is forced to binary 11 with or 6, so modifier is never checked. item's slot (bits
    // 4-6) is never filled and is left out of the mask below.
    var dirty = changed or 6
    // state is in slot 2, bits 7-9. 0x200, the slot's third bit, switches the check to z.
    if ((changed and 0x180) == 0) {
        val stateChanged = if ((changed and 0x200) == 0) {
            startRestartGroup.M(state)
        } else {
            startRestartGroup.z(state)
        }
        dirty = dirty or (if (stateChanged) 256 else 128)
    }
    // Bit 3 of changed1 (value 8) flags color. A flagged color fills slot 3 with binary 11
    // (0xc00).
    val colorDefault = changed1 and 8
    if (colorDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (startRestartGroup.f(color1)) 2048 else 1024)
    }
    // Bit 4 of changed1 (0x10) flags showDetails, whose slot 4 is bits 13-15.
    val showDetailsDefault = changed1 and 0x10
    if (showDetailsDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (startRestartGroup.b(showDetails1)) 16384 else 8192)
    }
    // Bit 5 of changed1 (0x20) flags isCompact, whose slot 5 is bits 16-18.
    val compactDefault = changed1 and 0x20
    if (compactDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (startRestartGroup.b(isCompact1)) 131072 else 65536)
    }
    // Bit 6 of changed1 (0x40) flags minMax, whose slot 6 is bits 19-21 and whose third bit is
    // 0x200000.
    val minMaxDefault = changed1 and 0x40
    if (minMaxDefault == 0) {
        if ((changed and 0x180000) == 0) {
            val minMaxChanged = if ((changed and 0x200000) == 0) {
                startRestartGroup.M(minMax)
            } else {
                startRestartGroup.z(minMax)
            }
            dirty = dirty or (if (minMaxChanged) 1048576 else 524288)
        }
    } else {
        // 1572864 is 0x180000, binary 11 in slot 6.
        dirty = dirty or 1572864
    }
    // item1 and modifier2 are assigned once on each of the three paths. The second argument of r
    // is false only when bit 0 is clear and the low bits of slots 0 and 2 to 6 are all set.
    // 0x92483 and 599170, which is 0x92482, differ only in bit 0.
    val item1: LocaleFormatter?
    val modifier2: Modifier?
    if (startRestartGroup.r(dirty and 1, (dirty and 0x92483) != 599170)) {
        // B0() and a0() enclose the default handling. No child composable is called between them.
        startRestartGroup.B0()
        val companion = Modifier.Companion
        // On this path nothing is defaulted. color1, showDetails1, isCompact1 and minMax1 keep the
        // passed values, and only item's slot is cleared if item was flagged.
        if ((changed and 1) != 0 && !startRestartGroup.h0()) {
            startRestartGroup.G()
            // Bit 1 of changed1 (value 2) is item's flag.
            if ((changed1 and 2) != 0) {
                // 0x70.inv() clears bits 4-6, item's slot.
                dirty = dirty and 0x70.inv()
            }
            modifier2 = modifier
            item1 = item
        } else {
            // Each flagged parameter gets its default here: a new LocaleFormatter,
            // BaseColors.defaultContent, false, false and null.
            if ((changed1 and 2) != 0) {
                // A new LocaleFormatter is built each time this branch runs with item flagged.
                // Nothing here reuses an earlier one.
                item1 = LocaleFormatter()
                dirty = dirty and 0x70.inv()
            } else {
                item1 = item
            }
            if (colorDefault != 0) {
                color1 = BaseColors.defaultContent
            }
            if (showDetailsDefault != 0) {
                showDetails1 = false
            }
            if (compactDefault != 0) {
                isCompact1 = false
            }
            // A null modifier becomes Modifier.Companion here, even though no bit of changed1 is
            // tested for it.
            modifier2 = modifier ?: companion
            if (minMaxDefault != 0) {
                minMax1 = null
            }
        }
        startRestartGroup.a0()

        // fillMaxWidth wraps modifier2, so the caller's modifier applies to the outer row.
        val rowModifier = SizeModifiers.fillMaxWidth(modifier2)
        // This row passes AlignmentSpec.top and 0, unlike the centerVertically rows elsewhere in
        // this file.
        val rowStyle = RowStyleCache.rememberStyle(ArrangementSpec.horizontal, AlignmentSpec.top, startRestartGroup, 0)
        val keyHash = startRestartGroup.T
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = startRestartGroup.U()
        val materialized = ModifierMaterializer.materialize(rowModifier, startRestartGroup)
        val nodeFactory = UiNode.nodeFactory
        // This function keeps no local applier, so a_4 is read directly before C().
        if (startRestartGroup.a_4 == null) {
            ComposeErrors.invalidApplier()
        }
        startRestartGroup.C()
        if (startRestartGroup.S) {
            startRestartGroup.F(nodeFactory)
        } else {
            startRestartGroup.q()
        }
        NodeUpdater.set(startRestartGroup, rowStyle, UiNode.setMeasurePolicy)
        NodeUpdater.set(startRestartGroup, locals, UiNode.setCompositionLocals)
        NodeUpdater.setKeyHash(startRestartGroup, hash, UiNode.setKeyHash)
        NodeUpdater.init(startRestartGroup, UiNode.initBlock)
        NodeUpdater.set(startRestartGroup, materialized, UiNode.setModifier)

        // A compact layout gets a fixed padding of 32 on the third side. Otherwise the content
        // takes weight 1 with fill set to true.
        val contentModifier: Modifier = if (isCompact1) {
            ModifierPaddingUtils.padding(companion, 0.0f, 0.0f, 32.0f, 0.0f, 11)
        } else {
            WeightElement(1.0f, true)
        }
        // Only TrainingState and EventUIState produce content. Any other state leaves the row
        // empty.
        if (state is TrainingState) {
            // Pairs with the Z(false) after the content-type when.
            startRestartGroup.N(1632538359)
            // COACHING and WORKOUT show a summary row titled with the DURATION value. Every other
            // content type lists all training metrics.
            when (state.contentType) {
                // COACHING wraps contentModifier with wrapContentWidth before calling
                // TrainingSummaryRow. WORKOUT passes contentModifier as it is.
                ContentType.COACHING -> {
                    startRestartGroup.N(1632578628)
                    val wrapped = SizeModifiers.wrapContentWidth(contentModifier, null, 3)
                    // getTrainingMetrics builds the whole map, but only its DURATION entry is
                    // read. A missing or blank duration gives null here.
                    val duration = getTrainingMetrics(state)[Metric.DURATION]
                    // shifted moves color from slot 3 (bits 10-12) to bits 16-18 and showDetails
                    // from slot 4 (bits 13-15) to bits 19-21, which are slots 5 and 6 of
                    // TrainingSummaryRow. 0x200 sets the third bit of its country slot. changed1
                    // of 144 is 0x90, bits 4 and 7, so the nulls passed for workoutMode and minMax
                    // are treated as defaulted. Title, level and modifier get empty slots and are
                    // checked there.
                    val shifted = dirty shl 6
                    TrainingSummaryRow(
                        wrapped,
                        duration,
                        state.country,
                        state.level,
                        null,
                        color1,
                        showDetails1,
                        null,
                        startRestartGroup,
                        (0x70000 and shifted) or 0x200 or (shifted and 0x380000),
                        144
                    )
                    // Pairs with N(1632578628).
                    startRestartGroup.Z(false)
                }
                ContentType.WORKOUT -> {
                    startRestartGroup.N(1633117315)
                    // WORKOUT reads the same DURATION entry as COACHING.
                    val duration = getTrainingMetrics(state)[Metric.DURATION]
                    // dirty shl 6 and 0x3f0000 carries color and showDetails into bits 16-21, as
                    // in COACHING. dirty shl 3 and 0x1c00000 moves minMax from slot 6 (bits 19-21)
                    // to bits 22-24, slot 7. 0x1000000 sets bit 24, the bit that picks z for
                    // minMax there. changed1 of 4 is bit 2, so the null country counts as
                    // defaulted.
                    TrainingSummaryRow(
                        contentModifier,
                        duration,
                        null,
                        state.level,
                        state.workoutMode,
                        color1,
                        showDetails1,
                        minMax1,
                        startRestartGroup,
                        (dirty shl 6 and 0x3f0000) or 0x1000000 or (dirty shl 3 and 0x1c00000),
                        4
                    )
                    // Pairs with N(1633117315).
                    startRestartGroup.Z(false)
                }
                else -> {
                    // Every other content type passes the whole getTrainingMetrics map, so one
                    // column is drawn per non-blank metric, in ordinal order.
                    startRestartGroup.N(1633631419)
                    // shr 3 moves color from slot 3 to slot 2, its position in MetricList.
                    MetricList(contentModifier, getTrainingMetrics(state), color1, startRestartGroup, dirty shr 3 and 0x380)
                    startRestartGroup.Z(false)
                }
            }
            // Pairs with N(1632538359), after whichever content type ran.
            startRestartGroup.Z(false)
        } else if (state is EventUIState) {
            startRestartGroup.N(1633950409)
            // Read before the when on every event render. Only the CALORIES branch uses it.
            val calorieUnit = StringResources.string(startRestartGroup, 2132018588)
            // eventMetrics allows null values. The blank filter further down drops them before
            // MetricList sees the map.
            val eventMetrics = CompactMap<Metric, String?>()
            // type, weeklyGoal and goal are read once before the when, and goal feeds every
            // branch.
            val type = state.type
            val weeklyGoal = state.weeklyGoal
            val goal = state.goal
            // Each branch stores exactly one goal entry. ELEVATION is keyed as Metric.SLOPE,
            // DURATION_P24 uses the full duration format, and DURATION and any unlisted type use
            // the compact one.
            when (type) {
                // DISTANCE goals use formatDistance(goal, true), the same call that toDistancePair
                // and getPlaylistMetrics make.
                EventType.DISTANCE -> {
                    startRestartGroup.N(1143412749)
                    startRestartGroup.Z(false)
                    eventMetrics.put(Metric.DISTANCE, MetricFormatter.formatDistance(goal, true))
                }
                // ELEVATION passes goal straight to formatElevation, without the toInt step that
                // toSlopePair applies.
                EventType.ELEVATION -> {
                    startRestartGroup.N(1143543073)
                    startRestartGroup.Z(false)
                    eventMetrics.put(Metric.SLOPE, MetricFormatter.formatElevation(goal))
                }
                // These four event types share one group key and show goal as plain digits under
                // VIDEO_QUANTITY, so a goal of 5 gives "5".
                EventType.ALL_VIDEOS,
                EventType.AFTER_PREVIOUS_VIDEO,
                EventType.DATE,
                EventType.STEP_BY_STEP -> {
                    startRestartGroup.N(1143737443)
                    startRestartGroup.Z(false)
                    eventMetrics.put(Metric.VIDEO_QUANTITY, goal.toString())
                }
                // DURATION_P24 uses formatDuration, like toDurationPair and getPlaylistMetrics.
                EventType.DURATION_P24 -> {
                    startRestartGroup.N(1143850035)
                    startRestartGroup.Z(false)
                    eventMetrics.put(Metric.DURATION, MetricFormatter.formatDuration(goal))
                }
                // A goal of 350 with unit text U gives "350 U".
                EventType.CALORIES -> {
                    startRestartGroup.N(1143974903)
                    startRestartGroup.Z(false)
                    eventMetrics.put(Metric.CALORIES, goal.toString() + " " + calorieUnit)
                }
                // DURATION and the else branch both use formatDurationCompact.
                EventType.DURATION -> {
                    startRestartGroup.N(1144126059)
                    startRestartGroup.Z(false)
                    eventMetrics.put(Metric.DURATION, MetricFormatter.formatDurationCompact(goal))
                }
                // MIX shows goal as plain text.
                EventType.MIX -> {
                    startRestartGroup.N(1144251826)
                    startRestartGroup.Z(false)
                    eventMetrics.put(Metric.MIX, goal.toString())
                }
                // With weeklyGoal 3 and goal 10, the quantity and the argument are both 3. With a
                // null weeklyGoal, both are 10.
                EventType.FREQUENCY_WEEKLY -> {
                    startRestartGroup.N(1144358404)
                    // A non-null weeklyGoal replaces goal as both the plural quantity and the
                    // format argument. The lookup reads through startRestartGroup, so it runs
                    // before Z(false), unlike the branches above.
                    eventMetrics.put(
                        Metric.FREQUENCY_WEEKLY,
                        StringResources.pluralFormat(
                            2131886093,
                            weeklyGoal ?: goal,
                            arrayOf<Any>(weeklyGoal ?: goal),
                            startRestartGroup
                        )
                    )
                    startRestartGroup.Z(false)
                }
                // FREQUENCY uses the same plural resource id as FREQUENCY_WEEKLY, but always with
                // goal.
                EventType.FREQUENCY -> {
                    startRestartGroup.N(1144621780)
                    eventMetrics.put(
                        Metric.FREQUENCY,
                        StringResources.pluralFormat(2131886093, goal, arrayOf<Any>(goal), startRestartGroup)
                    )
                    startRestartGroup.Z(false)
                }
                // TREASURE has its own plural resource id.
                EventType.TREASURE -> {
                    startRestartGroup.N(1144776594)
                    eventMetrics.put(
                        Metric.TREASURE,
                        StringResources.pluralFormat(2131886104, goal, arrayOf<Any>(goal), startRestartGroup)
                    )
                    startRestartGroup.Z(false)
                }
                else -> {
                    startRestartGroup.N(1144918667)
                    startRestartGroup.Z(false)
                    eventMetrics.put(Metric.DURATION, MetricFormatter.formatDurationCompact(goal))
                }
            }
            // The participant count is added for every event type, after the goal entry.
            eventMetrics.put(Metric.NUMBER_PARTICIPANTS, state.participantCount.toString())
            // Sorted by metric order, blank values dropped
            val sorted = eventMetrics.toSortedMap(compareBy<Metric> { it.ordinal })
            // A null or whitespace-only goal text, for example an empty formatter result, is left
            // out of the list.
            val nonBlank = LinkedHashMap<Metric, String>()
            // The loop walks the sorted map in ascending ordinal, and LinkedHashMap keeps that
            // order for MetricList.
            for ((key, value) in sorted) {
                if (value != null && !value.isBlank()) {
                    nonBlank[key] = value
                }
            }
            // eventMetrics holds one goal entry plus the participant count, so an event shows at
            // most two columns.
            MetricList(contentModifier, nonBlank, color1, startRestartGroup, dirty shr 3 and 0x380)
            startRestartGroup.Z(false)
        } else {
            // Any other state records only an empty group, so the row stays empty.
            startRestartGroup.N(1634193852)
            startRestartGroup.Z(false)
        }
        // Pairs with the outer row's C().
        startRestartGroup.Z(true)
    } else {
        // On the skip path item1 and modifier2 keep the passed values, including a null modifier.
        startRestartGroup.G()
        modifier2 = modifier
        item1 = item
    }

    val scopeUpdate2 = startRestartGroup.b0()
    if (scopeUpdate2 != null) {
        // On the body path these are the resolved values, so a flagged color arrives as
        // BaseColors.defaultContent. changed and changed1 are stored as given.
        scopeUpdate2.d = ActivityStateContentUpdate(
            modifier2,
            item1,
            state,
            color1,
            showDetails1,
            isCompact1,
            minMax1,
            changed,
            changed1
        )
    }
}

/**
 * Shows the mode's title text in color above a fixed icon and caption. TrainingSummaryRow calls it
 * in the non-detail layout.
 */
fun WorkoutModeRow(
    modifier: Modifier,
    color: Long,
    workoutMode: WorkoutModeConfig,
    composer: androidx.compose.runtime.a,
    changed: Int
) {
    // WorkoutModeRow uses its own fixed group key.
    val startRestartGroup = composer.j(833379343)
    val applier = startRestartGroup.a_4
    // Slots are modifier in bits 1-3, color in bits 4-6 (16 or 32) and workoutMode in bits 7-9,
    // checked by ordinal.
    var dirty = if ((changed and 6) == 0) {
        (if (startRestartGroup.M(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (startRestartGroup.f(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // workoutMode is non-null here, so its ordinal goes to e without the -1 that
        // TrainingSummaryRow uses for null.
        dirty = dirty or (if (startRestartGroup.e(workoutMode.ordinal)) 256 else 128)
    }
    // Three slots again: modifier, color and workoutMode.
    if (startRestartGroup.r(dirty and 1, (dirty and 0x93) != 146)) {
        val columnAlignment = AlignmentSpec.start
        val style = ComposeStyleCache.rememberStyle(ArrangementSpec.vertical, columnAlignment, startRestartGroup, 48)
        val keyHash = startRestartGroup.T
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = startRestartGroup.U()
        val materialized = ModifierMaterializer.materialize(modifier, startRestartGroup)
        val nodeFactory = UiNode.nodeFactory
        if (applier == null) {
            ComposeErrors.invalidApplier()
        }
        startRestartGroup.C()
        if (startRestartGroup.S) {
            startRestartGroup.F(nodeFactory)
        } else {
            startRestartGroup.q()
        }
        val setMeasurePolicy = UiNode.setMeasurePolicy
        NodeUpdater.set(startRestartGroup, style, setMeasurePolicy)
        val setCompositionLocals = UiNode.setCompositionLocals
        NodeUpdater.set(startRestartGroup, locals, setCompositionLocals)
        val setKeyHash = UiNode.setKeyHash
        NodeUpdater.setKeyHash(startRestartGroup, hash, setKeyHash)
        val initBlock = UiNode.initBlock
        NodeUpdater.init(startRestartGroup, initBlock)
        val setModifier = UiNode.setModifier
        NodeUpdater.set(startRestartGroup, materialized, setModifier)

        // The title comes from workoutMode.titleRes, while TrainingSummaryRow's detail rows use
        // workoutMode.label.
        val title2 = StringResources.string(startRestartGroup, workoutMode.titleRes).uppercase(Locale.ROOT)
        val endSpacing = PeriodRecord(5)
        val typographyLocal = LocalTypography.local
        // dirty shl 3 and 0x380 moves color from slot 1 (bits 4-6) to slot 2 (bits 7-9), where
        // text takes it.
        TextComposable.text(
            title2,
            null,
            color,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            endSpacing,
            0L,
            0,
            false,
            0,
            0,
            null,
            (startRestartGroup.O(typographyLocal) as Typography).valueStyle,
            startRestartGroup,
            dirty shl 3 and 0x380,
            0,
            130042
        )

        val companion = Modifier.Companion
        val rowModifier = ModifierPaddingUtils.padding(companion, 0.0f, 2.0f, 0.0f, 0.0f, 13)
        val rowStyle = RowStyleCache.rememberStyle(
            ArrangementSpec.horizontal,
            AlignmentSpec.centerVertically,
            startRestartGroup,
            54
        )
        val rowKeyHash = startRestartGroup.T
        val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocals = startRestartGroup.U()
        val rowMaterialized = ModifierMaterializer.materialize(rowModifier, startRestartGroup)
        if (applier == null) {
            ComposeErrors.invalidApplier()
        }
        startRestartGroup.C()
        if (startRestartGroup.S) {
            startRestartGroup.F(nodeFactory)
        } else {
            startRestartGroup.q()
        }
        NodeUpdater.set(startRestartGroup, rowStyle, setMeasurePolicy)
        NodeUpdater.set(startRestartGroup, rowLocals, setCompositionLocals)
        KeyHashUpdater.update(rowHash, startRestartGroup, setKeyHash, startRestartGroup, initBlock)
        NodeUpdater.set(startRestartGroup, rowMaterialized, setModifier)
        // The same drawable id that LabelValueRow draws.
        val icon = PainterResources.painter(2131232183, 6, startRestartGroup)
        val iconModifier = ModifierPaddingUtils.padding(SizeModifiers.size(companion, 24.0f), 0.0f, 0.0f, 4.0f, 0.0f, 11)
        val secondary = ThemeColors.secondary
        IconComposable.icon(icon, null, iconModifier, secondary, startRestartGroup, 432, 0)
        // A fixed string resource in secondary with captionStyle.
        TextComposable.text(
            StringResources.string(startRestartGroup, 2132018397),
            null,
            secondary,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            PeriodRecord(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            (startRestartGroup.O(typographyLocal) as Typography).captionStyle,
            startRestartGroup,
            0,
            0,
            130042
        )
        // Pairs with the row's C(), and the next call pairs with the column's.
        startRestartGroup.Z(true)
        startRestartGroup.Z(true)
    } else {
        startRestartGroup.G()
    }

    val scopeUpdate = startRestartGroup.b0()
    if (scopeUpdate != null) {
        // WorkoutModeRowUpdate receives the original changed.
        scopeUpdate.d = WorkoutModeRowUpdate(modifier, color, workoutMode, changed)
    }
}

/**
 * Shows the value in color above an icon row that joins label and caption.
 */
fun LabelValueRow(
    modifier: Modifier,
    color: Long,
    value: String,
    label: String,
    caption: String,
    composer: androidx.compose.runtime.a,
    changed: Int
) {
    // LabelValueRow uses its own fixed group key.
    val startRestartGroup = composer.j(1887553322)
    val applier = startRestartGroup.a_4
    // Slots are modifier in bits 1-3, color 4-6, value 7-9, label 10-12 and caption 13-15. The
    // three strings are checked with M.
    var dirty = if ((changed and 6) == 0) {
        (if (startRestartGroup.M(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (startRestartGroup.f(color)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (startRestartGroup.M(value)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (startRestartGroup.M(label)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (startRestartGroup.M(caption)) 16384 else 8192)
    }
    // Five slots. 0x2493 keeps bit 0 and bits 1, 4, 7, 10 and 13, and 9362 is 0x2492.
    if (startRestartGroup.r(dirty and 1, (dirty and 0x2493) != 9362)) {
        val columnAlignment = AlignmentSpec.start
        val style = ComposeStyleCache.rememberStyle(ArrangementSpec.vertical, columnAlignment, startRestartGroup, 48)
        val keyHash = startRestartGroup.T
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = startRestartGroup.U()
        val materialized = ModifierMaterializer.materialize(modifier, startRestartGroup)
        val nodeFactory = UiNode.nodeFactory
        if (applier == null) {
            ComposeErrors.invalidApplier()
        }
        startRestartGroup.C()
        if (startRestartGroup.S) {
            startRestartGroup.F(nodeFactory)
        } else {
            startRestartGroup.q()
        }
        val setMeasurePolicy = UiNode.setMeasurePolicy
        NodeUpdater.set(startRestartGroup, style, setMeasurePolicy)
        val setCompositionLocals = UiNode.setCompositionLocals
        NodeUpdater.set(startRestartGroup, locals, setCompositionLocals)
        val setKeyHash = UiNode.setKeyHash
        NodeUpdater.setKeyHash(startRestartGroup, hash, setKeyHash)
        val initBlock = UiNode.initBlock
        NodeUpdater.init(startRestartGroup, initBlock)
        val setModifier = UiNode.setModifier
        NodeUpdater.set(startRestartGroup, materialized, setModifier)

        // value is uppercased here, and so is formatValue's unit label. label arrives already
        // uppercased from TrainingSummaryRow, and caption is shown as given.
        val valueUpper = value.uppercase(Locale.ROOT)
        val endSpacing = PeriodRecord(5)
        val typographyLocal = LocalTypography.local
        // dirty shl 3 and 0x380 moves color from slot 1 to slot 2, where text takes it. value's
        // slot is not forwarded, because text receives valueUpper.
        TextComposable.text(
            valueUpper,
            null,
            color,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            endSpacing,
            0L,
            0,
            false,
            0,
            0,
            null,
            (startRestartGroup.O(typographyLocal) as Typography).valueStyle,
            startRestartGroup,
            dirty shl 3 and 0x380,
            0,
            130042
        )

        val companion = Modifier.Companion
        val rowModifier = ModifierPaddingUtils.padding(companion, 0.0f, 2.0f, 0.0f, 0.0f, 13)
        val rowStyle = RowStyleCache.rememberStyle(
            ArrangementSpec.horizontal,
            AlignmentSpec.centerVertically,
            startRestartGroup,
            54
        )
        val rowKeyHash = startRestartGroup.T
        val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocals = startRestartGroup.U()
        val rowMaterialized = ModifierMaterializer.materialize(rowModifier, startRestartGroup)
        if (applier == null) {
            ComposeErrors.invalidApplier()
        }
        startRestartGroup.C()
        if (startRestartGroup.S) {
            startRestartGroup.F(nodeFactory)
        } else {
            startRestartGroup.q()
        }
        NodeUpdater.set(startRestartGroup, rowStyle, setMeasurePolicy)
        NodeUpdater.set(startRestartGroup, rowLocals, setCompositionLocals)
        KeyHashUpdater.update(rowHash, startRestartGroup, setKeyHash, startRestartGroup, initBlock)
        NodeUpdater.set(startRestartGroup, rowMaterialized, setModifier)
        // The same drawable id that WorkoutModeRow draws.
        val icon = PainterResources.painter(2131232183, 6, startRestartGroup)
        val iconModifier = ModifierPaddingUtils.padding(SizeModifiers.size(companion, 24.0f), 0.0f, 0.0f, 4.0f, 0.0f, 11)
        val secondary = ThemeColors.secondary
        IconComposable.icon(icon, null, iconModifier, secondary, startRestartGroup, 432, 0)
        // label "A" and caption "B" show as "A B", joined by a single space, in secondary with
        // captionStyle.
        TextComposable.text(
            "$label $caption",
            null,
            secondary,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            PeriodRecord(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            (startRestartGroup.O(typographyLocal) as Typography).captionStyle,
            startRestartGroup,
            0,
            0,
            130042
        )
        startRestartGroup.Z(true)
        startRestartGroup.Z(true)
    } else {
        startRestartGroup.G()
    }

    val scopeUpdate = startRestartGroup.b0()
    if (scopeUpdate != null) {
        // LabelValueRowUpdate receives the original changed.
        scopeUpdate.d = LabelValueRowUpdate(modifier, color, value, label, caption, changed)
    }
}

/**
 * Always keyed DISTANCE. formatDistance(..., true) matches the call used for DISTANCE event goals
 * and playlist distances.
 */
fun toDistancePair(state: DistanceState): Pair<Metric, String> {
    val distance = state.getDistance()
    val formatted = MetricFormatter.formatDistance(distance, true)
    return Pair(Metric.DISTANCE, formatted)
}

/**
 * Always keyed DURATION, with the full formatDuration format. getTrainingMetrics and
 * getEventMetrics also use it for every metric they do not list.
 */
fun toDurationPair(state: DurationState): Pair<Metric, String> {
    val duration = state.getDuration()
    val formatted = MetricFormatter.formatDuration(duration)
    return Pair(Metric.DURATION, formatted)
}

/**
 * state goes to toDurationPair, toDistancePair and toSlopePair, so MultiplayerEventUiState is a
 * DurationState, a DistanceState and a SlopeState. The result keeps list order and is not sorted
 * by ordinal, unlike getTrainingMetrics.
 */
fun getEventMetrics(state: MultiplayerEventUiState): Collection<Pair<Metric, String>> {
    // DISTANCE and SLOPE are appended after the sport's own metrics, so they are present even when
    // the sport lists neither.
    val combined = state.sport.metrics + listOf(Metric.DISTANCE, Metric.SLOPE)

    // Sport metrics [DURATION, CALORIES] become [DURATION, CALORIES, DISTANCE, SLOPE]. These map
    // to two duration pairs, a distance pair and a slope pair, and toSet leaves three when the two
    // duration pairs are equal.
    val result = combined.map { metric ->
        when (metric) {
            Metric.DURATION -> toDurationPair(state)
            Metric.DISTANCE -> toDistancePair(state)
            Metric.SLOPE -> toSlopePair(state)
            else -> toDurationPair(state)
        }
    }

    // toSet drops equal pairs and keeps first-seen order. A sport that already lists DISTANCE
    // yields its distance pair once, and several unlisted metrics yield at most one duration pair.
    return result.toSet()
}

/**
 * Returns the sport and content-type metrics, each key at most once and with blank values removed.
 */
fun getTrainingMetrics(state: TrainingState): LinkedHashMap<Metric, String> {
    // The combined list may repeat a metric. Its order matters only for which pair associate
    // keeps, because the result is sorted by ordinal afterwards.
    val combined = state.sport.metrics + state.contentType.metrics

    // associate keeps the last pair per key, and the key comes from the pair, not from metric. An
    // unlisted metric produces a DURATION pair that replaces any earlier DURATION entry, and
    // duplicates across both lists collapse to one.
    val pairs = combined.associate { metric ->
        when (metric) {
            Metric.DURATION -> toDurationPair(state)
            Metric.DISTANCE -> toDistancePair(state)
            Metric.SLOPE -> toSlopePair(state)
            // CALORIES is the only metric formatted inline here rather than by a to...Pair helper.
            Metric.CALORIES -> Pair(Metric.CALORIES, MetricFormatter.formatCalories(state.calories))
            Metric.WORKOUT_MODE -> {
                val workoutMode = state.workoutMode
                // Without a workout mode the label is "", which the blank filter below removes.
                val label = if (workoutMode != null) workoutMode.label.uppercase(Locale.ROOT) else ""
                // The pair is keyed WORKOUT_MODE even when the label is empty.
                Pair(Metric.WORKOUT_MODE, label)
            }
            else -> toDurationPair(state)
        }
    }

    // Sorted by metric order, blank values dropped
    val sorted = pairs.toSortedMap(compareBy<Metric> { it.ordinal })
    // {DURATION: "45:00", WORKOUT_MODE: ""} becomes {DURATION: "45:00"}, and the order stays
    // ascending by ordinal.
    val nonBlank = LinkedHashMap<Metric, String>()
    for ((key, value) in sorted) {
        if (value != null && !value.isBlank()) {
            nonBlank[key] = value
        }
    }
    // Each call returns a new map. ActivityStateContent calls this during composition, once per
    // training render.
    return nonBlank
}

/**
 * Returns the playlist's duration and distance in ordinal order, each dropped if blank.
 */
fun getPlaylistMetrics(state: PlaylistState): LinkedHashMap<Metric, String> {
    val pairs = CompactMap<Metric, String?>()
    // The duration uses the full formatDuration, like toDurationPair.
    pairs.put(Metric.DURATION, MetricFormatter.formatDuration(state.duration))
    // The insertion order here does not matter, because the ordinal sort below decides the output
    // order.
    pairs.put(Metric.DISTANCE, MetricFormatter.formatDistance(state.distance, true))

    // At most two entries remain. A blank formatted duration or distance is dropped.
    val sorted = pairs.toSortedMap(compareBy<Metric> { it.ordinal })
    val nonBlank = LinkedHashMap<Metric, String>()
    for ((key, value) in sorted) {
        if (value != null && !value.isBlank()) {
            nonBlank[key] = value
        }
    }
    return nonBlank
}

fun toSlopePair(state: SlopeState): Pair<Metric, String> {
    // elevation goes through toInt before formatting, unlike ELEVATION event goals, which reach
    // formatElevation directly.
    val elevation = state.getElevation()
    // toInt truncates toward zero, so 12.9 gives 12 and -3.7 gives -3.
    val formatted = MetricFormatter.formatElevation(elevation.toInt())
    // Keyed SLOPE, the same key ActivityStateContent uses for ELEVATION event goals.
    return Pair(Metric.SLOPE, formatted)
}

/**
 * Returns a speed or pace string with its unit label, or "--" when there is no sport information
 * or the speed is negative.
 */
fun formatSpeed(
    speed: Float,
    activityType: String?,
    sportType: String?
): String {
    // This parses as (both null) or (speed < 0). A speed of zero is still formatted, and so is
    // NaN, because NaN < 0 is false.
    if (activityType == null && sportType == null || speed < 0.0f) {
        // formatSpeed(-1f, "x", null) and formatSpeed(3f, null, null) both return "--" before any
        // sport lookup runs.
        return "--"
    }

    // A non-null activityType wins. sportType is compared with the sport keys only when
    // activityType is null.
    val isRunning = if (activityType != null) isRunningSport(activityType) else sportType == JalriliaSport.RUNNING.apiName
    // Rowing follows the same rule: isRowing on a non-null activityType, otherwise a comparison
    // with ROWING's apiName. Both lookups run before the when, even when running wins.
    val isRowing = if (activityType != null) isRowing(activityType) else sportType == JalriliaSport.ROWING.apiName
    // unitSpeed serves both the KMH running label and the plain speed branch.
    val unitSpeed = MetricFormatter.UnitKind.SPEED

    // Running is tested before rowing. Pace is used only in TPK mode, so running in any other mode
    // falls through to plain speed like every other non-rowing sport.
    return when {
        // isTpkMode is called only when isRunning is true, because && short-circuits.
        isRunning && isTpkMode() -> {
            val speedKmh = MetricFormatter.formatPace(speed)
            // unitText depends only on runningUnitMode. KMH gives the SPEED unit label, and any
            // other mode gives "/" followed by the DISTANCE_K label.
            val unitText = if (MetricFormatter.runningUnitMode == UnitModeRunning.KMH) {
                MetricFormatter.unitLabel(unitSpeed)
            } else {
                "/" + MetricFormatter.unitLabel(MetricFormatter.UnitKind.DISTANCE_K)
            }
            ConversionUtils.withUnit(speedKmh, unitText)
        }
        // A rowing sport reaches this branch when it is not running, or when it is running outside
        // TPK mode.
        isRowing -> {
            val speedMps = MetricFormatter.formatRowingPace(speed)
            ConversionUtils.withUnit(speedMps, MetricFormatter.unitLabel(MetricFormatter.UnitKind.SPEED_ROWING))
        }
        else -> {
            // This branch joins the number and the unit with a string template and one space,
            // where the two branches above use ConversionUtils.withUnit.
            val formatted = MetricFormatter.formatSpeed(speed, true)
            "$formatted ${MetricFormatter.unitLabel(unitSpeed)}"
        }
    }
}

/**
 * Formats a min or max value for TrainingSummaryRow's detail rows according to the workout mode.
 */
fun formatValue(
    value: Number,
    workoutMode: WorkoutModeConfig,
    context: Context
): String {
    // Only SPEED goes through MetricFormatter. Every other mode reads its unit label from
    // workoutMode.unit.labelRes through context.
    return when (workoutMode) {
        WorkoutModeConfig.SPEED -> {
            // value is converted with toFloat and formatted with false and the SPEED unit kind, so
            // the unit text comes from MetricFormatter and context is not used.
            MetricFormatter.formatSpeedWithUnit(
                value.toFloat(),
                false,
                MetricFormatter.UnitKind.SPEED
            )
        }
        else -> {
            // Non-speed values are truncated to Int, so 149.8 shows as 149 followed by the unit
            // label read from context.
            val unitLabel = context.getString(workoutMode.unit.labelRes)
            "${value.toInt()} $unitLabel"
        }
    }
}
