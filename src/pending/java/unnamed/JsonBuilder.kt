package unnamed

/**
 * Instantiates special JSON implementation with parameters specified by [JsonBuilder] from the given [format].
 * Returned instance of [JsonImpl] has same configuration as [format], except properties changed in [builderAction] code block.
 * The [format] has to use the default indent.
 */
public fun Json(
    format: JsonFormat,
    builderAction: JsonBuilder.() -> Unit
): JsonImpl {
    val configuration = format.configuration
    val builder = JsonBuilder()
    builder.allowStructuredMapKeys = configuration.allowStructuredMapKeys
    builder.ignoreUnknownKeys = configuration.ignoreUnknownKeys
    builder.prettyPrint = configuration.prettyPrint
    builder.isLenient = configuration.isLenient
    builder.coerceInputValues = configuration.coerceInputValues
    builder.useArrayPolymorphism = configuration.useArrayPolymorphism
    builder.serializersModule = format.serializersModule
    // builderAction runs after the builder is seeded from format, so it changes only what it sets
    // and everything else keeps format's values.
    builder.builderAction()
    // The indent is always taken from format, so a format with a custom indent is rejected even
    // when builderAction turns pretty printing off.
    require(configuration.prettyPrintIndent == "    ") { "Indent should not be specified when default printing mode is used" }
    // classDiscriminator, explicitNulls and allowSpecialFloatingPointValues have no builder
    // property and always come from format.
    val jsonConfiguration = JsonConfiguration(
            allowStructuredMapKeys = builder.allowStructuredMapKeys,
            prettyPrint = builder.prettyPrint,
            isLenient = builder.isLenient,
            ignoreUnknownKeys = builder.ignoreUnknownKeys,
            prettyPrintIndent = configuration.prettyPrintIndent,
            coerceInputValues = builder.coerceInputValues,
            classDiscriminator = configuration.classDiscriminator,
            useArrayPolymorphism = builder.useArrayPolymorphism,
            explicitNulls = configuration.explicitNulls,
            allowSpecialFloatingPointValues = configuration.allowSpecialFloatingPointValues
    )
    // The module is configured against the new configuration only when it differs from
    // EmptySerializersModule.
    return JsonImpl(jsonConfiguration, builder.serializersModule).also { json ->
        if (builder.serializersModule != EmptySerializersModule) { builder.serializersModule.configure(ModuleConfigurator(jsonConfiguration)) }
    }
}

/**
 * Instantiates special JSON implementation with specified parameters.
 */
public fun Json(builderAction: JsonBuilder.() -> Unit): JsonImpl = Json(JsonFormat.Default, builderAction)
