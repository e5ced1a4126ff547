/*
 * Navigation destination body for editing the current user's profile: it decodes the typed route
 * from the back-stack entry and renders the edit composable with the route's focused field. The
 * navigation controller is captured at construction and reused on each call.
 */
package com.dalnoren.sdk.ui;

import com.dalnoren.sdk.domain.model.ProfileField;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavHostController;

import unnamed.ProfileFieldRenderer;

public final class CurrentUserProfileEditScreen implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostController navigator;
    
    public CurrentUserProfileEditScreen(NavHostController navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry entryArgs, Composer $composer, Integer $changed) {
        // The route object is rebuilt from the entry's arguments and only its focused field is
        // read; any other route content is ignored here.
        ProfileField focusedField = ((OctopusDestination.CurrentUserProfileEdit) NavBackStackEntryKt.toRoute(entryArgs,
                Reflection.getOrCreateKotlinClass(OctopusDestination.CurrentUserProfileEdit.class))).getFocusedField();
        ProfileFieldRenderer.currentUserProfileEditScreen(navigator, null, focusedField, $composer, 0);
        return Unit.INSTANCE;
    }
}
