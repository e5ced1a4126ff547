package com.jalrilia.api.helper.retrofit.repositories;

import androidx.annotation.Keep;

import java.util.Arrays;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public enum EventType {
    @SerializedName("allVideos")
    ALL_VIDEOS("allVideos"),

    @SerializedName("distance")
    DISTANCE("distance"),

    @SerializedName("elevation")
    ELEVATION("elevation"),

    /**
     * DEFAULT carries no SerializedName, unlike the others. getType still returns "default".
     */
    DEFAULT("default");

    private final String type;

    EventType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    /** Every type, in declaration order (the entries EventRepository reads). */
    public static List<EventType> getEntries() {
        return Arrays.asList(values());
    }

    /**
     * The remote setting that switches this type's events on: no file names one, so none is asked
     * and every type is listed.
     */
    public final String getRemoteKey() {
        return null;
    }

    /** The name the events API takes for this type (its serialized name). */
    public final String getValue() {
        return type;
    }
}
