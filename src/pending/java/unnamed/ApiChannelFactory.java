package unnamed;

import android.content.Context;

import io.grpc.ForwardingChannelBuilder;
import io.grpc.ManagedChannel;
import io.grpc.android.AndroidChannelBuilder;

import java.util.concurrent.Executor;
import kotlinx.coroutines.Dispatchers;

public final class ApiChannelFactory {
    public final StoreProvider sessionStore;
    public final StoreProvider userStore;
    public final StoreProvider settingsStore;
    public final ManagedChannel channel;

    public ApiChannelFactory(Context context, String str, StoreProvider sessionStore, StoreProvider userStore, StoreProvider settingsStore) {
        this.sessionStore = sessionStore;
        this.userStore = userStore;
        this.settingsStore = settingsStore;
        // The interceptor receives this before construction ends, so the three stores must be
        // assigned above this line.
        AuthHeaderInterceptor authHeaderInterceptor = new AuthHeaderInterceptor(str, context, this);
        ForwardingChannelBuilder builder = (AndroidChannelBuilder) AndroidChannelBuilder.forAddress("api.channel.example", 443)
                .context(context).intercept(authHeaderInterceptor);
        ExecutorDispatcher executorDispatcher = Dispatchers.defaultDispatcher;
        ExecutorProvider dispatcher = DispatcherHolder.dispatcher;
        ExecutorProvider executorProvider;
        // The dispatcher's own executor is used only when hasExecutor passes and getExecutor
        // returns non-null.
        if (DispatcherChecks.hasExecutor(dispatcher)) {
            executorProvider = dispatcher;
        } else {
            executorProvider = null;
        }
        Executor executor;
        // fall back to wrapping the dispatcher when it exposes no executor
        if (executorProvider == null || (executor = executorProvider.getExecutor()) == null) {
            executor = new DispatcherExecutor(dispatcher);
        }
        AndroidChannelBuilder executorBuilder = (AndroidChannelBuilder) builder.executor(executor);
        // Port 443 with transport security; the channel is built once and reused for the factory's
        // lifetime.
        executorBuilder.useTransportSecurity();
        ManagedChannel build = executorBuilder.build();
        // A null channel throws here instead of being stored.
        build.getClass();
        this.channel = build;
    }
}
