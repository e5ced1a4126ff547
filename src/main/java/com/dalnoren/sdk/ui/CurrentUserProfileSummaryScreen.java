/*
 * Navigation destination body for the current user's profile summary: it decodes the typed route
 * from the back-stack entry and renders the summary composable opened on the route's selected tab
 * index.
 */
package com.dalnoren.sdk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavHostController;

import unnamed.ViewModelScreen;

public final class CurrentUserProfileSummaryScreen implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostController navigator;
    
    public CurrentUserProfileSummaryScreen(NavHostController navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry entryArgs, Composer $composer, Integer $changed) {
        // The route's arguments are decoded into the summary route class, and the tab index is its
        // only value used.
        int selectedTabIndex = ((OctopusDestination.CurrentUserProfileSummary) NavBackStackEntryKt.toRoute(entryArgs,
                Reflection.getOrCreateKotlinClass(OctopusDestination.CurrentUserProfileSummary.class))).getSelectedTabIndex();
        // The second argument is null and the trailing 2 sets bit 1 of the default mask, so the
        // callee substitutes its own default there.
        ViewModelScreen.currentUserProfileSummaryScreen(navigator, null, selectedTabIndex, $composer, 0, 2);
        return Unit.INSTANCE;
    }
}
