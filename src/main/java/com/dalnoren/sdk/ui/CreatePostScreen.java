/*
 * Navigation destination body for post creation: it decodes the typed route from the back-stack
 * entry, takes only the draft type from it and renders the create-post composable with that type.
 * The navigation controller comes from the constructor and is reused on every invocation.
 */
package com.dalnoren.sdk.ui;

import com.dalnoren.sdk.domain.model.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavHostController;

import unnamed.CreatePostComposable;

public final class CreatePostScreen implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostController navigator;
    
    public CreatePostScreen(NavHostController navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry entryArgs, Composer $composer, Integer $changed) {
        // Decoding and field access happen in one expression because the draft type is the route's
        // only value used here.
        Post.Draft.Type type = ((OctopusDestination.CreatePost) NavBackStackEntryKt.toRoute(entryArgs,
                Reflection.getOrCreateKotlinClass(OctopusDestination.CreatePost.class))).getType();
        CreatePostComposable.createPostScreen(navigator, null, type, $composer, 0);
        return Unit.INSTANCE;
    }
}
