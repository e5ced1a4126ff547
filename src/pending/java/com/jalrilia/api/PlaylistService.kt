package com.jalrilia.api

import com.google.gson.annotations.SerializedName
import com.jalrilia.playlist.PlaylistObject
import com.jalrilia.video.ScenicObject
import unnamed.ApiPath
import unnamed.DELETE
import unnamed.MethodAnnotation
import unnamed.Multipart
import unnamed.MultipartBody
import unnamed.NamedParam
import unnamed.Part
import unnamed.ParameterName
import unnamed.Result

interface PlaylistService {

    /**
     * The wire values are the lowercase names "all", "section" and "coaching". This is the type of
     * the "type" parameter of getMyPlaylists.
     */
    enum class PlaylistType {

        @SerializedName("all")
        ALL,

        @SerializedName("section")
        SECTION,

        @SerializedName("coaching")
        COACHING

    }

    @MethodAnnotation("me/favorites/playlists")
    suspend fun getFavoritePlaylists(
        @ParameterName("limit")
        limit: Int? = null,

        @ParameterName("page")
        page: Int? = null,
    ): Result<JalriliaApiResponse<List<PlaylistObject>>>

    /**
     * Same path and fields as createPlaylist, sent as a multipart form so logo and banner file
     * parts can be attached; both parts are optional.
     */
    @ApiPath("playlist")
    @Multipart
    suspend fun createPlaylistWithImages(
        @ParameterName("videoId")
        videoId: Int,

        @ParameterName("title")
        title: String,

        @ParameterName("description")
        description: String,

        @ParameterName("status")
        status: String,

        @ParameterName("trainingMode")
        mode: String? = null,

        @Part
        logo: MultipartBody.FilePart? = null,

        @Part
        banner: MultipartBody.FilePart? = null,
    ): Result<JalriliaApiResponse<PlaylistObject>>

    /**
     * Same fields as createPlaylistWithImages, without the image parts.
     */
    @ApiPath("playlist")
    suspend fun createPlaylist(
        @ParameterName("videoId")
        videoId: Int,

        @ParameterName("title")
        title: String,

        @ParameterName("description")
        description: String,

        @ParameterName("status")
        status: String,

        @ParameterName("trainingMode")
        mode: String? = null,
    ): Result<JalriliaApiResponse<PlaylistObject>>

    /**
     * Every field besides playlistId is optional.
     */
    @ApiPath("playlist/{playlist}")
    suspend fun updatePlaylist(
        @NamedParam("playlist")
        playlistId: Int,

        @ParameterName("title")
        title: String? = null,

        @ParameterName("description")
        description: String? = null,

        @ParameterName("status")
        status: String? = null
    ): Result<JalriliaApiResponse<PlaylistObject>>

    /**
     * Same filters as searchPlaylists, scoped to {userId}, without equipment and langGroup.
     */
    @MethodAnnotation("users/{userId}/playlists")
    suspend fun getUserPlaylists(
        @NamedParam("userId")
        userId: Int,

        @ParameterName("term")
        term: String? = null,

        @ParameterName("sport")
        sport: String? = null,

        @ParameterName("trainingMode")
        trainingMode: String? = null,

        @ParameterName("limit")
        limit: Int? = null,

        @ParameterName("page")
        page: Int? = null,

        @ParameterName("sortType")
        sortType: String? = null,

        @ParameterName("sortDirection")
        sortDirection: String? = null,

        @ParameterName("minDuration")
        minDuration: Int? = null,

        @ParameterName("maxDuration")
        maxDuration: Int? = null,

        @ParameterName("minDistance")
        minDistance: Int? = null,

        @ParameterName("maxDistance")
        maxDistance: Int? = null,

        @ParameterName("minPositiveSlope")
        minPositiveSlope: Int? = null,

        @ParameterName("maxPositiveSlope")
        maxPositiveSlope: Int? = null
    ): Result<JalriliaApiResponse<List<PlaylistObject>>>

