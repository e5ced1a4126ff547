/*
 * Data-binding mapper that lists the base adapters mapper as its single dependency and returns
 * null from every getBinding call.
 */
package com.jalrilia.country;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewHolder2;
import unnamed.BinderMapper;
import unnamed.BindingComponent;
import unnamed.Logger2;

public class DataBinderMapperImpl extends BinderMapper {
    /**
     * Created with capacity 0; get returns 0 for any id that was never put in.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List<BinderMapper> dependencies() {
        // A new one-element list is built on each call.
        ArrayList<BinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final BaseViewHolder2 getBinding(BindingComponent bindingComponent, View view, int layoutId) {
        // Logs only when layoutId maps to a positive value and the view has no tag; both paths
        // return null.
        if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
            Logger2.error("view must have a tag");
            return null;
        }
        return null;
    }
}
