/*
 * Names the app's screens for analytics: each ScreenTag wraps one display label and passes it to
 * NamedSet with an empty parameter set. The companion object holds the fixed catalogue of tags.
 * Screens name themselves by these shared constants. Tags can also cross Android component
 * boundaries as Parcelables. Only the label travels through a Parcel: writeToParcel writes it as a
 * single string, and the CREATOR field rebuilds a tag from that string. Because only the label is
 * carried, the label is the whole identity that survives parceling.
 */
package com.jalrilia.training.analytics

import android.os.Parcel
import android.os.Parcelable
import unnamed.AnalyticsParam
import unnamed.NamedSet

/**
 * The label is handed to NamedSet along with an empty AnalyticsParam set and the constant 2, so a
 * tag never carries parameters of its own. That is why writeToParcel can save the label alone
 * without losing anything set by this class.
 */
class ScreenTag(val label: String) : NamedSet(label, emptySet<AnalyticsParam>(), 2), Parcelable {

    /**
     * Returns the constructor label unchanged. The reported name is therefore exactly the string
     * used to build the tag, such as "Settings - Help" for SETTINGS_HELP.
     */
    override fun getName(): String = label

    /**
     * Returns 0 because the only thing written to the Parcel is a string, with no file
     * descriptors.
     */
    override fun describeContents() = 0

