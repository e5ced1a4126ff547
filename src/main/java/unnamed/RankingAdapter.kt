/*
 * Binds each participant of a multiplayer ranking list into a row, using either a map/compact or a
 * standard layout, and fills it one of two ways. In COACHING mode a row shows power and a cadence
 * or speed value coloured against the current coaching interval. In every other mode it shows
 * speed, a finished label or duration, and the signed gap to the local participant. The
 * participant list comes from the registry at construction, and selectedId picks the trainingData
 * entry and the getDistance argument that every row reads. Because each position has its own view
 * type, a holder stays tied to one position, and the boundId check limits the one-time setup to
 * binds where the participant at that position changes.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import com.jalrilia.equipment.Equipment2.EquipmentType2
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import unnamed.PlayData

/**
 * RecyclerView adapter for ranking panel rows.
 * Displays participants with avatar, flag, name, position badge, speed/power, and time offset.
 * Highlights the local player row and supports the MAP and COACHING modes.
 */
class RankingAdapter(val mode: TrainingMode, val equipment: PlayData, val context: Context, val isCompact: Boolean, val canRemove: Boolean) : RecyclerView.Adapter<RankingAdapter.ViewHolder>() {
    /**
     * Passed to each participant's trainingData.get, and, multiplied by 1000, to getDistance for
     * both the row's participant and the local one; rows only reflect a new value once they are
     * rebound.
     */
    var selectedId = 0
    /**
     * Callback held for row selections; rows are given an ItemClickListener built from this
     * adapter, the position and the participant, not this field directly.
     */
    var placeholderPanel: OnItemClickListener? = null
    /**
     * Rows in display order, where position + 1 becomes the rank text outside COACHING mode;
     * assigning a new list does not notify the RecyclerView by itself.
     */
    var items: List<Participant2> = emptyList()

    init {
        // Starts from the registry's remote participants.
        this.items = RtcParticipantRegistry.remoteParticipants
        // setHasStableIds throws once an observer is registered, so it has to run here in init,
        // before the adapter is attached.
        setHasStableIds(true)
    }

    /**
     * Map mode or forced compact layout.
     */
    private val isMapMode: Boolean
        get() = mode == TrainingMode.MAP || isCompact

