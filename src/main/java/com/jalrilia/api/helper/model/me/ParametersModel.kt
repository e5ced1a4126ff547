/*
 * Groups display, audio, data and training settings into one Parcelable by handing the work to
 * each nested model. writeToParcel appends the four parts one after another to the same parcel.
 * The CREATOR reads them back through each part's own CREATOR in that same order.
 */
package com.jalrilia.api.helper.model.me

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ParametersModel(
    @SerializedName("display") val display: DisplayParametersModel = DisplayParametersModel(),
    @SerializedName("audio") val audio: AudioParametersModel = AudioParametersModel(false, false, false),
    @SerializedName("datas") val data: DataParametersModel = DataParametersModel(),
    @SerializedName("training") val training: TrainingParametersModel = TrainingParametersModel()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        display.writeToParcel(parcel, flags)
        audio.writeToParcel(parcel, flags)
        data.writeToParcel(parcel, flags)
        training.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParametersModel> {
            // Works only if each nested CREATOR reads exactly what the matching writeToParcel
            // wrote; otherwise every later part reads from the wrong position in the parcel.
            override fun createFromParcel(parcel: Parcel) = ParametersModel(
                DisplayParametersModel.CREATOR.createFromParcel(parcel),
                AudioParametersModel.CREATOR.createFromParcel(parcel),
                DataParametersModel.CREATOR.createFromParcel(parcel),
                TrainingParametersModel.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<ParametersModel?> = arrayOfNulls(size)
        }
    }
}
