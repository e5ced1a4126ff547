/*
 * Data-binding mapper that turns a layout resource id and an inflated view into a binding object.
 * A static table maps fourteen layout ids to local numbers 1 to 14. b looks up the number,
 * requires a non-null view tag, and picks the binding class by comparing the tag with expected
 * layout tag strings; two layouts also accept a large-screen variant. a lists two further mappers.
 * An unknown layout, a null tag and an unexpected tag all end in null, the last two after a log
 * call.
 */
package com.jalrilia.trainingapps.helper;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConversationViewBinding;
import unnamed.DeepLinkErrorLogger;
import unnamed.DetailViewBinding;
import unnamed.FragmentIntroWorkoutBindingImpl;
import unnamed.FragmentMapModeTrainingBindingImpl;
import unnamed.FragmentMapModeTrainingChartBindingImpl;
import unnamed.FragmentMapModeTrainingMapBindingImpl;
import unnamed.FragmentMapModeTrainingRankBindingImpl;
import unnamed.FragmentSignageTrainingBindingImpl;
import unnamed.FragmentWorkoutBindingImpl;
import unnamed.ItemPlayerFinishedBindingImpl;
import unnamed.Logger2;
import unnamed.MapLayoutBinding;
import unnamed.ProgressControlsBinding;
import unnamed.RowItemBinding;
import unnamed.ScreenBinding;
import unnamed.SearchMapResultsListFragmentBindingImpl;
import unnamed.StringConcat;
import unnamed.TrainingStatsBinding;
import unnamed.qho;
import unnamed.u76;
import unnamed.v76;

public class DataBinderMapperImpl extends u76 {

