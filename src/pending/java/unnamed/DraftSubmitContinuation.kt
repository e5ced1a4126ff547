/*
 * Keeps the locals of PostEntityMapper.submitDraft across its suspension points: the fields hold
 * the draft, the builder holders and the attachment, and label records where to resume. When
 * resumed, invokeSuspend stores the result, sets the sign bit of label and calls submitDraft again
 * with this object so that it picks up where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.dalnoren.ContentBuilderHolder
import com.dalnoren.PostBuilderHolder
import com.dalnoren.RwObjectBuilderHolder
import com.dalnoren.StrictMediaBuilderHolder
import com.dalnoren.sdk.domain.model.Post
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state of [PostEntityMapper.submitDraft]. */
class DraftSubmitContinuation(
  val mapper: PostEntityMapper,
  completion: ContinuationImpl,
) : ContinuationImpl(completion) {
  var draft: Post.Draft? = null

  var rwObjectHolder: RwObjectBuilderHolder? = null

  var contentHolder: ContentBuilderHolder? = null

  var secondRwObjectHolder: RwObjectBuilderHolder? = null

  var postHolder: PostBuilderHolder? = null

  var secondPostHolder: PostBuilderHolder? = null

  var secondContentHolder: ContentBuilderHolder? = null

  var thirdPostHolder: PostBuilderHolder? = null

  var mediaHolder: StrictMediaBuilderHolder? = null

  var secondMediaHolder: StrictMediaBuilderHolder? = null

  var attachment: MediaAttachment? = null

  var result: Any? = null

  /**
   * Resume point inside submitDraft; it stays 0 until the first suspension.
   */
  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // The sign bit marks this continuation as being resumed rather than passed in fresh.
    label = label or Int.MIN_VALUE
    return mapper.submitDraft(null, this)
  }
}
