/*
 * Message made of numbered fields and developer fields. It offers a filtering copy constructor,
 * lookup by field number, expansion through a field's expander, and setFieldValue, which always
 * writes to a field's first value slot. When a field has a scale or offset, a number is turned
 * into (value + offset) * scale and rounded into the Java type matching the field's base type
 * code. An empty string on most base types stores that type's invalid marker instead. A field
 * missing from the message is created through EncoderFallback and appended first.
 */
package unnamed;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;

public class FitMessage {
    public final int globalMessageNumber;
    public final ArrayList<FitField> fields;
    public final ArrayList<FitDeveloperField> developerFields;

    /**
     * A null source gives an empty message with the default global number. Otherwise the number is
     * copied, along with only those fields and developer fields that hold at least one value.
     */
    public FitMessage(FitMessage mesg) {
        this.fields = new ArrayList<>();
        this.developerFields = new ArrayList<>();
        if (mesg == null) {
            this.globalMessageNumber = MessageNumbers.DEFAULT;
            return;
        }
        this.globalMessageNumber = mesg.globalMessageNumber;
        Iterator<FitField> it = mesg.fields.iterator();
        while (it.hasNext()) {
            FitField fitField = it.next();
            // Fields with no values are dropped, so the copy can have fewer fields than the
            // source.
            if (fitField.values.size() > 0) {
                this.fields.add(new FitField(fitField));
            }
        }
        Iterator<FitDeveloperField> it2 = mesg.developerFields.iterator();
        while (it2.hasNext()) {
            FitDeveloperField developerField = it2.next();
            if (developerField.values.size() > 0) {
                FitDeveloperField copy = new FitDeveloperField(developerField);
                // The definition is assigned after construction, so the copy and the source refer
                // to the same definition object.
                copy.definition = developerField.definition;
                this.developerFields.add(copy);
            }
        }
    }

    /**
     * Starts with empty field lists under the given global message number.
     */
    public FitMessage(String name, int globalNum) {
        this.globalMessageNumber = globalNum;
        this.fields = new ArrayList<>();
        this.developerFields = new ArrayList<>();
    }

    public final void addField(FitField field) {
        this.fields.add(field);
    }

