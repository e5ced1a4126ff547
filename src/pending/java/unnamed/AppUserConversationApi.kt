package unnamed

/**
 * Every call sends an Authorization header except createAppUser. JSON calls declare their
 * Content-Type per method.
 */
interface AppUserConversationApi : LoginApi {

    /**
     * The referral DTO is sent as the JSON body, and the updated conversation is returned.
     */
    @RequestHeaders("Content-Type:application/json")
    @PostRequest("v2/apps/{appId}/conversations/{conversationId}/referral")
    suspend fun sendProactiveReferral(
        @HeaderParam("Authorization") authorization: String,
        @PathParam("appId") appId: String,
        @PathParam("conversationId") conversationId: String,
        @BodyParam proactiveMessageReferralDto: ProactiveMessageReferralDto,
    ): ConversationResponseDto

    @RequestHeaders("Content-Type:application/json")
    @GetRequest("v2/apps/{appId}/conversations/{conversationId}")
    suspend fun deleteConversation(
        @HeaderParam("Authorization") authorization: String,
        @PathParam("appId") appId: String,
        @PathParam("conversationId") conversationId: String,
    ): ConversationResponseDto

    /**
     * Multipart, so there is no JSON Content-Type. Author and message metadata go as named parts
     * beside the unnamed file part.
     */
    @MultipartRequest
    @PostRequest("v2/apps/{appId}/conversations/{conversationId}/files")
    suspend fun uploadFile(
        @HeaderParam("Authorization") authorization: String,
        @PathParam("appId") appId: String,
        @PathParam("conversationId") conversationId: String,
        @PartParam("author") authorDto: AuthorDto,
        @PartParam("message") metadataDto: MetadataDto,
        @PartParam file: MultipartForm.Part,
    ): UploadFileResponseDto

    /**
     * Pages through the app user's conversations by the offset query value.
     */
    @RequestHeaders("Content-Type:application/json")
    @GetRequest("v2/apps/{appId}/appusers/{appUserId}/conversations")
    suspend fun getConversations(
        @HeaderParam("Authorization") authorization: String,
        @PathParam("appId") appId: String,
        @PathParam("appUserId") appUserId: String,
        @QueryParam("offset") offset: Int,
    ): ConversationsResponseDto

    /**
     * beforeTimestamp goes out as the before query value and is typed Double, not Int.
     */
    @RequestHeaders("Content-Type:application/json")
    @GetRequest("v2/apps/{appId}/conversations/{conversationId}/messages")
    suspend fun getMessages(
        @HeaderParam("Authorization") authorization: String,
        @PathParam("appId") appId: String,
        @PathParam("conversationId") conversationId: String,
        @QueryParam("before") beforeTimestamp: Double,
    ): MessagesResponseDto

    /**
     * Creates a conversation under the given app user and returns it.
     */
    @PostRequest("v2/apps/{appId}/appusers/{appUserId}/conversations")
    @RequestHeaders("Content-Type:application/json")
    suspend fun createConversation(
        @HeaderParam("Authorization") authorization: String,
        @PathParam("appId") appId: String,
        @PathParam("appUserId") appUserId: String,
        @BodyParam createConversationRequestDto: CreateConversationRequestDto,
    ): ConversationResponseDto

    @RequestHeaders("Content-Type:application/json")
    @GetRequest("v2/apps/{appId}/appusers/{appUserId}")
    suspend fun getAppUser(
        @HeaderParam("Authorization") authorization: String,
        @PathParam("appId") appId: String,
        @PathParam("appUserId") appUserId: String,
    ): AppUserResponseDto

    /**
     * The clientId path segment picks which client's push token is replaced. Nothing is returned
     * to the caller.
     */
    @UpdateRequest("v2/apps/{appId}/appusers/{appUserId}/clients/{clientId}")
    @RequestHeaders("Content-Type:application/json")
    suspend fun updatePushToken(
        @HeaderParam("Authorization") authorization: String,
        @PathParam("appId") appId: String,
        @PathParam("appUserId") appUserId: String,
        @PathParam("clientId") clientId: String,
        @BodyParam updatePushTokenDto: UpdatePushTokenDto,
    )

    /**
     * Sends the update body and returns the conversation from the response.
     */
    @UpdateRequest("v2/apps/{appId}/conversations/{conversationId}")
    @RequestHeaders("Content-Type:application/json")
    suspend fun updateConversation(
        @HeaderParam("Authorization") authorization: String,
        @PathParam("appId") appId: String,
        @PathParam("conversationId") conversationId: String,
        @BodyParam updateConversationRequestDto: UpdateConversationRequestDto,
    ): ConversationResponseDto

    /**
     * Returns nothing, like the push token, postback and activity calls.
     */
    @UpdateRequest("v2/apps/{appId}/appusers/{appUserId}")
    @RequestHeaders("Content-Type:application/json")
    suspend fun updateAppUserLocale(
        @HeaderParam("Authorization") authorization: String,
        @PathParam("appId") appId: String,
        @PathParam("appUserId") appUserId: String,
        @BodyParam updateAppUserLocaleDto: UpdateAppUserLocaleDto,
    )

    @PostRequest("v2/apps/{appId}/conversations/{conversationId}/postback")
    @RequestHeaders("Content-Type:application/json")
    suspend fun sendPostback(
        @HeaderParam("Authorization") authorization: String,
        @PathParam("appId") appId: String,
        @PathParam("conversationId") conversationId: String,
        @BodyParam sendPostbackRequestDto: SendPostbackRequestDto,
    )

    @PostRequest("v2/apps/{appId}/conversations/{conversationId}/activity")
    @RequestHeaders("Content-Type:application/json")
    suspend fun sendActivity(
        @HeaderParam("Authorization") authorization: String,
        @PathParam("appId") appId: String,
        @PathParam("conversationId") conversationId: String,
        @BodyParam activityDataDto: ActivityDataDto,
    )

    /**
     * Unlike postback and activity, a message send returns a response DTO.
     */
    @PostRequest("v2/apps/{appId}/conversations/{conversationId}/messages")
    @RequestHeaders("Content-Type:application/json")
    suspend fun sendMessage(
        @HeaderParam("Authorization") authorization: String,
        @PathParam("appId") appId: String,
        @PathParam("conversationId") conversationId: String,
        @BodyParam sendMessageRequestDto: SendMessageRequestDto,
    ): SendMessageResponseDto

    /**
     * The only call with no Authorization header. It sends the client id in x-smooch-clientid
     * instead.
     */
    @PostRequest("v2/apps/{appId}/appusers")
    @RequestHeaders("Content-Type:application/json")
    suspend fun createAppUser(
        @PathParam("appId") appId: String,
        @HeaderParam("x-smooch-clientid") clientId: String,
        @BodyParam appUserRequestDto: AppUserRequestDto,
    ): AppUserResponseDto
}
