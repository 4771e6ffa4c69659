/*
 * Represents a polynomial whose coefficients are elements of a GenericGF field, stored highest
 * degree first. The constructor normalizes them so the first entry is non-zero, except for the
 * single-entry zero polynomial. Degree, zero test and coefficient lookup all depend on that
 * normalization. Addition, multiplication and long division build new instances through the
 * constructor, so their results are normalized too, and each binary operation requires both
 * operands to share the same field.
 */
package unnamed;

public final class GenericGFPoly {
    public final GenericGF field;
    /**
     * Highest degree first, so {3,0,1} is 3x^2 + 1. When no stripping is needed, the caller's
     * array is stored as is, so the caller must not change it afterwards.
     */
    public final int[] coefficients;

    public GenericGFPoly(GenericGF field, int[] coefficients) {
        // An empty array has no degree and is rejected.
        if (coefficients.length == 0)
            throw new IllegalArgumentException();
        this.field = field;
        int length = coefficients.length;
        // Strip leading zero coefficients, keeping a single 0 for the zero polynomial
        if (length > 1 && coefficients[0] == 0) {
            // For example, {0,0,5,1} becomes {5,1} and {0,0} becomes {0}.
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0)
                firstNonZero++;
            if (firstNonZero == length) {
                this.coefficients = new int[] { 0 };
            } else {
                this.coefficients = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    public GenericGFPoly addOrSubtract(GenericGFPoly other) {
        if (!this.field.equals(other.field))
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        // A zero operand returns the other polynomial instance unchanged.
        if (isZero())
            return other;
        if (other.isZero())
            return this;
        int[] smaller = this.coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            int[] temp = smaller;
            smaller = larger;
            larger = temp;
        }
        int[] sumDiff = new int[larger.length];
        // Terms are aligned by degree. The larger polynomial's leading lengthDiff terms are
        // copied, and the rest combine with the smaller's terms. For example, {a,b,c} with {d,e}
        // gives {a, b⊕d, c⊕e}. The constructor strips any leading terms that became zero.
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++)
            sumDiff[i] = GenericGF.addOrSubtract(smaller[i - lengthDiff], larger[i]);
        return new GenericGFPoly(this.field, sumDiff);
    }

    public GenericGFPoly[] divide(GenericGFPoly other) {
        if (!this.field.equals(other.field))
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        if (other.isZero())
            throw new IllegalArgumentException("Divide by 0");
        GenericGFPoly quotient = this.field.getZero();
        GenericGFPoly remainder = this;
        // The inverse of the divisor's leading coefficient is computed once. Each step multiplies
        // the remainder's leading coefficient by it to get the quotient term's coefficient.
        int leadingTerm = other.getCoefficient(other.getDegree());
        int inverseLeadingTerm = this.field.inverse(leadingTerm);
        // Each pass subtracts scale·x^degreeDifference times the divisor, built to match the
        // remainder's leading term. The loop stops once the remainder is zero or its degree is
        // below the divisor's.
        while (remainder.getDegree() >= other.getDegree() && !remainder.isZero()) {
            int degreeDifference = remainder.getDegree() - other.getDegree();
            int scale = this.field.multiply(remainder.getCoefficient(remainder.getDegree()), inverseLeadingTerm);
            GenericGFPoly term = other.multiplyByMonomial(degreeDifference, scale);
            quotient = quotient.addOrSubtract(this.field.buildMonomial(degreeDifference, scale));
            remainder = remainder.addOrSubtract(term);
        }
        return new GenericGFPoly[] { quotient, remainder };
    }

    public int getCoefficient(int degree) {
        // Degree 0 maps to the last array element. For {3,0,1}, degree 2 gives 3 and degree 0
        // gives 1.
        return this.coefficients[this.coefficients.length - 1 - degree];
    }

    public int[] getCoefficients() {
        return this.coefficients;
    }

    public int getDegree() {
        return this.coefficients.length - 1;
    }

    public boolean isZero() {
        // This is valid only because the constructor leaves a non-zero first coefficient on every
        // non-zero polynomial.
        return (this.coefficients[0] == 0);
    }

    public GenericGFPoly multiply(GenericGFPoly other) {
        if (!this.field.equals(other.field))
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        if (isZero() || other.isZero())
            return this.field.getZero();
        int[] aCoefficients = this.coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        // Coefficient k gathers every product a[i]·b[j] with i + j = k. Degrees 2 and 1 give 3 + 2
        // - 1 = 4 entries, that is degree 3.
        int[] product = new int[aLength + bLength - 1];
        for (int i = 0; i < aLength; i++) {
            int aCoefficient = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                int k = i + j;
                product[k] = GenericGF.addOrSubtract(product[k], this.field.multiply(aCoefficient, bCoefficients[j]));
            }
        }
        return new GenericGFPoly(this.field, product);
    }

    public GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0)
            throw new IllegalArgumentException();
        if (coefficient == 0)
            return this.field.getZero();
        int size = this.coefficients.length;
        // The degree extra trailing slots stay 0 from array creation, which shifts every term up
        // by degree, multiplying by x^degree.
        int[] product = new int[size + degree];
        for (int i = 0; i < size; i++)
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
        return new GenericGFPoly(this.field, product);
    }

    @Override
    public String toString() {
        // Terms print from highest degree down and zero coefficients are skipped. A coefficient of
        // 1 is omitted except on the constant term, and other coefficients print as a power of a
        // taken from field.log. For example, 1·x^2 prints as x^2.
        StringBuilder stringBuilder = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    stringBuilder.append(" - ");
                    coefficient = -coefficient;
                } else if (stringBuilder.length() > 0) {
                    stringBuilder.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    int alphaPower = this.field.log(coefficient);
                    if (alphaPower == 0) {
                        stringBuilder.append('1');
                    } else if (alphaPower == 1) {
                        stringBuilder.append('a');
                    } else {
                        stringBuilder.append("a^");
                        stringBuilder.append(alphaPower);
                    }
                }
                if (degree != 0)
                    if (degree == 1) {
                        stringBuilder.append('x');
                    } else {
                        stringBuilder.append("x^");
                        stringBuilder.append(degree);
                    }
            }
        }
        return stringBuilder.toString();
    }
}
