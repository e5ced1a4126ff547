package com.dalnoren.sdk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Composer;

import unnamed.LabeledContent;
import unnamed.ModifierHolder;
import unnamed.k70;
import unnamed.qte;
import unnamed.tte;

/**
 * Navigation body for one post's media, which opens at the selected index stored in the route.
 */
public final class PostMediasScreen implements Function4<k70, qte, Composer, Integer, Unit> {
    public final ModifierHolder navigator;
    
    public PostMediasScreen(ModifierHolder navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(k70 $this$composable, qte entryArgs, Composer $composer, Integer $changed) {
        // The cast requires PostMedias arguments; any other destination type throws
        // ClassCastException.
        OctopusDestination.PostMedias medias = (OctopusDestination.PostMedias) tte.a(entryArgs,
                Reflection.a(OctopusDestination.PostMedias.class));
        String postId = medias.getPostId();
        int selectedIndex = medias.getSelectedIndex();
        // The incoming $changed is not forwarded; the callee always receives 0.
        LabeledContent.postMediasScreen(navigator, postId, null, selectedIndex, $composer, 0);
        return Unit.INSTANCE;
    }
}
