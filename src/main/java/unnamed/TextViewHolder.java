/*
 * Looks up the holder_text view under the given root once and keeps it as a TextView for later
 * use.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import com.jalrilia.training.R;

public final class TextViewHolder {
   public final TextView text;

   public TextViewHolder(View rootView) {
      View view = rootView.findViewById(R.id.holder_text);
      this.text = (TextView) view;
   }
}
