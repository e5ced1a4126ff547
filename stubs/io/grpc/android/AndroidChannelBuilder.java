package io.grpc.android;

import android.content.Context;

import io.grpc.ForwardingChannelBuilder;
import io.grpc.ManagedChannelBuilder;
import io.grpc.okhttp.OkHttpChannelBuilder;

/**
 * Stand-in for grpc-android's AndroidChannelBuilder, which no registry here serves: a channel builder
 * over grpc-okhttp's transport (the one grpc-android uses too). The Android network monitoring the
 * real builder adds is left out; the context is kept.
 */
public final class AndroidChannelBuilder extends ForwardingChannelBuilder<AndroidChannelBuilder> {
    private final ManagedChannelBuilder<?> delegate;
    private Context context;

    private AndroidChannelBuilder(ManagedChannelBuilder<?> delegate) {
        this.delegate = delegate;
    }

    public static AndroidChannelBuilder forTarget(String target) {
        return new AndroidChannelBuilder(OkHttpChannelBuilder.forTarget(target));
    }

    public static AndroidChannelBuilder forAddress(String name, int port) {
        return new AndroidChannelBuilder(OkHttpChannelBuilder.forAddress(name, port));
    }

    public AndroidChannelBuilder context(Context context) {
        this.context = context;
        return this;
    }

    @Override
    protected ManagedChannelBuilder<?> delegate() {
        return delegate;
    }
}
