/*
 * Builds lookup tables for arithmetic in a binary finite field of the given size, where each
 * nonzero element is a power of a generator, and provides shared preset fields. The constructor
 * fills expTable by repeated doubling with reduction, then inverts it into logTable. multiply and
 * inverse turn products into sums of logarithms modulo size - 1. Zero has no logarithm, so both
 * methods test for it before any lookup.
 */
package unnamed;

public final class GaloisField {
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final GaloisPolynomial onePolynomial;
    public final int primitive;
    public final int size;
    public final GaloisPolynomial zeroPolynomial;
    public static final GaloisField GF4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField GF1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField GF64 = new GaloisField(67, 64, 1);
    public static final GaloisField GF16 = new GaloisField(19, 16, 1);
    public static final GaloisField GF256_QR = new GaloisField(285, 256, 0);
    public static final GaloisField GF256_AZTEC = new GaloisField(301, 256, 1);
    /**
     * Alias of the very same instance as GF256_AZTEC, not a separately built field.
     */
    public static final GaloisField GF256_CODEWORD = GF256_AZTEC;
    public static final GaloisField GF64_CODEWORD = GF64;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            // When doubling reaches the field size, XOR with primitive reduces it. In GF16
            // (primitive 19) the fifth step gives 16, and (16 ^ 19) & 15 = 3.
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Records exponents 0 to size - 2 only, as there are size - 1 nonzero elements;
        // logTable[0] is no real logarithm, which is why zero is rejected first.
        for (int i2 = 0; i2 < size - 1; i2++) {
            this.logTable[this.expTable[i2]] = i2;
        }
        this.zeroPolynomial = new GaloisPolynomial(this, new int[]{0});
        this.onePolynomial = new GaloisPolynomial(this, new int[]{1});
    }

    public final GaloisPolynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            Errors.throwIllegal();
            return null;
        } else if (coefficient == 0) {
            return this.zeroPolynomial;
        } else {
            // The coefficient sits at index 0, followed by degree zeros: degree 2 with coefficient
            // 5 gives {5, 0, 0}.
            int[] coefficients = new int[degree + 1];
            coefficients[0] = coefficient;
            return new GaloisPolynomial(this, coefficients);
        }
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Picks the exponent that makes log(a) plus it equal size - 1. In GF16, a = 2 has log 1
        // and maps to expTable[14].
        return this.expTable[(this.size - this.logTable[a]) - 1];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] iArr = this.logTable;
        // Example in GF16: 2 * 8 has logs 1 and 3, so the result is expTable[4] = 3.
        return this.expTable[(iArr[b] + iArr[a]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        return ColorHelper.buildString(sb, this.size, ')');
    }
}
