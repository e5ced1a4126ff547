package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder {
   public final TextView text;

   public TextViewHolder(View rootView) {
      View view = rootView.findViewById(2131429215);
      this.text = (TextView) view;
   }
}
