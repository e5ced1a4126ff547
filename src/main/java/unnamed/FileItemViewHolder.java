/*
 * Holds one file-list row's views, found once by id in the constructor so binding code can reuse
 * them without repeated lookups. It also reads a padding ratio float from resources, and a static
 * helper formats byte counts for display.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.jalrilia.training.R;

/**
 * A ViewHolder describes an item view and metadata about its place within the RecyclerView.
 */
public final class FileItemViewHolder extends RecyclerView.ViewHolder {

    public final View root;
    public final RelativeLayout container;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView quaternaryText;
    public final ImageView thumbnail;
    public final float scale;

    public FileItemViewHolder(View root) {
        super(root);
        this.root = root;

        container = root.findViewById(R.id.container);
        primaryText = root.findViewById(R.id.primary_text);
        secondaryText = root.findViewById(R.id.secondary_text);
        tertiaryText = root.findViewById(R.id.tertiary_text);
        quaternaryText = root.findViewById(R.id.quaternary_text);
        thumbnail = root.findViewById(R.id.thumbnail);

        // The ratio resource is read as a raw float through TypedValue, not as a pixel dimension,
        // and getValue resolves any resource references first.
        TypedValue storedValue = new TypedValue();
        root
                .getContext()
                .getResources()
                .getValue(R.dimen.list_item_padding_left_right_ratio, storedValue, true);

        scale = storedValue.getFloat();
    }

    public static String formatFileSize(Context context, long size) {
        // From API 26 Formatter uses 1000-based units, so scaling by 1,000,000/1024/1024 keeps
        // 1024-based output: 1,048,576 bytes becomes 1,000,000 and shows as about 1 MB.
        return Formatter.formatFileSize(context, Build.VERSION.SDK_INT >= 26 ? size * 1_000_000 / 1024 / 1024 : size);
    }

    public static final int TYPE_FILE = 0;
}
