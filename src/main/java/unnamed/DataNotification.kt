/*
 * Gson model of one notification's display content: ids, texts, colours, image URLs and button
 * settings, each mapped from a snake_case JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable with a null default, so Kotlin emits a no-argument constructor and
 * keys missing from the JSON stay null. The private properties cannot be read outside the class,
 * but they still take part in equals, hashCode, toString and copy.
 */
data class DataNotification (
    @SerializedName("user_id")
    val userId: Int? = null,

    @SerializedName("type")
    private val type: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("header_image_url")
    val headerImageUrl: String? = null,

    @SerializedName("header_background_color")
    val headerBackgroundColor: String? = null,

    @SerializedName("logo_url")
    val logoUrl: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("title_color")
    val titleColor: String? = null,

    @SerializedName("description_color")
    val descriptionColor: String? = null,

    @SerializedName("background_image_url")
    private val backgroundImageUrl: String? = null,

    @SerializedName("background_color")
    val backgroundColor: String? = null,

    @SerializedName("main_button_title")
    val mainButtonTitle: String? = null,

    @SerializedName("main_button_link")
    private val mainButtonLink: String? = null,

    @SerializedName("share_button_displayed")
    val shareButtonDisplayed: Boolean? = null,

    @SerializedName("share_link")
    private val shareLink: String? = null,

    @SerializedName("later_button_displayed")
    private val laterButtonDisplayed: Boolean? = null,

    @SerializedName("later_button_title")
    val laterButtonTitle: String? = null,

    @SerializedName("display_congratulation_lottie")
    private val displayCongratulationLottie: Boolean? = null,

    @SerializedName("display_option")
    private val displayOption: String? = null
)
