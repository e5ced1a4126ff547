/*
 * Navigation destination body for reporting content: it decodes the typed route from the
 * back-stack entry, takes the content id and renders the report composable for it with the
 * navigation controller captured at construction.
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

import unnamed.ReportContentComposable;

public final class ReportContentScreen implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostController navigator;
    
    public ReportContentScreen(NavHostController navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry entryArgs, Composer $composer, Integer $changed) {
        // The content id is the route's only value used, so decoding and reading happen in one
        // expression.
        String contentId = ((OctopusDestination.ReportContent) NavBackStackEntryKt.toRoute(entryArgs,
                Reflection.getOrCreateKotlinClass(OctopusDestination.ReportContent.class))).getContentId();
        ReportContentComposable.reportContentScreen(navigator, contentId, null, $composer, 0);
        return Unit.INSTANCE;
    }
}
