/*
 * Navigation destination body for a comment's media viewer: it decodes the typed route from the
 * back-stack entry and renders the viewer for that comment, opened at the route's selected index.
 * The navigation controller is captured once at construction and passed through on every call.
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

import unnamed.IconLabelKt;

public final class CommentMediasScreen implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostController navigator;
    
    public CommentMediasScreen(NavHostController navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry entryArgs, Composer $composer, Integer $changed) {
        // The route object is rebuilt from the entry's saved arguments; the cast is needed because
        // the Kotlin class lookup yields an untyped result.
        OctopusDestination.CommentMedias medias = (OctopusDestination.CommentMedias) NavBackStackEntryKt.toRoute(entryArgs,
                Reflection.getOrCreateKotlinClass(OctopusDestination.CommentMedias.class));
        String commentId = medias.getCommentId();
        int selectedIndex = medias.getSelectedIndex();
        IconLabelKt.commentMediasScreen(navigator, commentId, null, selectedIndex, $composer, 0);
        return Unit.INSTANCE;
    }
}
