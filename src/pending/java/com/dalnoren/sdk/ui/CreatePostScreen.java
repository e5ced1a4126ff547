package com.dalnoren.sdk.ui;

import com.dalnoren.sdk.domain.model.Post;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Composer;

import unnamed.CreatePostComposable;
import unnamed.ModifierHolder;
import unnamed.k70;
import unnamed.qte;
import unnamed.tte;

/**
 * Navigation body for creating a post of the draft type carried in the route.
 */
public final class CreatePostScreen implements Function4<k70, qte, Composer, Integer, Unit> {
    public final ModifierHolder navigator;
    
    public CreatePostScreen(ModifierHolder navigator) {
        super();
        this.navigator = navigator;
    }
    
    @Override
    public final Unit invoke(k70 $this$composable, qte entryArgs, Composer $composer, Integer $changed) {
        // The cast requires CreatePost arguments; any other destination type throws
        // ClassCastException.
        Post.Draft.Type type = ((OctopusDestination.CreatePost) tte.a(entryArgs,
                Reflection.a(OctopusDestination.CreatePost.class))).getType();
        // The incoming $changed is not forwarded; the callee always receives 0.
        CreatePostComposable.createPostScreen(navigator, null, type, $composer, 0);
        return Unit.INSTANCE;
    }
}
