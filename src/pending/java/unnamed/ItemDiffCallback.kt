/*
 * Tells DiffUtil that two activity items are the same row when their ids match, and unchanged only
 * when they are fully equal.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

object ItemDiffCallback : DiffUtil.ItemCallback<ActivityItem>() {

    override fun areItemsTheSame(oldItem: ActivityItem, newItem: ActivityItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ActivityItem, newItem: ActivityItem): Boolean {
        return oldItem == newItem
    }
}
