/*
 * Holds one brand with its equipment models split into three lists, classic, interactive and
 * smart, plus its logo, name, slug, links and a generic-brand flag. The nested EquipmentModelV3
 * entries travel through their own writeToParcel and CREATOR, so a brand parcel contains every
 * model, level and protocol beneath it. ListEquipmentModelCreator must read the fields in the
 * order writeToParcel writes them. equals and hashCode compare every field, lists included, down
 * to each Level and Protocol.
 */
package com.jalrilia.api.helper.model.equipment;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.HashCombiner;

public final class ListEquipmentModel implements Parcelable {

    /**
     * Android finds this field by the name CREATOR when unparceling a brand.
     */
    public static final Parcelable.Creator<ListEquipmentModel> CREATOR = new ListEquipmentModelCreator();

    @SerializedName("affiliation_url")
    private final String affiliationUrl;

    @SerializedName("classic")
    private final List<EquipmentModelV3> classicModels;

    @SerializedName("id")
    private final int brandId;

    @SerializedName("interactive")
    private final List<EquipmentModelV3> interactiveModels;

    @SerializedName("logo")
    private final String logoUrl;

    @SerializedName("name")
    private final String brandName;

    @SerializedName("slug")
    private final String slug;

    @SerializedName("generic_brand")
    private final boolean genericBrand;

    @SerializedName("smart")
    private final List<EquipmentModelV3> smartModels;

    @SerializedName("url")
    private final String url;

    /**
     * logo, name and slug throw at once when null; affiliationUrl and url may be null. The three
     * lists are stored as passed and must be non-null, because hashCode and writeToParcel call
     * methods on them. logo and name fill logoUrl and brandName.
     */
    public ListEquipmentModel(String affiliationUrl, ArrayList classicModels, int brandId,
                             ArrayList interactiveModels, String logo, String name, String slug,
                             boolean genericBrand, ArrayList smartModels, String url) {
        Intrinsics.checkNotNullParameter(logo, "logo");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(slug, "slug");
        this.affiliationUrl = affiliationUrl;
        this.classicModels = classicModels;
        this.brandId = brandId;
        this.interactiveModels = interactiveModels;
        this.logoUrl = logo;
        this.brandName = name;
        this.slug = slug;
        this.genericBrand = genericBrand;
        this.smartModels = smartModels;
        this.url = url;
    }

