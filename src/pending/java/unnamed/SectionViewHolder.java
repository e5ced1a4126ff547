package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the views of one section, each set once in the constructor. DEFAULT_FLAGS is always 0.
 */
public abstract class SectionViewHolder extends BaseViewHolder2 {
    public static final int DEFAULT_FLAGS;

    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final ImageView avatarView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final RecyclerView messagesView;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Argument order differs from field order: header, root, avatar, messages, title, footer.
     */
    public SectionViewHolder(ListAdapter adapter, View view, LinearLayout headerLayout, ConstraintLayout rootLayout, ImageView avatarView, RecyclerView messagesView, TextView titleView, LinearLayout footerLayout) {
        super(adapter, view, 0);
        this.headerLayout = headerLayout;
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.messagesView = messagesView;
        this.titleView = titleView;
        this.footerLayout = footerLayout;
    }
}
