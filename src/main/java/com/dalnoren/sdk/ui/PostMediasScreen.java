/*
 * Navigation destination body for a post's media viewer: it decodes the typed route from the
 * back-stack entry and renders the viewer for that post, opened at the route's selected index. The
 * navigation controller is captured once at construction.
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

import unnamed.LabeledContent;

public final class PostMediasScreen implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostController navigator;
    
    public PostMediasScreen(NavHostController navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry entryArgs, Composer $composer, Integer $changed) {
        // The route object is rebuilt from the entry's saved arguments; both of its fields are
        // read before the composable call.
        OctopusDestination.PostMedias medias = (OctopusDestination.PostMedias) NavBackStackEntryKt.toRoute(entryArgs,
                Reflection.getOrCreateKotlinClass(OctopusDestination.PostMedias.class));
        String postId = medias.getPostId();
        int selectedIndex = medias.getSelectedIndex();
        LabeledContent.postMediasScreen(navigator, postId, null, selectedIndex, $composer, 0);
        return Unit.INSTANCE;
    }
}