    /**
     * Ids equal positions, so they identify a participant only while the list order is unchanged;
     * after a reorder the RecyclerView treats whoever is at a position as the same item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Returning the position makes every row its own view type, so holders are created per
     * position and never reused at another position; the boundId check in onBindViewHolder relies
     * on this.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The viewType argument is ignored. Both layouts must contain every view the ViewHolder
        // looks up with !!, otherwise creation throws; only the pause button may be missing.
        val holder = if (isMapMode)
            ViewHolder(LayoutInflater.from(context).inflate(R.layout.spm_ranking_row_map, parent, false))
        else ViewHolder(LayoutInflater.from(context).inflate(R.layout.spm_ranking_row, parent, false))

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val trendIcon = holder.trendIcon

        val durationContainer = holder.durationContainer
        val rowContainer = holder.rowContainer
        val nameContainer = holder.nameContainer
        val speed = holder.speed
        val flag = holder.flag
        val position1 = holder.rankTextView
        val time = holder.time
        val button = holder.pressed
        val item = this.items[position]
        var text = ""

        // The one-time setup runs only when this holder last showed a different participant id,
        // and always on the first bind. A changed name, avatar or country under the same id is
        // therefore not redrawn, and the click listener keeps the position and item of the bind
        // that created it.
        if (holder.boundId != item.id) {
            holder.boundId = item.id
            holder.itemView.setOnClickListener(ItemClickListener(this, position, item))

            // Load flag
            val flagCode = item.countryCode
            // Flags appear only in the map layout. A non-empty code xy is resolved by name as the
            // drawable ic_flag_xy in the application package, and an exception during the lookup
            // leaves the flag invisible rather than gone.
            if (this.isMapMode) {
                if (flagCode != null && flagCode != "") {
                    if (!flagCode.isEmpty()) {
                        try {
                            val name =
                                flag.context.getApplicationContext().getPackageName()
                            flag.setImageResource(
                                flag.resources.getIdentifier(
                                    "ic_flag_" + flagCode,
                                    "drawable",
                                    name
                                )
                            )
                            flag.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            flag.visibility = View.INVISIBLE
                        }
                    }
                } else flag.visibility = View.GONE
            } else flag.visibility = View.GONE

            // Load avatar
            AvatarLoader.load(holder.avatarImageView, item.avatarUrl)

            // Set name, falling back to a placeholder when it is missing or blank
            val name: String?
            if (!item.name.isNullOrBlank()) name = item.name
            else name = context.getString(R.string.spm_ranking_participant_dummy)
            holder.nameTextView.setText(name)
        }

        // The badge is only touched for a known status; for UNKNOWN it keeps whatever image and
        // visibility the holder already had. Ordinals 0 and 2 get the highlight tint and others
        // the default tint. Ordinal 0 picks the primary badge, 1 the secondary and anything higher
        // the other badge, so ordinal 2 shows a highlighted other badge.
        if (item.status !== Participant2.Status.UNKNOWN) {
            val badge = holder.badgeImageView
            val badgeContext = holder.itemView.context
            val ordinal = item.status.ordinal
            badge.setImageTintList(
                ContextCompat.getColorStateList(
                    badgeContext,
                    if (ordinal != 0 && ordinal != 2) R.color.spmBadgeDefault else R.color.spmBadgeHighlight
                )
            )
            val category = item.status
            if (category !== Participant2.Status.UNKNOWN) {
                val categoryOrdinal = category.ordinal
                badge.setImageResource(
                    if (categoryOrdinal != 0) {
                        if (categoryOrdinal != 1) R.drawable.spm_ranking_badge_other else R.drawable.spm_ranking_badge_secondary
                    } else R.drawable.spm_ranking_badge_primary
                )
            }
            if (badge.getVisibility() != View.VISIBLE) {
                badge.setVisibility(View.VISIBLE)
            }
        }

        // A new PauseClickListener for the current participant is attached on every bind, so it
        // follows the item even when the one-time setup is skipped; every use of the optional
        // button is null-checked.
        button?.setOnClickListener(
            PauseClickListener(
                item
            )
        )

        // The icon and background reflect isPaused at bind time only; a change in pause state
        // shows once the row is rebound.
        if (!item.isPaused) {
            button?.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.spm_player_is_running))
            button?.setBackground(holder.itemView.context.getDrawable(R.drawable.spm_run_button_background))
        } else {
            button?.setImageDrawable(holder.itemView.context.getDrawable(R.drawable.spm_pause_icon))
            button?.setBackground(holder.itemView.context.getDrawable(R.drawable.spm_paused_button_background))
        }

        // Every mode other than COACHING falls through to the else branch below, not only MAP.
        if (mode == TrainingMode.COACHING) {
            if (item.role === Participant2.ParticipantRole.LOCAL) {
                button?.setVisibility(View.GONE)
            } else if (button != null) {
                button.setVisibility(View.VISIBLE)
            }

            // Coaching rows swap the bottom row for the duration container and hide the rank.
            rowContainer.visibility = View.GONE
            durationContainer.visibility = View.VISIBLE
            position1.visibility = View.GONE

            val displayValue: String?
            val value = item.trainingData?.get(selectedId)
            // Power is shown only when strictly positive, as watts with a W suffix such as 150W;
            // zero, negative or missing data clears the field.
            if (value != null && value.watts > 0) {
                displayValue = value.watts.toString() + "W"
            } else displayValue = ""

            speed.setText(displayValue)

            // Determine active device value and unit label
            val value_type: Float
            // The compared value is speed on a treadmill and cadence on every other equipment type
            // of the adapter's PlayData, and 0 when there is no entry for selectedId.
            val value1 = item.trainingData?.get(selectedId)

            if (value1 == null) value_type = 0f
            else if (equipment.equipmentType === EquipmentType2.TYPE_TREADMILL) value_type = value1.speed
            else value_type = value1.cadence.toFloat()

            // Tolerance of ±10% around the target value
            val replayPosition = equipment.currentCoachingInterval().percentage
            // Worked example: a target of 80 gives a tolerance of 8, so values from 72 to 88
            // inclusive get the neutral colour and no arrow, 70 gets the down arrow and 90 the up
            // arrow.
            val coaching_sensibility = replayPosition / 10
            val rev_text = holder.powerPrimary

            val rev_value = item.trainingData?.get(selectedId)
            if (rev_value != null && rev_value.watts > 0) {
                text = rev_value.watts.toString() + "W"
            }
            // powerSecondary gets the same watts text as speed, and stays empty when there is no
            // positive power.
            holder.powerSecondary.setText(text)

            val color: Int

            if (value_type <= replayPosition + coaching_sensibility && value_type >= replayPosition - coaching_sensibility) {
                trendIcon.setImageDrawable(null)
                color = R.color.spmTextMain
            } else if (value_type < replayPosition) {
                trendIcon.setImageDrawable(
                    rev_text.getContext().getDrawable(R.drawable.spm_trend_arrow_down)
                )
                color = R.color.spmTextTrendDown
            } else {
                trendIcon.setImageDrawable(
                    rev_text.getContext().getDrawable(R.drawable.spm_trend_arrow_up)
                )
                color = R.color.spmTextTrendUp
            }

            // Only the number and its trailing space carry the colour; the unit is appended after
            // the span. A cadence of 92.7 reads as 92 rpm with 92 coloured, because toInt
            // truncates.
            val strColoredTxt = SpannableStringBuilder()
            val color1 = holder.itemView.context.getColor(color)
            val foregroundColorSpan1 = ForegroundColorSpan(color1)
            val coloredTxtStartIndex1 = strColoredTxt.length

            strColoredTxt.append(value_type.toInt().toString() + " ")

            strColoredTxt.setSpan(
                foregroundColorSpan1,
                coloredTxtStartIndex1,
                strColoredTxt.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // Treadmill rows use the speed unit label from settings; every other equipment is
            // labelled rpm because its value is cadence.
            val unit: String?
            if (equipment.equipmentType === EquipmentType2.TYPE_TREADMILL) unit =
                AppSettings2.getInstance().getUnitLabel(AppSettings2.UnitType.SPEED)
            else unit = "rpm"

            strColoredTxt.append(unit)

            // Write spannableString to revText
            rev_text.setText(SpannedString(strColoredTxt))
        } else  // MAP mode
        {
            rowContainer.visibility = View.VISIBLE
            durationContainer.visibility = View.GONE

            // Display time difference relative to local player
            val timeDiffMs: Int
            // Without a local participant the gap is 0, which gets the positive styling. Otherwise
            // it is the difference of the two getDistance results, truncated by toInt: results of
            // 300 against a local 250 give 50, styled positive, and 200 gives -50, styled
            // negative.
            if (RtcParticipantRegistry.findLocalParticipant() == null) {
                timeDiffMs = 0
            } else {
                val itemDistance = item.getDistance(selectedId * 1000)
                val localParticipant = RtcParticipantRegistry.findLocalParticipant()!!
                timeDiffMs = (itemDistance - localParticipant.getDistance(selectedId * 1000)).toInt()
            }

            // Finished participants display the "finished" label
            if (item.isFinish) {
                // Both branches start from the literal Finished and replace it with the localized
                // label; only the map layout also fills the timer.
                val mapMode = isMapMode
                val itemView = holder.itemView
                var finished: String? = "Finished"

                if (!mapMode) {
                    val context = itemView.context
                    if (context != null) {
                        val finished1 = context.getString(R.string.spm_ranking_label_finished)
                        if (finished1 != null) {
                            finished = finished1
                        }
                    }

                    speed.setText(finished)
                } else {
                    val context = itemView.context
                    if (context != null) {
                        val finished1 = context.getString(R.string.spm_ranking_label_finished)
                        if (finished1 != null) {
                            finished = finished1
                        }
                    }

                    speed.setText(finished)
                    // Duration is cut to whole seconds by integer division, so anything under 1000
                    // gives 0 and leaves the timer text unchanged. Otherwise the three parts
                    // returned by splitDuration are joined with colons, and splitDuration is
                    // called once per part.
                    val value = item.duration / 1000L

                    if (value.toInt() != 0) {
                        holder.timer.setText(
                            (AppUtils.splitDuration(value)[(0)]).toString() + ":" + AppUtils.splitDuration(
                                value
                            )[(1)] + ":" + AppUtils.splitDuration(
                                value
                            )[2]
                        )
                    }
                }
            } else {
                // Stays 0 for missing data, and a negative speed also maps to 0; rowing formats
                // through formatSpeed and every other type through formatDistance.
                var distanceData: String? = "0"

                val currentData = item.trainingData?.get(selectedId)
                if (currentData != null) {
                    if (currentData.speed < 0.0) distanceData = "0"
                    else if (equipment.equipmentType === EquipmentType2.TYPE_ROWING_MACHINE) distanceData =
                        AppSettings2.formatSpeed(currentData.speed)
                    else distanceData = AppSettings2.getInstance()
                        .formatDistance(currentData.speed, true)
                }

                val distanceUnitLabel: String
                // Resolve unit label based on the equipment type
                if (equipment.equipmentType === EquipmentType2.TYPE_ROWING_MACHINE) distanceUnitLabel =
                    AppSettings2.getInstance().getUnitLabel(AppSettings2.UnitType.SPEED_ROWING)
                else distanceUnitLabel = AppSettings2.getInstance().getUnitLabel(AppSettings2.UnitType.SPEED)

                // Text is only built for a strictly positive speed, so zero, negative or missing
                // data leaves the speed field empty. Rowing appends the unit without a space and
                // other equipment with one.
                if (currentData != null) {
                    if (!(currentData.speed <= 0f)) {
                        if (equipment.equipmentType === EquipmentType2.TYPE_ROWING_MACHINE)
                            text = distanceData + distanceUnitLabel
                        else text = distanceData + " " + distanceUnitLabel
                    }
                }
                speed.setText(text)
            }

            // Finished rows hide the gap; others colour it by sign, with zero counted as positive.
            if (item.isFinish) time.visibility = View.GONE
            else {
                val deltaSeconds = timeDiffMs
                if (deltaSeconds >= 0L) {
                    time.setBackground(
                        holder.itemView.context.getDrawable(
                            R.drawable.spm_participant_positive_time_background
                        )
                    )
                    time.setTextColor(holder.itemView.context.getColor(R.color.spmTextTimePositive))
                } else {
                    time.setBackground(
                        holder.itemView.context.getDrawable(
                            R.drawable.spm_participant_negative_time_background
                        )
                    )
                    time.setTextColor(holder.itemView.context.getColor(R.color.spmTextTimeNegative))
                }

                val role = item.role
                // The local row never shows its own gap or the pause button. In the map layout it
                // gets highlighted name and rank backgrounds; in the standard layout its name
                // container has no background and the rank uses the run button background.
                if (role === Participant2.ParticipantRole.LOCAL) {
                    time.setVisibility(View.GONE)

                    if (isMapMode) {
                        position1.setBackground(holder.itemView.context.getDrawable(R.drawable.spm_paused_button_background))
                        nameContainer.background = holder.itemView.context.getDrawable(R.drawable.spm_row_layout_local_player_background)
                    } else {
                        nameContainer.background = null
                        position1.setBackground(holder.itemView.context.getDrawable(R.drawable.spm_run_button_background))
                    }

                    if (button != null) {
                        button.setVisibility(View.GONE)
                    }
                } else {
                    // Other rows show the pause button only when canRemove is set and the row is
                    // not the MY_BEST entry. Backgrounds are reassigned because a holder at this
                    // position may previously have shown the local participant.
                    if (button != null) {
                        button.setVisibility(
                            if (role !== Participant2.ParticipantRole.MY_BEST && canRemove) View.VISIBLE else View.GONE
                        )
                    }
                    nameContainer.background = holder.itemView.context.getDrawable(R.color.spmSurfaceRaised)
                    time.setVisibility(View.VISIBLE)
                    position1.background = holder.itemView.context.getDrawable(R.drawable.spm_paused_button_background)
                }
            }

            val source = holder.activeIndicator
            // The background is reloaded on each bind and cast to AnimationDrawable below, so this
            // resource has to be an animation drawable or the cast throws.
            source.setBackgroundResource(R.drawable.spm_200ms)

            val bindApp = PlaySession.isMultiplayer

            if (bindApp) {
                // Slipstream indicator only for non-public sessions on bikes and home trainers
                val event: MultiplayerEvent? = ActiveMultiplayerHolder.event
                val target = event?.target?.label
                // The equipment type here comes from EquipmentManager, not from the adapter's
                // PlayData. The indicator needs a multiplayer session whose event target label is
                // not public, where a missing event or target also passes because null differs
                // from public. It also needs bike or home trainer equipment and a slipstream flag
                // on the selected data entry.
                if (target != "public" && (EquipmentManager.getInstance()
                        .equipmentType === EquipmentType2.TYPE_BIKE || EquipmentManager.getInstance()
                        .equipmentType === EquipmentType2.TYPE_HOME_TRAINER)
                ) {
                    var isSharder = false
                    // Missing trainingData or a missing entry for selectedId throws through !!,
                    // which is caught, logged and treated as no slipstream.
                    try {
                        isSharder =
                            item.trainingData!!.get(selectedId)!!
                                .isSlipstream
                    } catch (e: java.lang.NullPointerException) {
                        Logger.log("\n     activity mate data is null! \n     " + e.message + "\n")
                    }

                    // The animation is started and stopped together with the visibility, so a
                    // hidden indicator is not left running.
                    if (isSharder) {
                        source.visibility = View.VISIBLE
                        ((source.getBackground() as AnimationDrawable)).start()
                    } else {
                        source.setVisibility(View.GONE)
                        ((source.getBackground() as AnimationDrawable)).stop()
                    }
                } else source.setVisibility(View.GONE)
            } else source.setVisibility(View.GONE)

            // The gap text is written even when the time view is hidden; timeDiffSuffix appends
            // its suffix for the same timeDiffMs value.
            val customText = AppSettings2.getInstance().formatTime(timeDiffMs, false)
            time.setText(
                customText + AppSettings2.getInstance().timeDiffSuffix(timeDiffMs)
            )
            // The rank is the 1-based position, so list order is the ranking order; it is written
            // even when the rank view is hidden.
            position1.setText(((position + 1)).toString())
        }
    }

    /**
     * Caches every view a row binds. All lookups except the pause button use !!, so each layout
     * chosen in onCreateViewHolder must contain them or construction throws a
     * NullPointerException.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        val avatarImageView: ImageView
        val activeIndicator: ImageView
        val badgeImageView: ImageView
        /**
         * Id of the participant whose one-time setup this holder last ran; -1 until the first
         * bind.
         */
        var boundId: Int = -1
        val nameContainer: ConstraintLayout
        val nameTextView: TextView
        val speed: TextView
        val rankTextView: TextView
        val time: TextView
        val flag: ImageView
        val trendIcon: ImageView
        val powerSecondary: TextView
        val powerPrimary: TextView
        val rowContainer: ConstraintLayout
        val timer: TextView
        val durationContainer: LinearLayout
        val pressed: ImageButton?

