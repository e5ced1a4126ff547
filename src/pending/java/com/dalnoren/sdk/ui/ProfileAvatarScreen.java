package com.dalnoren.sdk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Composer;

import unnamed.ModifierHolder;
import unnamed.TextFieldComposable;
import unnamed.k70;
import unnamed.qte;
import unnamed.tte;

/**
 * Navigation body for the avatar of the user whose id is carried in the route.
 */
public final class ProfileAvatarScreen implements Function4<k70, qte, Composer, Integer, Unit> {
    public final ModifierHolder navigator;
    
    public ProfileAvatarScreen(ModifierHolder navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(k70 $this$composable, qte entryArgs, Composer $composer, Integer $changed) {
        // The cast requires ProfileAvatar arguments; any other destination type throws
        // ClassCastException.
        String userId = ((OctopusDestination.ProfileAvatar) tte.a(entryArgs,
                Reflection.a(OctopusDestination.ProfileAvatar.class))).getUserId();
        // The incoming $changed is not forwarded; 0 is always passed.
        TextFieldComposable.profileAvatarScreen(navigator, userId, null, $composer, 0);
        return Unit.INSTANCE;
    }
}
