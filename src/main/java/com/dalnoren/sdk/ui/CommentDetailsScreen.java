/*
 * Navigation destination body for comment details: each invocation decodes the typed route from
 * the back-stack entry, reads its five fields and passes them, with the navigation controller
 * captured at construction, to the comment details composable.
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

import unnamed.CommentDetailsComposable;

public final class CommentDetailsScreen implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostController navigator;
    
    public CommentDetailsScreen(NavHostController navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry entryArgs, Composer $composer, Integer $changed) {
        // toRoute rebuilds the route object from the entry's arguments using the Kotlin class; the
        // cast restores the concrete route type.
        OctopusDestination.CommentDetails details = (OctopusDestination.CommentDetails) NavBackStackEntryKt.toRoute(entryArgs,
                Reflection.getOrCreateKotlinClass(OctopusDestination.CommentDetails.class));
        String commentId = details.getCommentId();
        String replyId = details.getReplyId();
        boolean showViewPostButton = details.getShowViewPostButton();
        boolean scrollToLatestReply = details.getScrollToLatestReply();
        boolean focusReplyInputField = details.getFocusReplyInputField();
        // The third argument is null and the trailing 4 sets bit 2 of the default mask, so the
        // callee falls back to its own default for that parameter.
        CommentDetailsComposable.commentDetailsScreen(navigator, commentId, null, replyId, showViewPostButton,
                scrollToLatestReply, focusReplyInputField, $composer, 0, 4);
        return Unit.INSTANCE;
    }
}
