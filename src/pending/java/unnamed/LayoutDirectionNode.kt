/*
 * Node that builds a LayoutDelegate and keeps it up to date from its layout settings, a direction
 * flag and a source picked by that flag. L1 resolves the cached result and creates the delegate if
 * none exists. updateLayoutParams and refresh take new inputs, hand the stale cached result to W1
 * and resolve a new one, then forward all values to the delegate. O1 acts only when the
 * LTR-or-vertical test changes. A result is handed to V1 when adopted and to W1 before it is
 * cleared.
 */
package unnamed
import androidx.compose.ui.unit.LayoutDirection

class LayoutDirectionNode : lu6(), LocalConsumer, Refreshable {
  /**
   * Source read in place of primarySource whenever isRtl is true; refresh resets it to null.
   */
  private var fallbackSource: okg? = null
  private var primarySource: okg? = null
  /**
   * Last value refresh read from sn4.a; a different value starts a reset.
   */
  private var currentPackage: ClientFactory2? = null
  private lateinit var orientation: ggg
  private lateinit var density: lx1
  private lateinit var layoutMetrics: GestureCallback
  private var isRtl: Boolean = false
  private var isFlipped: Boolean = false
  private lateinit var layoutSpec: LayoutSpec
  private var delegate: LayoutDelegate? = null
  /**
   * Result adopted from the chosen source; it was passed to V1 when stored.
   */
  private var cachedResult: ContentSpecHolder? = null
  private lateinit var sizeSpec: AmountProcessor
  /**
   * Last computed direction test, which O1 compares against a fresh one to detect a change.
   */
  private var isLtrOrVertical: Boolean = false

  override fun I1(): Boolean = false

  /**
   * Computes the direction flag and resolves the cached result first, so both are current when the
   * delegate is built; the delegate is built only while none exists.
   */
  override fun L1() {
    isLtrOrVertical = isLtrOrVertical()
    resolveCachedResult()
    if (delegate == null) {
      val sp = layoutSpec
      val srcFs = if (isRtl) fallbackSource else primarySource
      val newDelegate = LayoutDelegate(
                density,
                sizeSpec,
                layoutMetrics,
                orientation,
                srcFs,
                sp,
                isFlipped,
                isLtrOrVertical
      )
      // The new delegate goes to V1 before it is stored, so a later L1 finds it set and skips this
      // block.
      V1(newDelegate)
      delegate = newDelegate
    }
  }

  /**
   * Hands the cached result, if any, to W1 without clearing it.
   */
  override fun N1() {
    cachedResult?.let { W1(it) }
  }

  /**
   * Acts only when the direction test flips, sending the current values back through
   * updateLayoutParams so the delegate gets the new flag.
   */
  override fun O1() {
    val newIsLtrOrVertical = isLtrOrVertical()
    if (isLtrOrVertical != newIsLtrOrVertical) {
      isLtrOrVertical = newIsLtrOrVertical
      val sp = layoutSpec
      val orient = orientation
      val rtl = isRtl
      val srcFs = if (isRtl) fallbackSource else primarySource
      val flip = isFlipped
      val metrics = layoutMetrics
      updateLayoutParams(
        density,
        sizeSpec,
        metrics,
        orient,
        srcFs,
        sp,
        rtl,
        flip,
      )
    }
  }

  // Resolves the cached result based on the current state of the nodes.
  fun resolveCachedResult() {
    // An existing cached result is passed to V1 again only while its h().o is false; no new lookup
    // happens.
    if (cachedResult != null) {
      if (!cachedResult!!.h().o) {
        V1(cachedResult!!)
      }
    } else {
      // Under RTL, cef.a runs with an xqh built for this node before the fallback source is read.
      if (isRtl) {
        cef.a(this, xqh(this, 1))
      }
      val fs = if (isRtl) fallbackSource else primarySource
      val res = fs?.h()
      if (res != null) {
        // A result whose h().o is true is neither passed to V1 nor cached, so the next call looks
        // it up again.
        if (!res.h().o) {
          V1(res)
          cachedResult = res
        }
      }
    }
  }

  // False only for a horizontal orientation under an RTL layout direction; a detached node counts as LTR.
  fun isLtrOrVertical(): Boolean =
                (if (o) ju6.f(this).B else LayoutDirection.Ltr) != LayoutDirection.Rtl || orientation == ggg.Vertical

  // Stores the given parameters, re-resolves the cached result when the
  // direction or the primary source changed, and forwards everything to
  // the delegate.
  fun updateLayoutParams(
            density: lx1,
            sizeSpec: AmountProcessor,
            layoutMetrics: GestureCallback,
            orientation: ggg,
            source: okg?,
            layoutSpec: LayoutSpec,
            isRtl: Boolean,
            isFlipped: Boolean,
  ) {
    this.layoutSpec = layoutSpec
    this.orientation = orientation
    var dirChanged = false
    // The old direction is compared before it is overwritten, since that comparison decides the
    // re-resolve below.
    if (this.isRtl != isRtl) {
      dirChanged = true
      this.isRtl = isRtl
    }
    var sourceChanged = false
    if (this.primarySource != source) {
      sourceChanged = true
      this.primarySource = source
    }
    // && binds tighter than ||, so this reads dirChanged || (sourceChanged && !isRtl): a new
    // primary source matters only while it is the one in use, so under RTL it is stored but the
    // cache is kept.
    if (dirChanged || sourceChanged && !isRtl) {
      cachedResult?.let { W1(it) }
      cachedResult = null
      resolveCachedResult()
    }
    this.isFlipped = isFlipped
    this.sizeSpec = sizeSpec
    this.layoutMetrics = layoutMetrics
    this.density = density
    // Recomputed after orientation is stored at the top, because the test reads that field.
    isLtrOrVertical = isLtrOrVertical()
    // Nothing is forwarded until L1 has created the delegate.
    delegate?.updateDelegate(
                density,
                sizeSpec,
                layoutMetrics,
                orientation,
                if (this.isRtl) this.fallbackSource else this.primarySource,
                layoutSpec,
                isFlipped,
                isLtrOrVertical
    )
  }

  // Re-resolves the cached result when the provided factory changes.
  override fun refresh() {
    // Queries sn4.a with this node and qkg.a_4; the result is compared by equals with the last
    // one.
    val cp = sn4.a(this, qkg.a_4) as ClientFactory2?
    if (cp != currentPackage) {
      currentPackage = cp
      // Clears the fallback source together with the cached result before resolving again.
      fallbackSource = null
      cachedResult?.let { W1(it) }
      cachedResult = null
      resolveCachedResult()
      delegate?.updateDelegate(
                        density,
                        sizeSpec,
                        layoutMetrics,
                        orientation,
                        if (this.isRtl) this.fallbackSource else this.primarySource,
                        layoutSpec,
                        isFlipped,
                        isLtrOrVertical
      )
    }
  }
}
