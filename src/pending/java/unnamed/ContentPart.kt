/*
 * Defines the renderable parts of a message as a closed set of action types. These are
 * serializable polymorphically by kotlinx.serialization, with each subclass written under its
 * SerialName. Every subclass passes one fixed MessageActionType to the base constructor, so the
 * type tag can never disagree with the concrete class. Each subclass hand-writes equals, hashCode
 * and toString over exactly its constructor properties. A field added to a subclass must therefore
 * be added to all three, or equal objects could hash differently or print incompletely.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A content part, ContentPart, is a component of Message that contains renderable information.
 */
@Serializable
public sealed class ContentPart(public val messageActionType: MessageActionType) {
  /**
   * Every subclass declares id as a constructor property, so each part is identified by id.
   * Equality, however, compares every field, not id alone.
   */
  public abstract val id: String

  /**
   * A BuyAction allows Consumers to buy things from your business.
   */
  @Serializable
  @SerialName("buy")
  public class BuyAction(
    override val id: String,
    public val metadata: Map<String, Any?> = emptyMap(),
    public val text: String,
    public val uri: String,
    public val amount: Long,
    public val currency: String,
    public val state: BuyState,
  ) : ContentPart(MessageActionType.BUY) {
    /**
     * Subclasses are final, so the is check accepts only a BuyAction. messageActionType is left
     * out because it is fixed per class. metadata is compared as a map, by content and not by
     * entry order.
     */
    override fun equals(that: Any?): Boolean =
      (this === that) ||
        (that is BuyAction &&
          id == that.id &&
          metadata == that.metadata &&
          text == that.text &&
          uri == that.uri &&
          amount == that.amount &&
          currency == that.currency &&
          state == that.state)

    /**
     * Uses the usual 31-multiplier fold in the same field order as equals, so objects that are
     * equal always produce the same hash.
     */
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + metadata.hashCode()
      result = 31 * result + text.hashCode()
      result = 31 * result + uri.hashCode()
      // Folds the 64-bit amount into an Int the same way Long.hashCode does. For example, amount
      // 4294967296 (2^32) shifts to 1, xors to 4294967297, and truncates to 1, so the high bits
      // still affect the hash.
      result = 31 * result + (amount xor (amount ushr 32)).toInt()
      result = 31 * result + currency.hashCode()
      result = 31 * result + state.hashCode()
      return result
    }

