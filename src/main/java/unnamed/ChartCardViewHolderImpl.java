/*
 * Finds each view of one card layout under the inflated root by its resource id and hands them
 * all, with the binding component and the root, to the ChartCardViewHolder constructor in a single
 * call. No state is kept in this class, since every looked-up view goes straight to the
 * superclass, so it only needs to be built once for each inflated root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalrilia.training.R;

/**
 * The workout screen's binding of layout player_card, as data binding generates it: the views looked up by
 * their ids, in the order ChartCardViewHolder takes them.
 */
public class ChartCardViewHolderImpl extends ChartCardViewHolder {
    /**
     * Expects root to be already inflated; bindingComponent and root pass through to the
     * superclass unchanged, together with the views found under root.
     */
    public ChartCardViewHolderImpl(DataBindingComponent bindingComponent, View root) {
        // The arguments are positional, so each id must stay in the slot of the superclass
        // parameter it fills. Adding, removing or reordering a line here has to match
        // ChartCardViewHolder's constructor exactly, and two ids of the same view type swapped
        // would still compile but bind the wrong views. findViewById searches root's hierarchy
        // once per id and yields null for an id the layout lacks.
        super(bindingComponent, root,
            root.findViewById(R.id.workout_first_button),
            root.findViewById(R.id.workout_second_button),
            root.findViewById(R.id.workout_third_button),
            root.findViewById(R.id.workout_fourth_button),
            root.findViewById(R.id.workout_fifth_button),
            root.findViewById(R.id.workout_sixth_button),
            root.findViewById(R.id.workout_detail_layout),
            root.findViewById(R.id.workout_image_view),
            root.findViewById(R.id.workout_progress_bar),
            root.findViewById(R.id.workout_chart_view),
            root.findViewById(R.id.workout_primary_image),
            root.findViewById(R.id.workout_secondary_image),
            root.findViewById(R.id.workout_image_view_4),
            root.findViewById(R.id.workout_title_text),
            root.findViewById(R.id.workout_bottom_layout),
            root.findViewById(R.id.workout_badge_text),
            root.findViewById(R.id.workout_body_text),
            root.findViewById(R.id.workout_cadence_text),
            root.findViewById(R.id.workout_caption_text),
            root.findViewById(R.id.workout_distance_text),
            root.findViewById(R.id.workout_duration_text),
            root.findViewById(R.id.workout_end_text),
            root.findViewById(R.id.workout_footer_text),
            root.findViewById(R.id.workout_ftp_text),
            root.findViewById(R.id.workout_ftp_value),
            root.findViewById(R.id.workout_header_text),
            root.findViewById(R.id.workout_heart_rate_text),
            root.findViewById(R.id.workout_hint_text),
            root.findViewById(R.id.workout_label_text),
            root.findViewById(R.id.workout_max_text),
            root.findViewById(R.id.workout_min_text),
            root.findViewById(R.id.workout_mode_text),
            root.findViewById(R.id.workout_note_text),
            root.findViewById(R.id.workout_offset_text),
            root.findViewById(R.id.workout_power_text),
            root.findViewById(R.id.workout_ratio_text),
            root.findViewById(R.id.workout_scale_text),
            root.findViewById(R.id.workout_secondary_text),
            root.findViewById(R.id.workout_speed_text),
            root.findViewById(R.id.workout_speed_unit_text),
            root.findViewById(R.id.workout_start_text),
            root.findViewById(R.id.workout_step_text),
            root.findViewById(R.id.workout_subtitle_text),
            root.findViewById(R.id.workout_summary_text),
            root.findViewById(R.id.workout_tag_text),
            root.findViewById(R.id.workout_time_text),
            root.findViewById(R.id.workout_total_text),
            root.findViewById(R.id.workout_unit_text),
            root.findViewById(R.id.workout_container_layout));
    }
}
