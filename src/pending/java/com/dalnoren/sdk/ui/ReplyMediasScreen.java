package com.dalnoren.sdk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Composer;

import unnamed.ModifierHolder;
import unnamed.ProgressOverlayKt;
import unnamed.k70;
import unnamed.qte;
import unnamed.tte;

/**
 * Navigation body for the reply media destination, which renders one reply's media starting at a
 * chosen index.
 */
public final class ReplyMediasScreen implements Function4<k70, qte, Composer, Integer, Unit> {
    public final ModifierHolder navigator;
    
    public ReplyMediasScreen(ModifierHolder navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(k70 $this$composable, qte entryArgs, Composer $composer, Integer $changed) {
        // The cast requires ReplyMedias arguments in the entry; any other destination type throws
        // ClassCastException.
        OctopusDestination.ReplyMedias medias = (OctopusDestination.ReplyMedias) tte.a(entryArgs,
                Reflection.a(OctopusDestination.ReplyMedias.class));
        String replyId = medias.getReplyId();
        int selectedIndex = medias.getSelectedIndex();
        // The incoming $changed is not forwarded; the callee always receives 0.
        ProgressOverlayKt.replyMediasScreen(navigator, replyId, null, selectedIndex, $composer, 0);
        return Unit.INSTANCE;
    }
}
