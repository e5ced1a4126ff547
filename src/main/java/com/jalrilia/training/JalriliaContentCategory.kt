package com.jalrilia.training

import androidx.annotation.StringRes

/**
 * A section of content lists: what a browse screen shows under one title, and what a "show all"
 * screen lists. The names come from the callers; no file fixes their order (callers that switch on
 * the ordinal, up to 53, name more sections than the code does), their titles or their links.
 * Each section has a title of its own; none has a link yet.
 */
enum class JalriliaContentCategory(@JvmField @StringRes val titleResId: Int, @JvmField val link: String? = null) {
    ALL(R.string.category_all),
    AUTO_START(R.string.category_auto_start),
    BURN_CALORIES(R.string.category_burn_calories),
    COACHES(R.string.category_coaches),
    COMMENTS(R.string.category_comments),
    CONTENT_LIST(R.string.category_content_list),
    CONTENT_OF_THE_WEEK(R.string.category_content_of_the_week),
    COUNTRY(R.string.category_country),
    ECONNECTED_WORKOUT(R.string.category_econnected_workout),
    EQUIPMENT(R.string.category_equipment),
    FAVORITES(R.string.category_favorites),
    FEATURED(R.string.category_featured),
    FILTER_AVAILABILITY(R.string.category_filter_availability),
    FOLLOWING(R.string.category_following),
    GUIDED(R.string.category_guided),
    IMPROVE_CARDIO(R.string.category_improve_cardio),
    IMPROVE_STAMINA(R.string.category_improve_stamina),
    IMPROVE_STRENGTH(R.string.category_improve_strength),
    JALRILIA_SELECTION(R.string.category_jalrilia_selection),
    LANDSCAPE(R.string.category_landscape),
    LAST_TRAINED(R.string.category_last_trained),
    MAP_MODE(R.string.category_map_mode),
    MY_CONTENT(R.string.category_my_content),
    MY_FAVORITES(R.string.category_my_favorites),
    NEWEST(R.string.category_newest),
    PASSPORT(R.string.category_passport),
    PERFORM(R.string.category_perform),
    PLAYLISTS(R.string.category_playlists),
    PLAYLISTS_OF_COACHES(R.string.category_playlists_of_coaches),
    POPULAR(R.string.category_popular),
    RECOMMENDED(R.string.category_recommended),
    SAMPLE(R.string.category_sample),
    SELECTED(R.string.category_selected),
    SELECTED_PLAYLISTS(R.string.category_selected_playlists),
    START_FREE_RIDE(R.string.category_start_free_ride),
    TOP_10(R.string.category_top_10),
    UPLOADS(R.string.category_uploads),
    WORKOUT_MODE(R.string.category_workout_mode);

    /** The section's key: its name in lower case (the workouts' theme for the theme sections, e.g. "burn_calories"). */
    val key: String
        get() = name.lowercase()

    companion object {
        /** The section a "show all" screen opens on. */
        @JvmField
        val defaultCategory = ALL

        /** The title of [category] in the list of [content]. */
        @JvmStatic
        @StringRes
        fun titleResId(category: JalriliaContentCategory, content: JalriliaContent?): Int = category.titleResId
    }
}
