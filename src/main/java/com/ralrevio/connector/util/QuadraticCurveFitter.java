/*
 * Fits y = a·x² + b·x + c to the added points by least squares and reports the fit quality as R².
 * Points accumulate through addPointWithXValue. computeCurveParameterAOut then solves the 3×3
 * normal equations with Cramer's rule, taking a, b and c as determinant ratios over one shared
 * denominator, and scores the result from the residuals. Every power sum is recomputed by a fresh
 * pass over the points on each call, so nothing is cached between calls.
 */
package com.ralrevio.connector.util;

import java.util.ArrayList;
import java.util.List;

public class QuadraticCurveFitter {

    /**
     * Immutable point with a private constructor, so points enter only through addPointWithXValue;
     * values are read through static accessors.
     */
    public static class XYPoint {

        private final double x;
        private final double y;

        private XYPoint(double x, double y) {
            this.x = x;
            this.y = y;
        }

        public static double getX(XYPoint point) {
            return point.x;
        }

        public static double getY2(XYPoint point) {
            return point.y;
        }
    }

    public static class CurveParams {
        private final double mA;
        private final double mB;
        private final double mC;
        private final double mRsq;

        public CurveParams(double a, double b, double c, double rsq) {
            this.mA = a;
            this.mB = b;
            this.mC = c;
            this.mRsq = rsq;
        }

        public double getA() {
            return mA;
        }

        public double getB() {
            return mB;
        }

        public double getC() {
            return mC;
        }

        public double getRsq() {
            return mRsq;
        }

        /**
         * Evaluates the fitted curve; with the zero parameters returned for fewer than three
         * points it gives 0 for every x.
         */
        public double getY(double x) {
            return (mA * x * x) + (mB * x) + mC;
        }

        @Override
        public String toString() {
            return "CurveParams [mA=" + mA + ", mB=" + mB + ", mC=" + mC + ", mRsq=" + mRsq + "]";
        }
    }

    private final List<XYPoint> points = new ArrayList<>();

    /**
     * These power sums of x, and of x with y below, are the entries of the normal equations. Each
     * is a separate pass over the list.
     */
    private double getSx4() {
        double output = 0.0;
        for (XYPoint point : points) {
            output += Math.pow((XYPoint.getX(point)), 4);
        }
        return output;
    }

    private double getSx3() {
        double output = 0.0;
        for (XYPoint point : points) {
            output += Math.pow((XYPoint.getX(point)), 3);
        }
        return output;
    }

    private double getSx2() {
        double output = 0.0;
        for (XYPoint point : points) {
            output += Math.pow((XYPoint.getX(point)), 2);
        }
        return output;
    }

    private double getSx() {
        double output = 0.0;
        for (XYPoint point : points) {
            output += XYPoint.getX(point);
        }
        return output;
    }

    private double getSx2y() {
        double output = 0.0;
        for (XYPoint point : points) {
            output += Math.pow((XYPoint.getX(point)), 2) * (XYPoint.getY2(point));
        }
        return output;
    }

    private double getSxy() {
        double output = 0.0;
        for (XYPoint point : points) {
            output += (XYPoint.getX(point)) * (XYPoint.getY2(point));
        }
        return output;
    }

    private double getSy() {
        double output = 0.0;
        for (XYPoint point : points) {
            output += (XYPoint.getY2(point));
        }
        return output;
    }

    private double computeCurveParameterA() {

        // Fewer than three points cannot determine a quadratic, so 0 is returned instead of
        // solving.
        if (points.size() < 3) { // this is needed to calculate curve param quadratic A & B
            return 0;
        }

        double Sx4 = getSx4();
        double Sx3 = getSx3();
        double Sx2 = getSx2();
        double Sx = getSx();
        double count = points.size();
        double Sx2y = getSx2y();
        double Sxy = getSxy();
        double Sy = getSy();

        // u1, u2 and u3 are the signed 2×2 minors of the first column of the normal matrix
        // [[Sx4,Sx3,Sx2],[Sx3,Sx2,Sx],[Sx2,Sx,n]]. Reusing them for both numerator and denominator
        // expands each determinant along that column.
        double u1 = (Sx2 * count) - (Sx * Sx);
        double u2 = (count * Sx3) - (Sx * Sx2);
        double u3 = (Sx3 * Sx) - (Sx2 * Sx2);

        double numerator = (Sx2y * u1) - (Sxy * u2) + (Sy * u3);
        double denominator = (Sx4 * u1) - (Sx3 * u2) + (Sx2 * u3);

        // Example: points (0,1), (1,2), (2,5) give n=3, Sx=3, Sx2=5, Sx3=9, Sx4=17, Sy=8, Sxy=12
        // and Sx2y=22. So u1=6, u2=12, u3=2, the denominator is 17·6−9·12+5·2=4 and the numerator
        // is 22·6−12·12+8·2=4, hence a=1. If every x is equal the denominator is 0, and the double
        // division yields NaN or infinity rather than throwing.
        return (numerator / denominator);
    }

