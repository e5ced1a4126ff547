/*
 * Navigation destination body for a profile avatar: it decodes the typed route from the back-stack
 * entry, takes the user id from it and renders the avatar composable for that user with the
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

import unnamed.TextFieldComposable;

public final class ProfileAvatarScreen implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostController navigator;
    
    public ProfileAvatarScreen(NavHostController navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry entryArgs, Composer $composer, Integer $changed) {
        // The user id is the only route value needed, so decoding and reading happen in one
        // expression.
        String userId = ((OctopusDestination.ProfileAvatar) NavBackStackEntryKt.toRoute(entryArgs,
                Reflection.getOrCreateKotlinClass(OctopusDestination.ProfileAvatar.class))).getUserId();
        TextFieldComposable.profileAvatarScreen(navigator, userId, null, $composer, 0);
        return Unit.INSTANCE;
    }
}
