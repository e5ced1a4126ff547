/*
 * Koin definition lambda that takes a Scope and a ParametersHolder, resolves the Android Context
 * and each mapper from that scope, and returns a new CommentMapper2 built from them.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.Lazy;

/**
 * Builds CommentMapper2 from the scope. The dependency made by ScopeFactory is wrapped in
 * Lazy, so it is resolved on first use rather than here. requestMapper is resolved before
 * reactionKindMapper but passed after it.
 */
public final class ServiceFactory2 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope targetBefore = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;

        // Both arguments are null-checked through getClass before anything is resolved, so a null
        // scope or parameters holder throws NullPointerException here.
        targetBefore.getClass();
        parameters.getClass();
        // The Context is required from the scope before any mapper lookup.
        Context contextRequireContext = KoinContextUtils.requireContext(targetBefore);
        // Each get uses a null qualifier and so asks for the default definition of that class; if
        // none is registered, Koin throws and no CommentMapper2 is built.
        StatusMapper statusMapper = (StatusMapper) targetBefore.get(Reflection.getOrCreateKotlinClass(StatusMapper.class), null);
        TranslatableTextMapper translatableTextMapper = (TranslatableTextMapper) targetBefore.get(Reflection.getOrCreateKotlinClass(TranslatableTextMapper.class), null);
        ProfileMapper profileMapper = (ProfileMapper) targetBefore.get(Reflection.getOrCreateKotlinClass(ProfileMapper.class), null);
        ScopeFactory scopeFactory = new ScopeFactory(targetBefore, 1);
        Lazy koinLazy = new Lazy<>(scopeFactory);
        ImageMapper imageMapper = (ImageMapper) targetBefore.get(Reflection.getOrCreateKotlinClass(ImageMapper.class), null);
        RequestMapper requestMapper = (RequestMapper) targetBefore.get(Reflection.getOrCreateKotlinClass(RequestMapper.class), null);
        ReactionKindMapper reactionKindMapper = (ReactionKindMapper) targetBefore.get(Reflection.getOrCreateKotlinClass(ReactionKindMapper.class), null);
        return new CommentMapper2(contextRequireContext, statusMapper, translatableTextMapper, profileMapper, koinLazy, imageMapper, reactionKindMapper, requestMapper);
    }
}
