/*
 * Interpolates multi-dimensional points over increasing knot times with cubic Hermite segments
 * whose tangents are limited to avoid overshoot. The constructor computes each segment's slope and
 * sets each knot's tangent to the mean of its neighbouring slopes. It then shrinks tangents
 * segment by segment, left to right. The value methods clamp to the end values outside the knot
 * range; the derivative methods clamp time into the range. Both find the segment containing the
 * time and evaluate the Hermite cubic or its derivative with the stored tangents.
 */
package unnamed;

import java.lang.reflect.Array;

public class SplineInterpolator extends Interpolator {
    /**
     * Tangent at each knot for each dimension, indexed as [knot][dimension].
     */
    public double[][] tangents;
    /**
     * Knot times in increasing order; this is the caller's array itself, not a copy.
     */
    public double[] knots;
    /**
     * Point values indexed as [knot][dimension], also held by reference.
     */
    public double[][] values;

    /**
     * Needs at least two knots and one row of points per time. With a single knot, the
     * slopes[count - 2] read below is out of bounds.
     */
    public SplineInterpolator(double[] times, double[][] points) {
        int count = times.length;
        int dimensions = points[0].length;
        double[][] slopes = (double[][]) Array.newInstance(Double.TYPE, new int[]{count - 1, dimensions});
        double[][] tangents = (double[][]) Array.newInstance(Double.TYPE, new int[]{count, dimensions});
        for (int dim = 0; dim < dimensions; dim++) {
            for (int k = 0; k < count - 1; k++) {
                int next = k + 1;
                // Equal neighbouring times give a zero span, and the slope then becomes infinite
                // or NaN.
                double span = times[next] - times[k];
                slopes[k][dim] = (points[next][dim] - points[k][dim]) / span;
                // The first knot takes its one adjacent slope, and inner knots average the two
                // slopes around them; for example, slopes 2 and 4 give a tangent of 3.
                if (k == 0) {
                    tangents[k][dim] = slopes[k][dim];
                } else {
                    tangents[k][dim] = (slopes[k - 1][dim] + slopes[k][dim]) * 0.5d;
                }
            }
            tangents[count - 1][dim] = slopes[count - 2][dim];
        }
        // Limit the tangents so that every segment stays monotonic
        for (int k = 0; k < count - 1; k++) {
            // Segments are handled left to right, so a knot's tangent set while limiting segment k
            // can be changed again while limiting segment k + 1.
            for (int dim = 0; dim < dimensions; dim++) {
                // A flat segment gets zero tangents at both ends so the cubic stays flat between
                // two equal values.
                if (slopes[k][dim] == 0.0d) {
                    tangents[k][dim] = 0.0d;
                    tangents[k + 1][dim] = 0.0d;
                } else {
                    // alpha and beta express each end tangent as a multiple of the segment slope.
                    double alpha = tangents[k][dim] / slopes[k][dim];
                    double beta = tangents[k + 1][dim] / slopes[k][dim];
                    double hypot = Math.hypot(alpha, beta);
                    // Scaling keeps the direction of (alpha, beta) and sets its length to 3. For
                    // example, alpha 6 and beta 8 have length 10, so scale 0.3 gives tangents of
                    // 1.8 and 2.4 times the slope.
                    if (hypot > 9.0d) {
                        double scale = 3.0d / hypot;
                        tangents[k][dim] = alpha * scale * slopes[k][dim];
                        tangents[k + 1][dim] = scale * beta * slopes[k][dim];
                    }
                }
            }
        }
        this.knots = times;
        this.values = points;
        this.tangents = tangents;
    }

    @Override
    public double interpolate(double time, int dim) {
        // Scans segments left to right and evaluates the first one whose end lies after time. t is
        // the fraction of the way through that segment; for example, knots 0 and 2 with time 0.5
        // give t = 0.25.
        double[] knots = this.knots;
        int length = knots.length;
        if (time <= knots[0]) {
            return this.values[0][dim];
        }
        int last = length - 1;
        if (time >= knots[last]) {
            return this.values[last][dim];
        }
        for (int k = 0; k < length - 1; k++) {
            if (time == knots[k]) {
                return this.values[k][dim];
            }
            int next = k + 1;
            if (time < knots[next]) {
                double span = knots[next] - knots[k];
                return hermiteValue(span, (time - knots[k]) / span, this.values[k][dim], this.values[next][dim], this.tangents[k][dim], this.tangents[next][dim]);
            }
        }
        // Reached only when no comparison above holds, as with a NaN time, which yields 0.
        return 0.0d;
    }

    @Override
    public void interpolateAll(double time, double[] out) {
        double[] knots = this.knots;
        int length = knots.length;
        int dimensions = this.values[0].length;
        if (time <= knots[0]) {
            for (int dim = 0; dim < dimensions; dim++) {
                out[dim] = this.values[0][dim];
            }
            return;
        }
        int last = length - 1;
        if (time >= knots[last]) {
            for (int dim = 0; dim < dimensions; dim++) {
                out[dim] = this.values[last][dim];
            }
            return;
        }
        for (int k = 0; k < length - 1; k++) {
            // An exact knot hit copies the knot values but the loop continues. The segment
            // starting at that knot then writes the Hermite value at t = 0, which is the same knot
            // value.
            if (time == this.knots[k]) {
                for (int dim = 0; dim < dimensions; dim++) {
                    out[dim] = this.values[k][dim];
                }
            }
            int next = k + 1;
            if (time < knots[next]) {
                double span = knots[next] - knots[k];
                double t = (time - knots[k]) / span;
                for (int dim = 0; dim < dimensions; dim++) {
                    out[dim] = hermiteValue(span, t, this.values[k][dim], this.values[next][dim], this.tangents[k][dim], this.tangents[next][dim]);
                }
                return;
            }
        }
    }

