/*
 * Holds a country's id, name and code, mapped from the JSON keys id, name and code. It can travel
 * in a Parcel, and toString returns only the name. writeToParcel writes id, name and code in that
 * order, and CountryCreator reads them back in the same order through the three-argument
 * constructor, which rejects a null name.
 */
package com.jalrilia.api.helper;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class Country implements Serializable, Parcelable {
    public static final Creator<Country> CREATOR = new CountryCreator();
    
    @SerializedName("id")
    private int id;
    
    @SerializedName("name")
    private String name;
    
    @SerializedName("code")
    private String code;
    
    public final int getId() { return id; }
    
    public final void setId(int id) { this.id = id; }
    
    public final String getName() { return name; }
    
    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
    
    public final String getCode() { return code; }
    
    public final void setCode(String code) { this.code = code; }
    
    public Country(int id, String name, String code) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.code = code;
    }
    
    // Uses the default value for each argument whose bit is set in mask.
    public Country(int id, String name, String code, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 select id, name and code. The no-argument constructor passes 7, so all
        // three take defaults: id 0, name "" and code null. Mask 2 alone would keep the given id
        // and code and only replace name with "".
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? null : code);
    }
    
    public Country() { this(0, null, null, 7, null); }
    
    @Override
    public String toString() { return name; }
    
    @Override
    public int describeContents() { return 0; }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(id);
        out.writeString(name);
        out.writeString(code);
    }
    
    public static final class CountryCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the reads follow the write order. A parcel
            // holding a null name makes the constructor's check throw here instead of yielding a
            // Country.
            return new Country(parcel.readInt(), parcel.readString(), parcel.readString());
        }
        
        @Override
        public final Object[] newArray(int size) { return new Country[size]; }
    }
}
