package unnamed;

/**
 * Converts CIE XYZ colors to ARGB ints in the sRGB space.
 */
public final class ArgbConverter {
    private static final double[][] XYZ_TO_SRGB = {
            {3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
            {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
            {0.05562093689691305, -0.20395524564742123, 1.0571799111220335}};

    private ArgbConverter() {
    }

    /**
     * x, y and z are on the 0..100 scale (Y of white is 100); the result is opaque.
     */
    public static int fromXyz(double x, double y, double z) {
        int r = delinearize(XYZ_TO_SRGB[0][0] * x + XYZ_TO_SRGB[0][1] * y + XYZ_TO_SRGB[0][2] * z);
        int g = delinearize(XYZ_TO_SRGB[1][0] * x + XYZ_TO_SRGB[1][1] * y + XYZ_TO_SRGB[1][2] * z);
        int b = delinearize(XYZ_TO_SRGB[2][0] * x + XYZ_TO_SRGB[2][1] * y + XYZ_TO_SRGB[2][2] * z);
        return (255 << 24) | (r << 16) | (g << 8) | b;
    }

    /**
     * Linear light on 0..100 to an sRGB channel on 0..255, clamped.
     */
    private static int delinearize(double linear) {
        double normalized = linear / 100.0;
        double encoded = normalized <= 0.0031308
                ? normalized * 12.92
                : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
        int channel = (int) Math.round(encoded * 255.0);
        return Math.max(0, Math.min(255, channel));
    }
}