    /**
     * Initial capacity 14 matches the entries put in the static block. SparseIntArray.get returns
     * 0 for an absent key, so 0 means the layout is not handled here, and local numbers start at
     * 1.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(14);

    public DataBinderMapperImpl() {
    }

    static {
        // Values are the case labels of the switch in b; a new layout needs both an entry here and
        // a matching case.
        layoutIds.put(2131624014, 1);
        layoutIds.put(2131624039, 2);
        layoutIds.put(2131624040, 3);
        layoutIds.put(2131624041, 4);
        layoutIds.put(2131624042, 5);
        layoutIds.put(2131624043, 6);
        layoutIds.put(2131624050, 7);
        layoutIds.put(2131624051, 8);
        layoutIds.put(2131624065, 9);
        layoutIds.put(2131624072, 10);
        layoutIds.put(2131624073, 11);
        layoutIds.put(2131624275, 12);
        layoutIds.put(2131624280, 13);
        layoutIds.put(2131624281, 14);
    }

    @Override
    public final List<u76> a() {
        // Capacity 2 fits the two mappers added: the data-binding library's base adapters mapper
        // and the one in com.jalrilia.country.
        ArrayList<u76> result = new ArrayList<u76>(2) ;
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.jalrilia.country.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final qho b(v76 mapper, View view, int layoutId) {
        // Example: a layoutId not put in the table yields 0, and the method returns null without
        // reading the tag.
        int localizedLayoutId = layoutIds.get(layoutId);

        if(localizedLayoutId > 0) {
            // The tag is compared with strings such as layout/fragment_workout_0. A tag that is
            // not a String never equals any of them and reaches the invalid-tag branch.
            Object tag = view.getTag();
            if(tag == null) {
                // A null tag is logged and the method falls through to the final return null.
                Logger2.log("view must have a tag");
            } else {
                switch(localizedLayoutId) {
                    case 1: {
                        if("layout/dialog_cluf_0".equals(tag)) {
                            return new DetailViewBinding(mapper, view);
                        }

                        // StringConcat.prefixed joins the received tag with the message before
                        // logging, and null is returned for this layout.
                        DeepLinkErrorLogger.log(StringConcat.prefixed(tag, "The tag for dialog_cluf is invalid. Received: "));
                        return null;
                    }
                    case 2: {
                        if("layout/fragment_intro_workout_0".equals(tag)) {
                            return new FragmentIntroWorkoutBindingImpl(mapper, view);
                        }

                        DeepLinkErrorLogger.log(StringConcat.prefixed(tag, "The tag for fragment_intro_workout is invalid. Received: "));
                        return null;
                    }
                    case 3: {
                        // This layout has two tags: the layout-sw600dp one gets ScreenBinding and
                        // the default one gets FragmentMapModeTrainingBindingImpl. The order of
                        // checks does not matter, since a tag equals at most one string.
                        if("layout-sw600dp/fragment_map_mode_training_0".equals(tag)) {
                            return new ScreenBinding(mapper, view);
                        }

                        if("layout/fragment_map_mode_training_0".equals(tag)) {
                            return new FragmentMapModeTrainingBindingImpl(mapper, view);
                        }

                        DeepLinkErrorLogger.log(StringConcat.prefixed(tag, "The tag for fragment_map_mode_training is invalid. Received: "));
                        return null;
                    }
                    case 4: {
                        if("layout/fragment_map_mode_training_chart_0".equals(tag)) {
                            return new FragmentMapModeTrainingChartBindingImpl(mapper, view);
                        }

                        DeepLinkErrorLogger.log(StringConcat.prefixed(tag, "The tag for fragment_map_mode_training_chart is invalid. Received: "));
                        return null;
                    }
                    case 5: {
                        if("layout/fragment_map_mode_training_map_0".equals(tag)) {
                            return new FragmentMapModeTrainingMapBindingImpl(mapper, view);
                        }

                        // Here the default tag is checked first, and the layout-sw600dp variant
                        // yields MapLayoutBinding.
                        if("layout-sw600dp/fragment_map_mode_training_map_0".equals(tag)) {
                            return new MapLayoutBinding(mapper, view);
                        }

                        DeepLinkErrorLogger.log(StringConcat.prefixed(tag, "The tag for fragment_map_mode_training_map is invalid. Received: "));
                        return null;
                    }
                    case 6: {
                        if("layout/fragment_map_mode_training_rank_0".equals(tag)) {
                            return new FragmentMapModeTrainingRankBindingImpl(mapper, view);
                        }

                        DeepLinkErrorLogger.log(StringConcat.prefixed(tag, "The tag for fragment_map_mode_training_rank is invalid. Received: "));
                        return null;
                    }
                    case 7: {
                        if("layout/fragment_signage_training_0".equals(tag)) {
                            return new FragmentSignageTrainingBindingImpl(mapper, view);
                        }

                        DeepLinkErrorLogger.log(StringConcat.prefixed(tag, "The tag for fragment_signage_training is invalid. Received: "));
                        return null;
                    }
                    case 8: {
                        if("layout/fragment_workout_0".equals(tag)) {
                            return new FragmentWorkoutBindingImpl(mapper, view);
                        }

                        DeepLinkErrorLogger.log(StringConcat.prefixed(tag, "The tag for fragment_workout is invalid. Received: "));
                        return null;
                    }
                    case 9: {
                        if("layout/include_video_multi_statistics_0".equals(tag)) {
                            return new RowItemBinding(mapper, view);
                        }

                        DeepLinkErrorLogger.log(StringConcat.prefixed(tag, "The tag for include_video_multi_statistics is invalid. Received: "));
                        return null;
                    }
                    case 10: {
                        if("layout/item_player_0".equals(tag)) {
                            return new TrainingStatsBinding(mapper, view);
                        }

                        DeepLinkErrorLogger.log(StringConcat.prefixed(tag, "The tag for item_player is invalid. Received: "));
                        return null;
                    }
                    case 11: {
                        if("layout/item_player_finished_0".equals(tag)) {
                            return new ItemPlayerFinishedBindingImpl(mapper, view);
                        }

                        DeepLinkErrorLogger.log(StringConcat.prefixed(tag, "The tag for item_player_finished is invalid. Received: "));
                        return null;
                    }
                    case 12: {
                        if("layout/screen_training_fragment_rank_0".equals(tag)) {

                            // Unlike the other cases, this binding is built inline. qho.h is
                            // called with the view, 7 and ConversationViewBinding.VIEW_INDEXES,
                            // and elements 0, 1, 3, 4, 5 and 6 of its result are cast to the types
                            // the constructor takes; a wrong type throws ClassCastException.
                            Object bindings[] = qho.h(view, 7, ConversationViewBinding.VIEW_INDEXES);
                            // bindings[2] is checked but not passed to the binding
                            TextView unusedLabel = (TextView) bindings[2];
                            ConversationViewBinding conversationViewBinding = new ConversationViewBinding(mapper, view, (LinearLayout)bindings[0],(ConstraintLayout) bindings[5],(ImageView) bindings[3], (RecyclerView) bindings[6],(TextView)bindings[4], (LinearLayout) bindings[1]);

                            // dirtyFlags starts as -1L, with all bits set. It is then replaced by
                            // 1L inside a block synchronized on the binding, before k() is called.
                            conversationViewBinding.dirtyFlags = -1L;

                            conversationViewBinding.boundView.setTag(null);
                            // The binding is stored on view under that key. The view's layout tag
                            // was already read above, so these tag changes do not affect the
                            // match.
                            view.setTag(2131427708, conversationViewBinding);
                            synchronized (conversationViewBinding) {
                                conversationViewBinding.dirtyFlags = 1L;
                            }
                            conversationViewBinding.k();

                            return conversationViewBinding;
                        }

                        DeepLinkErrorLogger.log(StringConcat.prefixed(tag, "The tag for screen_training_fragment_rank is invalid. Received: "));
                        return null;
                    }
                    case 13: {
                        if("layout/search_map_fragment_0".equals(tag)) {
                            return new ProgressControlsBinding(mapper, view);
                        }

                        DeepLinkErrorLogger.log(StringConcat.prefixed(tag, "The tag for search_map_fragment is invalid. Received: "));
                        return null;
                    }
                    case 14: {
                        if("layout/search_map_results_list_fragment_0".equals(tag)) {
                            return new SearchMapResultsListFragmentBindingImpl(mapper, view);
                        }

                        DeepLinkErrorLogger.log(StringConcat.prefixed(tag, "The tag for search_map_results_list_fragment is invalid. Received: "));
                        return null;
                    }
                }
            }
        }
        // Reached for a layout not in the table, for a null tag, and for a number outside the
        // switch cases, which the table's values 1 to 14 never produce.
        return null;
    }
}