    /**
     * Unlike updatePlaylist, title, description and status have no defaults and must be passed
     * explicitly, even when null.
     */
    @ApiPath("playlist/{playlist}")
    @Multipart
    suspend fun updatePlaylistWithImages(
        @NamedParam("playlist")
        playlistId: Int,

        @ParameterName("title")
        title: String?,

        @ParameterName("description")
        description: String?,

        @ParameterName("status")
        status: String?,

        @Part
        logo: MultipartBody.FilePart? = null,

        @Part
        banner: MultipartBody.FilePart? = null,
    ): Result<JalriliaApiResponse<PlaylistObject>>

    /**
     * isVipManufacturer has no default and must always be given.
     */
    @MethodAnnotation("playlist/unlocked")
    suspend fun getUnlockedPlaylists(
        @ParameterName("isVipManufacturer")
        isVipManufacturer: Boolean
    ): Result<JalriliaApiResponse<List<PlaylistObject>>>

    @MethodAnnotation("playlist/{playlist}")
    suspend fun getPlaylist(
        @NamedParam("playlist")
        playlistId: Int
    ): Result<JalriliaApiResponse<PlaylistObject>>

    /**
     * Kotlin names differ from wire names: type is sent as "trainingMode" and videoInt as
     * "videoId". Named arguments must use the Kotlin names.
     */
    @ApiPath("playlist/{playlist}/add")
    suspend fun addVideoToPlaylist(
        @NamedParam("playlist")
        playlistId: Int,

        @ParameterName("trainingMode")
        type: String? = null,

        @ParameterName("videoId")
        videoInt: Int,
    ): Result<JalriliaApiResponse<Unit>>

    /**
     * mode is sent under the name "type".
     */
    @MethodAnnotation("me/playlists")
    suspend fun getMyPlaylists(
        @ParameterName("sport")
        sport: String? = null,

        @ParameterName("type")
        mode: PlaylistType? = null,

        @ParameterName("limit")
        limit: Int? = null,

        @ParameterName("page")
        page: Int? = null
    ): Result<JalriliaApiResponse<List<PlaylistObject>>>

    /**
     * Both ids are path segments, so no query or body fields are sent.
     */
    @DELETE(value = "playlist/{playlist}/remove/{videoId}")
    suspend fun removeVideoFromPlaylist(
        @NamedParam("playlist")
        playlistId: Int,

        @NamedParam("videoId")
        videoId: Int
    ): Result<JalriliaApiResponse<Unit>>

    /**
     * machineType is sent under the name "equipment".
     */
    @MethodAnnotation("playlist")
    suspend fun searchPlaylists(
        @ParameterName("term")
        term: String? = null,

        @ParameterName("sport")
        sport: String? = null,

        @ParameterName("trainingMode")
        trainingMode: String? = null,

        @ParameterName("limit")
        limit: Int? = null,

        @ParameterName("page")
        page: Int? = null,

        @ParameterName("sortType")
        sortType: String? = null,

        @ParameterName("sortDirection")
        sortDirection: String? = null,

        @ParameterName("minDuration")
        minDuration: Int? = null,

        @ParameterName("maxDuration")
        maxDuration: Int? = null,

        @ParameterName("minDistance")
        minDistance: Int? = null,

        @ParameterName("maxDistance")
        maxDistance: Int? = null,

        @ParameterName("minPositiveSlope")
        minPositiveSlope: Int? = null,

        @ParameterName("maxPositiveSlope")
        maxPositiveSlope: Int? = null,

        @ParameterName("equipment")
        machineType: String? = null,

        @ParameterName("langGroup")
        langGroup: String? = null
    ): Result<JalriliaApiResponse<List<PlaylistObject>>>

    @DELETE(value = "playlist/{playlist}")
    suspend fun deletePlaylist(
        @NamedParam("playlist")
        playlistId: Int
    ): Result<JalriliaApiResponse<Unit>>

    @MethodAnnotation("playlist/{playlistId}/videos")
    suspend fun getPlaylistVideos(
        @NamedParam("playlistId")
        playlistId: Int,

        @ParameterName("page")
        page: Int? = null
    ): Result<JalriliaApiResponse<List<ScenicObject>>>
}
