/*
 * Builds a serializer for the TrackerEventEntity.Data family, pairing each of its eight subclasses
 * with its own serializer under a fixed name.
 */
package unnamed

import com.dalnoren.sdk.data.local.entity.TrackerEventEntity

import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer

class TrackerEventDataSerializer : () -> Any {
  /**
   * The class array and the serializer array are matched by position, so adding or reordering a
   * subclass means changing both in the same order. ClientObjectOpened is passed as an instance
   * rather than through a companion, so it is an object and gets a SingletonSerializer with its
   * serial name and no annotations. Each invoke builds a new factory.
   */
  override fun invoke(): Any = SerializerFactory(
      "com.dalnoren.sdk.data.local.entity.TrackerEventEntity.Data",
      TrackerEventEntity.Data::class,
      arrayOf<KClass<*>>(
          TrackerEventEntity.Data.ClientObjectOpened::class, TrackerEventEntity.Data.Custom::class,
          TrackerEventEntity.Data.EnteringApp::class, TrackerEventEntity.Data.EnteringOctopus::class,
          TrackerEventEntity.Data.LeavingApp::class, TrackerEventEntity.Data.LeavingOctopus::class,
          TrackerEventEntity.Data.PostOpened::class,
          TrackerEventEntity.Data.TranslationButtonClick::class),
      arrayOf<KSerializer<*>>(
          SingletonSerializer(
              "com.dalnoren.sdk.data.local.entity.TrackerEventEntity.Data.ClientObjectOpened",
               TrackerEventEntity.Data.ClientObjectOpened, arrayOf<Annotation>()),
          TrackerEventEntity.Data.Custom.Companion.serializer(),
          TrackerEventEntity.Data.EnteringApp.Companion.serializer(),
          TrackerEventEntity.Data.EnteringOctopus.Companion.serializer(),
          TrackerEventEntity.Data.LeavingApp.Companion.serializer(),
          TrackerEventEntity.Data.LeavingOctopus.Companion.serializer(),
          TrackerEventEntity.Data.PostOpened.Companion.serializer(),
          TrackerEventEntity.Data.TranslationButtonClick.Companion.serializer()
      ),
      arrayOf<Annotation>())
}
