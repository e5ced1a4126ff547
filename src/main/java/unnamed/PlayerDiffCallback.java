/*
 * DiffUtil item callback for Player objects: two items count as the same entry when their user ids
 * match, and as unchanged when Player.equals holds.
 */
package unnamed;

public final class PlayerDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      Player oldPlayer = (Player)oldItem;
      Player newPlayer = (Player)newItem;
      // Throws NullPointerException if either item is null.
      oldPlayer.getClass();
      newPlayer.getClass();
      return oldPlayer.equals(newPlayer);
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      Player oldPlayer = (Player)oldItem;
      Player newPlayer = (Player)newItem;
      oldPlayer.getClass();
      newPlayer.getClass();
      // Identity depends only on the user id, so edits to other fields show up as content changes.
      return oldPlayer.getUserId() == newPlayer.getUserId();
   }
}
