/*
 * Retrofit declaration of the playlist endpoints for listing, searching, creating, updating and
 * deleting playlists and for adding or removing their videos. Each suspend method wraps the
 * server's JalriliaApiResponse envelope in Result4, and endpoints with no payload use Unit as
 * data. Optional arguments default to null and Retrofit drops null query values, so only the
 * filters or fields a caller supplies reach the server. Create and update each come in a plain
 * form and a multipart form that also uploads logo and banner parts, with the text fields still
 * sent as query parameters.
 */
package com.jalrilia.api

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.Result4
import retrofit2.http.DELETE
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.Path
import okhttp3.MultipartBody
import com.google.gson.annotations.SerializedName
import com.jalrilia.playlist.PlaylistObject
import com.jalrilia.video.ScenicObject

interface PlaylistService {

    /**
     * Values for the type filter of getMyPlaylists.
     */
    enum class PlaylistType {

        @SerializedName("all")
        ALL,

        @SerializedName("section")
        SECTION,

        @SerializedName("coaching")
        COACHING

    }

    /**
     * Paged list; leaving limit and page null omits them so the server's defaults apply.
     */
    @GET("me/favorites/playlists")
    suspend fun getFavoritePlaylists(
        @Query("limit")
        limit: Int? = null,

        @Query("page")
        page: Int? = null,
    ): Result4<JalriliaApiResponse<List<PlaylistObject>>>

    /**
     * Multipart variant of createPlaylist: title, description, status and mode stay in the query
     * string, and a null logo or banner part is simply not sent.
     */
    @POST("playlist")
    @Multipart
    suspend fun createPlaylistWithImages(
        @Query("videoId")
        videoId: Int,

        @Query("title")
        title: String,

        @Query("description")
        description: String,

        @Query("status")
        status: String,

        @Query("trainingMode")
        mode: String? = null,

        @Part
        logo: MultipartBody.Part? = null,

        @Part
        banner: MultipartBody.Part? = null,
    ): Result4<JalriliaApiResponse<PlaylistObject>>

    /**
     * videoId, title, description and status are required, while trainingMode is sent only when
     * mode is non-null.
     */
    @POST("playlist")
    suspend fun createPlaylist(
        @Query("videoId")
        videoId: Int,

        @Query("title")
        title: String,

        @Query("description")
        description: String,

        @Query("status")
        status: String,

        @Query("trainingMode")
        mode: String? = null,
    ): Result4<JalriliaApiResponse<PlaylistObject>>

    /**
     * Shares its path with getPlaylist and deletePlaylist and differs only by method; only the
     * non-null title, description or status are sent.
     */
    @POST("playlist/{playlist}")
    suspend fun updatePlaylist(
        @Path("playlist")
        playlistId: Int,

        @Query("title")
        title: String? = null,

        @Query("description")
        description: String? = null,

        @Query("status")
        status: String? = null
    ): Result4<JalriliaApiResponse<PlaylistObject>>

    /**
     * Same filter set as searchPlaylists minus equipment and langGroup, scoped to one user by the
     * path id; each min/max pair bounds one numeric range.
     */
    @GET("users/{userId}/playlists")
    suspend fun getUserPlaylists(
        @Path("userId")
        userId: Int,

        @Query("term")
        term: String? = null,

        @Query("sport")
        sport: String? = null,

        @Query("trainingMode")
        trainingMode: String? = null,

        @Query("limit")
        limit: Int? = null,

        @Query("page")
        page: Int? = null,

        @Query("sortType")
        sortType: String? = null,

        @Query("sortDirection")
        sortDirection: String? = null,

        @Query("minDuration")
        minDuration: Int? = null,

        @Query("maxDuration")
        maxDuration: Int? = null,

        @Query("minDistance")
        minDistance: Int? = null,

        @Query("maxDistance")
        maxDistance: Int? = null,

        @Query("minPositiveSlope")
        minPositiveSlope: Int? = null,

        @Query("maxPositiveSlope")
        maxPositiveSlope: Int? = null
    ): Result4<JalriliaApiResponse<List<PlaylistObject>>>

