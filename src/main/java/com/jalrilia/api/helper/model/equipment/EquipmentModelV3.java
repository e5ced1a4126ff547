/*
 * Holds one equipment model as it comes from JSON through Gson field names, with its levels and
 * protocols as nested lists, and moves it between Android components in a Parcel. writeToParcel
 * writes the fields in a fixed order and writes each Level and Protocol through its own
 * writeToParcel. EquipmentModelV3Creator reads them back in exactly that order, so the two sides
 * must change together. equals and hashCode cover every field, including the mutable tag, and
 * toLevelsJson rebuilds the level list as an org.json array.
 */
package com.jalrilia.api.helper.model.equipment;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.FloatHashes;
import unnamed.HashCombiner;

public final class EquipmentModelV3 implements Parcelable {

    /**
     * Android finds this field by its exact name when it rebuilds the object from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<EquipmentModelV3> CREATOR = new EquipmentModelV3Creator();

    @SerializedName("id")
    private final int modelId;

    @SerializedName("levels")
    private final List<Level> levels;

    @SerializedName("levels_count")
    private final float levelsCount;

    @SerializedName("machine_type")
    private final float machineType;

    @SerializedName("max_level")
    private final float maxLevel;

    @SerializedName("max_speed")
    private final float maxSpeed;

    @SerializedName("min_level")
    private final float minLevel;

    @SerializedName("name")
    private final String name;

    @SerializedName("protocols")
    private final List<Protocol> protocols;

    @SerializedName("type")
    private final float type;

    /**
     * This is the only non-final field, so it is the only state that can change after
     * construction, through setTag.
     */
    @SerializedName("tag")
    private String tag;

