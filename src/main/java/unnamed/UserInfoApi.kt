/*
 * Declares a Retrofit service whose suspending methods each map one HTTP call on user, social and
 * content endpoints to a Result4 wrapping a JalriliaApiResponse of the decoded payload. Retrofit
 * builds the implementation. It resolves each relative path against the client's base URL, fills
 * each {placeholder} from its @Path argument and appends the @Query arguments to the query string.
 * Most like, follow and favorite actions come as pairs on one path that differ only by verb: POST
 * adds and DELETE removes. Callers choose paging and filters on every call.
 */
package unnamed

import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.api.helper.model.BadgesCategory
import com.jalrilia.api.user.RetroPassport
import com.jalrilia.badge.BadgeObject
import com.jalrilia.comment.CommentsObject
import com.jalrilia.common.Author
import com.jalrilia.content.MapModeObject
import com.jalrilia.content.Workout
import com.jalrilia.passport.Passport
import com.jalrilia.passport.PassportDetails
import com.jalrilia.training.user.UserObject
import com.jalrilia.trophies.Trophies
import com.jalrilia.video.ScenicObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Query rules that hold for every method here: a nullable argument passed as null adds no key, and
 * an Array adds one pair per element, so an empty array adds none. Int and Boolean values are
 * written in their toString form, so page = 2 is sent as page=2.
 */
interface UserInfoApi {

    // 1. Me / Users
    @GET("me")
    suspend fun getMe(): Result4<JalriliaApiResponse<UserObject>>

    /**
     * userId fills the {userId} segment, so getUser(42) requests users/42.
     */
    @GET("users/{userId}")
    suspend fun getUser(@Path("userId") userId: Int): Result4<JalriliaApiResponse<UserObject>>

    /**
     * The search text goes out as the term query value and is URL-encoded by Retrofit, so a term
     * containing spaces or & is still sent as a single value.
     */
    @GET("users/search/elastic")
    suspend fun searchUsers(@Query("term") term: String): Result4<JalriliaApiResponse<List<UserObject>>>

    /**
     * This POST has no request body; the login travels only in the query string.
     */
    @POST("users/recover")
    suspend fun recoverAccount(@Query("login") login: String): Result4<JalriliaApiResponse<Unit>>

    // 2. Popular Terms
    @GET("me/popular/terms")
    suspend fun getPopularTerms(
        @Query("limit") limit: Int?
    ): Result4<JalriliaApiResponse<List<String>>>

    /**
     * Shares its path with getPopularTerms and differs only by the DELETE verb; the term to remove
     * is named by the term query value.
     */
    @DELETE("me/popular/terms")
    suspend fun deletePopularTerm(@Query("term") term: String): Result4<JalriliaApiResponse<Unit>>

    // 3. Follow
    @POST("users/{user}/followers")
    suspend fun followUser(@Path("user") userId: Int): Result4<JalriliaApiResponse<Unit>>

    /**
     * Uses the same path as followUser, and the DELETE verb undoes the follow on the user whose id
     * fills {user}.
     */
    @DELETE("users/{user}/followers")
    suspend fun unfollowUser(@Path("user") userId: Int): Result4<JalriliaApiResponse<Unit>>

    /**
     * page is a non-null Int, so it is always sent: page = 3 for user 7 requests
     * users/7/followers?page=3.
     */
    @GET("users/{user}/followers")
    suspend fun getUserFollowers(
        @Path("user") userId: Int,
        @Query("page") page: Int
    ): Result4<JalriliaApiResponse<List<UserObject>>>

    /**
     * Mirrors getUserFollowers on the followings path, and its page is likewise always sent.
     */
    @GET("users/{user}/followings")
    suspend fun getUserFollowings(
        @Path("user") userId: Int,
        @Query("page") page: Int
    ): Result4<JalriliaApiResponse<List<UserObject>>>

    /**
     * Takes no user id, and page is its only query key, which is always sent.
     */
    @GET("me/followings")
    suspend fun getMyFollowings(
        @Query("page") page: Int
    ): Result4<JalriliaApiResponse<List<UserObject>>>

