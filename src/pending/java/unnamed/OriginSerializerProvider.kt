/*
 * Supplies, when invoked, a sealed-class serializer for the post-opened origin type that covers
 * its two variants: ClientApp as a field-less object and Sdk through its own serializer. The
 * result is typed Any, so callers must cast it.
 */
package unnamed

import com.dalnoren.sdk.data.local.entity.TrackerEventEntity

class OriginSerializerProvider : () -> Any {
    /**
     * The subclass and serializer arrays pair up by position, so reordering one means reordering
     * the other.
     */
    override fun invoke(): Any {
        return SealedClassSerializer(
            serialName = "com.dalnoren.sdk.data.local.entity.TrackerEventEntity.Data.PostOpened.Origin",
            baseClass = TrackerEventEntity.Data.PostOpened.Origin::class,
            subclasses = arrayOf(
                TrackerEventEntity.Data.PostOpened.Origin.ClientApp::class,
                TrackerEventEntity.Data.PostOpened.Origin.Sdk::class
            ),
            subclassSerializers = arrayOf(
                ObjectSerializer(
                    "com.dalnoren.sdk.data.local.entity.TrackerEventEntity.Data.PostOpened.Origin.ClientApp",
                    TrackerEventEntity.Data.PostOpened.Origin.ClientApp,
                    emptyArray()
                ),
                TrackerEventEntity.Data.PostOpened.Origin.Sdk.serializer()
            ),
            classAnnotations = emptyArray()
        )
    }
}
