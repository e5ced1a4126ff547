/*
 * Binds the inflated view_item_section layout to typed fields: inflate creates the item view,
 * looks up six child views by id and passes them to the constructor, and getRoot returns the
 * inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrilia.training.R;

public class SectionViewHolder implements ViewBinding {
    public static final int DEFAULT_FLAGS;

    public final View itemView;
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
     * Parameter order differs from field order: inflate passes section_header, section_content,
     * section_arrow, the rank recycler list, the rank text button and section_footer to
     * headerLayout, rootLayout, avatarView, messagesView, titleView and footerLayout in that
     * order.
     */
    public SectionViewHolder(View view, LinearLayout headerLayout, ConstraintLayout rootLayout, ImageView avatarView, RecyclerView messagesView, TextView titleView, LinearLayout footerLayout) {
        this.itemView = view;
        this.headerLayout = headerLayout;
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.messagesView = messagesView;
        this.titleView = titleView;
        this.footerLayout = footerLayout;
    }

    @Override
    public View getRoot() {
        return itemView;
    }

    /** Inflates layout view_item_section and looks up its views. */
    public static SectionViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the item view rather than the
        // parent, so the lookups below search the item itself and attaching is done by hand.
        View view = inflater.inflate(R.layout.view_item_section, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new SectionViewHolder(
            view, view.findViewById(R.id.section_header), view.findViewById(R.id.section_content),
            view.findViewById(R.id.section_arrow), view.findViewById(R.id.screenTrainingRankRecyclerList), view.findViewById(R.id.screenTrainingRankTextListButton),
            view.findViewById(R.id.section_footer));
    }
}
