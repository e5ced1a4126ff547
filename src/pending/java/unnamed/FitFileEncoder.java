/*
 * FIT-format encoder. writeFileHeader fills the in-memory buffer with a fixed 14-byte header for
 * protocol version 1 or 2. writeMessage writes definition and data records to the out stream. The
 * last written definition is cached in previousDefinitions[0] and reused when it can describe the
 * next message, so consecutive compatible messages emit only data records. IOExceptions from the
 * stream surface as FitRuntimeException.
 */
package unnamed;

import com.garmin.fit.FitRuntimeException;

import j$.util.DesugarCollections;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class FitFileEncoder {
    public ProtocolDefinition[] previousDefinitions;
    public int protocolVersion;
    public ByteArrayOutputStream buffer;
    public EncoderSettings settings;
    public DataOutputStream out;

    public final void writeFileHeader() {
        ByteArrayOutputStream buffer = this.buffer;
        // The header always starts at offset 0 of the buffer, replacing whatever was there.
        buffer.reset();
        buffer.write(14);

        int protocolVersion = this.protocolVersion;
        int versionNibble;
        if (protocolVersion == 1) {
            versionNibble = 1;
        } else if (protocolVersion == 2) {
            versionNibble = 2;
        } else {
            // Any protocol version other than 1 or 2 throws a NullPointerException here.
            throw null;
        }

        // The version goes in the high nibble: version 1 gives 16, version 2 gives 32.
        int versionByte = versionNibble << 4;
        if (protocolVersion == 1 || protocolVersion == 2) {
            // Fourteen bytes in total are written: the leading 14, the version byte and the twelve
            // fixed bytes below.
            buffer.write(versionByte);
            buffer.write(235);
            buffer.write(7);
            buffer.write(0);
            buffer.write(0);
            buffer.write(0);
            buffer.write(0);
            buffer.write(46);
            buffer.write(70);
            buffer.write(73);
            buffer.write(84);
            buffer.write(0);
            buffer.write(0);
            return;
        }

        throw null;
    }

    public final void writeMessage(FitMessage message) {
        DataOutputStream out = this.out;
        ProtocolDefinition[] previous = this.previousDefinitions;
        EncoderSettings settings = this.settings;

        // With a source set, developer fields and base types above 13 are rejected
        if (settings.source != null) {
            boolean hasIncompatibleFields = false;
            Iterator<DeveloperField> developerIterator = message.developerFields.iterator();
            if (developerIterator.hasNext()) {
                developerIterator.next();
                hasIncompatibleFields = true;
            } else {
                Iterator fieldIterator = DesugarCollections.unmodifiableCollection(message.fields).iterator();

                while (fieldIterator.hasNext()) {
                    FieldSpec field = (FieldSpec) fieldIterator.next();
                    // Only the low 5 bits of the base type count. For example, 0x8C & 31 = 12
                    // passes, while 0x8E & 31 = 14 is rejected.
                    if ((field.baseType & 31) > 13) {
                        hasIncompatibleFields = true;
                        break;
                    }
                }
            }

            if (hasIncompatibleFields) {
                throw new FitRuntimeException("Incompatible Protocol Features");
            }
        }

        message.getClass();
        ArrayList<DeveloperField> developerFields = message.developerFields;
        int globalMessageNumber = message.globalMessageNumber;

        // Slot 0 holds the last definition written to out; it is null until the first message is
        // encoded.
        ProtocolDefinition definition = previous[0];
        boolean needsDefinitionUpdate = true;
        if (definition != null) {
            ArrayList<FieldDefinition> normalFieldDefinitions = new ArrayList<>();
            ArrayList<DeveloperFieldSpec> developerFieldSpecs = new ArrayList<>();

            // Mirrors each message field as number, size and base type so it can be compared with
            // the cached definition.
            for (FieldSpec spec : message.fields) {
                FieldDefinition fieldDefinition = new FieldDefinition(0);
                fieldDefinition.number = spec.number;
                fieldDefinition.size = spec.getSize();
                fieldDefinition.baseType = spec.baseType;
                normalFieldDefinitions.add(fieldDefinition);
            }

            Iterator<DeveloperField> devFieldIterator = developerFields.iterator();
            if (devFieldIterator.hasNext()) {
                devFieldIterator.next().spec.getClass();
                throw null;
            }

            // The previous definition can be reused only if it covers every field of this message
            if (definition.globalMessageNumber == globalMessageNumber) {
                boolean compatible = true;

                for (FieldDefinition field : normalFieldDefinitions) {
                    int number = field.number;
                    FieldDefinition existing = null;
                    for (FieldDefinition candidate : definition.fieldDefinitions) {
                        if (candidate.number == number) {
                            existing = candidate;
                            break;
                        }
                    }
                    // A field missing from the cached definition, or larger than it, blocks reuse.
                    // If the cache has field 3 at size 4, a size 2 value fits but a size 8 value
                    // needs a new definition.
                    if (existing == null || field.size > existing.size) {
                        compatible = false;
                        break;
                    }
                }

                if (compatible) {
                    for (DeveloperFieldSpec developerFieldSpec : developerFieldSpecs) {
                        developerFieldSpec.getClass();
                        short key = ConstantKey.key;
                        DeveloperFieldSpec existing = null;
                        for (DeveloperFieldSpec candidate : definition.developerSpecs) {
                            candidate.getClass();
                            if (ConstantKey.key.shortValue() == key) {
                                existing = candidate;
                                break;
                            }
                        }
                        if (existing == null) {
                            compatible = false;
                            break;
                        }
                    }
                }

                // With no cached definition, or a different message number, this stays true from
                // its initial value.
                needsDefinitionUpdate = !compatible;
            }
        }

        if (needsDefinitionUpdate) {
            // The new definition is built from this message's own fields.
            definition = new ProtocolDefinition(message);
            SettingsSource source = settings.source;
            ArrayList<FieldDefinition> fields = definition.fieldDefinitions;
            ArrayList<DeveloperFieldSpec> devices = definition.developerSpecs;
            // The same protocol-feature check as above, applied to the definition that is about to
            // be written.
            if (source != null) {
                boolean incompatible = false;
                Iterator<DeveloperFieldSpec> specIterator = devices.iterator();
                if (specIterator.hasNext()) {
                    specIterator.next();
                    incompatible = true;
                } else {
                    for (FieldDefinition field : fields) {
                        if ((field.baseType & 31) > 13) {
                            incompatible = true;
                            break;
                        }
                    }
                }

                if (incompatible) {
                    throw new FitRuntimeException("Incompatible Protocol Features");
                }
            }

            int definitionMessageNumber = definition.globalMessageNumber;

            try {
                int bits = 64;
                // The record header byte is 64, or 96 when developer field specs follow.
                if (!devices.isEmpty()) {
                    bits = 96;
                }

                out.write(bits);
                out.write(0);
                out.write(1);
                // The global message number goes high byte first; out.write keeps only the low 8
                // bits, so 0x0114 is written as 0x01 then 0x14.
                out.write(definitionMessageNumber >> 8);
                out.write(definitionMessageNumber);
                // The field count is written as one byte, so more than 255 fields would wrap.
                out.write(fields.size());

                for (FieldDefinition fieldDefinition : fields) {
                    fieldDefinition.getClass();

                    try {
                        // Each field takes three bytes: number, size and base type.
                        out.write(fieldDefinition.number);
                        out.write(fieldDefinition.size);
                        out.write(fieldDefinition.baseType);
                    } catch (IOException e) {
                        throw e;
                    }
                }

                if (!devices.isEmpty()) {
                    out.write(devices.size());
                    Iterator<DeveloperFieldSpec> specIterator = devices.iterator();
                    if (specIterator.hasNext()) {
                        specIterator.next().getClass();
                        throw null;
                    }
                }
            } catch (IOException e) {
                throw new FitRuntimeException(e);
            }

            // The cache is updated only after the whole definition has been written without error.
            previous[0] = definition;
        }

        definition = previous[0];

        try {
            // A zero record header precedes the data fields.
            new DataOutputStream(out).writeByte(0);
            if (definition == null) {
                definition = new ProtocolDefinition(message);
            }

            // Fields are written in the definition's order and at the definition's sizes, which
            // may come from a reused, larger definition.
            for (FieldDefinition fieldDefinition : definition.fieldDefinitions) {
                FieldEncoder fieldEncoder = message.getField(fieldDefinition.number);
                if (fieldEncoder == null) {
                    // A field the definition lists but this message lacks is written with the
                    // fallback encoder for that message and field number.
                    fieldEncoder = EncoderFallback.create(globalMessageNumber, fieldDefinition.number);
                }
                fieldEncoder.write(out, fieldDefinition);
            }

            for (DeveloperFieldSpec developerFieldSpec : definition.developerSpecs) {
                developerFieldSpec.getClass();
                short key = ConstantKey.key;
                DeveloperField field = null;
                for (DeveloperField candidate : developerFields) {
                    candidate.spec.getClass();
                    if (ConstantKey.key.shortValue() == key) {
                        candidate.spec.getClass();
                        field = candidate;
                        break;
                    }
                }

                if (field == null) {
                    // A developer spec with no matching field gets a new DeveloperField bound to
                    // that spec, so the record still has every slot the definition declares.
                    field = new DeveloperField(1);
                    field.spec = developerFieldSpec;
                }

                field.write(out, developerFieldSpec);
            }

        } catch (IOException e) {
            throw new FitRuntimeException(e);
        }
    }
}
