package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class GrpcModelProto$Media extends GeneratedMessageLite<GrpcModelProto$Media, GrpcModelProto$Media.Builder> implements TypedMessage {
    private static final GrpcModelProto$Media DEFAULT_INSTANCE;
    private static volatile Parser<GrpcModelProto$Media> PARSER;
    private String url_ = "";
    private ByteString file_ = ByteString.EMPTY;
    private boolean isOptimized_ = false;
    private int width_ = 0;
    private int height_ = 0;

    private GrpcModelProto$Media() {
    }

    public static GrpcModelProto$Media getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcModelProto$Media prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<GrpcModelProto$Media> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getUrl() {
        return url_;
    }
    private void setUrl(String value) {
        value.getClass();
        url_ = value;
    }

    public ByteString getFile() {
        return file_;
    }
    private void setFile(ByteString value) {
        file_ = value;
    }

    public boolean getIsOptimized() {
        return isOptimized_;
    }
    private void setIsOptimized(boolean value) {
        isOptimized_ = value;
    }

    public int getWidth() {
        return width_;
    }
    private void setWidth(int value) {
        width_ = value;
    }

    public int getHeight() {
        return height_;
    }
    private void setHeight(int value) {
        height_ = value;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcModelProto$Media, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public String getUrl() {
            return instance.getUrl();
        }
        public Builder setUrl(String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }
        public ByteString getFile() {
            return instance.getFile();
        }
        public Builder setFile(ByteString value) {
            copyOnWrite();
            instance.setFile(value);
            return this;
        }
        public boolean getIsOptimized() {
            return instance.getIsOptimized();
        }
        public Builder setIsOptimized(boolean value) {
            copyOnWrite();
            instance.setIsOptimized(value);
            return this;
        }
        public int getWidth() {
            return instance.getWidth();
        }
        public Builder setWidth(int value) {
            copyOnWrite();
            instance.setWidth(value);
            return this;
        }
        public int getHeight() {
            return instance.getHeight();
        }
        public Builder setHeight(int value) {
            copyOnWrite();
            instance.setHeight(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcModelProto$Media();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\n\u0003\u0007\u0004\u0004\u0005\u0004", new Object[] {"url_", "file_", "isOptimized_", "width_", "height_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcModelProto$Media> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcModelProto$Media.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<GrpcModelProto$Media>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new GrpcModelProto$Media();
        registerDefaultInstance(GrpcModelProto$Media.class, DEFAULT_INSTANCE);
    }
}
