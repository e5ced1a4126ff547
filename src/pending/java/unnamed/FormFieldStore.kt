/*
 * Picks and loads a conversation item for a form and keeps per-conversation form input and
 * composer text in a scoped store. resolveAndSelect drives the selection: it loads the form
 * through fetchForm, looks up an idle item, then calls one of the fetch methods. Successful loads
 * through fetchForm, fetchActiveItem and fetchItem also run a session sync on the given scope, and
 * fetchForm and fetchActiveItem report an item id to the tracker. The store methods each read a
 * conversation's record, change it and write back a copy.
 */
package unnamed

import zendesk.ui.android.conversation.form.DisplayedField

internal class FormFieldStore(
    private val api: FormApi,
    private val store: ScopedExecutor,
    private val scope: Scope2,
    private val tracker: Tracker2,
) {

    companion object {
        /**
         * Returns the id of the first item marked default, or null if none is; a null response
         * throws from the non-null assertion.
         */
        private fun findSelectedValue(current: FormResponse?): String? {
            return current!!.items.firstOrNull { it.isDefault }?.id
        }
    }

    private val state = ProactiveParams().apply {
        userConfig = null
        formConfig = null
    }
    var revoked = false
    private val eventChannel = ChannelFactory.create(0, 7, null)
    /**
     * Collectors read whatever is sent on eventChannel through this flow.
     */
    val eventFlow = FlowUtils.toFlow(eventChannel)

    private suspend fun runInScope() {
        CoroutineLauncher.runWith(scope, SessionSyncLambda(this))
    }

    // Picks the item to open: a named one, the idle one, the form's default one or the active one.
    suspend fun resolveAndSelect(
        itemName: String?,
        autoSelect: Boolean,
        forceLoad: Boolean,
        active: MessagingScreen?,
        isDefault: Boolean
    ): Action2? {
        // The form is loaded first, so a failure here aborts selection before the idle lookup
        // runs.
        val state = fetchForm()
        val id = findIdleItemId()
        val shouldForceNewItem = forceLoad && !autoSelect
        return when {
            itemName != null -> {
                fetchItemByName(itemName)
            }
            // Since && binds tighter than ||, this matches when forceLoad and autoSelect are both
            // true, or when there is no idle item. With forceLoad true, autoSelect false and idle
            // id "a", shouldForceNewItem is true, so the else branch opens "a".
            forceLoad && !shouldForceNewItem || id == null -> {
                when {
                    autoSelect && this.state.formConfig != null -> {
                        fetchActiveItem()
                    }
                    !isDefault && active is MessagingScreen.MessagingScreenDestinationF && autoSelect -> {
                        fetchActiveItem()
                    }
                    else -> {
                        // With no default item in the form, the active item is loaded instead.
                        findSelectedValue(state)?.let { id ->
                            if (this.state.formConfig != null) {
                                fetchItem(id)
                            } else {
                                fetchItemByName(id)
                            }
                        } ?: run {
                            fetchActiveItem()
                        }
                    }
                }
            }
            else -> {
                if (this.state.formConfig != null) {
                    fetchItem(id)
                } else {
                    fetchItemByName(id)
                }
            }
        }
    }

    suspend fun findIdleItemId(): String? {
        // A failed load gives null, the same as having no idle item, so resolveAndSelect then
        // falls back to its default or active item.
        return when (val result = api.loadItems(0, true)) {
            is LoadOutcome.LoadResult -> {
                (result.value as ItemList).conversations
                    .filter { it.status == ItemStatus.IDLE }
                    .sortedWith(ItemComparator())
                    .firstOrNull()?.id
            }
            is LoadOutcome.Failure -> null
        }
    }

    suspend fun fetchActiveItem(): Action2? {
        val result = api.loadActiveItem(state.formConfig)
        return when (result) {
            is LoadOutcome.Failure -> throw result.cause
            is LoadOutcome.LoadResult -> {
                // The sync runs before the result is cast and tracked.
                runInScope()
                val item = result.value as Action2
                tracker.track(item.id)
                item
            }
        }
    }

    suspend fun fetchStoredValue(key: String) =
        store.processString(key).composerText

    /**
     * Stores key as the record's composerText, so fetchStoredValue(conversationId) later returns
     * it; copy keeps the other fields.
     */
    suspend fun setSelectedId(conversationId: String, key: String) {
        val state = this.store.processString(conversationId)
        store.processItem(state.copy(composerText = key))
    }

    suspend fun storeField(
        field: DisplayedField,
        sdkConversationId: String,
        fieldId: String,
    ) {
        val fields = this.store.processString(sdkConversationId)
        val forms = fields.forms
        val existing = forms[fieldId]
        // One entry per fieldId; a later field with the same b key overwrites the earlier value.
        val entry = if (existing == null) {
            FieldEntry(fieldId).also { it.fields[field.b] = field.c }
        } else {
            existing.also { existing.fields[field.b] = field.c }
        }
        forms[fieldId] = entry
        val state = fields.copy(forms = forms)
        store.processItem(state)
    }

    // Results are keyed by each stored form's own id.
    suspend fun loadFields(id: String): Map<String, FormFields> {
        val state = this.store.processString(id)
        val result = LinkedHashMap<String, FormFields>()
        for (storedForm in state.forms.values) {
            // Each stored value is rebuilt as a DisplayedField under its own index; a record with
            // no forms gives an empty map.
            val fields = LinkedHashMap<Int, DisplayedField>()
            for ((index, value) in storedForm.fields) {
                fields[index] = DisplayedField(index, value)
            }
            result[storedForm.formId] = FormFields(storedForm.formId, fields)
        }
        return result
    }

    suspend fun fetchForm(): FormResponse? {
        val cached = api.loadCurrentForm()
        if (cached != null) return cached
        // The revoked check applies only when no current form is available, so a current form is
        // still returned after revocation.
        if (revoked) {
            error("User access has been revoked.")
        }
        val defaultValue = ConfigConstants.DEFAULT_INT
        val conversation = state.formConfig

        return when (val result = api.loadFormById(conversation)) {
            is LoadOutcome.LoadResult -> {
                runInScope()
                val form = result.value as FormResponse
                val range = findSelectedValue(form)
                // The default item is tracked only while the form is in its active stage.
                if (form.stage() is Stage.ActiveStage && range != null) {
                    tracker.track(range)
                }
                form
            }
            is LoadOutcome.Failure -> {
                val cause = result.cause
                when (cause) {
                    is FormError.RetryableError -> {
                        // A retryable failure falls back to re-reading the current form, and
                        // throws NoFormError if there still is none.
                        api.loadCurrentForm()
                            ?: throw FormError.NoFormError
                    }
                    else -> {
                        throw cause
                    }
                }
            }
        }
    }

    suspend fun fetchItem(itemId: String): Action2? {
        val result = api.loadItem(state.userConfig, itemId)
        return when (result) {
            is LoadOutcome.Failure -> throw result.cause
            is LoadOutcome.LoadResult -> {
                // Unlike fetchItemByName, a successful load here also runs the session sync.
                runInScope()
                result.value as Action2
            }
        }
    }

    suspend fun fetchItemByName(itemId: String): Action2? {
        return when (val result = api.loadItemByName(itemId)) {
            is LoadOutcome.LoadResult -> {
                result.value as Action2
            }
            is LoadOutcome.Failure -> {
                throw result.cause
            }
        }
    }

    /**
     * Maps only the current form, without fetchForm's remote load; null when there is none.
     */
    suspend fun getFormOrNull() = api.loadCurrentForm()?.let { FormMapper.map(it) }
}
