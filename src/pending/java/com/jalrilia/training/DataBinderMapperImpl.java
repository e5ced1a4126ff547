package com.jalrilia.training;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;
import unnamed.qho;
import unnamed.u76;
import unnamed.v76;

// Generated DataBinderMapper for data binding
public class DataBinderMapperImpl extends u76 {

    // SparseIntArray mapping layout resource IDs -> unique internal IDs
    // Used to identify which layout each binding corresponds to
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    /**
     * The library mapper goes first, then the helper mapper.
     */
    @Override
    public final List<u76> a() {
        // Collect dependency mappers for library + app-specific bindings
        ArrayList<u76> result = new ArrayList<>(2);
        // Add library bindings
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Add specific bindings
        result.add(new com.jalrilia.trainingapps.helper.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns null on every path. A missing tag is logged only when layoutId has an entry.
     */
    @Override
    public final qho b(v76 component, View view, int layoutId) {

        // Get internal ID for layout resource
        int localizedId = layoutIds.get(layoutId);

        // SparseIntArray.get returns 0 for an unmapped layoutId, so only positive values count as
        // found. No entries are added to this table here.
        if (localizedId > 0) {

            // Validate tag (ensures view is valid for binding)
            Object tag = view.getTag();


            if (tag == null) {
                Logger2.log("view must have a tag");
                return null;
            }
        }

        // No binding found
        return null;
    }
}
