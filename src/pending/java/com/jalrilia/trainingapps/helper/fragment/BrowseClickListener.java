/*
 * Routes a tap on a browse card to one of three screens, picked by the kind given at construction:
 * 0 opens the coaching list, 1 opens multiplayer join, and 2 opens the interval workout. Each
 * branch gets the owner's context, logs a named analytics event, then navigates through the
 * owner's nav controller. If the owner has no context, the tap does nothing.
 */
package com.jalrilia.trainingapps.helper.fragment;

import android.content.Context;
import android.view.View;

import unnamed.AnalyticsTracker;
import unnamed.IdRes;
import unnamed.NavigationExtensions;
import unnamed.NullChecks;

public final class BrowseClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Cast to BrowseSoloFragment on every click, so an owner of any other type fails with
     * ClassCastException when tapped.
     */
    public final Object owner;

    public BrowseClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View it) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any kind other than 0, 1 or 2 throws a NullPointerException at click time,
                    // not when the listener is constructed.
                    throw null;
                }
                Context it2 = ((BrowseSoloFragment) this.owner).getContext();
                if (it2 != null) {
                    NullChecks.checkNotNullExpressionValue(it2, "it");
                    AnalyticsTracker.logEvent(it2, "Browse workout");
                    NavigationExtensions.findNavController((BrowseSoloFragment) this.owner).navigate(IdRes.action_browse_dest_to_intervalMainFragment, null);
                    return;
                }
                return;
            }
            Context it3 = ((BrowseSoloFragment) this.owner).getContext();
            if (it3 != null) {
                NullChecks.checkNotNullExpressionValue(it3, "it");
                AnalyticsTracker.logEvent(it3, "Browse multiplayer");
                NavigationExtensions.findNavController((BrowseSoloFragment) this.owner).navigate(IdRes.action_browse_dest_to_multiplayer_join_fragment, null);
                return;
            }
            return;
        }
        Context it4 = ((BrowseSoloFragment) this.owner).getContext();
        if (it4 != null) {
            NullChecks.checkNotNullExpressionValue(it4, "it");
            AnalyticsTracker.logEvent(it4, "Browse coaching");
            NavigationExtensions.findNavController((BrowseSoloFragment) this.owner).navigate(IdRes.action_play_dest_to_listVideoCoaching, null);
        }
    }
}
