package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrilia.equipment.Equipment2.EquipmentType2
import com.jalrilia.training.R

/**
 * The multiplayer room's ranking rows (the training fragment sets it on the rank panel's list while
 * the session is multiplayer): rank, avatar, name and the rider's speed, or power on a bike; in a
 * challenge the rider's time; with audio chat the speaking marker. Rows are [items] (the room's
 * riders, in rank order); a click on the own row calls [onSelfClick], on another rider
 * [onMateClick] with its one-based position.
 */
class MultiplayerRankAdapter(
    val isAudioAvailable: Boolean,
    val equipmentKind: EquipmentType2?,
    val isChallenge: Boolean,
    val onMateClick: (Int) -> Unit,
    val onSelfClick: () -> Unit,
) : RecyclerView.Adapter<MultiplayerRankAdapter.ViewHolder>() {
    var items: List<Player> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.spm_ranking_row, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val player = items[position]
        holder.rank.text = player.rank.toString()
        holder.name.text = player.userName
        AvatarLoader.load(holder.avatar, player.avatarUrl)
        val data = player.data
        // A bike (or home trainer) ranks by power, the other machines by speed.
        holder.speed.text = when {
            data == null -> ""
            equipmentKind == EquipmentType2.TYPE_BIKE || equipmentKind == EquipmentType2.TYPE_HOME_TRAINER -> "${data.powerW} W"
            else -> String.format("%.1f km/h", data.speedKmH)
        }
        holder.time.visibility = if (isChallenge && player.time != null) View.VISIBLE else View.GONE
        if (isChallenge && player.time != null) {
            val seconds = player.time / 1000
            holder.time.text = String.format("%d:%02d", seconds / 60, seconds % 60)
        }
        holder.speaking.visibility = if (isAudioAvailable && player.isSpeaking && !player.isMute) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            if (player.isMe) onSelfClick() else onMateClick(holder.bindingAdapterPosition + 1)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rank: TextView = view.findViewById(R.id.sp_rank)
        val avatar: ImageView = view.findViewById(R.id.sp_player_avatar)
        val name: TextView = view.findViewById(R.id.sp_player_name)
        val speed: TextView = view.findViewById(R.id.sp_speed)
        val time: TextView = view.findViewById(R.id.sp_time)
        val speaking: ImageView = view.findViewById(R.id.sp_slipstream_active_led)
    }
}
