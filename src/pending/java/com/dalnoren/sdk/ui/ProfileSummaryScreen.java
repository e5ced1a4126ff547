package com.dalnoren.sdk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Composer;

import unnamed.ModifierHolder;
import unnamed.TitledContentKt;
import unnamed.k70;
import unnamed.qte;
import unnamed.tte;

/**
 * Navigation body for the profile summary of the user whose id the route carries.
 */
public final class ProfileSummaryScreen implements Function4<k70, qte, Composer, Integer, Unit> {
    public final ModifierHolder navigator;
    
    public ProfileSummaryScreen(ModifierHolder navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(k70 $this$composable, qte entryArgs, Composer $composer, Integer $changed) {
        // The cast requires ProfileSummary arguments; any other destination type throws
        // ClassCastException.
        String userId = ((OctopusDestination.ProfileSummary) tte.a(entryArgs,
                Reflection.a(OctopusDestination.ProfileSummary.class))).getUserId();
        // The incoming $changed is not forwarded; 0 is always passed.
        TitledContentKt.profileSummaryScreen(navigator, userId, null, $composer, 0);
        return Unit.INSTANCE;
    }
}
