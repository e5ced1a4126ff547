/*
 * Abstract RecyclerView.ViewHolder base whose constructor only hands the item view to the
 * superclass.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

abstract public class BaseViewHolder3 extends RecyclerView.ViewHolder {

  public BaseViewHolder3(View itemView) {
    super(itemView);
  }
}
