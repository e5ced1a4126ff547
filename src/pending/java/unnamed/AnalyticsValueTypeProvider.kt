/*
 * On each call, returns the result of kwj built from the AnalyticsValueType base class, its serial
 * name and five subclasses, each paired by index with a serializer.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

class AnalyticsValueTypeProvider : Function0<Any> {
  override fun invoke(): Any {
    val baseClass = AnalyticsValueType::class
    val subclasses = arrayOf<KClass<*>>(AnalyticsValueType.a::class, AnalyticsValueType.c::class,
        AnalyticsValueType.d::class, AnalyticsValueType.DefaultValueType::class, AnalyticsValueType.f::class)
    // DefaultValueType is an object, so its serializer comes from ldf, given its name and
    // instance, instead of a generated one.
    val defaultValueType = AnalyticsValueType.DefaultValueType
    val defaultValueTypeSerializer = ldf("zendesk.analyticskit.android.model.AnalyticsValueType.DefaultValueType",
        defaultValueType, arrayOf<Annotation>())
    val serializers = arrayOf<KSerializer<*>>(AnalyticsValueType.a.`$serializer`, AnalyticsValueType.c.`$serializer`,
        AnalyticsValueType.d.`$serializer`, defaultValueTypeSerializer, AnalyticsValueType.f.`$serializer`)
    return kwj("zendesk.analyticskit.android.model.AnalyticsValueType", baseClass, subclasses, serializers,
        arrayOf<Annotation>())
  }
}