    @Override
    public final int hashCode() {
        // A null affiliationUrl seeds the hash with 0. Each later step scales by 31 around the
        // next field, in the same field order as equals.
        int hashCode = affiliationUrl == null ? 0 : affiliationUrl.hashCode();

        hashCode = (hashCode * 31) + classicModels.hashCode();
        hashCode = (hashCode * 31) + brandId;
        hashCode = ((hashCode * 31) + interactiveModels.hashCode()) * 31;
        hashCode = HashCombiner.combine(logoUrl, hashCode, 31);
        hashCode = HashCombiner.combine(brandName, hashCode, 31);
        hashCode = HashCombiner.combine(slug, hashCode, 31);
        // The flag adds 1 or 0, the same mapping writeToParcel uses when it stores the boolean.
        hashCode += genericBrand ? 1 : 0;
        hashCode *= 31;
        hashCode += smartModels.hashCode();
        hashCode *= 31;
        // url comes last, is not scaled, and adds 0 when null.
        return hashCode + (url != null ? url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("ListEquipmentModel(affiliationUrl=")
             .append(affiliationUrl).append(", classic=").append(classicModels).append(", id=").append(brandId)
             .append(", interactive=").append(interactiveModels).append(", logo=");
        stringBuilder.append(logoUrl).append(", name=").append(brandName).append(", slug=");
        return stringBuilder.append(slug).append(", genericBrand=")
             .append(genericBrand).append(", smart=").append(smartModels).append(", url=").append(url).append(")")
             .toString();
    }

    public final List<EquipmentModelV3> getInteractiveModels() {
        return interactiveModels;
    }

    public final String getLogo() {
        return logoUrl;
    }

    public final String getName() {
        return brandName;
    }

    public final List<EquipmentModelV3> getSmartModels() {
        return smartModels;
    }

    public final String getAffiliationUrl() {
        return affiliationUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final List<EquipmentModelV3> getClassicModels() {
        return classicModels;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ListEquipmentModel)) {
            return false;
        } else {
            ListEquipmentModel listEquipmentModel = (ListEquipmentModel)other;
            // Lists compare through Intrinsics.areEqual, which calls List.equals. Two brands are
            // therefore equal only when each list holds equal models in the same order.
            if (!Intrinsics.areEqual(affiliationUrl, listEquipmentModel.affiliationUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(classicModels, listEquipmentModel.classicModels)) {
                return false;
            } else if (brandId != listEquipmentModel.brandId) {
                return false;
            } else if (!Intrinsics.areEqual(interactiveModels, listEquipmentModel.interactiveModels)) {
                return false;
            } else if (!Intrinsics.areEqual(logoUrl, listEquipmentModel.logoUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(brandName, listEquipmentModel.brandName)) {
                return false;
            } else if (!Intrinsics.areEqual(slug, listEquipmentModel.slug)) {
                return false;
            } else if (genericBrand != listEquipmentModel.genericBrand) {
                return false;
            } else if (!Intrinsics.areEqual(smartModels, listEquipmentModel.smartModels)) {
                return false;
            } else if (!Intrinsics.areEqual(url, listEquipmentModel.url)) {
                return false;
            } else {
                return true;
            }

        }
    }

    public final int getId() {
        return brandId;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Layout: affiliationUrl, the classic count and models, brandId, the interactive count and
        // models, logo, name, slug, the flag as an int, the smart count and models, then url.
        // brandId sits between the first two lists, so the reader must take it right after the
        // classic models.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(affiliationUrl);
        // One local is reused for all three lists. Each block writes its size first so the reader
        // can presize the list and knows where the block stops.
        List<EquipmentModelV3> list = classicModels;
        out.writeInt(list.size());
        for (EquipmentModelV3 equipmentModelV3 : list) {
            equipmentModelV3.writeToParcel(out, flags);
        }

        out.writeInt(brandId);
        list = interactiveModels;
        out.writeInt(list.size());
        for (EquipmentModelV3 equipmentModelV3 : list) {
            equipmentModelV3.writeToParcel(out, flags);
        }

        out.writeString(logoUrl);
        out.writeString(brandName);
        out.writeString(slug);
        // The boolean is stored as an int, 1 for true and 0 for false.
        out.writeInt(genericBrand ? 1 : 0);
        list = smartModels;
        out.writeInt(list.size());
        for (EquipmentModelV3 equipmentModelV3 : list) {
            equipmentModelV3.writeToParcel(out, flags);
        }

        out.writeString(url);
    }

    public final boolean getGenericBrand() {
        return genericBrand;
    }

    public static final class ListEquipmentModelCreator implements Creator {

        @Override
        public final ListEquipmentModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            String affiliationUrl = parcel.readString();
            int classicCount = parcel.readInt();
            ArrayList classicModels = new ArrayList(classicCount);
            // With a classic count of 0 the list stays empty and no model is read, so the next
            // readInt returns brandId.
            for (int i = 0; i != classicCount; i++) {
                classicModels.add(EquipmentModelV3.CREATOR.createFromParcel(parcel));
            }

            int brandId = parcel.readInt();
            int interactiveCount = parcel.readInt();
            ArrayList interactiveModels = new ArrayList(interactiveCount);
            for (int i = 0; i != interactiveCount; i++) {
                interactiveModels.add(EquipmentModelV3.CREATOR.createFromParcel(parcel));
            }

            String logo = parcel.readString();
            String name = parcel.readString();
            String slug = parcel.readString();
            // Any nonzero int reads back as true, so the 1 written for true is restored as true.
            boolean genericBrand = parcel.readInt() != 0;
            int smartCount = parcel.readInt();
            ArrayList smartModels = new ArrayList(smartCount);
            for (int i = 0; i != smartCount; i++) {
                smartModels.add(EquipmentModelV3.CREATOR.createFromParcel(parcel));
            }

            String url = parcel.readString();
            // All reads have finished before this call, so the argument order here only has to
            // match the constructor's parameters, not the parcel layout.
            return new ListEquipmentModel(
                    affiliationUrl,
                    classicModels,
                    brandId,
                    interactiveModels,
                    logo,
                    name,
                    slug,
                    genericBrand,
                    smartModels,
                    url);
        }

        @Override
        public final ListEquipmentModel[] newArray(int size) {
            // Required by Creator so that typed arrays of brands can be allocated.
            return new ListEquipmentModel[size];
        }

    }

}
