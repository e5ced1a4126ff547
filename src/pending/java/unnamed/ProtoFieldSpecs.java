/*
 * Shared map entry spec pairing string keys with ValueMessage message values.
 */
package unnamed;

public final class ProtoFieldSpecs {
    public static final MapEntrySpec defaultFieldSpec = new MapEntrySpec(ProtoFieldType.STRING, ProtoFieldType.MESSAGE, ValueMessage.defaultInstance());
}
