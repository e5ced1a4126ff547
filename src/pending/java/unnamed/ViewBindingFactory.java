/*
 * Inflates a layout without attaching it to the given parent, then passes the owner, the inflated
 * view and the layout id to the shared mapper's b method and returns its result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

public final class ViewBindingFactory {

    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    public static ReferentValue inflate(
        LayoutInflater inflater,
        int layout,
        ViewGroup viewGroup,
        ListAdapter lifecycleOwner) {
        return mapper.b(
            lifecycleOwner,
            inflater.inflate(layout, viewGroup, false),
            layout);
    }
}