    /**
     * Only name is checked, and checkNotNullParameter throws at once when it is null. The two
     * lists are stored as passed and must be non-null, because hashCode, writeToParcel and
     * toLevelsJson call methods on them.
     */
    public EquipmentModelV3(int modelId, ArrayList levels, float levelsCount, float machineType, float maxLevel,
                            float maxSpeed, float minLevel, String name, ArrayList protocols, float type, String tag) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.modelId = modelId;
        this.levels = levels;
        this.levelsCount = levelsCount;
        this.machineType = machineType;
        this.maxLevel = maxLevel;
        this.maxSpeed = maxSpeed;
        this.minLevel = minLevel;
        this.name = name;
        this.protocols = protocols;
        this.type = type;
        this.tag = tag;
    }

    /**
     * Builds one JSONObject per Level in list order, so each array index matches the level's
     * position in levels. Floats are boxed so the put overload taking an Object is chosen.
     */
    public final JSONArray toLevelsJson() {
        try {
            JSONArray array = new JSONArray();
            for (Level level : levels) {
                JSONObject levelJson = new JSONObject();
                levelJson.put("a",         Float.valueOf(level.getAlpha()));
                levelJson.put("b",         Float.valueOf(level.getBeta()));
                levelJson.put("c",         Float.valueOf(level.getGamma()));
                levelJson.put("id",        Float.valueOf(level.getId()));
                levelJson.put("level",     "null");
                levelJson.put("name",      level.getName());
                levelJson.put("nameShort", level.getNameShort());
                levelJson.put("slopeMax",  Float.valueOf(level.getSlopeMax()));
                levelJson.put("slopeMin",  Float.valueOf(level.getSlopeMin()));
                array.put(levelJson);
            }

            return array;
        } catch (Throwable ex) {
            // JSONObject.put declares the checked JSONException. sneakyThrow rethrows the caught
            // throwable unchanged, so this method needs no throws clause, and its RuntimeException
            // return type only lets the call be written after throw.
            throw sneakyThrow(ex);
        }
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field and multiplies by 31, in the same field order as equals.
        // With modelId 2 the seed is 62. List.hashCode folds in each element's hashCode, so Level
        // and Protocol hashing flows into this value.
        int result = modelId * 31;
        result = (result + levels.hashCode()) * 31;
        result = FloatHashes.combine(levelsCount, result, 31);
        result = FloatHashes.combine(machineType, result, 31);
        result = FloatHashes.combine(maxLevel, result, 31);
        result = FloatHashes.combine(maxSpeed, result, 31);
        result = FloatHashes.combine(minLevel, result, 31);
        result = HashCombiner.combine(name, result, 31);
        result = (result + protocols.hashCode()) * 31;
        result = FloatHashes.combine(type, result, 31);
        // tag comes last and is added after the final multiply, so it enters unscaled; a null tag
        // adds 0.
        result += tag == null ? 0 : tag.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("EquipmentModelV3(id=")
        .append(modelId).append(", levels=").append(levels).append(", levelsCount=").append(levelsCount)
        .append(", machineType=").append(machineType).append(", maxLevel=").append(maxLevel).append(", maxSpeed=")
        .append(maxSpeed).append(", minLevel=").append(minLevel).append(", name=").append(name).append(", protocols=")
        .append(protocols).append(", type=").append(type).append(", tag=");
        return stringBuilder.append(tag).append(")").toString();
    }

    /**
     * tag takes part in equals and hashCode. Changing it while the object sits in a HashSet or
     * serves as a HashMap key leaves it filed under the old hash, and lookups then miss it.
     */
    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final float getMachineType() {
        return machineType;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object other) {
        // Floats are compared with Float.compare, so NaN matches NaN while 0.0f and -0.0f differ.
        // Lists and strings go through the null-safe Intrinsics.areEqual, so list equality rests
        // on Level.equals and Protocol.equals, element by element and in order.
        if (this == other) {
            return true;
        } else if (!(other instanceof EquipmentModelV3)) {
            return false;
        } else {
            EquipmentModelV3 equipmentModelV3 = (EquipmentModelV3)other;
            if (modelId != equipmentModelV3.modelId) {
                return false;
            } else if (!Intrinsics.areEqual(levels, equipmentModelV3.levels)) {
                return false;
            } else if (Float.compare(levelsCount, equipmentModelV3.levelsCount) != 0) {
                return false;
            } else if (Float.compare(machineType, equipmentModelV3.machineType) != 0) {
                return false;
            } else if (Float.compare(maxLevel, equipmentModelV3.maxLevel) != 0) {
                return false;
            } else if (Float.compare(maxSpeed, equipmentModelV3.maxSpeed) != 0) {
                return false;
            } else if (Float.compare(minLevel, equipmentModelV3.minLevel) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(name, equipmentModelV3.name)) {
                return false;
            } else if (!Intrinsics.areEqual(protocols, equipmentModelV3.protocols)) {
                return false;
            } else if (Float.compare(type, equipmentModelV3.type) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(tag, equipmentModelV3.tag)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int getId() {
        return modelId;
    }

    public final String getTag() {
        return tag;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Layout: int id, level count, each Level, five floats, name, protocol count, each
        // Protocol, the type float, then tag. With two levels, two Level records of seven floats
        // and two strings each follow the count directly.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(modelId);
        List<Level> levelList = levels;
        // The size goes before the elements so the reader knows how many nested records to consume
        // before the next float.
        out.writeInt(levelList.size());
        for (Level level : levelList) {
            level.writeToParcel(out, flags);
        }
        out.writeFloat(levelsCount);
        out.writeFloat(machineType);
        out.writeFloat(maxLevel);
        out.writeFloat(maxSpeed);
        out.writeFloat(minLevel);
        out.writeString(name);
        List<Protocol> protocolList = protocols;
        out.writeInt(protocolList.size());
        for (Protocol protocol : protocolList) {
            protocol.writeToParcel(out, flags);
        }

        out.writeFloat(type);
        out.writeString(tag);
    }

    public final List<Protocol> getProtocols() {
        return protocols;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, leaves
        // this method without being wrapped.
        throw (T) thrown;
    }

    public static final class EquipmentModelV3Creator implements Creator {
        @Override
        public final EquipmentModelV3 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            int levelCount = parcel.readInt();
            // The list is presized to the count. A count of 0 gives an empty list, the loop body
            // never runs, and the next read is levelsCount.
            ArrayList levelList = new ArrayList(levelCount);
            for (int index = 0; index != levelCount; index++) {
                levelList.add(Level.CREATOR.createFromParcel(parcel));
            }

            float levelsCount = parcel.readFloat();
            float machineType = parcel.readFloat();
            float maxLevel = parcel.readFloat();
            float maxSpeed = parcel.readFloat();
            float minLevel = parcel.readFloat();
            String name = parcel.readString();
            int protocolCount = parcel.readInt();
            ArrayList protocolList = new ArrayList(protocolCount);
            for (int index = 0; index != protocolCount; index++) {
                protocolList.add(Protocol.CREATOR.createFromParcel(parcel));
            }
            // Java evaluates arguments left to right, so readFloat for type runs before readString
            // for tag, which matches the write order. Swapping these two reads would misread both
            // values.
            return new EquipmentModelV3(id, levelList, levelsCount, machineType, maxLevel, maxSpeed, minLevel, name,
                    protocolList, parcel.readFloat(), parcel.readString());
        }

        @Override
        public final EquipmentModelV3[] newArray(int size) {
            // Required by Creator so that typed arrays of this class can be allocated.
            return new EquipmentModelV3[size];
        }

    }

}
