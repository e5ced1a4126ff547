package com.dalnoren.sdk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Composer;

import unnamed.ModifierHolder;
import unnamed.ViewModelScreen;
import unnamed.k70;
import unnamed.qte;
import unnamed.tte;

/**
 * Navigation body for the current user's profile summary, which opens on the tab stored in the
 * route.
 */
public final class CurrentUserProfileSummaryScreen implements Function4<k70, qte, Composer, Integer, Unit> {
    public final ModifierHolder navigator;
    
    public CurrentUserProfileSummaryScreen(ModifierHolder navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(k70 $this$composable, qte entryArgs, Composer $composer, Integer $changed) {
        // The cast requires CurrentUserProfileSummary arguments; any other destination type throws
        // ClassCastException.
        int selectedTabIndex = ((OctopusDestination.CurrentUserProfileSummary) tte.a(entryArgs,
                Reflection.a(OctopusDestination.CurrentUserProfileSummary.class))).getSelectedTabIndex();
        // The incoming $changed is not forwarded; 0 is always passed.
        ViewModelScreen.currentUserProfileSummaryScreen(navigator, null, selectedTabIndex, $composer, 0, 2);
        return Unit.INSTANCE;
    }
}