    @Override
    public void interpolateFloats(double time, float[] out) {
        // Follows the same steps as interpolateAll but narrows each result to float.
        double[] knots = this.knots;
        int length = knots.length;
        int dimensions = this.values[0].length;
        if (time <= knots[0]) {
            for (int dim = 0; dim < dimensions; dim++) {
                out[dim] = (float) this.values[0][dim];
            }
            return;
        }
        int last = length - 1;
        if (time >= knots[last]) {
            for (int dim = 0; dim < dimensions; dim++) {
                out[dim] = (float) this.values[last][dim];
            }
            return;
        }
        for (int k = 0; k < length - 1; k++) {
            if (time == this.knots[k]) {
                for (int dim = 0; dim < dimensions; dim++) {
                    out[dim] = (float) this.values[k][dim];
                }
            }
            int next = k + 1;
            if (time < knots[next]) {
                double span = knots[next] - knots[k];
                double t = (time - knots[k]) / span;
                for (int dim = 0; dim < dimensions; dim++) {
                    out[dim] = (float) hermiteValue(span, t, this.values[k][dim], this.values[next][dim], this.tangents[k][dim], this.tangents[next][dim]);
                }
                return;
            }
        }
    }

    @Override
    public double[] getKnots() {
        return this.knots;
    }

    // Cubic Hermite value at t (0..1) on a segment of the given span
    public static double hermiteValue(double span, double t, double y1, double y2, double slope1, double slope2) {
        double tSquared = t * t;
        double tCubed = tSquared * t;
        double threeTSquared = 3.0d * tSquared;
        double spanSlope2 = span * slope2;
        double spanSlope1 = span * slope1;
        // Expanded Hermite form: at t = 0 it reduces to y1, and at t = 1 every tangent term
        // cancels, leaving y2. This lets neighbouring segments meet exactly at each knot.
        return -2.0d * tCubed * y2 + threeTSquared * y2 + tCubed * 2.0d * y1 - threeTSquared * y1 + y1 + spanSlope2 * tCubed + tCubed * spanSlope1 - spanSlope2 * tSquared - span * 2.0d * slope1 * tSquared + spanSlope1 * t;
    }

    @Override
    public double derivative(double time, int dim) {
        // Time is clamped into the knot range, so outside it the slope at the nearest end is
        // returned. The <= test below sends a time on an inner knot to the segment that ends
        // there.
        double[] knots = this.knots;
        int length = knots.length;
        if (time < knots[0]) {
            time = knots[0];
        } else {
            int last = length - 1;
            if (time >= knots[last]) {
                time = knots[last];
            }
        }
        for (int k = 0; k < length - 1; k++) {
            int next = k + 1;
            if (time <= knots[next]) {
                double span = knots[next] - knots[k];
                // Dividing by span turns the rate per unit of t into a rate per unit of time.
                return hermiteDerivative(span, (time - knots[k]) / span, this.values[k][dim], this.values[next][dim], this.tangents[k][dim], this.tangents[next][dim]) / span;
            }
        }
        return 0.0d;
    }

    // Derivative of the cubic Hermite segment with respect to t, still to be divided by the span
    public static double hermiteDerivative(double span, double t, double y1, double y2, double slope1, double slope2) {
        double tSquared = t * t;
        double sixT = t * 6.0d;
        double threeSpan = span * 3.0d;
        // At t = 0 only span * slope1 remains, so after the division by span, derivative returns
        // slope1 at the start of a segment.
        return -6.0d * tSquared * y2 + sixT * y2 + 6.0d * tSquared * y1 - sixT * y1 + threeSpan * slope2 * tSquared + threeSpan * slope1 * tSquared - 2.0d * span * slope2 * t - 4.0d * span * slope1 * t + span * slope1;
    }

    @Override
    public void derivativeAll(double time, double[] out) {
        double[] knots = this.knots;
        int length = knots.length;
        int dimensions = this.values[0].length;
        if (time <= knots[0]) {
            time = knots[0];
        } else {
            int last = length - 1;
            if (time >= knots[last]) {
                time = knots[last];
            }
        }
        int k = 0;
        // Uses the same segment search as derivative, with an explicit index. The first segment
        // whose end is at or after time fills out for every dimension, and then the loop stops.
        while (true) {
            if (k >= length - 1) {
                break;
            }
            int next = k + 1;
            if (time <= knots[next]) {
                double span = knots[next] - knots[k];
                double t = (time - knots[k]) / span;
                for (int dim = 0; dim < dimensions; dim++) {
                    out[dim] = hermiteDerivative(span, t, this.values[k][dim], this.values[next][dim], this.tangents[k][dim], this.tangents[next][dim]) / span;
                }
                break;
            } else {
                k = next;
            }
        }
    }
}