    private double computeCurveParameterB() {

        if (points.size() < 3) { // this is needed to calculate curve param quadratic A & B
            return 0;
        }

        double Sx4 = getSx4();
        double Sx3 = getSx3();
        double Sx2 = getSx2();
        double Sx = getSx();
        double count = points.size();
        double Sx2y = getSx2y();
        double Sxy = getSxy();
        double Sy = getSy();

        // The numerator is the determinant with the second column replaced by (Sx2y, Sxy, Sy), and
        // v1−v2+v3 equals the same denominator used for a. For the example points this gives
        // 204−234+30=0, so b=0.
        double u1 = (Sx4 * (Sxy * count - Sy * Sx));
        double u2 = (Sx3 * (Sx2y * count - Sy * Sx2));
        double u3 = (Sx2 * (Sx2y * Sx - Sxy * Sx2));

        double v1 = (Sx4 * ((count * Sx2) - (Sx * Sx)));
        double v2 = (Sx3 * ((count * Sx3) - (Sx * Sx2)));
        double v3 = (Sx2 * ((Sx3 * Sx) - (Sx2 * Sx2)));

        return (u1 - u2 + u3) / (v1 - v2 + v3);
    }

    private double computeCurveParameterC() {

        if (points.size() < 3) {
            return 0;
        }

        double Sx4 = getSx4();
        double Sx3 = getSx3();
        double Sx2 = getSx2();
        double Sx = getSx();
        double count = points.size();
        double Sx2y = getSx2y();
        double Sxy = getSxy();
        double Sy = getSy();

        // The numerator is the determinant with the third column replaced by the right-hand side,
        // grouped with different signs, and v1+v2−v3 is again the common denominator. For the
        // example this gives −10+68−54=4 over 4, so c=1.
        double u1 = Sx2 * (Sxy * Sx3 - Sx2y * Sx2);
        double u2 = Sx4 * (Sx2 * Sy - Sx * Sxy);
        double u3 = Sx3 * (Sy * Sx3 - Sx * Sx2y);

        double v1 = Sx2 * ((Sx3 * Sx) - (Sx2 * Sx2));
        double v2 = Sx4 * ((count * Sx2) - (Sx * Sx));
        double v3 = Sx3 * ((count * Sx3) - (Sx * Sx2));

        return (u1 + u2 - u3) / (v1 + v2 - v3);
    }

    private double getYMean() {
        double yMean = getSy() / points.size();
        return yMean;
    }

    private double getPredictedYForX(double x, double a, double b, double c) {
        return (a * Math.pow(x, 2)) + (b * x) + c;
    }

    /**
     * Residual sum of squares of the observed y against the curve's prediction at each x.
     */
    private double getSSerrWithCurveParamsA(double a, double b, double c) {

        double SSerr = 0.0;
        for (XYPoint point : points) {
            double predictedYForX = getPredictedYForX(XYPoint.getX(point), a, b, c);
            SSerr = SSerr + Math.pow((XYPoint.getY2(point) - predictedYForX), 2);
        }
        return SSerr;
    }

    /**
     * Total sum of squares around the mean y. It is 0 when all y are equal, and the R² division
     * then gives NaN or infinity.
     */
    private double getSStot() {
        double SStot = 0.0;
        double yMean = getYMean();
        for (XYPoint point : points) {
            SStot = SStot + Math.pow((XYPoint.getY2(point) - yMean), 2);
        }
        return SStot;
    }

    public void addPointWithXValue(double xValue, double yValue) {

        XYPoint point = new XYPoint(xValue, yValue);
        points.add(point);
    }

    public CurveParams computeCurveParameterAOut() {

        // Same three-point guard as the parameter methods, returning zero for every field
        // including R².
        if (points.size() < 3) {
            return new CurveParams(0, 0, 0, 0);
        }
        double a = computeCurveParameterA();
        double b = computeCurveParameterB();
        double c = computeCurveParameterC();
        double SSerr = getSSerrWithCurveParamsA(a, b, c);
        double SStot = getSStot();

        // R² = 1 − SSerr/SStot. For an exact fit such as the example, SSerr is 0 and R² is 1; a
        // fit worse than the flat mean line goes below 0.
        double rSq = 1 - (SSerr / SStot);
        return new CurveParams(a, b, c, rSq);
    }
}