    /**
     * Both arguments are nullable. getMyFollowers(null, null) requests plain me/followers, while
     * (10, 2) adds limit=10&page=2. The items decode as Author, not UserObject.
     */
    @GET("me/followers")
    suspend fun getMyFollowers(
        @Query("limit") limit: Int?,
        @Query("page") page: Int?
    ): Result4<JalriliaApiResponse<List<Author>>>

    /**
     * Hits the same endpoint as getMyFollowers, but page is required, no limit key is ever sent
     * and the items decode as UserObject.
     */
    @GET("me/followers")
    suspend fun getMyFollowersPage(
        @Query("page") page: Int
    ): Result4<JalriliaApiResponse<List<UserObject>>>

    /**
     * Takes no arguments, so no paging or filter keys are sent.
     */
    @GET("me/recommended/follows")
    suspend fun getRecommendedFollows(): Result4<JalriliaApiResponse<List<UserObject>>>

    // 4. Passport
    @GET("me/passport/profile")
    suspend fun getPassportProfile(): Result4<JalriliaApiResponse<Passport>>

    /**
     * region fills the path segment and sport is a required query value, so ("eu", "bike")
     * requests me/passport/region/eu?sport=bike.
     */
    @GET("me/passport/region/{region}")
    suspend fun getPassportRegion(
        @Path("region") region: String,
        @Query("sport") sport: String
    ): Result4<JalriliaApiResponse<PassportDetails>>

    /**
     * The RetroPassport object is sent as the request body, which no other POST in this interface
     * does.
     */
    @POST("me/passport")
    suspend fun updatePassportRetro(
        @Body isRetro: RetroPassport
    ): Result4<JalriliaApiResponse<Unit>>

    /**
     * Takes no arguments; compare getBadgesCategories, which names its user by a query value.
     */
    @GET("me/badges")
    suspend fun getBadges(): Result4<JalriliaApiResponse<List<BadgeObject>>>

    /**
     * userId goes into the query string rather than the path: getBadgesCategories(5) requests
     * badges?userId=5.
     */
    @GET("badges")
    suspend fun getBadgesCategories(
        @Query("userId") userId: Int
    ): Result4<JalriliaApiResponse<List<BadgesCategory>>>

    // 6. Trophies
    @GET("me/trophies")
    suspend fun getMyTrophies(
        @Query("limit") limit: Int?,
        @Query("page") page: Int?
    ): Result4<JalriliaApiResponse<List<Trophies>>>

    /**
     * Unlike getMyTrophies, this takes no limit or page, so it sends no paging keys at all.
     */
    @GET("users/{userId}/trophies")
    suspend fun getUserTrophies(@Path("userId") userId: Int): Result4<JalriliaApiResponse<List<Trophies>>>

    // 7. Share Platforms
    @GET("me/sharable")
    suspend fun getSharable(): Result4<JalriliaApiResponse<List<PlatformInfo>>>

    // --- Content: Likes ---

    @POST("coaching/{video}/likes")
    suspend fun likeCoaching(@Path("video") videoId: Int): Result4<JalriliaApiResponse<Unit>>

    /**
     * From here on, each content type has a POST/DELETE pair on one likes path keyed by a required
     * id, and the DELETE form differs from the POST only in its verb.
     */
    @DELETE("coaching/{video}/likes")
    suspend fun unlikeCoaching(@Path("video") videoId: Int): Result4<JalriliaApiResponse<Unit>>

    @POST("workout/{workout}/likes")
    suspend fun likeWorkout(@Path("workout") workoutId: Int): Result4<JalriliaApiResponse<Unit>>

    @DELETE("workout/{workout}/likes")
    suspend fun unlikeWorkout(@Path("workout") workoutId: Int): Result4<JalriliaApiResponse<Unit>>

    @POST("scenic/{video}/likes")
    suspend fun likeScenic(@Path("video") videoId: Int): Result4<JalriliaApiResponse<Unit>>

    @DELETE("scenic/{video}/likes")
    suspend fun unlikeScenic(@Path("video") videoId: Int): Result4<JalriliaApiResponse<Unit>>

