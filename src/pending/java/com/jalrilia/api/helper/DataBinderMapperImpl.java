/*
 * Overrides three methods of e80. a returns a new two-element list of other mappers: the
 * data-binding library's base adapter mapper and the one in the kinomapcommon package. b and c
 * look up a layout id and never build a binding themselves; they return null or throw.
 */
package com.jalrilia.api.helper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.e80;
import unnamed.f80;

public class DataBinderMapperImpl extends e80 {
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public final List<e80> a() {
        ArrayList<e80> result = new ArrayList<e80>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.jalrilia.kinomapcommon.DataBinderMapperImpl());
        return result;
    }


    @Override
    public final ViewDataBinding b(f80 bindingComponent, View rootView, int layoutId) {
        // SparseIntArray.get yields 0 for a missing key, and nothing in this class puts entries
        // into the table.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = rootView.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding c(f80 bindingComponent, View[] rootView, int layoutId) {
        // An empty array returns null before any lookup; otherwise only the first view's tag is
        // checked.
        if (rootView.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = rootView[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
