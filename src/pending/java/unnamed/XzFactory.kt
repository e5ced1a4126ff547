/*
 * Factory holding the four values needed to construct an ApiClient, with value equality over them.
 */
package unnamed

import android.content.Context

class XzFactory(
  val context: Context,
  val config: DensityScope2,
  val delay: Long,
  val options: ButtonColors3
) : ClientFactory2 {
  override fun create(): ApiClient = ApiClient(this.context, this.config, this.delay, this.options)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requires the exact same class, so a subclass instance never equals an XzFactory.
    if (XzFactory::class.java != other?.javaClass) return false
    other as XzFactory
    if (context != other.context) return false
    if (config != other.config) return false
    if (delay != other.delay) return false
    if (options != other.options) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines the same four fields as equals, so equal factories hash alike.
    var result = context.hashCode()
    result = 31 * result + config.hashCode()
    result = 31 * result + delay.hashCode()
    result = 31 * result + options.hashCode()
    return result
  }
}