    /**
     * Writes exactly one string and ignores flags. createFromParcel reads exactly one string back,
     * so the two must stay in step. Adding any field here means reading it in the same order
     * there, or later reads will be misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
    }

    /**
     * Rebuilds a tag from what writeToParcel wrote. It is reached through the CREATOR field, which
     * Android's Parcelable machinery looks up on the class.
     */
    class ParcelCreator : Parcelable.Creator<ScreenTag> {
        override fun createFromParcel(`in`: Parcel): ScreenTag? {
            // readString can return null, and label is a non-null String, so !! throws
            // NullPointerException instead of building a tag with a null label. For a parcel
            // written from SIGN_IN, this returns a new ScreenTag("Sign in"). That is a separate
            // object, not the SIGN_IN constant itself.
            return ScreenTag(`in`.readString()!!)
        }
        /**
         * Only allocates storage for the framework to fill. A size of 3 gives an array of three
         * nulls, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<ScreenTag?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The labels form a hierarchy joined by " - ", going from area to screen to sub-screen. For
     * example, "User profile - Badges - Badge detail" is three levels deep. getName reports the
     * string, not the Kotlin property name. Renaming a val leaves the reported name unchanged,
     * while editing a string changes what is reported for that screen.
     */
    companion object {
        /**
         * Each constant is created once, when the companion is first initialised, and there is no
         * lookup table here. Two tags made from the same string are still distinct instances, so
         * code matching tags by reference will not match a tag rebuilt from a Parcel.
         */
        val UNKNOWN = ScreenTag("unknown")
        val SPLASH = ScreenTag("Splashscreen")
        val SIGN_IN = ScreenTag("Sign in")
        val PAYWALL = ScreenTag("Paywall")
        /**
         * Shares the "Paywall" prefix with PAYWALL but is a separate tag, so the two screens are
         * reported under different names.
         */
        val FENTENO_PAYWALL = ScreenTag("Paywall - Fenteno")
        val SIGN_UP = ScreenTag("Sign up")
        val SHOW_ALL = ScreenTag("Show all")
        val SEARCH = ScreenTag("Search")
        val SEARCH_MAP_SEARCH = ScreenTag("Search - Map search")
        val MY_LIBRARY = ScreenTag("My Library")
        val CHALLENGE = ScreenTag("Challenge")
        val CHALLENGE_FINISHED = ScreenTag("Challenge Finished")
        val GOAL_COMPLETED = ScreenTag("Goal Completed")
        val FEED = ScreenTag("Feed")
        val FEED_NOTIFICATIONS = ScreenTag("Feed - Notifications")
        val MY_USER_PROFILE = ScreenTag("My user profile")
        val SETTINGS = ScreenTag("Settings")
        val BROWSE_VIDEOS = ScreenTag("Browse - Videos")
        val BROWSE_COACHING = ScreenTag("Browse - Coaching")
        val BROWSE_STRUCTURED_WORKOUTS = ScreenTag("Browse - Structured workouts")
        val BROWSE_MAP_MODE = ScreenTag("Browse - Map mode")
        val BROWSE_EVENT = ScreenTag("Browse - Event")
        val EQUIPMENT_MANAGE = ScreenTag("Equipment - Manage")
        val EQUIPMENT_SPORT_SELECTION = ScreenTag("Equipment - Sport selection")
        val EQUIPMENT_BRAND_SELECTION = ScreenTag("Equipment - Brand selection")
        val EQUIPMENT_MODEL_SELECTION = ScreenTag("Equipment - Model selection")
        val EQUIPMENT_DISCOVERY = ScreenTag("Equipment - Discovery")
        val EQUIPMENT_BITGYM_CONFIGURATION = ScreenTag("Equipment - Bitgym configuration")
        val EQUIPMENT_DETAILS = ScreenTag("Equipment - Equipment details")
        val EQUIPMENT_DISCOVERY_ADDITIONAL_SENSOR = ScreenTag("Equipment - Discovery additional sensor")
        val EQUIPMENT_DISCOVERY_MULTI_PROTOCOL = ScreenTag("Equipment - Discovery multi protocol")
        val REMOTE_DISPLAY_MANAGE = ScreenTag("Remote display - Manage")
        val REMOTE_DISPLAY_SCAN = ScreenTag("Remote display - Scan")
        val REMOTE_DISPLAY_MAP_CONTROLLER = ScreenTag("Remote display - Map Controller")
        val SETTINGS_SHARED_MODE = ScreenTag("Settings - Shared mode")
        val SETTINGS_USER = ScreenTag("Settings - User")
        /**
         * An example of the deepest settings path: "Settings" is the area, "User" the screen, and
         * "Heart rate zones" the sub-screen.
         */
        val SETTINGS_USER_HEART_RATE_ZONES = ScreenTag("Settings - User - Heart rate zones")
        val SETTINGS_TRAINING = ScreenTag("Settings - Training")
        val SETTINGS_NOTIFICATIONS = ScreenTag("Settings - Notifications")
        val SETTINGS_HELP = ScreenTag("Settings - Help")
        val SETTINGS_ABOUT = ScreenTag("Settings - About")
        val USER_PROFILE = ScreenTag("User profile")
        val USER_PROFILE_NOTIFICATIONS = ScreenTag("User profile - Notifications")
        val USER_PROFILE_FAMILY_MANAGER = ScreenTag("User profile - Family manager")
        val USER_PROFILE_FOLLOWERS = ScreenTag("User profile - Followers")
        val USER_PROFILE_FOLLOWING = ScreenTag("User profile - Following")
        val USER_PROFILE_PLAYLISTS = ScreenTag("User profile - Playlists")
        val USER_PROFILE_VIDEOS = ScreenTag("User profile - Videos")
        val USER_PROFILE_WORKOUTS = ScreenTag("User profile - Workouts")
        val USER_PROFILE_GPS_TRACKS = ScreenTag("User profile - GPS tracks")
        val USER_PROFILE_BADGES = ScreenTag("User profile - Badges")
        val USER_PROFILE_BADGES_BADGE_DETAIL = ScreenTag("User profile - Badges - Badge detail")
        val USER_PROFILE_ACTIVITIES_SUMMARY = ScreenTag("User profile - Activities summary")
        val USER_PROFILE_ACTIVITIES_SUMMARY_ACTIVITIES = ScreenTag("User profile - Activities summary - Activities")
        val USER_PROFILE_ACTIVITIES_SUMMARY_ACTIVITY_DETAIL = ScreenTag("User profile - Activities summary - Activity detail")
        val USER_PROFILE_ACTIVITIES_SUMMARY_ACTIVITY_LEADERBOARD = ScreenTag("User profile - Activities summary - Activity leaderboard")
        /**
         * The filter screens extend the leaderboard label with further " - " levels. Each extra
         * level is simply a longer literal string, not a combination built at run time from the
         * parent tag.
         */
        val USER_PROFILE_ACTIVITIES_SUMMARY_ACTIVITY_LEADERBOARD_FILTERS = ScreenTag("User profile - Activities summary - Activity leaderboard - Filters")
        val USER_PROFILE_ACTIVITIES_SUMMARY_ACTIVITY_LEADERBOARD_FILTERS_EQUIPMENT = ScreenTag("User profile - Activities summary - Activity leaderboard - Filters - Equipment")
        val VIDEOS_VIDEOS_TO_SCHEDULE = ScreenTag("Videos - Videos to schedule")
        val VIDEOS_ALL_VIDEOS = ScreenTag("Videos - All videos")
        val VIDEOS_FAVORITE_VIDEOS = ScreenTag("Videos - Favorites videos")
        val VIDEOS_DOWNLOADED_VIDEOS = ScreenTag("Videos - Downloaded videos")
        val VIDEOS_FAVORITE_PLAYLISTS = ScreenTag("Videos - Favorites playlists")
        val VIDEOS_FEATURED_PLAYLISTS = ScreenTag("Videos - Featured playlists")
        val VIDEOS_ALL_PLAYLISTS = ScreenTag("Videos - All playlists")
        val COACHING_ALL_COACHINGS = ScreenTag("Coaching - All coaching")
        val COACHING_FAVORITE_COACHINGS = ScreenTag("Coaching - Favorites coaching")
        val COACHING_DOWNLOADED_COACHINGS = ScreenTag("Coaching - Downloaded coaching")
        val COACHING_FAVORITE_PLAYLISTS = ScreenTag("Coaching - Favorites playlists")
        val STRUCT_WORKOUTS_ALL_WORKOUTS = ScreenTag("Structured workouts - All workouts")
        val STRUCT_WORKOUTS_FEATURED_WORKOUTS = ScreenTag("Structured workouts - Featured workouts")
        val STRUCT_WORKOUTS_FAVORITE_WORKOUTS = ScreenTag("Structured workouts - Favorites workouts")
        val STRUCT_WORKOUTS_FILTERS = ScreenTag("Structured workouts - Filters")
        val STRUCT_WORKOUTS_INTRODUCTION = ScreenTag("Structured workouts - Introduction")
        val MAP_MODE_FAVORITE_GPS_TRACKS = ScreenTag("Map mode - Favorites GPS tracks")
        val BROWSE_MULTIPLAYER = ScreenTag("Browse - Multiplayer")
        val PLAYLIST_DETAIL = ScreenTag("Playlist - Detail")
        val PLAYLIST_CREATE = ScreenTag("Playlist - Create")
        val PLAYLIST_EDIT = ScreenTag("Playlist - Edit")
        val PLAYLIST_ADD_TO_PLAYLIST = ScreenTag("Playlist - Add to playlist")
        val PLAYLIST_NEW_PLAYLIST_UNLOCK_MODAL = ScreenTag("Playlist - New playlist unlock modal")
        val VIDEOS_VIDEO_DETAIL = ScreenTag("Videos - Video detail")
        val VIDEOS_TRAINING_CONFIGURATION = ScreenTag("Videos - Training configuration")
        val VIDEOS_SCHEDULE_MULTIPLAYER_SESSION = ScreenTag("Videos - Schedule multiplayer session")
        val VIDEOS_TRAINING_SCREEN = ScreenTag("Videos - Training screen")
        val VIDEOS_TRAINING_FORM = ScreenTag("Videos - Shared mode - Form")
        val VIDEOS_TRAINING_LOADING = ScreenTag("Videos - Training loading")
        val COACHING_VIDEO_DETAIL = ScreenTag("Coaching - Video detail")
        val COACHING_TRAINING_CONFIGURATION = ScreenTag("Coaching - Training configuration")
        val COACHING_TRAINING_SCREEN = ScreenTag("Coaching - Training screen")
        val COACHING_TRAINING_LOADING = ScreenTag("Coaching - Training loading")
        val EVENTS_DETAIL = ScreenTag("Event - Details")
        val FREERIDE_TRAINING_SCREEN = ScreenTag("Free ride - Training screen")
        val FREERIDE_OBJECTIVE_SCREEN = ScreenTag("Free ride - Objective screen")
        val INDOOR_TRAINING_SCREEN = ScreenTag("Indoor - session screen")
        val STRUCT_WORKOUTS_DETAIL = ScreenTag("Structured workouts - Workout detail")
        val STRUCT_WORKOUTS_TRAINING_SCREEN = ScreenTag("Structured workouts - Training screen")
        val MAP_MODE_GPS_TRACK_DETAIL = ScreenTag("Map mode - GPS track detail")
        val MAP_MODE_TRAINING_SCREEN = ScreenTag("Map mode - Training screen")
        val TRAINING_LOG_LIST = ScreenTag("Training Log - Detail")
        val ONBOARDING_KIOSK = ScreenTag("Onboarding - Kiosk")
        val ONBOARDING_PRE_ONBOARDING = ScreenTag("Onboarding - Pre onboarding")
        val ONBOARDING_SAVE_EMAIL = ScreenTag("Onboarding - Save email")
        val ONBOARDING_ACCOUNT_CREATED = ScreenTag("Onboarding - Account created")
        val ONBOARDING_USER_PROFILE = ScreenTag("Onboarding - User profile")
        val ONBOARDING_EQUIPMENT = ScreenTag("Onboarding - Equipment")
        val ACTIVITIES_COMMENTS = ScreenTag("Activities - Comments")
        val ACTIVITIES_LIKERS = ScreenTag("Activities - Likers")
        val VIDEOS_COMMENTS = ScreenTag("Videos - Comments")
        val VIDEOS_LIKERS = ScreenTag("Videos - Likers")
        val COACHING_COMMENTS = ScreenTag("Coaching - Comments")
        val COACHING_LIKERS = ScreenTag("Coaching - Likers")
        val PLAYLISTS_COMMENTS = ScreenTag("Playlists - Comments")
        val PLAYLISTS_LIKERS = ScreenTag("Playlists - Likers")
        val STRUCT_WORKOUTS_COMMENTS = ScreenTag("Structured workouts - Comments")
        val STRUCT_WORKOUTS_LIKERS = ScreenTag("Structured workouts - Likers")
        val MAP_MODE_COMMENTS = ScreenTag("Map mode - Comments")
        val MAP_MODE_LIKERS = ScreenTag("Map mode - Likers")
        val SUBSCRIPTION_IN_APP = ScreenTag("Subscription - InApp")
        val SUBSCRIPTION_VOUCHER = ScreenTag("Subscription - Voucher")
        val TRIAL_START = ScreenTag("Trial - Start trial")
        val TRIAL_REMIND_EXPIRATION = ScreenTag("Trial - Remind trial expiration")
        val TRIAL_END = ScreenTag("Trial - End trial")
        val ADVERTISEMENT_LANDING = ScreenTag("Advertisement - Landing")
        val ADVERTISEMENT_JOIN_EVENT = ScreenTag("Advertisement - Join Event")
        val ADVERTISEMENT_CONTENT = ScreenTag("Advertisement - Content")
        val ADVERTISEMENT_REMIND_EVENT = ScreenTag("Advertisement - Remind Event")
        val PERSONAL_CHALLENGE_CREATE = ScreenTag("Personal Challenge - Create")
        val PERSONAL_CHALLENGE_DETAILS = ScreenTag("Personal Challenge - Details")
        val REWIND = ScreenTag("Rewind")
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenTag> = ParcelCreator()
    }
}
