/*
 * Singleton instance of SerializableSerializer typed to java.io.Serializable values.
 */
package unnamed

import java.io.Serializable

object NullSerializable : SerializableSerializer<Serializable>()