    /**
     * The placeholder is named gpsOnly but is filled from trackId, so likeMapMode(12) requests
     * mapmode/12/likes.
     */
    @POST("mapmode/{gpsOnly}/likes")
    suspend fun likeMapMode(@Path("gpsOnly") trackId: Int): Result4<JalriliaApiResponse<Unit>>

    /**
     * Uses the same gpsOnly placeholder as likeMapMode, filled from trackId.
     */
    @DELETE("mapmode/{gpsOnly}/likes")
    suspend fun unlikeMapMode(@Path("gpsOnly") trackId: Int): Result4<JalriliaApiResponse<Unit>>

    @POST("playlists/{playlist}/likes")
    suspend fun likePlaylist(@Path("playlist") playlistId: Int): Result4<JalriliaApiResponse<Unit>>

    @DELETE("playlists/{playlist}/likes")
    suspend fun unlikePlaylist(@Path("playlist") playlistId: Int): Result4<JalriliaApiResponse<Unit>>

    /**
     * Unlike the other likes, event likes put both ids in the query string instead of the path,
     * and both are required Ints, so (4, 9) requests events/likes?event_id=4&user_id=9.
     */
    @POST("events/likes")
    suspend fun likeEvent(
        @Query("event_id") eventId: Int,
        @Query("user_id") userId: Int
    ): Result4<JalriliaApiResponse<Unit>>

    /**
     * Sends the same two required query keys as likeEvent on the same path, with DELETE instead of
     * POST.
     */
    @DELETE("events/likes")
    suspend fun unlikeEvent(
        @Query("event_id") eventId: Int,
        @Query("user_id") userId: Int
    ): Result4<JalriliaApiResponse<Unit>>

    // --- Content: Favorites ---

