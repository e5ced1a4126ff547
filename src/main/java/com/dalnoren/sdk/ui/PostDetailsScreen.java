/*
 * Navigation destination body for post details: it decodes the typed route from the back-stack
 * entry, reads the post and comment ids, the two scroll and focus flags and the origin, and hands
 * them to the post details composable together with the navigation controller captured at
 * construction.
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

import unnamed.DestinationScreens;

public final class PostDetailsScreen implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostController navigator;
    
    public PostDetailsScreen(NavHostController navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry entryArgs, Composer $composer, Integer $changed) {
        // toRoute rebuilds the route from the entry's arguments using its Kotlin class; the cast
        // restores the concrete type so its getters are reachable.
        OctopusDestination.PostDetails details = (OctopusDestination.PostDetails) NavBackStackEntryKt.toRoute(entryArgs,
                Reflection.getOrCreateKotlinClass(OctopusDestination.PostDetails.class));
        String postId = details.getPostId();
        String commentId = details.getCommentId();
        boolean scrollToLatestComment = details.getScrollToLatestComment();
        boolean focusCommentInputField = details.getFocusCommentInputField();
        OctopusDestination.Origin origin = details.getOrigin();
        // Argument order matters: postId, then a null slot, then commentId, both flags and origin,
        // matching the callee's positional parameters.
        DestinationScreens.postDetailsScreen(navigator, postId, null, commentId, scrollToLatestComment,
                focusCommentInputField, origin, $composer, 0);
        return Unit.INSTANCE;
    }
}
