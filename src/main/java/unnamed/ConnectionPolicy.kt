package unnamed

import com.dalnoren.UserServiceGrpcKt.UserServiceCoroutineStub
import com.dalnoren.`UserServiceProto$DeleteMyProfileRequest` as DeleteMyProfileRequest
import com.dalnoren.`UserServiceProto$GetPrivateProfileRequest` as GetPrivateProfileRequest
import com.dalnoren.`UserServiceProto$GetPrivateProfileResponse` as GetPrivateProfileResponse
import com.dalnoren.`UserServiceProto$GetPublicProfileRequest` as GetPublicProfileRequest
import com.dalnoren.`UserServiceProto$GetPublicProfileResponse` as GetPublicProfileResponse
import com.dalnoren.`UserServiceProto$ProfileUpdate` as ProfileUpdate
import com.dalnoren.`UserServiceProto$UpdateProfileRequest` as UpdateProfileRequest
import com.dalnoren.`UserServiceProto$ReportUserRequest` as ReportUserRequest
import com.dalnoren.`UserServiceProto$UpdateProfileResponse` as UpdateProfileResponse

/**
 * The SDK's client of the community user service, on the channel the [client] holds: the stub,
 * and the profile requests the repositories send through it.
 */
class ConnectionPolicy(val client: ApiChannelFactory) {

    /**
     * Built on first use, so the channel is only read when the first request is made.
     */
    private val stub by lazy { UserServiceCoroutineStub(client.channel) }

    fun userServiceStub(): UserServiceCoroutineStub = stub

    /**
     * Sends [update] for [userId]; the response carries the profile as the server stores it,
     * with its block list, message count and gamification.
     */
    suspend fun updateProfile(userId: String, update: ProfileUpdate): UpdateProfileResponse =
        stub.updateProfile(
            UpdateProfileRequest.newBuilder()
                .setUserId(userId)
                .setUpdate(update)
                .setFetchUserBlockList(true)
                .setFetchTotalMessages(true)
                .setFetchGamification(true)
                .setFetchNotificationsBadge(true)
                .build()
        )

    suspend fun sendProfileUpdate(userId: String, update: ProfileUpdate): UpdateProfileResponse =
        updateProfile(userId, update)

    suspend fun fetchPrivateProfile(
        userId: String,
        fetchUserBlockList: Boolean,
        enableFetchTotalMessages: Boolean,
        enableFetchGamification: Boolean,
    ): GetPrivateProfileResponse =
        stub.getPrivateProfile(
            GetPrivateProfileRequest.newBuilder()
                .setUserId(userId)
                .setFetchUserBlockList(fetchUserBlockList)
                .setFetchTotalMessages(enableFetchTotalMessages)
                .setFetchGamification(enableFetchGamification)
                .setFetchNotificationsBadge(true)
                .build()
        )

    suspend fun fetchPublicProfile(userId: String): GetPublicProfileResponse =
        stub.getPublicProfile(
            GetPublicProfileRequest.newBuilder()
                .setUserId(userId)
                .setFetchTotalMessages(true)
                .setFetchGamification(true)
                .build()
        )

    /** Reports [userId] for [reasons]; [customReason] goes along only when there is one. */
    suspend fun reportUser(userId: String, reasons: List<ReportReason>, customReason: String?) {
        val request = ReportUserRequest.newBuilder().setUserId(userId).addAllReasonCodes(reasons)
        if (customReason != null) request.setCustomReason(customReason)
        stub.reportUser(request.build())
    }

    suspend fun requestProfileDeletion(userId: String, reason: DeleteMyProfileRequest.DeleteMyProfileReason?) {
        val request = DeleteMyProfileRequest.newBuilder().setUserId(userId)
        if (reason != null) request.setReason(reason)
        stub.deleteMyProfile(request.build())
    }
}