    /**
     * Linear scan that returns the first field with this number, or null. If numbers are
     * duplicated, later fields are never found.
     */
    public final FitField getField(int num) {
        ArrayList<FitField> arrayList = this.fields;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            FitField fitField = arrayList.get(i);
            if (fitField.num == num) {
                return arrayList.get(i);
            }
        }
        return null;
    }

    /**
     * Does nothing when no field has this number; otherwise the field's expander is applied to
     * this whole message.
     */
    public final void expandField(int num) {
        FitField field = getField(num);
        if (field != null) {
            FieldExpander expander = field.getExpander();
            if (expander != null) {
                expander.expand(this);
            } else {
                field.getExpander();
                FitErrors.fail("Method not decompiled: com.garmin.fit.FieldBase.getValueInternal(int, com.garmin.fit.SubField):java.lang.Object");
            }
        }
    }

    public final void expandFieldValue(int num) {
        FitField field = getField(num);
        if (field != null) {
            FieldExpander expander = field.getExpander();
            if (expander != null) {
                expander.expand(this);
            } else {
                field.getExpander();
                FitErrors.fail("Method not decompiled: com.garmin.fit.FieldBase.getValueInternal(int, com.garmin.fit.SubField):java.lang.Object");
            }
        }
    }

    /**
     * The field is created on demand, so setting a value never fails for lack of a field.
     */
    public final void setFieldValue(int num, Object data) {
        FitField field = getField(num);
        if (field == null) {
            field = EncoderFallback.createField(this.globalMessageNumber, num);
            addField(field);
        }
        // An empty values list is padded with one null so that index 0 can be set below.
        while (true) {
            ArrayList arrayList = field.values;
            if (arrayList.size() > 0) {
                break;
            } else {
                arrayList.add(null);
            }
        }
        double d = field.scale;
        double d2 = field.offset;
        // A null value clears slot 0 without any conversion.
        if (data == null) {
            field.values.set(0, null);
            return;
        }
        // Conversion applies only to numbers, and only when the scale is not 1 or the offset is
        // not 0. For example, 10 with offset 5 and scale 2 gives (10 + 5) * 2 = 30 before
        // rounding.
        if (data instanceof Number && (d != 1.0d || d2 != 0.0d)) {
            double doubleValue = (((Number) data).doubleValue() + d2) * d;
            int e = field.getBaseType();
            // Base types 0, 2, 10, 13 and 131 all end at the short conversion at the bottom, where
            // 30.6 rounds to 31.
            if (e != 0) {
                if (e == 1) {
                    // The value is rounded to a short, then only the low byte is kept, so 300
                    // (0x12C) is stored as 44 (0x2C).
                    field.values.set(0, Byte.valueOf(Short.valueOf((short) Math.round(doubleValue)).byteValue()));
                    return;
                }
                if (e != 2) {
                    if (e == 7) {
                        // Base type 7 stores the string form of the scaled double, e.g. 30.0
                        // becomes "30.0".
                        field.values.set(0, Double.valueOf(doubleValue).toString());
                        return;
                    }
                    if (e != 10 && e != 13) {
                        if (e == 136) {
                            field.values.set(0, Float.valueOf((float) doubleValue));
                            return;
                        }
                        if (e == 137) {
                            field.values.set(0, Double.valueOf(doubleValue));
                            return;
                        }
                        // Base types 139, 132 and 133 round to int; 140, 134 and 142 round to
                        // long.
                        if (e == 139) {
                            field.values.set(0, Integer.valueOf((int) Math.round(doubleValue)));
                            return;
                        }
                        if (e == 140) {
                            field.values.set(0, Long.valueOf(Math.round(doubleValue)));
                            return;
                        }
                        switch (e) {
                            case 131:
                                break;
                            case 132:
                            case 133:
                                field.values.set(0, Integer.valueOf((int) Math.round(doubleValue)));
                                return;
                            case 134:
                                field.values.set(0, Long.valueOf(Math.round(doubleValue)));
                                return;
                            default:
                                // Base type codes not handled anywhere above return without
                                // writing, leaving slot 0 as it was.
                                if (e != 142) {
                                    if (e != 143) {
                                        return;
                                    }
                                    long round = Math.round(doubleValue);
                                    // The byte count comes from the size table at base type & 31
                                    // (143 & 31 = 15). The rounded value is written highest byte
                                    // first, so with eight bytes 0x0102 gives … 00 01 02.
                                    int i = ConstantKey.baseTypeSizes[field.getBaseType() & 31];
                                    byte[] bytes = new byte[i];
                                    for (int i2 = 0; i2 < i; i2++) {
                                        bytes[i - 1 - i2] = (byte) (round >>> (i2 * 8));
                                    }
                                    // Signum 1 makes the bytes an unsigned magnitude, so a top
                                    // byte of 0xFF still gives a positive number.
                                    field.values.set(0, new BigInteger(1, bytes));
                                    return;
                                }
                                field.values.set(0, Long.valueOf(Math.round(doubleValue)));
                                return;
                        }
                    }
                }
            }
            field.values.set(0, Short.valueOf((short) Math.round(doubleValue)));
            return;
        } else if ((data instanceof String) && data.equals("")) {
            int e2 = field.getBaseType();
            if (e2 != 0 && e2 != 1 && e2 != 2) {
                if (e2 == 7) {
                    field.values.set(0, data);
                    return;
                }
                if (e2 != 10 && e2 != 13 && e2 != 136 && e2 != 137 && e2 != 139 && e2 != 140) {
                    switch (e2) {
                        case 131:
                        case 132:
                        case 133:
                        case 134:
                            break;
                        default:
                            if (e2 != 142 && e2 != 143) {
                                return;
                            }
                            break;
                    }
                }
            }
            field.values.set(0, ConstantKey.invalidValues.get(field.getBaseType()));
            return;
        }
        // Everything else is stored unchanged, including numbers when the scale is 1 and the
        // offset is 0, and non-empty strings.
        field.values.set(0, data);
    }
}
