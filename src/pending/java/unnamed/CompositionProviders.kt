/*
 * Provides composition local values to a composable block, one value in provideSingle and an array
 * in provideArray. Both open a restart group and work out the local scope the content will see.
 * They then save the current providersInvalid flag on a stack, set the new flag and providerCache,
 * and invoke the content. Afterwards they restore the flag and clear the cache. Each registers a
 * restart object so the group can recompose later with the same arguments.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * Provides a single composition local value to [content].
 *
 * @param provider   The provided value for one composition local.
 * @param content    Composable content that consumes that value.
 */
fun provideSingle(
    provider: ProvidedLocalValue<*>,
    content: Function2<in Composer, in Int, Unit>,
    composer: Composer,
    changed: Int
) {
    val c = composer.startRestartGroup(-149765515)
    val boolStack = c.providersInvalidStack
    var parentScope = c.currentCompositionLocalScope()
    c.startGroup(201, androidx.compose.runtime.b.b)
    val remembered = c.rememberedValue()
    // Composer.Empty in the slot means no state holder was remembered yet, so updatedStateOf gets
    // null.
    val oldState: LocalStateHolder? = if (remembered == Composer.Empty) {
        null
    } else {
        remembered as LocalStateHolder
    }
    val local = provider.local
    val state = local.updatedStateOf(provider, oldState)
    val unchanged = state == oldState
    if (!unchanged) {
        c.updateRememberedValue(state)
    }
    val invalid: Boolean
    if (c.inserting) {
        // On first composition, a provider that cannot override leaves an existing parent binding
        // in place; otherwise its state is added.
        if (provider.canOverride || !parentScope.containsKey(local)) {
            parentScope = parentScope.putValue(local, state)
        }
        c.writerHasAProvider = true
        invalid = false
    } else {
        val reader = c.reader
        val oldScope = reader.auxOf(reader.group, reader.position) as ColorHolder
        // When skipping with unchanged state, or when a non-overriding provider meets an existing
        // binding, the scope stored with this group is reused unless providers are already
        // invalid, in which case the current parent scope stays.
        if (c.skipping && unchanged || !provider.canOverride && parentScope.containsKey(local)) {
            if (unchanged && !c.providersInvalid || !c.providersInvalid) {
                parentScope = oldScope
            }
        } else {
            parentScope = parentScope.putValue(local, state)
        }
        // Scopes are compared by reference: a different scope instance marks the group invalid,
        // and only then, outside insertion, is the update recorded.
        invalid = c.reusing || oldScope !== parentScope
    }
    if (invalid && !c.inserting) {
        c.recordProviderUpdate(parentScope)
    }
    // The outer flag is saved as 1 or 0 and restored after the content runs, so siblings see the
    // enclosing value.
    boolStack.push(if (c.providersInvalid) 1 else 0)
    c.providersInvalid = invalid
    c.providerCache = parentScope
    c.A0(androidx.compose.runtime.b.c, 202, 0, parentScope)
    MediaCodecDecoderProvider.invokeAndApplyFlags(changed shr 3 and 0xe, content, c, false, false)
    c.providersInvalid = boolStack.pop() != 0
    c.providerCache = null
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.d = ProvideSingleRestart(provider, content, changed)
    }
}

/**
 * Provides several composition local values to [content].
 *
 * @param providers Array of provided values for composition locals.
 * @param content   Composable content to render within the provider tree.
 */
fun provideArray(
    providers: Array<ProvidedLocalValue<*>>,
    content: Function2<in Composer, in Int, Unit>,
    composer: Composer,
    changed: Int
) {
    val c = composer.startRestartGroup(415205898)
    val boolStack = c.providersInvalidStack
    val parentScope = c.currentCompositionLocalScope()
    c.startGroup(201, androidx.compose.runtime.b.b)
    val inserting = c.inserting
    val mapsKey = androidx.compose.runtime.b.d
    val providerScope: ColorHolder
    val invalid: Boolean
    if (inserting) {
        // First composition
        val resolvedMap = LocalReader.merge(providers, parentValue = parentScope, previous = PersistentLocalMap.EMPTY)
        val mapWithParent = parentScope.builder()
        mapWithParent.putAll(resolvedMap)
        providerScope = mapWithParent.build()
        c.startGroup(204, mapsKey)
        c.m0()
        c.J0(providerScope)
        c.m0()
        c.J0(resolvedMap)
        c.Z(false)
        c.writerHasAProvider = true
        invalid = false
    } else {
        val reader = c.reader
        // Slot 0 is read as the earlier full scope and slot 1 as the earlier merged values, which
        // the merge takes as its previous map.
        val oldSnapshot = reader.slotOf(reader.group, 0) as ColorHolder
        val valuesReader = c.reader
        val oldValues = valuesReader.slotOf(valuesReader.group, 1) as ColorHolder
        val resolvedMap = LocalReader.merge(providers, parentValue = parentScope, previous = oldValues)
        // The group is skipped only when skipping, not reusing, and the merged values equal the
        // stored ones; the old scope is then reused and the skipped group's nodes are added to the
        // count.
        if (c.skipping && !c.reusing && oldValues == resolvedMap) {
            // Skip this group
            val nodeCount = c.groupNodeCount
            c.groupNodeCount = c.reader.skipGroup() + nodeCount
            providerScope = oldSnapshot
            invalid = false
        } else {
            val mapWithParent = parentScope.builder()
            mapWithParent.putAll(resolvedMap)
            providerScope = mapWithParent.build()
            c.startGroup(204, mapsKey)
            c.m0()
            c.J0(providerScope)
            c.m0()
            c.J0(resolvedMap)
            c.Z(false)
            invalid = c.reusing || providerScope != oldSnapshot
        }
    }
    if (invalid && !c.inserting) {
        c.recordProviderUpdate(providerScope)
    }
    boolStack.push(if (c.providersInvalid) 1 else 0)
    c.providersInvalid = invalid
    c.providerCache = providerScope
    c.A0(androidx.compose.runtime.b.c, 202, 0, providerScope)
    MediaCodecDecoderProvider.invokeAndApplyFlags(changed shr 3 and 0xe, content, c, false, false)
    c.providersInvalid = boolStack.pop() != 0
    c.providerCache = null
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.d = ProvideArrayRestart(providers, content, changed)
    }
}
