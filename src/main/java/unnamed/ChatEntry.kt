package unnamed

/**
 * A help-center brand as the support SDK keeps it: its channel id (the key it is stored and looked
 * up under), its subdomain and its host mapping.
 */
data class ChatEntry(val id: String, val subdomain: String, val hostMapping: String)