        constructor(v: View) : super(v) {
            nameTextView = v.findViewById<TextView>(R.id.sp_player_name)!!
            speed = v.findViewById<TextView>(R.id.sp_speed)!!
            time = v.findViewById<TextView>(R.id.sp_time)!!
            rankTextView = v.findViewById<TextView>(R.id.sp_rank)!!
            nameContainer =
                v.findViewById<ConstraintLayout>(R.id.sp_top_name_container)!!
            durationContainer =
                v.findViewById<LinearLayout>(R.id.sp_duration_container)!!
            timer = v.findViewById<TextView>(R.id.sp_timer)!!
            avatarImageView = v.findViewById<ImageView>(R.id.sp_player_avatar)!!
            flag = v.findViewById<ImageView>(R.id.sp_top_flag)!!
            powerSecondary =
                v.findViewById<TextView>(R.id.sp_subsection_display_power_secondary)!!
            powerPrimary =
                v.findViewById<TextView>(R.id.sp_subsection_display_power)!!
            rowContainer =
                v.findViewById<ConstraintLayout>(R.id.sp_bottom_container)!!
            activeIndicator =
                v.findViewById<ImageView>(R.id.sp_slipstream_active_led)!!
            badgeImageView = v.findViewById<ImageView>(R.id.sp_badge)!!
            trendIcon = v.findViewById<ImageView>(R.id.sp_trend_icon)!!
            // The only optional view; all bind code null-checks it.
            pressed = v.findViewById<ImageButton?>(R.id.player_ranking_pause_button)
        }

        /**
         * Appends the displayed name for debugging output.
         */
        override fun toString(): String {
            return super.toString() + " '" + nameTextView.getText() + "'"
        }
    }

    /**
     * Selection callback carrying the row position and its participant.
     */
    interface OnItemClickListener {
        fun onItemSelected(position: Int, item: Participant2)
    }
}
