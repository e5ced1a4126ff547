/*
 * Enum of field kinds, each paired with the value it uses as a default; ENUM and MESSAGE carry
 * null instead.
 */
package unnamed;

import java.io.Serializable;

public enum FieldType2 {
	INT(Integer.valueOf(0)),
	LONG(0L),
	FLOAT(Float.valueOf(0.0f)),
	DOUBLE(Double.valueOf(0.0d)),
	BOOLEAN(Boolean.FALSE),
	STRING(""),
	BYTE_STRING(com.google.protobuf.ByteString.EMPTY),
	ENUM(null),
	MESSAGE(null);

	public final Object defaultValue;

	FieldType2(Serializable serializable) {
		this.defaultValue = serializable;
	}
}
