package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class GrpcModelProto$Notification extends GeneratedMessageLite<GrpcModelProto$Notification, GrpcModelProto$Notification.Builder> implements HasNotificationAction {
    private static final GrpcModelProto$Notification DEFAULT_INSTANCE;
    private static volatile Parser<GrpcModelProto$Notification> PARSER;
    private int bitField0_;
    private int textCase_ = 0;
    private Object text_;
    private String id_ = "";
    private long updatedAt_ = 0L;
    private Internal.ProtobufList<GrpcModelProto$Notification.NotificationThumbnail> notificationThumbnails_ = emptyProtobufList();
    private GrpcModelProto$Notification.Action action_;
    private boolean read_ = false;

    private GrpcModelProto$Notification() {
    }

    public static GrpcModelProto$Notification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GrpcModelProto$Notification prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<GrpcModelProto$Notification> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum TextCase {
        MD(4),
        RAW(5),
        TEXT_NOT_SET(0);
        private final int value;
        TextCase(int value) {
            this.value = value;
        }
        public int getNumber() {
            return value;
        }
        public static TextCase forNumber(int value) {
            for (TextCase c : values()) {
                if (c.value == value) return c;
            }
            return null;
        }
    }

    public TextCase getTextCase() {
        return TextCase.forNumber(textCase_);
    }

    public String getId() {
        return id_;
    }
    private void setId(String value) {
        value.getClass();
        id_ = value;
    }

    public long getUpdatedAt() {
        return updatedAt_;
    }
    private void setUpdatedAt(long value) {
        updatedAt_ = value;
    }

    public java.util.List<GrpcModelProto$Notification.NotificationThumbnail> getNotificationThumbnailsList() {
        return notificationThumbnails_;
    }
    public int getNotificationThumbnailsCount() {
        return notificationThumbnails_.size();
    }
    public GrpcModelProto$Notification.NotificationThumbnail getNotificationThumbnails(int index) {
        return notificationThumbnails_.get(index);
    }
    private void addNotificationThumbnails(GrpcModelProto$Notification.NotificationThumbnail value) {
        value.getClass();
        if (!notificationThumbnails_.isModifiable()) notificationThumbnails_ = mutableCopy(notificationThumbnails_);
        notificationThumbnails_.add(value);
    }
    private void addAllNotificationThumbnails(Iterable<? extends GrpcModelProto$Notification.NotificationThumbnail> values) {
        for (GrpcModelProto$Notification.NotificationThumbnail value : values) addNotificationThumbnails(value);
    }

    public boolean hasMd() {
        return textCase_ == 4;
    }
    public String getMd() {
        return textCase_ == 4 ? (String) text_ : "";
    }
    private void setMd(String value) {
        value.getClass();
        text_ = value;
        textCase_ = 4;
    }

    public boolean hasRaw() {
        return textCase_ == 5;
    }
    public String getRaw() {
        return textCase_ == 5 ? (String) text_ : "";
    }
    private void setRaw(String value) {
        value.getClass();
        text_ = value;
        textCase_ = 5;
    }

    public boolean hasAction() {
        return (bitField0_ & 0x1) != 0;
    }
    public GrpcModelProto$Notification.Action getAction() {
        return action_ == null ? GrpcModelProto$Notification.Action.getDefaultInstance() : action_;
    }
    private void setAction(GrpcModelProto$Notification.Action value) {
        value.getClass();
        action_ = value;
        bitField0_ |= 0x1;
    }

    public boolean getRead() {
        return read_;
    }
    private void setRead(boolean value) {
        read_ = value;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrpcModelProto$Notification, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public String getId() {
            return instance.getId();
        }
        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        public long getUpdatedAt() {
            return instance.getUpdatedAt();
        }
        public Builder setUpdatedAt(long value) {
            copyOnWrite();
            instance.setUpdatedAt(value);
            return this;
        }
        public Builder addNotificationThumbnails(GrpcModelProto$Notification.NotificationThumbnail value) {
            copyOnWrite();
            instance.addNotificationThumbnails(value);
            return this;
        }
        public Builder addAllNotificationThumbnails(Iterable<? extends GrpcModelProto$Notification.NotificationThumbnail> values) {
            copyOnWrite();
            instance.addAllNotificationThumbnails(values);
            return this;
        }
        public java.util.List<GrpcModelProto$Notification.NotificationThumbnail> getNotificationThumbnailsList() {
            return instance.getNotificationThumbnailsList();
        }
        public String getMd() {
            return instance.getMd();
        }
        public Builder setMd(String value) {
            copyOnWrite();
            instance.setMd(value);
            return this;
        }
        public String getRaw() {
            return instance.getRaw();
        }
        public Builder setRaw(String value) {
            copyOnWrite();
            instance.setRaw(value);
            return this;
        }
        public GrpcModelProto$Notification.Action getAction() {
            return instance.getAction();
        }
        public Builder setAction(GrpcModelProto$Notification.Action value) {
            copyOnWrite();
            instance.setAction(value);
            return this;
        }
        public boolean getRead() {
            return instance.getRead();
        }
        public Builder setRead(boolean value) {
            copyOnWrite();
            instance.setRead(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrpcModelProto$Notification();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0001\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u0208\u0002\u0002\u0003\u001b\u0004\u023b\u0000\u0005\u023b\u0000\u0006\u1009\u0000\u0007\u0007", new Object[] {"text_", "textCase_", "bitField0_", "id_", "updatedAt_", "notificationThumbnails_", GrpcModelProto$Notification.NotificationThumbnail.class, "action_", "read_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GrpcModelProto$Notification> parser = PARSER;
                if (parser == null) {
                    synchronized (GrpcModelProto$Notification.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<GrpcModelProto$Notification>(DEFAULT_INSTANCE);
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

    public static final class NotificationThumbnail extends GeneratedMessageLite<GrpcModelProto$Notification.NotificationThumbnail, GrpcModelProto$Notification.NotificationThumbnail.Builder> implements MessageLiteOrBuilder {
        private static final GrpcModelProto$Notification.NotificationThumbnail DEFAULT_INSTANCE;
        private static volatile Parser<GrpcModelProto$Notification.NotificationThumbnail> PARSER;
        private int bitField0_;
        private GrpcModelProto$MinimalProfile profile_;

        private NotificationThumbnail() {
        }

        public static GrpcModelProto$Notification.NotificationThumbnail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GrpcModelProto$Notification.NotificationThumbnail prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<GrpcModelProto$Notification.NotificationThumbnail> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean hasProfile() {
            return (bitField0_ & 0x1) != 0;
        }
        public GrpcModelProto$MinimalProfile getProfile() {
            return profile_ == null ? GrpcModelProto$MinimalProfile.getDefaultInstance() : profile_;
        }
        private void setProfile(GrpcModelProto$MinimalProfile value) {
            value.getClass();
            profile_ = value;
            bitField0_ |= 0x1;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GrpcModelProto$Notification.NotificationThumbnail, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public GrpcModelProto$MinimalProfile getProfile() {
                return instance.getProfile();
            }
            public Builder setProfile(GrpcModelProto$MinimalProfile value) {
                copyOnWrite();
                instance.setProfile(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GrpcModelProto$Notification.NotificationThumbnail();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] {"bitField0_", "profile_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GrpcModelProto$Notification.NotificationThumbnail> parser = PARSER;
                    if (parser == null) {
                        synchronized (GrpcModelProto$Notification.NotificationThumbnail.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<GrpcModelProto$Notification.NotificationThumbnail>(DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE = new NotificationThumbnail();
            registerDefaultInstance(GrpcModelProto$Notification.NotificationThumbnail.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Action extends GeneratedMessageLite<GrpcModelProto$Notification.Action, GrpcModelProto$Notification.Action.Builder> implements MessageLiteOrBuilder {
        private static final GrpcModelProto$Notification.Action DEFAULT_INSTANCE;
        private static volatile Parser<GrpcModelProto$Notification.Action> PARSER;
        private Internal.ProtobufList<GrpcModelProto$Notification.Action.LinkToOctoObject> link_ = emptyProtobufList();

        private Action() {
        }

        public static GrpcModelProto$Notification.Action getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GrpcModelProto$Notification.Action prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<GrpcModelProto$Notification.Action> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public java.util.List<GrpcModelProto$Notification.Action.LinkToOctoObject> getLinkList() {
            return link_;
        }
        public int getLinkCount() {
            return link_.size();
        }
        public GrpcModelProto$Notification.Action.LinkToOctoObject getLink(int index) {
            return link_.get(index);
        }
        private void addLink(GrpcModelProto$Notification.Action.LinkToOctoObject value) {
            value.getClass();
            if (!link_.isModifiable()) link_ = mutableCopy(link_);
            link_.add(value);
        }
        private void addAllLink(Iterable<? extends GrpcModelProto$Notification.Action.LinkToOctoObject> values) {
            for (GrpcModelProto$Notification.Action.LinkToOctoObject value : values) addLink(value);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GrpcModelProto$Notification.Action, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public Builder addLink(GrpcModelProto$Notification.Action.LinkToOctoObject value) {
                copyOnWrite();
                instance.addLink(value);
                return this;
            }
            public Builder addAllLink(Iterable<? extends GrpcModelProto$Notification.Action.LinkToOctoObject> values) {
                copyOnWrite();
                instance.addAllLink(values);
                return this;
            }
            public java.util.List<GrpcModelProto$Notification.Action.LinkToOctoObject> getLinkList() {
                return instance.getLinkList();
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GrpcModelProto$Notification.Action();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"link_", GrpcModelProto$Notification.Action.LinkToOctoObject.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GrpcModelProto$Notification.Action> parser = PARSER;
                    if (parser == null) {
                        synchronized (GrpcModelProto$Notification.Action.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<GrpcModelProto$Notification.Action>(DEFAULT_INSTANCE);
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

        public enum Content implements Internal.EnumLite {
            CONTENT_UNKNOWN(0),
            POST(1),
            COMMENT(2),
            REPLY(3),
            UNRECOGNIZED(-1);
            private final int value;
            Content(int value) {
                this.value = value;
            }
            @Override
            public int getNumber() {
                return value;
            }
            public static Content forNumber(int value) {
                for (Content e : values()) {
                    if (e.value == value && e != UNRECOGNIZED) return e;
                }
                return null;
            }
        }

        public static final class LinkToOctoObject extends GeneratedMessageLite<GrpcModelProto$Notification.Action.LinkToOctoObject, GrpcModelProto$Notification.Action.LinkToOctoObject.Builder> implements MessageLiteOrBuilder {
            private static final GrpcModelProto$Notification.Action.LinkToOctoObject DEFAULT_INSTANCE;
            private static volatile Parser<GrpcModelProto$Notification.Action.LinkToOctoObject> PARSER;
            private int content_;
            private String octoObjectId_ = "";

            private LinkToOctoObject() {
            }

            public static GrpcModelProto$Notification.Action.LinkToOctoObject getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(GrpcModelProto$Notification.Action.LinkToOctoObject prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static Parser<GrpcModelProto$Notification.Action.LinkToOctoObject> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public int getContentValue() {
                return content_;
            }
            public GrpcModelProto$Notification.Action.Content getContent() {
                GrpcModelProto$Notification.Action.Content result = GrpcModelProto$Notification.Action.Content.forNumber(content_);
                return result == null ? GrpcModelProto$Notification.Action.Content.UNRECOGNIZED : result;
            }
            private void setContent(GrpcModelProto$Notification.Action.Content value) {
                content_ = value.getNumber();
            }

            public String getOctoObjectId() {
                return octoObjectId_;
            }
            private void setOctoObjectId(String value) {
                value.getClass();
                octoObjectId_ = value;
            }

            public static final class Builder extends GeneratedMessageLite.Builder<GrpcModelProto$Notification.Action.LinkToOctoObject, Builder> implements MessageLiteOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
                public GrpcModelProto$Notification.Action.Content getContent() {
                    return instance.getContent();
                }
                public Builder setContent(GrpcModelProto$Notification.Action.Content value) {
                    copyOnWrite();
                    instance.setContent(value);
                    return this;
                }
                public String getOctoObjectId() {
                    return instance.getOctoObjectId();
                }
                public Builder setOctoObjectId(String value) {
                    copyOnWrite();
                    instance.setOctoObjectId(value);
                    return this;
                }
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new GrpcModelProto$Notification.Action.LinkToOctoObject();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000c\u0002\u0208", new Object[] {"content_", "octoObjectId_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<GrpcModelProto$Notification.Action.LinkToOctoObject> parser = PARSER;
                        if (parser == null) {
                            synchronized (GrpcModelProto$Notification.Action.LinkToOctoObject.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    PARSER = parser = new DefaultInstanceBasedParser<GrpcModelProto$Notification.Action.LinkToOctoObject>(DEFAULT_INSTANCE);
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
                DEFAULT_INSTANCE = new LinkToOctoObject();
                registerDefaultInstance(GrpcModelProto$Notification.Action.LinkToOctoObject.class, DEFAULT_INSTANCE);
            }
        }
        static {
            DEFAULT_INSTANCE = new Action();
            registerDefaultInstance(GrpcModelProto$Notification.Action.class, DEFAULT_INSTANCE);
        }
    }
    static {
        DEFAULT_INSTANCE = new GrpcModelProto$Notification();
        registerDefaultInstance(GrpcModelProto$Notification.class, DEFAULT_INSTANCE);
    }
}
