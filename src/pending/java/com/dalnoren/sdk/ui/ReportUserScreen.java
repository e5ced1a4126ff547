package com.dalnoren.sdk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Composer;

import unnamed.ComposeHelpers3;
import unnamed.ModifierHolder;
import unnamed.k70;
import unnamed.qte;
import unnamed.tte;

/**
 * Navigation body for reporting the user whose id the route carries.
 */
public final class ReportUserScreen implements Function4<k70, qte, Composer, Integer, Unit> {
    public final ModifierHolder navigator;
    
    public ReportUserScreen(ModifierHolder navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(k70 $this$composable, qte entryArgs, Composer $composer, Integer $changed) {
        // The cast requires ReportUser arguments; any other destination type throws
        // ClassCastException.
        String userId = ((OctopusDestination.ReportUser) tte.a(entryArgs,
                Reflection.a(OctopusDestination.ReportUser.class))).getUserId();
        // The incoming $changed is not forwarded; 0 is always passed.
        ComposeHelpers3.reportUserScreen(navigator, userId, null, $composer, 0);
        return Unit.INSTANCE;
    }
}
