package com.jalrilia.api.helper.retrofit.repositories;

import androidx.annotation.Keep;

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
}