    @GET("me/favorites")
    suspend fun getFavorites(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Result4<JalriliaApiResponse<List<FavoriteItem>>>

    /**
     * Each favorite method fixes the content type in the path, so addFavoriteCoaching(9) requests
     * me/favorites/coachings/9.
     */
    @POST("me/favorites/coachings/{contentId}")
    suspend fun addFavoriteCoaching(@Path("contentId") contentId: Int): Result4<JalriliaApiResponse<Unit>>

    @DELETE("me/favorites/coachings/{contentId}")
    suspend fun removeFavoriteCoaching(@Path("contentId") contentId: Int): Result4<JalriliaApiResponse<Unit>>

    @POST("me/favorites/scenics/{contentId}")
    suspend fun addFavoriteScenic(@Path("contentId") contentId: Int): Result4<JalriliaApiResponse<Unit>>

    @DELETE("me/favorites/scenics/{contentId}")
    suspend fun removeFavoriteScenic(@Path("contentId") contentId: Int): Result4<JalriliaApiResponse<Unit>>

    @POST("me/favorites/workouts/{contentId}")
    suspend fun addFavoriteWorkout(@Path("contentId") contentId: Int): Result4<JalriliaApiResponse<Unit>>

    @DELETE("me/favorites/workouts/{contentId}")
    suspend fun removeFavoriteWorkout(@Path("contentId") contentId: Int): Result4<JalriliaApiResponse<Unit>>

    @POST("me/favorites/mapmodes/{contentId}")
    suspend fun addFavoriteMapMode(@Path("contentId") contentId: Int): Result4<JalriliaApiResponse<Unit>>

    @DELETE("me/favorites/mapmodes/{contentId}")
    suspend fun removeFavoriteMapMode(@Path("contentId") contentId: Int): Result4<JalriliaApiResponse<Unit>>

    @POST("me/favorites/playlists/{contentId}")
    suspend fun addFavoritePlaylist(@Path("contentId") contentId: Int): Result4<JalriliaApiResponse<Unit>>

    /**
     * This is the last of the five favorite pairs. Every add and remove takes one required
     * contentId and sends no query values.
     */
    @DELETE("me/favorites/playlists/{contentId}")
    suspend fun removeFavoritePlaylist(@Path("contentId") contentId: Int): Result4<JalriliaApiResponse<Unit>>

    // --- Content: Lists ---

    @GET("me/coachings")
    suspend fun getMyCoachings(
        @Query("sport") sport: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Query("sortType") sortType: String?,
        @Query("sortDirection") sortDirection: String?,
        @Query("hd") hd: Int?,
        @Query("minDuration") minDuration: Int?,
        @Query("maxDuration") maxDuration: Int?,
        @Query("difficulties[]") difficulties: Array<String>?,
        @Query("equipment[]") equipment: Array<String>?,
        @Query("langGroup[]") langGroup: Array<String>?,
        @Query("soundAvailable") soundAvailable: Boolean?
    ): Result4<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * Each min/max bound is its own nullable key, so one side of a range can be sent alone:
     * minDistance = 10 with maxDistance null yields minDistance=10 and no maxDistance key.
     */
    @GET("me/scenics")
    suspend fun getMyScenics(
        @Query("sport") sport: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Query("sortType") sortType: String?,
        @Query("sortDirection") sortDirection: String?,
        @Query("minDuration") minDuration: Int?,
        @Query("maxDuration") maxDuration: Int?,
        @Query("minDistance") minDistance: Int?,
        @Query("maxDistance") maxDistance: Int?,
        @Query("minAvgSpeed") minAvgSpeed: Int?,
        @Query("maxAvgSpeed") maxAvgSpeed: Int?,
        @Query("minAvgPower") minAvgPower: Int?,
        @Query("maxAvgPower") maxAvgPower: Int?,
        @Query("minPositiveSlope") minPositiveSlope: Int?,
        @Query("maxPositiveSlope") maxPositiveSlope: Int?,
        @Query("qualities[]") qualities: Array<String>?,
        @Query("difficulties[]") difficulties: Array<String>?
    ): Result4<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * Has a narrower filter set than getMyScenics, with only distance and positive-slope bounds,
     * and decodes items as MapModeObject.
     */
    @GET("me/mapmodes")
    suspend fun getMyMapModes(
        @Query("sport") sport: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Query("sortType") sortType: String?,
        @Query("sortDirection") sortDirection: String?,
        @Query("minDistance") minDistance: Int?,
        @Query("maxDistance") maxDistance: Int?,
        @Query("minPositiveSlope") minPositiveSlope: Int?,
        @Query("maxPositiveSlope") maxPositiveSlope: Int?
    ): Result4<JalriliaApiResponse<List<MapModeObject>>>

    /**
     * onlyRecommended is a nullable Boolean: null omits the key, while false is still sent as
     * onlyRecommended=false.
     */
    @GET("me/workouts")
    suspend fun getMyWorkouts(
        @Query("sport") sport: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Query("sortType") sortType: String?,
        @Query("sortDirection") sortDirection: String?,
        @Query("minDuration") minDuration: Int?,
        @Query("maxDuration") maxDuration: Int?,
        @Query("difficulties[]") difficulties: Array<String>?,
        @Query("modes[]") modes: Array<String>?,
        @Query("onlyRecommended") onlyRecommended: Boolean?
    ): Result4<JalriliaApiResponse<List<Workout>>>

    /**
     * The order is page then limit, the reverse of getMyFollowers, so getFeed(2, 20) sends
     * page=2&limit=20.
     */
    @GET("me/feed")
    suspend fun getFeed(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Result4<JalriliaApiResponse<List<Feed>>>

    // --- User Content ---

    @GET("users/{userId}/videos/coachings")
    suspend fun getUserCoachingVideos(
        @Path("userId") userId: Int,
        @Query("sport") sport: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Query("sortType") sortType: String?,
        @Query("sortDirection") sortDirection: String?,
        @Query("hd") hd: Int?,
        @Query("minDuration") minDuration: Int?,
        @Query("maxDuration") maxDuration: Int?,
        @Query("difficulties[]") difficulties: Array<String>?,
        @Query("equipment[]") equipment: Array<String>?,
        @Query("langGroup[]") langGroup: Array<String>?,
        @Query("soundAvailable") soundAvailable: Boolean?
    ): Result4<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * Carries the same filters as getMyWorkouts for a user given in the path, except that there is
     * no onlyRecommended key.
     */
    @GET("users/{userId}/videos/workouts")
    suspend fun getUserWorkoutVideos(
        @Path("userId") userId: Int,
        @Query("sport") sport: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Query("sortType") sortType: String?,
        @Query("sortDirection") sortDirection: String?,
        @Query("minDuration") minDuration: Int?,
        @Query("maxDuration") maxDuration: Int?,
        @Query("difficulties[]") difficulties: Array<String>?,
        @Query("modes[]") modes: Array<String>?
    ): Result4<JalriliaApiResponse<List<Workout>>>

    /**
     * Adds codeCountry[] on top of getMyScenics' filters; arrayOf("FR", "IT") yields two
     * codeCountry[] pairs.
     */
    @GET("users/{userId}/videos/scenics")
    suspend fun getUserScenicVideos(
        @Path("userId") userId: Int,
        @Query("sport") sport: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Query("sortType") sortType: String?,
        @Query("sortDirection") sortDirection: String?,
        @Query("minDuration") minDuration: Int?,
        @Query("maxDuration") maxDuration: Int?,
        @Query("minDistance") minDistance: Int?,
        @Query("maxDistance") maxDistance: Int?,
        @Query("minAvgSpeed") minAvgSpeed: Int?,
        @Query("maxAvgSpeed") maxAvgSpeed: Int?,
        @Query("minAvgPower") minAvgPower: Int?,
        @Query("maxAvgPower") maxAvgPower: Int?,
        @Query("minPositiveSlope") minPositiveSlope: Int?,
        @Query("maxPositiveSlope") maxPositiveSlope: Int?,
        @Query("qualities[]") qualities: Array<String>?,
        @Query("difficulties[]") difficulties: Array<String>?,
        @Query("codeCountry[]") codeCountry: Array<String>?
    ): Result4<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * Has the same filter set as getMyMapModes, with the user id added as a path segment.
     */
    @GET("users/{userId}/videos/mapmodes")
    suspend fun getUserMapModeVideos(
        @Path("userId") userId: Int,
        @Query("sport") sport: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Query("sortType") sortType: String?,
        @Query("sortDirection") sortDirection: String?,
        @Query("minDistance") minDistance: Int?,
        @Query("maxDistance") maxDistance: Int?,
        @Query("minPositiveSlope") minPositiveSlope: Int?,
        @Query("maxPositiveSlope") maxPositiveSlope: Int?
    ): Result4<JalriliaApiResponse<List<MapModeObject>>>

    /**
     * The query key is sports (plural) while the parameter is named sport. A null sport sends no
     * sports pair.
     */
    @GET("users/{user}/videos/favorites")
    suspend fun getUserFavoriteVideos(
        @Path("user") userId: Int,
        @Query("sports") sport: String?
    ): Result4<JalriliaApiResponse<List<FavoriteItem>>>

    // --- Comments ---

    @GET("activities/{activity}/sessions/{session}/comments")
    suspend fun getComments(
        @Path("activity") activityId: Int,
        @Path("session") sessionId: Int,
        @Query("page") page: Int?,
        @Query("root_comment_id") rootCommentId: Int?
    ): Result4<JalriliaApiResponse<List<CommentsObject>>>

    /**
     * The comment text is sent as the body query value, not as a request body, so Retrofit
     * URL-encodes it into the query string; a null rootCommentId omits root_comment_id.
     */
    @POST("activities/{activity}/sessions/{session}/comments")
    suspend fun postComment(
        @Path("activity") activityId: Int,
        @Path("session") sessionId: Int,
        @Query("body") body: String,
        @Query("root_comment_id") rootCommentId: Int?
    ): Result4<JalriliaApiResponse<JalriliaApiResponse<Any>>>

    /**
     * All three ids are required path segments: deleteComment(3, 8, 51) requests
     * activities/3/sessions/8/comments/51.
     */
    @DELETE("activities/{activity}/sessions/{session}/comments/{comment}")
    suspend fun deleteComment(
        @Path("activity") activityId: Int,
        @Path("session") sessionId: Int,
        @Path("comment") commentId: Int
    ): Result4<JalriliaApiResponse<JalriliaApiResponse<Any>>>

}
