package unnamed

import kotlin.io.path.PathsKt__PathRecursiveFunctionsKt

// Part of the kotlin.io.path facade class chain
open class uxg : PathsKt__PathRecursiveFunctionsKt()
