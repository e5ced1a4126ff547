/*
 * Navigation destination body for reporting a user: it decodes the typed route from the back-stack
 * entry, takes the user id and renders the report composable for that user with the navigation
 * controller captured at construction.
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

import unnamed.ComposeHelpers3;

public final class ReportUserScreen implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostController navigator;
    
    public ReportUserScreen(NavHostController navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry entryArgs, Composer $composer, Integer $changed) {
        // toRoute rebuilds the report route from the entry's arguments; only its user id is read
        // here.
        String userId = ((OctopusDestination.ReportUser) NavBackStackEntryKt.toRoute(entryArgs,
                Reflection.getOrCreateKotlinClass(OctopusDestination.ReportUser.class))).getUserId();
        ComposeHelpers3.reportUserScreen(navigator, userId, null, $composer, 0);
        return Unit.INSTANCE;
    }
}
