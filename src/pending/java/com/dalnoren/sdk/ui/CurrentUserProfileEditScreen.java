package com.dalnoren.sdk.ui;

import com.dalnoren.sdk.domain.model.ProfileField;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Composer;

import unnamed.ModifierHolder;
import unnamed.ProfileFieldRenderer;
import unnamed.k70;
import unnamed.qte;
import unnamed.tte;

/**
 * Navigation body for editing the current user's profile, which can open with one field focused.
 */
public final class CurrentUserProfileEditScreen implements Function4<k70, qte, Composer, Integer, Unit> {
    public final ModifierHolder navigator;
    
    public CurrentUserProfileEditScreen(ModifierHolder navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(k70 $this$composable, qte entryArgs, Composer $composer, Integer $changed) {
        // The cast requires CurrentUserProfileEdit arguments; any other destination type throws
        // ClassCastException.
        ProfileField focusedField = ((OctopusDestination.CurrentUserProfileEdit) tte.a(entryArgs,
                Reflection.a(OctopusDestination.CurrentUserProfileEdit.class))).getFocusedField();
        // The incoming $changed is not forwarded; the callee always receives 0.
        ProfileFieldRenderer.currentUserProfileEditScreen(navigator, null, focusedField, $composer, 0);
        return Unit.INSTANCE;
    }
}
