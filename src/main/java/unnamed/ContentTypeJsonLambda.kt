package unnamed

// Suspend lambda that supplies the JSON content type.
val contentTypeJsonLambda: suspend () -> String = { "application/json" }
