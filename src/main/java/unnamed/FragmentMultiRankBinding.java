package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrilia.trainingapps.helper.fragment.multi.MultiRankFragment;

import com.jalrilia.training.R;

/**
 * The multiplayer ranking's binding of layout fragment_multi_rank, as data binding generates it: the
 * ranking list looked up by its id and the layout's fragment variable (no binding expressions run).
 */
public class FragmentMultiRankBinding extends ViewDataBinding {
    public final RecyclerView screenTrainingRankRecyclerList;
    protected MultiRankFragment mFragment;

    public FragmentMultiRankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.screenTrainingRankRecyclerList = root.findViewById(R.id.screen_training_rank_recycler_list);
    }

    public void setFragment(MultiRankFragment fragment) {
        this.mFragment = fragment;
    }

    public MultiRankFragment getFragment() {
        return mFragment;
    }
}
