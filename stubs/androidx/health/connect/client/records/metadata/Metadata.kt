// Stand-in for the Health Connect client library's record metadata (androidx.health.connect:connect-client,
// not served here): the provider fills it in when it stores a record.
package androidx.health.connect.client.records.metadata

class Metadata(val id: String = "", val clientRecordId: String? = null)
