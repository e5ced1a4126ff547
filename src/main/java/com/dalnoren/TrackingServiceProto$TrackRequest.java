package com.dalnoren;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Message of the community API that no file of the tree holds; its fields are the ones its callers read and write.
 */
public final class TrackingServiceProto$TrackRequest extends GeneratedMessageLite<TrackingServiceProto$TrackRequest, TrackingServiceProto$TrackRequest.Builder> implements MessageLiteOrBuilder {
    private static final TrackingServiceProto$TrackRequest DEFAULT_INSTANCE;
    private static volatile Parser<TrackingServiceProto$TrackRequest> PARSER;
    private Internal.ProtobufList<TrackingServiceProto$TrackRequest.Event> events_ = emptyProtobufList();

    private TrackingServiceProto$TrackRequest() {
    }

    public static TrackingServiceProto$TrackRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TrackingServiceProto$TrackRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<TrackingServiceProto$TrackRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public java.util.List<TrackingServiceProto$TrackRequest.Event> getEventsList() {
        return events_;
    }
    public int getEventsCount() {
        return events_.size();
    }
    public TrackingServiceProto$TrackRequest.Event getEvents(int index) {
        return events_.get(index);
    }
    private void addEvents(TrackingServiceProto$TrackRequest.Event value) {
        value.getClass();
        if (!events_.isModifiable()) events_ = mutableCopy(events_);
        events_.add(value);
    }
    private void addAllEvents(Iterable<? extends TrackingServiceProto$TrackRequest.Event> values) {
        for (TrackingServiceProto$TrackRequest.Event value : values) addEvents(value);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TrackingServiceProto$TrackRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
        public Builder addEvents(TrackingServiceProto$TrackRequest.Event value) {
            copyOnWrite();
            instance.addEvents(value);
            return this;
        }
        public Builder addAllEvents(Iterable<? extends TrackingServiceProto$TrackRequest.Event> values) {
            copyOnWrite();
            instance.addAllEvents(values);
            return this;
        }
        public java.util.List<TrackingServiceProto$TrackRequest.Event> getEventsList() {
            return instance.getEventsList();
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrackingServiceProto$TrackRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"events_", TrackingServiceProto$TrackRequest.Event.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TrackingServiceProto$TrackRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (TrackingServiceProto$TrackRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<TrackingServiceProto$TrackRequest>(DEFAULT_INSTANCE);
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

    public static final class Event extends GeneratedMessageLite<TrackingServiceProto$TrackRequest.Event, TrackingServiceProto$TrackRequest.Event.Builder> implements MessageLiteOrBuilder {
        private static final TrackingServiceProto$TrackRequest.Event DEFAULT_INSTANCE;
        private static volatile Parser<TrackingServiceProto$TrackRequest.Event> PARSER;
        private int bitField0_;
        private int dataCase_ = 0;
        private Object data_;
        private long timestamp_ = 0L;
        private String appSessionId_ = "";
        private String octopusSessionId_ = "";

        private Event() {
        }

        public static TrackingServiceProto$TrackRequest.Event getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TrackingServiceProto$TrackRequest.Event prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<TrackingServiceProto$TrackRequest.Event> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public enum DataCase {
            ENTERING_APP(10),
            LEAVING_APP(11),
            ENTERING_OCTOPUS(12),
            LEAVING_OCTOPUS(13),
            POST_OPENED(14),
            OPEN_CLIENT_OBJECT_FROM_BRIDGE(15),
            VIEW_TRANSLATION_BUTTON_HIT(16),
            CUSTOM_EVENT(17),
            DATA_NOT_SET(0);
            private final int value;
            DataCase(int value) {
                this.value = value;
            }
            public int getNumber() {
                return value;
            }
            public static DataCase forNumber(int value) {
                for (DataCase c : values()) {
                    if (c.value == value) return c;
                }
                return null;
            }
        }

        public DataCase getDataCase() {
            return DataCase.forNumber(dataCase_);
        }

        public long getTimestamp() {
            return timestamp_;
        }
        private void setTimestamp(long value) {
            timestamp_ = value;
        }

        public boolean hasAppSessionId() {
            return (bitField0_ & 0x1) != 0;
        }
        public String getAppSessionId() {
            return appSessionId_;
        }
        private void setAppSessionId(String value) {
            value.getClass();
            appSessionId_ = value;
            bitField0_ |= 0x1;
        }

        public boolean hasOctopusSessionId() {
            return (bitField0_ & 0x2) != 0;
        }
        public String getOctopusSessionId() {
            return octopusSessionId_;
        }
        private void setOctopusSessionId(String value) {
            value.getClass();
            octopusSessionId_ = value;
            bitField0_ |= 0x2;
        }

        public boolean hasEnteringApp() {
            return dataCase_ == 10;
        }
        public TrackingServiceProto$TrackRequest.EnteringApp getEnteringApp() {
            return dataCase_ == 10 ? (TrackingServiceProto$TrackRequest.EnteringApp) data_ : TrackingServiceProto$TrackRequest.EnteringApp.getDefaultInstance();
        }
        private void setEnteringApp(TrackingServiceProto$TrackRequest.EnteringApp value) {
            value.getClass();
            data_ = value;
            dataCase_ = 10;
        }

        public boolean hasLeavingApp() {
            return dataCase_ == 11;
        }
        public TrackingServiceProto$TrackRequest.LeavingApp getLeavingApp() {
            return dataCase_ == 11 ? (TrackingServiceProto$TrackRequest.LeavingApp) data_ : TrackingServiceProto$TrackRequest.LeavingApp.getDefaultInstance();
        }
        private void setLeavingApp(TrackingServiceProto$TrackRequest.LeavingApp value) {
            value.getClass();
            data_ = value;
            dataCase_ = 11;
        }

        public boolean hasEnteringOctopus() {
            return dataCase_ == 12;
        }
        public TrackingServiceProto$TrackRequest.EnteringOctopus getEnteringOctopus() {
            return dataCase_ == 12 ? (TrackingServiceProto$TrackRequest.EnteringOctopus) data_ : TrackingServiceProto$TrackRequest.EnteringOctopus.getDefaultInstance();
        }
        private void setEnteringOctopus(TrackingServiceProto$TrackRequest.EnteringOctopus value) {
            value.getClass();
            data_ = value;
            dataCase_ = 12;
        }

        public boolean hasLeavingOctopus() {
            return dataCase_ == 13;
        }
        public TrackingServiceProto$TrackRequest.LeavingOctopus getLeavingOctopus() {
            return dataCase_ == 13 ? (TrackingServiceProto$TrackRequest.LeavingOctopus) data_ : TrackingServiceProto$TrackRequest.LeavingOctopus.getDefaultInstance();
        }
        private void setLeavingOctopus(TrackingServiceProto$TrackRequest.LeavingOctopus value) {
            value.getClass();
            data_ = value;
            dataCase_ = 13;
        }

        public boolean hasPostOpened() {
            return dataCase_ == 14;
        }
        public TrackingServiceProto$TrackRequest.PostOpened getPostOpened() {
            return dataCase_ == 14 ? (TrackingServiceProto$TrackRequest.PostOpened) data_ : TrackingServiceProto$TrackRequest.PostOpened.getDefaultInstance();
        }
        private void setPostOpened(TrackingServiceProto$TrackRequest.PostOpened value) {
            value.getClass();
            data_ = value;
            dataCase_ = 14;
        }

        public boolean hasOpenClientObjectFromBridge() {
            return dataCase_ == 15;
        }
        public TrackingServiceProto$TrackRequest.OpenClientObjectFromBridge getOpenClientObjectFromBridge() {
            return dataCase_ == 15 ? (TrackingServiceProto$TrackRequest.OpenClientObjectFromBridge) data_ : TrackingServiceProto$TrackRequest.OpenClientObjectFromBridge.getDefaultInstance();
        }
        private void setOpenClientObjectFromBridge(TrackingServiceProto$TrackRequest.OpenClientObjectFromBridge value) {
            value.getClass();
            data_ = value;
            dataCase_ = 15;
        }

        public boolean hasViewTranslationButtonHit() {
            return dataCase_ == 16;
        }
        public TrackingServiceProto$TrackRequest.ViewTranslationButtonHit getViewTranslationButtonHit() {
            return dataCase_ == 16 ? (TrackingServiceProto$TrackRequest.ViewTranslationButtonHit) data_ : TrackingServiceProto$TrackRequest.ViewTranslationButtonHit.getDefaultInstance();
        }
        private void setViewTranslationButtonHit(TrackingServiceProto$TrackRequest.ViewTranslationButtonHit value) {
            value.getClass();
            data_ = value;
            dataCase_ = 16;
        }

        public boolean hasCustomEvent() {
            return dataCase_ == 17;
        }
        public TrackingServiceProto$TrackRequest.CustomEvent getCustomEvent() {
            return dataCase_ == 17 ? (TrackingServiceProto$TrackRequest.CustomEvent) data_ : TrackingServiceProto$TrackRequest.CustomEvent.getDefaultInstance();
        }
        private void setCustomEvent(TrackingServiceProto$TrackRequest.CustomEvent value) {
            value.getClass();
            data_ = value;
            dataCase_ = 17;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TrackingServiceProto$TrackRequest.Event, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            public String getAppSessionId() {
                return instance.getAppSessionId();
            }
            public Builder setAppSessionId(String value) {
                copyOnWrite();
                instance.setAppSessionId(value);
                return this;
            }
            public String getOctopusSessionId() {
                return instance.getOctopusSessionId();
            }
            public Builder setOctopusSessionId(String value) {
                copyOnWrite();
                instance.setOctopusSessionId(value);
                return this;
            }
            public TrackingServiceProto$TrackRequest.EnteringApp getEnteringApp() {
                return instance.getEnteringApp();
            }
            public Builder setEnteringApp(TrackingServiceProto$TrackRequest.EnteringApp value) {
                copyOnWrite();
                instance.setEnteringApp(value);
                return this;
            }
            public TrackingServiceProto$TrackRequest.LeavingApp getLeavingApp() {
                return instance.getLeavingApp();
            }
            public Builder setLeavingApp(TrackingServiceProto$TrackRequest.LeavingApp value) {
                copyOnWrite();
                instance.setLeavingApp(value);
                return this;
            }
            public TrackingServiceProto$TrackRequest.EnteringOctopus getEnteringOctopus() {
                return instance.getEnteringOctopus();
            }
            public Builder setEnteringOctopus(TrackingServiceProto$TrackRequest.EnteringOctopus value) {
                copyOnWrite();
                instance.setEnteringOctopus(value);
                return this;
            }
            public TrackingServiceProto$TrackRequest.LeavingOctopus getLeavingOctopus() {
                return instance.getLeavingOctopus();
            }
            public Builder setLeavingOctopus(TrackingServiceProto$TrackRequest.LeavingOctopus value) {
                copyOnWrite();
                instance.setLeavingOctopus(value);
                return this;
            }
            public TrackingServiceProto$TrackRequest.PostOpened getPostOpened() {
                return instance.getPostOpened();
            }
            public Builder setPostOpened(TrackingServiceProto$TrackRequest.PostOpened value) {
                copyOnWrite();
                instance.setPostOpened(value);
                return this;
            }
            public TrackingServiceProto$TrackRequest.OpenClientObjectFromBridge getOpenClientObjectFromBridge() {
                return instance.getOpenClientObjectFromBridge();
            }
            public Builder setOpenClientObjectFromBridge(TrackingServiceProto$TrackRequest.OpenClientObjectFromBridge value) {
                copyOnWrite();
                instance.setOpenClientObjectFromBridge(value);
                return this;
            }
            public TrackingServiceProto$TrackRequest.ViewTranslationButtonHit getViewTranslationButtonHit() {
                return instance.getViewTranslationButtonHit();
            }
            public Builder setViewTranslationButtonHit(TrackingServiceProto$TrackRequest.ViewTranslationButtonHit value) {
                copyOnWrite();
                instance.setViewTranslationButtonHit(value);
                return this;
            }
            public TrackingServiceProto$TrackRequest.CustomEvent getCustomEvent() {
                return instance.getCustomEvent();
            }
            public Builder setCustomEvent(TrackingServiceProto$TrackRequest.CustomEvent value) {
                copyOnWrite();
                instance.setCustomEvent(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrackingServiceProto$TrackRequest.Event();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0001\u0001\u0001\u0011\u000b\u0000\u0000\u0000\u0001\u0002\u0002\u1208\u0000\u0003\u1208\u0001\n\u003c\u0000\u000b\u003c\u0000\u000c\u003c\u0000\r\u003c\u0000\u000e\u003c\u0000\u000f\u003c\u0000\u0010\u003c\u0000\u0011\u003c\u0000", new Object[] {"data_", "dataCase_", "bitField0_", "timestamp_", "appSessionId_", "octopusSessionId_", TrackingServiceProto$TrackRequest.EnteringApp.class, TrackingServiceProto$TrackRequest.LeavingApp.class, TrackingServiceProto$TrackRequest.EnteringOctopus.class, TrackingServiceProto$TrackRequest.LeavingOctopus.class, TrackingServiceProto$TrackRequest.PostOpened.class, TrackingServiceProto$TrackRequest.OpenClientObjectFromBridge.class, TrackingServiceProto$TrackRequest.ViewTranslationButtonHit.class, TrackingServiceProto$TrackRequest.CustomEvent.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TrackingServiceProto$TrackRequest.Event> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrackingServiceProto$TrackRequest.Event.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<TrackingServiceProto$TrackRequest.Event>(DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE = new Event();
            registerDefaultInstance(TrackingServiceProto$TrackRequest.Event.class, DEFAULT_INSTANCE);
        }
    }
    public static final class SessionSummary extends GeneratedMessageLite<TrackingServiceProto$TrackRequest.SessionSummary, TrackingServiceProto$TrackRequest.SessionSummary.Builder> implements MessageLiteOrBuilder {
        private static final TrackingServiceProto$TrackRequest.SessionSummary DEFAULT_INSTANCE;
        private static volatile Parser<TrackingServiceProto$TrackRequest.SessionSummary> PARSER;
        private long sessionStartTime_ = 0L;
        private long sessionEndTime_ = 0L;
        private long durationMillis_ = 0L;
        private boolean isFirstSession_ = false;

        private SessionSummary() {
        }

        public static TrackingServiceProto$TrackRequest.SessionSummary getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TrackingServiceProto$TrackRequest.SessionSummary prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<TrackingServiceProto$TrackRequest.SessionSummary> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public long getSessionStartTime() {
            return sessionStartTime_;
        }
        private void setSessionStartTime(long value) {
            sessionStartTime_ = value;
        }

        public long getSessionEndTime() {
            return sessionEndTime_;
        }
        private void setSessionEndTime(long value) {
            sessionEndTime_ = value;
        }

        public long getDurationMillis() {
            return durationMillis_;
        }
        private void setDurationMillis(long value) {
            durationMillis_ = value;
        }

        public boolean getIsFirstSession() {
            return isFirstSession_;
        }
        private void setIsFirstSession(boolean value) {
            isFirstSession_ = value;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TrackingServiceProto$TrackRequest.SessionSummary, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public long getSessionStartTime() {
                return instance.getSessionStartTime();
            }
            public Builder setSessionStartTime(long value) {
                copyOnWrite();
                instance.setSessionStartTime(value);
                return this;
            }
            public long getSessionEndTime() {
                return instance.getSessionEndTime();
            }
            public Builder setSessionEndTime(long value) {
                copyOnWrite();
                instance.setSessionEndTime(value);
                return this;
            }
            public long getDurationMillis() {
                return instance.getDurationMillis();
            }
            public Builder setDurationMillis(long value) {
                copyOnWrite();
                instance.setDurationMillis(value);
                return this;
            }
            public boolean getIsFirstSession() {
                return instance.getIsFirstSession();
            }
            public Builder setIsFirstSession(boolean value) {
                copyOnWrite();
                instance.setIsFirstSession(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrackingServiceProto$TrackRequest.SessionSummary();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0002\u0004\u0007", new Object[] {"sessionStartTime_", "sessionEndTime_", "durationMillis_", "isFirstSession_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TrackingServiceProto$TrackRequest.SessionSummary> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrackingServiceProto$TrackRequest.SessionSummary.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<TrackingServiceProto$TrackRequest.SessionSummary>(DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE = new SessionSummary();
            registerDefaultInstance(TrackingServiceProto$TrackRequest.SessionSummary.class, DEFAULT_INSTANCE);
        }
    }
    public static final class EnteringApp extends GeneratedMessageLite<TrackingServiceProto$TrackRequest.EnteringApp, TrackingServiceProto$TrackRequest.EnteringApp.Builder> implements MessageLiteOrBuilder {
        private static final TrackingServiceProto$TrackRequest.EnteringApp DEFAULT_INSTANCE;
        private static volatile Parser<TrackingServiceProto$TrackRequest.EnteringApp> PARSER;
        private boolean isFirstSession_ = false;

        private EnteringApp() {
        }

        public static TrackingServiceProto$TrackRequest.EnteringApp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TrackingServiceProto$TrackRequest.EnteringApp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<TrackingServiceProto$TrackRequest.EnteringApp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean getIsFirstSession() {
            return isFirstSession_;
        }
        private void setIsFirstSession(boolean value) {
            isFirstSession_ = value;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TrackingServiceProto$TrackRequest.EnteringApp, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public boolean getIsFirstSession() {
                return instance.getIsFirstSession();
            }
            public Builder setIsFirstSession(boolean value) {
                copyOnWrite();
                instance.setIsFirstSession(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrackingServiceProto$TrackRequest.EnteringApp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[] {"isFirstSession_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TrackingServiceProto$TrackRequest.EnteringApp> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrackingServiceProto$TrackRequest.EnteringApp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<TrackingServiceProto$TrackRequest.EnteringApp>(DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE = new EnteringApp();
            registerDefaultInstance(TrackingServiceProto$TrackRequest.EnteringApp.class, DEFAULT_INSTANCE);
        }
    }
    public static final class LeavingApp extends GeneratedMessageLite<TrackingServiceProto$TrackRequest.LeavingApp, TrackingServiceProto$TrackRequest.LeavingApp.Builder> implements MessageLiteOrBuilder {
        private static final TrackingServiceProto$TrackRequest.LeavingApp DEFAULT_INSTANCE;
        private static volatile Parser<TrackingServiceProto$TrackRequest.LeavingApp> PARSER;
        private int bitField0_;
        private TrackingServiceProto$TrackRequest.SessionSummary summary_;

        private LeavingApp() {
        }

        public static TrackingServiceProto$TrackRequest.LeavingApp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TrackingServiceProto$TrackRequest.LeavingApp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<TrackingServiceProto$TrackRequest.LeavingApp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean hasSummary() {
            return (bitField0_ & 0x1) != 0;
        }
        public TrackingServiceProto$TrackRequest.SessionSummary getSummary() {
            return summary_ == null ? TrackingServiceProto$TrackRequest.SessionSummary.getDefaultInstance() : summary_;
        }
        private void setSummary(TrackingServiceProto$TrackRequest.SessionSummary value) {
            value.getClass();
            summary_ = value;
            bitField0_ |= 0x1;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TrackingServiceProto$TrackRequest.LeavingApp, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public TrackingServiceProto$TrackRequest.SessionSummary getSummary() {
                return instance.getSummary();
            }
            public Builder setSummary(TrackingServiceProto$TrackRequest.SessionSummary value) {
                copyOnWrite();
                instance.setSummary(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrackingServiceProto$TrackRequest.LeavingApp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] {"bitField0_", "summary_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TrackingServiceProto$TrackRequest.LeavingApp> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrackingServiceProto$TrackRequest.LeavingApp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<TrackingServiceProto$TrackRequest.LeavingApp>(DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE = new LeavingApp();
            registerDefaultInstance(TrackingServiceProto$TrackRequest.LeavingApp.class, DEFAULT_INSTANCE);
        }
    }
    public static final class EnteringOctopus extends GeneratedMessageLite<TrackingServiceProto$TrackRequest.EnteringOctopus, TrackingServiceProto$TrackRequest.EnteringOctopus.Builder> implements MessageLiteOrBuilder {
        private static final TrackingServiceProto$TrackRequest.EnteringOctopus DEFAULT_INSTANCE;
        private static volatile Parser<TrackingServiceProto$TrackRequest.EnteringOctopus> PARSER;
        private boolean isFirstSession_ = false;

        private EnteringOctopus() {
        }

        public static TrackingServiceProto$TrackRequest.EnteringOctopus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TrackingServiceProto$TrackRequest.EnteringOctopus prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<TrackingServiceProto$TrackRequest.EnteringOctopus> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean getIsFirstSession() {
            return isFirstSession_;
        }
        private void setIsFirstSession(boolean value) {
            isFirstSession_ = value;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TrackingServiceProto$TrackRequest.EnteringOctopus, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public boolean getIsFirstSession() {
                return instance.getIsFirstSession();
            }
            public Builder setIsFirstSession(boolean value) {
                copyOnWrite();
                instance.setIsFirstSession(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrackingServiceProto$TrackRequest.EnteringOctopus();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[] {"isFirstSession_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TrackingServiceProto$TrackRequest.EnteringOctopus> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrackingServiceProto$TrackRequest.EnteringOctopus.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<TrackingServiceProto$TrackRequest.EnteringOctopus>(DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE = new EnteringOctopus();
            registerDefaultInstance(TrackingServiceProto$TrackRequest.EnteringOctopus.class, DEFAULT_INSTANCE);
        }
    }
    public static final class LeavingOctopus extends GeneratedMessageLite<TrackingServiceProto$TrackRequest.LeavingOctopus, TrackingServiceProto$TrackRequest.LeavingOctopus.Builder> implements MessageLiteOrBuilder {
        private static final TrackingServiceProto$TrackRequest.LeavingOctopus DEFAULT_INSTANCE;
        private static volatile Parser<TrackingServiceProto$TrackRequest.LeavingOctopus> PARSER;
        private int bitField0_;
        private TrackingServiceProto$TrackRequest.SessionSummary summary_;

        private LeavingOctopus() {
        }

        public static TrackingServiceProto$TrackRequest.LeavingOctopus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TrackingServiceProto$TrackRequest.LeavingOctopus prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<TrackingServiceProto$TrackRequest.LeavingOctopus> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean hasSummary() {
            return (bitField0_ & 0x1) != 0;
        }
        public TrackingServiceProto$TrackRequest.SessionSummary getSummary() {
            return summary_ == null ? TrackingServiceProto$TrackRequest.SessionSummary.getDefaultInstance() : summary_;
        }
        private void setSummary(TrackingServiceProto$TrackRequest.SessionSummary value) {
            value.getClass();
            summary_ = value;
            bitField0_ |= 0x1;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TrackingServiceProto$TrackRequest.LeavingOctopus, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public TrackingServiceProto$TrackRequest.SessionSummary getSummary() {
                return instance.getSummary();
            }
            public Builder setSummary(TrackingServiceProto$TrackRequest.SessionSummary value) {
                copyOnWrite();
                instance.setSummary(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrackingServiceProto$TrackRequest.LeavingOctopus();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] {"bitField0_", "summary_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TrackingServiceProto$TrackRequest.LeavingOctopus> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrackingServiceProto$TrackRequest.LeavingOctopus.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<TrackingServiceProto$TrackRequest.LeavingOctopus>(DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE = new LeavingOctopus();
            registerDefaultInstance(TrackingServiceProto$TrackRequest.LeavingOctopus.class, DEFAULT_INSTANCE);
        }
    }
    public static final class PostOpened extends GeneratedMessageLite<TrackingServiceProto$TrackRequest.PostOpened, TrackingServiceProto$TrackRequest.PostOpened.Builder> implements MessageLiteOrBuilder {
        private static final TrackingServiceProto$TrackRequest.PostOpened DEFAULT_INSTANCE;
        private static volatile Parser<TrackingServiceProto$TrackRequest.PostOpened> PARSER;
        private int bitField0_;
        private boolean success_ = false;
        private TrackingServiceProto$TrackRequest.Origin origin_;

        private PostOpened() {
        }

        public static TrackingServiceProto$TrackRequest.PostOpened getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TrackingServiceProto$TrackRequest.PostOpened prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<TrackingServiceProto$TrackRequest.PostOpened> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean getSuccess() {
            return success_;
        }
        private void setSuccess(boolean value) {
            success_ = value;
        }

        public boolean hasOrigin() {
            return (bitField0_ & 0x1) != 0;
        }
        public TrackingServiceProto$TrackRequest.Origin getOrigin() {
            return origin_ == null ? TrackingServiceProto$TrackRequest.Origin.getDefaultInstance() : origin_;
        }
        private void setOrigin(TrackingServiceProto$TrackRequest.Origin value) {
            value.getClass();
            origin_ = value;
            bitField0_ |= 0x1;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TrackingServiceProto$TrackRequest.PostOpened, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public boolean getSuccess() {
                return instance.getSuccess();
            }
            public Builder setSuccess(boolean value) {
                copyOnWrite();
                instance.setSuccess(value);
                return this;
            }
            public TrackingServiceProto$TrackRequest.Origin getOrigin() {
                return instance.getOrigin();
            }
            public Builder setOrigin(TrackingServiceProto$TrackRequest.Origin value) {
                copyOnWrite();
                instance.setOrigin(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrackingServiceProto$TrackRequest.PostOpened();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u1009\u0000", new Object[] {"bitField0_", "success_", "origin_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TrackingServiceProto$TrackRequest.PostOpened> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrackingServiceProto$TrackRequest.PostOpened.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<TrackingServiceProto$TrackRequest.PostOpened>(DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE = new PostOpened();
            registerDefaultInstance(TrackingServiceProto$TrackRequest.PostOpened.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Origin extends GeneratedMessageLite<TrackingServiceProto$TrackRequest.Origin, TrackingServiceProto$TrackRequest.Origin.Builder> implements MessageLiteOrBuilder {
        private static final TrackingServiceProto$TrackRequest.Origin DEFAULT_INSTANCE;
        private static volatile Parser<TrackingServiceProto$TrackRequest.Origin> PARSER;
        private int kindCase_ = 0;
        private Object kind_;

        private Origin() {
        }

        public static TrackingServiceProto$TrackRequest.Origin getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TrackingServiceProto$TrackRequest.Origin prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<TrackingServiceProto$TrackRequest.Origin> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public enum KindCase {
            CLIENT_APP(1),
            SDK(2),
            KIND_NOT_SET(0);
            private final int value;
            KindCase(int value) {
                this.value = value;
            }
            public int getNumber() {
                return value;
            }
            public static KindCase forNumber(int value) {
                for (KindCase c : values()) {
                    if (c.value == value) return c;
                }
                return null;
            }
        }

        public KindCase getKindCase() {
            return KindCase.forNumber(kindCase_);
        }

        public boolean hasClientApp() {
            return kindCase_ == 1;
        }
        public TrackingServiceProto$TrackRequest.ClientApp getClientApp() {
            return kindCase_ == 1 ? (TrackingServiceProto$TrackRequest.ClientApp) kind_ : TrackingServiceProto$TrackRequest.ClientApp.getDefaultInstance();
        }
        private void setClientApp(TrackingServiceProto$TrackRequest.ClientApp value) {
            value.getClass();
            kind_ = value;
            kindCase_ = 1;
        }

        public boolean hasSdk() {
            return kindCase_ == 2;
        }
        public TrackingServiceProto$TrackRequest.Sdk getSdk() {
            return kindCase_ == 2 ? (TrackingServiceProto$TrackRequest.Sdk) kind_ : TrackingServiceProto$TrackRequest.Sdk.getDefaultInstance();
        }
        private void setSdk(TrackingServiceProto$TrackRequest.Sdk value) {
            value.getClass();
            kind_ = value;
            kindCase_ = 2;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TrackingServiceProto$TrackRequest.Origin, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public TrackingServiceProto$TrackRequest.ClientApp getClientApp() {
                return instance.getClientApp();
            }
            public Builder setClientApp(TrackingServiceProto$TrackRequest.ClientApp value) {
                copyOnWrite();
                instance.setClientApp(value);
                return this;
            }
            public TrackingServiceProto$TrackRequest.Sdk getSdk() {
                return instance.getSdk();
            }
            public Builder setSdk(TrackingServiceProto$TrackRequest.Sdk value) {
                copyOnWrite();
                instance.setSdk(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrackingServiceProto$TrackRequest.Origin();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u003c\u0000\u0002\u003c\u0000", new Object[] {"kind_", "kindCase_", TrackingServiceProto$TrackRequest.ClientApp.class, TrackingServiceProto$TrackRequest.Sdk.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TrackingServiceProto$TrackRequest.Origin> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrackingServiceProto$TrackRequest.Origin.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<TrackingServiceProto$TrackRequest.Origin>(DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE = new Origin();
            registerDefaultInstance(TrackingServiceProto$TrackRequest.Origin.class, DEFAULT_INSTANCE);
        }
    }
    public static final class ClientApp extends GeneratedMessageLite<TrackingServiceProto$TrackRequest.ClientApp, TrackingServiceProto$TrackRequest.ClientApp.Builder> implements MessageLiteOrBuilder {
        private static final TrackingServiceProto$TrackRequest.ClientApp DEFAULT_INSTANCE;
        private static volatile Parser<TrackingServiceProto$TrackRequest.ClientApp> PARSER;

        private ClientApp() {
        }

        public static TrackingServiceProto$TrackRequest.ClientApp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TrackingServiceProto$TrackRequest.ClientApp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<TrackingServiceProto$TrackRequest.ClientApp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TrackingServiceProto$TrackRequest.ClientApp, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrackingServiceProto$TrackRequest.ClientApp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TrackingServiceProto$TrackRequest.ClientApp> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrackingServiceProto$TrackRequest.ClientApp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<TrackingServiceProto$TrackRequest.ClientApp>(DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE = new ClientApp();
            registerDefaultInstance(TrackingServiceProto$TrackRequest.ClientApp.class, DEFAULT_INSTANCE);
        }
    }
    public static final class Sdk extends GeneratedMessageLite<TrackingServiceProto$TrackRequest.Sdk, TrackingServiceProto$TrackRequest.Sdk.Builder> implements MessageLiteOrBuilder {
        private static final TrackingServiceProto$TrackRequest.Sdk DEFAULT_INSTANCE;
        private static volatile Parser<TrackingServiceProto$TrackRequest.Sdk> PARSER;
        private boolean hasFeaturedComment_ = false;

        private Sdk() {
        }

        public static TrackingServiceProto$TrackRequest.Sdk getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TrackingServiceProto$TrackRequest.Sdk prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<TrackingServiceProto$TrackRequest.Sdk> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean getHasFeaturedComment() {
            return hasFeaturedComment_;
        }
        private void setHasFeaturedComment(boolean value) {
            hasFeaturedComment_ = value;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TrackingServiceProto$TrackRequest.Sdk, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public boolean getHasFeaturedComment() {
                return instance.getHasFeaturedComment();
            }
            public Builder setHasFeaturedComment(boolean value) {
                copyOnWrite();
                instance.setHasFeaturedComment(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrackingServiceProto$TrackRequest.Sdk();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[] {"hasFeaturedComment_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TrackingServiceProto$TrackRequest.Sdk> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrackingServiceProto$TrackRequest.Sdk.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<TrackingServiceProto$TrackRequest.Sdk>(DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE = new Sdk();
            registerDefaultInstance(TrackingServiceProto$TrackRequest.Sdk.class, DEFAULT_INSTANCE);
        }
    }
    public static final class OpenClientObjectFromBridge extends GeneratedMessageLite<TrackingServiceProto$TrackRequest.OpenClientObjectFromBridge, TrackingServiceProto$TrackRequest.OpenClientObjectFromBridge.Builder> implements MessageLiteOrBuilder {
        private static final TrackingServiceProto$TrackRequest.OpenClientObjectFromBridge DEFAULT_INSTANCE;
        private static volatile Parser<TrackingServiceProto$TrackRequest.OpenClientObjectFromBridge> PARSER;

        private OpenClientObjectFromBridge() {
        }

        public static TrackingServiceProto$TrackRequest.OpenClientObjectFromBridge getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TrackingServiceProto$TrackRequest.OpenClientObjectFromBridge prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<TrackingServiceProto$TrackRequest.OpenClientObjectFromBridge> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TrackingServiceProto$TrackRequest.OpenClientObjectFromBridge, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrackingServiceProto$TrackRequest.OpenClientObjectFromBridge();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TrackingServiceProto$TrackRequest.OpenClientObjectFromBridge> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrackingServiceProto$TrackRequest.OpenClientObjectFromBridge.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<TrackingServiceProto$TrackRequest.OpenClientObjectFromBridge>(DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE = new OpenClientObjectFromBridge();
            registerDefaultInstance(TrackingServiceProto$TrackRequest.OpenClientObjectFromBridge.class, DEFAULT_INSTANCE);
        }
    }
    public static final class ViewTranslationButtonHit extends GeneratedMessageLite<TrackingServiceProto$TrackRequest.ViewTranslationButtonHit, TrackingServiceProto$TrackRequest.ViewTranslationButtonHit.Builder> implements MessageLiteOrBuilder {
        private static final TrackingServiceProto$TrackRequest.ViewTranslationButtonHit DEFAULT_INSTANCE;
        private static volatile Parser<TrackingServiceProto$TrackRequest.ViewTranslationButtonHit> PARSER;
        private boolean translationDisplayed_ = false;

        private ViewTranslationButtonHit() {
        }

        public static TrackingServiceProto$TrackRequest.ViewTranslationButtonHit getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TrackingServiceProto$TrackRequest.ViewTranslationButtonHit prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<TrackingServiceProto$TrackRequest.ViewTranslationButtonHit> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean getTranslationDisplayed() {
            return translationDisplayed_;
        }
        private void setTranslationDisplayed(boolean value) {
            translationDisplayed_ = value;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TrackingServiceProto$TrackRequest.ViewTranslationButtonHit, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public boolean getTranslationDisplayed() {
                return instance.getTranslationDisplayed();
            }
            public Builder setTranslationDisplayed(boolean value) {
                copyOnWrite();
                instance.setTranslationDisplayed(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrackingServiceProto$TrackRequest.ViewTranslationButtonHit();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[] {"translationDisplayed_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TrackingServiceProto$TrackRequest.ViewTranslationButtonHit> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrackingServiceProto$TrackRequest.ViewTranslationButtonHit.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<TrackingServiceProto$TrackRequest.ViewTranslationButtonHit>(DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE = new ViewTranslationButtonHit();
            registerDefaultInstance(TrackingServiceProto$TrackRequest.ViewTranslationButtonHit.class, DEFAULT_INSTANCE);
        }
    }
    public static final class CustomEvent extends GeneratedMessageLite<TrackingServiceProto$TrackRequest.CustomEvent, TrackingServiceProto$TrackRequest.CustomEvent.Builder> implements MessageLiteOrBuilder {
        private static final TrackingServiceProto$TrackRequest.CustomEvent DEFAULT_INSTANCE;
        private static volatile Parser<TrackingServiceProto$TrackRequest.CustomEvent> PARSER;
        private String name_ = "";
        private Internal.ProtobufList<TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry> properties_ = emptyProtobufList();

        private CustomEvent() {
        }

        public static TrackingServiceProto$TrackRequest.CustomEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TrackingServiceProto$TrackRequest.CustomEvent prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<TrackingServiceProto$TrackRequest.CustomEvent> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public String getName() {
            return name_;
        }
        private void setName(String value) {
            value.getClass();
            name_ = value;
        }

        public java.util.List<TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry> getPropertiesList() {
            return properties_;
        }
        public int getPropertiesCount() {
            return properties_.size();
        }
        public TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry getProperties(int index) {
            return properties_.get(index);
        }
        private void addProperties(TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry value) {
            value.getClass();
            if (!properties_.isModifiable()) properties_ = mutableCopy(properties_);
            properties_.add(value);
        }
        private void addAllProperties(Iterable<? extends TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry> values) {
            for (TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry value : values) addProperties(value);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TrackingServiceProto$TrackRequest.CustomEvent, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public String getName() {
                return instance.getName();
            }
            public Builder setName(String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
            public Builder addProperties(TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry value) {
                copyOnWrite();
                instance.addProperties(value);
                return this;
            }
            public Builder addAllProperties(Iterable<? extends TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry> values) {
                copyOnWrite();
                instance.addAllProperties(values);
                return this;
            }
            public java.util.List<TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry> getPropertiesList() {
                return instance.getPropertiesList();
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrackingServiceProto$TrackRequest.CustomEvent();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b", new Object[] {"name_", "properties_", TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TrackingServiceProto$TrackRequest.CustomEvent> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrackingServiceProto$TrackRequest.CustomEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<TrackingServiceProto$TrackRequest.CustomEvent>(DEFAULT_INSTANCE);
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

        public static final class PropertiesEntry extends GeneratedMessageLite<TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry, TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry.Builder> implements MessageLiteOrBuilder {
            private static final TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry DEFAULT_INSTANCE;
            private static volatile Parser<TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry> PARSER;
            private int bitField0_;
            private String key_ = "";
            private TrackingServiceProto$TrackRequest.PropertyValue value_;

            private PropertiesEntry() {
            }

            public static TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static Parser<TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public String getKey() {
                return key_;
            }
            private void setKey(String value) {
                value.getClass();
                key_ = value;
            }

            public boolean hasValue() {
                return (bitField0_ & 0x1) != 0;
            }
            public TrackingServiceProto$TrackRequest.PropertyValue getValue() {
                return value_ == null ? TrackingServiceProto$TrackRequest.PropertyValue.getDefaultInstance() : value_;
            }
            private void setValue(TrackingServiceProto$TrackRequest.PropertyValue value) {
                value.getClass();
                value_ = value;
                bitField0_ |= 0x1;
            }

            public static final class Builder extends GeneratedMessageLite.Builder<TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry, Builder> implements MessageLiteOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
                public String getKey() {
                    return instance.getKey();
                }
                public Builder setKey(String value) {
                    copyOnWrite();
                    instance.setKey(value);
                    return this;
                }
                public TrackingServiceProto$TrackRequest.PropertyValue getValue() {
                    return instance.getValue();
                }
                public Builder setValue(TrackingServiceProto$TrackRequest.PropertyValue value) {
                    copyOnWrite();
                    instance.setValue(value);
                    return this;
                }
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000", new Object[] {"bitField0_", "key_", "value_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry> parser = PARSER;
                        if (parser == null) {
                            synchronized (TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    PARSER = parser = new DefaultInstanceBasedParser<TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry>(DEFAULT_INSTANCE);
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
                DEFAULT_INSTANCE = new PropertiesEntry();
                registerDefaultInstance(TrackingServiceProto$TrackRequest.CustomEvent.PropertiesEntry.class, DEFAULT_INSTANCE);
            }
        }
        static {
            DEFAULT_INSTANCE = new CustomEvent();
            registerDefaultInstance(TrackingServiceProto$TrackRequest.CustomEvent.class, DEFAULT_INSTANCE);
        }
    }
    public static final class PropertyValue extends GeneratedMessageLite<TrackingServiceProto$TrackRequest.PropertyValue, TrackingServiceProto$TrackRequest.PropertyValue.Builder> implements MessageLiteOrBuilder {
        private static final TrackingServiceProto$TrackRequest.PropertyValue DEFAULT_INSTANCE;
        private static volatile Parser<TrackingServiceProto$TrackRequest.PropertyValue> PARSER;
        private String value_ = "";

        private PropertyValue() {
        }

        public static TrackingServiceProto$TrackRequest.PropertyValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TrackingServiceProto$TrackRequest.PropertyValue prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<TrackingServiceProto$TrackRequest.PropertyValue> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public String getValue() {
            return value_;
        }
        private void setValue(String value) {
            value.getClass();
            value_ = value;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TrackingServiceProto$TrackRequest.PropertyValue, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            public String getValue() {
                return instance.getValue();
            }
            public Builder setValue(String value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrackingServiceProto$TrackRequest.PropertyValue();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] {"value_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TrackingServiceProto$TrackRequest.PropertyValue> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrackingServiceProto$TrackRequest.PropertyValue.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new DefaultInstanceBasedParser<TrackingServiceProto$TrackRequest.PropertyValue>(DEFAULT_INSTANCE);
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
            DEFAULT_INSTANCE = new PropertyValue();
            registerDefaultInstance(TrackingServiceProto$TrackRequest.PropertyValue.class, DEFAULT_INSTANCE);
        }
    }
    static {
        DEFAULT_INSTANCE = new TrackingServiceProto$TrackRequest();
        registerDefaultInstance(TrackingServiceProto$TrackRequest.class, DEFAULT_INSTANCE);
    }
}
