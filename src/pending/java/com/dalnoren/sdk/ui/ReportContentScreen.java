package com.dalnoren.sdk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Composer;

import unnamed.ModifierHolder;
import unnamed.ReportContentComposable;
import unnamed.k70;
import unnamed.qte;
import unnamed.tte;

/**
 * Navigation body for reporting the content whose id the route carries.
 */
public final class ReportContentScreen implements Function4<k70, qte, Composer, Integer, Unit> {
    public final ModifierHolder navigator;
    
    public ReportContentScreen(ModifierHolder navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(k70 $this$composable, qte entryArgs, Composer $composer, Integer $changed) {
        // The cast requires ReportContent arguments; any other destination type throws
        // ClassCastException.
        String contentId = ((OctopusDestination.ReportContent) tte.a(entryArgs,
                Reflection.a(OctopusDestination.ReportContent.class))).getContentId();
        // The incoming $changed is not forwarded; 0 is always passed.
        ReportContentComposable.reportContentScreen(navigator, contentId, null, $composer, 0);
        return Unit.INSTANCE;
    }
}
