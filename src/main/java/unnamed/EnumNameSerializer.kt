/*
 * Serializes enum constants as strings, using each constant's RouteName annotation value when
 * present and its declared name otherwise. Both lookup maps are built once from values at
 * construction. Unknown strings decode to defaultValue rather than failing.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class EnumNameSerializer<T : Enum<T>>(
  values: Array<T>,
  private val defaultValue: T
) : KSerializer<T> {
  /**
   * Named after the first constant's class, so values must not be empty, or first() throws.
   */
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor(values.first()::class.simpleName!!, PrimitiveKind.STRING)
  private val enumToName: MutableMap<T, String> =
    values.associateWithTo(mutableMapOf()) { e -> serialName(e) }

  // Uses the annotated serial name of the constant, falling back to its declared name.
  private fun serialName(enumValue: T): String {
    return enumValue.javaClass.getField(enumValue.name).getAnnotation(RouteName::class.java)?.value
      ?: enumValue.name
  }

  /**
   * When two constants share a serial name, the later one in values wins here.
   */
  private val nameToEnum = values.associateByTo(mutableMapOf()) { enumValue -> serialName(enumValue) }

  override fun serialize(encoder: Encoder, value: T) {
    encoder.encodeString(enumToName.getValue(value))
  }

  override fun deserialize(decoder: Decoder): T {
    return nameToEnum[decoder.decodeString()]
      ?: defaultValue
  }
}
