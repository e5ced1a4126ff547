/*
 * Navigation destination body for a reply's media viewer: it decodes the typed route from the
 * back-stack entry and renders the viewer for that reply, opened at the route's selected index.
 * The navigation controller is captured once at construction and reused on each call.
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

import unnamed.ProgressOverlayKt;

public final class ReplyMediasScreen implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostController navigator;
    
    public ReplyMediasScreen(NavHostController navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry entryArgs, Composer $composer, Integer $changed) {
        // The route object is rebuilt from the entry's arguments; the cast is needed because the
        // Kotlin class lookup returns an untyped result.
        OctopusDestination.ReplyMedias medias = (OctopusDestination.ReplyMedias) NavBackStackEntryKt.toRoute(entryArgs,
                Reflection.getOrCreateKotlinClass(OctopusDestination.ReplyMedias.class));
        String replyId = medias.getReplyId();
        int selectedIndex = medias.getSelectedIndex();
        ProgressOverlayKt.replyMediasScreen(navigator, replyId, null, selectedIndex, $composer, 0);
        return Unit.INSTANCE;
    }
}
