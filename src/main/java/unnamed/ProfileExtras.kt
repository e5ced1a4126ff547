package unnamed

import com.google.gson.annotations.SerializedName

/** The "performances" section of a user's profile (Profile2): the user's FTP. */
data class ProfileExtras(
    @SerializedName("ftp") val ftp: Ftp? = null,
) {
    /** The functional threshold power the user entered by hand. */
    data class Ftp(
        @SerializedName("manual") val manual: Int? = null,
    )
}
