/*
 * Stores notification preferences, reminder timestamps and a monthly summary month, mapped from
 * JSON by Gson and copied through a Parcel. writeToParcel emits the fields in constructor order
 * and delegates the nested NotificationsSettingsState to its own writer. createFromParcel then
 * reads the fields back positionally in the same sequence.
 */
package com.jalrilia.api.helper.model.me

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.YearMonth

data class NotificationsModel(
    @SerializedName("email_notifications") var emailNotifications: Boolean = false,
    @SerializedName("mobile_notifications") var mobileNotifications: Boolean = false,
    @SerializedName("notifications") var listNotifications: NotificationsSettingsState = NotificationsSettingsState(),
    @SerializedName("ask_for_permission") var askPermission: Boolean = true,
    @SerializedName("ask_for_email") var askEmail: Boolean = true,
    @SerializedName("date_later_reminder") var dateLastLater: Long = 0,
    @SerializedName("date_later_reminder_email") var dateLastLaterEmail: Long = 0,
    @SerializedName("monthly_summary") val monthlySummary: YearMonth = YearMonth.of(1, 12)
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (emailNotifications) 1 else 0)
        parcel.writeInt(if (mobileNotifications) 1 else 0)
        // The nested state is written inline with no length or marker. Its CREATOR must consume
        // exactly what its writer produced, or the boolean and long reads that follow will be
        // misaligned.
        listNotifications.writeToParcel(parcel, flags)
        parcel.writeInt(if (askPermission) 1 else 0)
        parcel.writeInt(if (askEmail) 1 else 0)
        parcel.writeLong(dateLastLater)
        parcel.writeLong(dateLastLaterEmail)
        // YearMonth is Serializable, so it travels through writeSerializable and comes back
        // through a non-null cast, which relies on a value always having been written here.
        parcel.writeSerializable(monthlySummary)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NotificationsModel> {
        override fun createFromParcel(parcel: Parcel): NotificationsModel {
            return NotificationsModel(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                NotificationsSettingsState.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readSerializable() as YearMonth
            )
        }

        override fun newArray(size: Int): Array<NotificationsModel?> = arrayOfNulls(size)
    }
}