    /**
     * Unlike updatePlaylist, the text arguments have no defaults, so callers must pass them
     * explicitly, null included.
     */
    @POST("playlist/{playlist}")
    @Multipart
    suspend fun updatePlaylistWithImages(
        @Path("playlist")
        playlistId: Int,

        @Query("title")
        title: String?,

        @Query("description")
        description: String?,

        @Query("status")
        status: String?,

        @Part
        logo: MultipartBody.Part? = null,

        @Part
        banner: MultipartBody.Part? = null,
    ): Result4<JalriliaApiResponse<PlaylistObject>>

    /**
     * isVipManufacturer is mandatory and sent as true or false.
     */
    @GET("playlist/unlocked")
    suspend fun getUnlockedPlaylists(
        @Query("isVipManufacturer")
        isVipManufacturer: Boolean
    ): Result4<JalriliaApiResponse<List<PlaylistObject>>>

    @GET("playlist/{playlist}")
    suspend fun getPlaylist(
        @Path("playlist")
        playlistId: Int
    ): Result4<JalriliaApiResponse<PlaylistObject>>

    /**
     * The video id goes in the videoId query and the argument named type fills trainingMode.
     */
    @POST("playlist/{playlist}/add")
    suspend fun addVideoToPlaylist(
        @Path("playlist")
        playlistId: Int,

        @Query("trainingMode")
        type: String? = null,

        @Query("videoId")
        videoInt: Int,
    ): Result4<JalriliaApiResponse<Unit>>

    /**
     * The playlist filter is typed as PlaylistType and sent under the query name "type".
     */
    @GET("me/playlists")
    suspend fun getMyPlaylists(
        @Query("sport")
        sport: String? = null,

        @Query("type")
        mode: PlaylistType? = null,

        @Query("limit")
        limit: Int? = null,

        @Query("page")
        page: Int? = null
    ): Result4<JalriliaApiResponse<List<PlaylistObject>>>

    /**
     * Both ids are path segments, so neither may be null.
     */
    @DELETE(value = "playlist/{playlist}/remove/{videoId}")
    suspend fun removeVideoFromPlaylist(
        @Path("playlist")
        playlistId: Int,

        @Path("videoId")
        videoId: Int
    ): Result4<JalriliaApiResponse<Unit>>

    /**
     * Broadest playlist search; machineType is sent as "equipment", and langGroup is offered only
     * here.
     */
    @GET("playlist")
    suspend fun searchPlaylists(
        @Query("term")
        term: String? = null,

        @Query("sport")
        sport: String? = null,

        @Query("trainingMode")
        trainingMode: String? = null,

        @Query("limit")
        limit: Int? = null,

        @Query("page")
        page: Int? = null,

        @Query("sortType")
        sortType: String? = null,

        @Query("sortDirection")
        sortDirection: String? = null,

        @Query("minDuration")
        minDuration: Int? = null,

        @Query("maxDuration")
        maxDuration: Int? = null,

        @Query("minDistance")
        minDistance: Int? = null,

        @Query("maxDistance")
        maxDistance: Int? = null,

        @Query("minPositiveSlope")
        minPositiveSlope: Int? = null,

        @Query("maxPositiveSlope")
        maxPositiveSlope: Int? = null,

        @Query("equipment")
        machineType: String? = null,

        @Query("langGroup")
        langGroup: String? = null
    ): Result4<JalriliaApiResponse<List<PlaylistObject>>>

    /**
     * Shares its path with getPlaylist; the reply carries no data.
     */
    @DELETE(value = "playlist/{playlist}")
    suspend fun deletePlaylist(
        @Path("playlist")
        playlistId: Int
    ): Result4<JalriliaApiResponse<Unit>>

    /**
     * Videos of a playlist come back as ScenicObject items, with only page to control paging.
     */
    @GET("playlist/{playlistId}/videos")
    suspend fun getPlaylistVideos(
        @Path("playlistId")
        playlistId: Int,

        @Query("page")
        page: Int? = null
    ): Result4<JalriliaApiResponse<List<ScenicObject>>>
}