    /**
     * Prints the short name Buy rather than the class name and lists every field in declaration
     * order. The metadata map is rendered by its own toString.
     */
    override fun toString(): String =
      "Buy(id=" +
        id +
        ", " +
        "metadata=" +
        metadata +
        ", " +
        "text=" +
        text +
        ", " +
        "uri=" +
        uri +
        ", " +
        "amount=" +
        amount +
        ", " +
        "currency=" +
        currency +
        ", " +
        "state=" +
        state +
        ")"
  }

  /**
   * LinkAction represents a link to be rendered as a button on the Message object.
   */
  @Serializable
  @SerialName("link")
  public class LinkAction(
    override val id: String,
    public val metadata: Map<String, Any?> = emptyMap(),
    public val text: String,
    public val uri: String,
    @SerialName("default") public val isDefault: Boolean,
    public val sourceType: SourceType,
  ) : ContentPart(MessageActionType.LINK) {
    /**
     * Field for field the same as the constructor; isDefault is compared under its Kotlin name,
     * although it is serialized under the key default.
     */
    override fun equals(that: Any?): Boolean =
      (this === that) ||
        (that is LinkAction &&
          id == that.id &&
          metadata == that.metadata &&
          text == that.text &&
          uri == that.uri &&
          isDefault == that.isDefault &&
          sourceType == that.sourceType)

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + metadata.hashCode()
      result = 31 * result + text.hashCode()
      result = 31 * result + uri.hashCode()
      // 1231 and 1237 are the values Boolean.hashCode returns on the JVM for true and false, so
      // this matches isDefault.hashCode().
      result = 31 * result + (if (isDefault) 1231 else 1237)
      result = 31 * result + sourceType.hashCode()
      return result
    }

    /**
     * Labels isDefault as default, matching its serialized key rather than the property name.
     */
    override fun toString(): String =
      "Link(id=" +
        id +
        ", " +
        "metadata=" +
        metadata +
        ", " +
        "text=" +
        text +
        ", " +
        "uri=" +
        uri +
        ", " +
        "default=" +
        isDefault +
        ", " +
        "sourceType=" +
        sourceType +
        ")"
  }

  /**
   * LocationRequestAction allows a customer to request location permissions from a Consumer.
   */
  @Serializable
  @SerialName("locationRequest")
  public class LocationRequestAction(
    override val id: String,
    public val metadata: Map<String, Any?> = emptyMap(),
    public val text: String,
  ) : ContentPart(MessageActionType.LOCATION_REQUEST) {
    /**
     * Only id, metadata and text exist here, so two location requests with the same label and id
     * compare equal.
     */
    override fun equals(that: Any?): Boolean =
      (this === that) ||
        (that is LocationRequestAction &&
          id == that.id &&
          metadata == that.metadata &&
          text == that.text)

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + metadata.hashCode()
      result = 31 * result + text.hashCode()
      return result
    }

    /**
     * Follows the same short-name pattern as the other parts, with LocationRequest in place of
     * LocationRequestAction.
     */
    override fun toString(): String = "LocationRequest(id=" + id + ", " + "metadata=" + metadata + ", " + "text=" + text + ")"
  }

  /**
   * PostbackAction is a button on a Message that carries a payload.
   */
  @Serializable
  @SerialName("postback")
  public class PostbackAction(
    override val id: String,
    public val metadata: Map<String, Any?> = emptyMap(),
    public val text: String,
    public val payload: String,
    public val isLoading: Boolean,
  ) : ContentPart(MessageActionType.POSTBACK) {
    /**
     * isLoading takes part in equality, so the same button before and after its loading flag
     * changes compares as unequal.
     */
    override fun equals(that: Any?): Boolean =
      (this === that) ||
        (that is PostbackAction &&
          id == that.id &&
          metadata == that.metadata &&
          text == that.text &&
          payload == that.payload &&
          isLoading == that.isLoading)

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + metadata.hashCode()
      result = 31 * result + text.hashCode()
      result = 31 * result + payload.hashCode()
      // Mixes the loading flag in with the JVM Boolean hash constants, exactly as equals compares
      // it.
      result = 31 * result + (if (isLoading) 1231 else 1237)
      return result
    }

    /**
     * Prints the payload in full.
     */
    override fun toString(): String =
      "Postback(id=" +
        id +
        ", " +
        "metadata=" +
        metadata +
        ", " +
        "text=" +
        text +
        ", " +
        "payload=" +
        payload +
        ", " +
        "isLoading=" +
        isLoading +
        ")"
  }

  /**
   * ReplyAction is a reply button on a Message with an optional icon and a payload.
   */
  @Serializable
  @SerialName("reply")
  public class ReplyAction(
    override val id: String,
    public val metadata: Map<String, Any?> = emptyMap(),
    public val text: String,
    public val iconUrl: String?,
    public val payload: String,
  ) : ContentPart(MessageActionType.REPLY) {
    /**
     * iconUrl is the only nullable field among these parts; two null icons compare equal through
     * Kotlin's null-safe ==.
     */
    override fun equals(that: Any?): Boolean =
      (this === that) ||
        (that is ReplyAction &&
          id == that.id &&
          metadata == that.metadata &&
          text == that.text &&
          iconUrl == that.iconUrl &&
          payload == that.payload)

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + metadata.hashCode()
      result = 31 * result + text.hashCode()
      // A missing icon contributes 0, so a null iconUrl still produces a stable hash.
      result = 31 * result + (iconUrl?.hashCode() ?: 0)
      result = 31 * result + payload.hashCode()
      return result
    }

    /**
     * A null iconUrl prints as iconUrl=null.
     */
    override fun toString(): String =
      "Reply(id=" +
        id +
        ", " +
        "metadata=" +
        metadata +
        ", " +
        "text=" +
        text +
        ", " +
        "iconUrl=" +
        iconUrl +
        ", " +
        "payload=" +
        payload +
        ")"
  }

  /**
   * A ShareAction allows Consumers to share message content.
   */
  @Serializable
  @SerialName("share")
  public class ShareAction(
    override val id: String,
    public val metadata: Map<String, Any?> = emptyMap(),
  ) : ContentPart(MessageActionType.SHARE) {
    /**
     * A share part carries no text, so equality depends on id and metadata alone.
     */
    override fun equals(that: Any?): Boolean =
      (this === that) ||
        (that is ShareAction &&
          id == that.id &&
          metadata == that.metadata)

    /**
     * Two fields, combined with the same 31-multiplier scheme as the larger parts.
     */
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + metadata.hashCode()
      return result
    }

    /**
     * An empty metadata map prints as metadata={}.
     */
    override fun toString(): String = "Share(id=" + id + ", " + "metadata=" + metadata + ")"
  }

  /**
   * WebViewAction is a button that directs a Consumer to a webview to view a webpage.
   */
  @Serializable
  @SerialName("webview")
  public class WebViewAction(
    override val id: String,
    public val metadata: Map<String, Any?> = emptyMap(),
    public val text: String,
    public val uri: String,
    public val fallback: String,
    @SerialName("default") public val isDefault: Boolean,
    public val openOnReceive: Boolean,
    public val size: WebViewSize,
    public val sourceType: SourceType,
  ) : ContentPart(MessageActionType.WEBVIEW) {
    /**
     * Compares all nine properties, including both flags, size and sourceType, in constructor
     * order.
     */
    override fun equals(that: Any?): Boolean =
      (this === that) ||
        (that is WebViewAction &&
          id == that.id &&
          metadata == that.metadata &&
          text == that.text &&
          uri == that.uri &&
          fallback == that.fallback &&
          isDefault == that.isDefault &&
          openOnReceive == that.openOnReceive &&
          size == that.size &&
          sourceType == that.sourceType)

    /**
     * Each flag gets its own 31 multiplication step. Swapping the values of isDefault and
     * openOnReceive therefore usually changes the hash, even though the same two constants are
     * used.
     */
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + metadata.hashCode()
      result = 31 * result + text.hashCode()
      result = 31 * result + uri.hashCode()
      result = 31 * result + fallback.hashCode()
      result = 31 * result + (if (isDefault) 1231 else 1237)
      result = 31 * result + (if (openOnReceive) 1231 else 1237)
      result = 31 * result + size.hashCode()
      result = 31 * result + sourceType.hashCode()
      return result
    }

    /**
     * Prints every field, with isDefault labelled default as in LinkAction, so the two kinds of
     * button read alike in logs.
     */
    override fun toString(): String =
      "WebView(id=" +
        id +
        ", " +
        "metadata=" +
        metadata +
        ", " +
        "text=" +
        text +
        ", " +
        "uri=" +
        uri +
        ", " +
        "fallback=" +
        fallback +
        ", " +
        "default=" +
        isDefault +
        ", " +
        "openOnReceive=" +
        openOnReceive +
        ", " +
        "size=" +
        size +
        ", " +
        "sourceType=" +
        sourceType +
        ")"
  }
}
