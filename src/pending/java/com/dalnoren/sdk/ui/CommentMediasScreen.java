package com.dalnoren.sdk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Composer;

import unnamed.IconLabelKt;
import unnamed.ModifierHolder;
import unnamed.k70;
import unnamed.qte;
import unnamed.tte;

/**
 * Navigation body for one comment's media, which opens at the selected index stored in the route.
 */
public final class CommentMediasScreen implements Function4<k70, qte, Composer, Integer, Unit> {
    public final ModifierHolder navigator;
    
    public CommentMediasScreen(ModifierHolder navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(k70 $this$composable, qte entryArgs, Composer $composer, Integer $changed) {
        // The cast requires CommentMedias arguments; any other destination type throws
        // ClassCastException.
        OctopusDestination.CommentMedias medias = (OctopusDestination.CommentMedias) tte.a(entryArgs,
                Reflection.a(OctopusDestination.CommentMedias.class));
        String commentId = medias.getCommentId();
        int selectedIndex = medias.getSelectedIndex();
        // The incoming $changed is not forwarded; the callee always receives 0.
        IconLabelKt.commentMediasScreen(navigator, commentId, null, selectedIndex, $composer, 0);
        return Unit.INSTANCE;
    }
}
