package unnamed

/**
 * 批量消息发送接口，定义发送前准备和发送逻辑。
 */
interface MessageBatchSender {
    /**
     * prepareBatch always completes before sendItems starts; implementers supply the two steps.
     */
    suspend fun sendBatch(messages: ArrayList<MsgModel2>) {
        prepareBatch()
        sendItems(messages)
    }

    suspend fun sendItems(messages: List<MsgModel2>)

    suspend fun prepareBatch()

    fun getStatus(): TransformingFlow<BatchStatus?>
}
