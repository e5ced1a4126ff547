package unnamed;

import android.content.Context;

import io.grpc.ManagedChannel;
import io.grpc.android.AndroidChannelBuilder;

import kotlin.Lazy;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

public final class ApiChannelFactory {
    public final Lazy<?> sessionStore;
    public final Lazy<?> userStore;
    public final Lazy<?> settingsStore;
    public final ManagedChannel channel;

    public ApiChannelFactory(Context context, String str, Lazy<?> sessionStore, Lazy<?> userStore, Lazy<?> settingsStore) {
        this.sessionStore = sessionStore;
        this.userStore = userStore;
        this.settingsStore = settingsStore;
        // The interceptor receives this before construction ends, so the three stores must be
        // assigned above this line.
        AuthHeaderInterceptor authHeaderInterceptor = new AuthHeaderInterceptor(str, context, this);
        // The setting dalnoren.api.target ("host:port") points the channel at a server on this
        // machine, spoken to in plain text; without it the channel goes to the community API.
        String target = System.getProperty("dalnoren.api.target");
        AndroidChannelBuilder builder = target != null
                ? AndroidChannelBuilder.forTarget(target)
                : AndroidChannelBuilder.forAddress("api.channel.example", 443);
        builder.context(context).intercept(authHeaderInterceptor);
        // Calls run on the IO dispatcher's executor.
        AndroidChannelBuilder executorBuilder = builder.executor(ExecutorsKt.asExecutor(Dispatchers.getIO()));
        // Port 443 with transport security; the channel is built once and reused for the factory's
        // lifetime.
        if (target != null) {
            executorBuilder.usePlaintext();
        } else {
            executorBuilder.useTransportSecurity();
        }
        ManagedChannel build = executorBuilder.build();
        // A null channel throws here instead of being stored.
        build.getClass();
        this.channel = build;
    }
}
