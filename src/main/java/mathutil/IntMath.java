/*
 * Computes the last term of the progression start, start + step, … that does not pass end, using
 * remainders normalized to be non-negative. A zero step throws.
 */
package mathutil;

public abstract class IntMath {

    public static final int clampToStep(final int start, final int end, final int step) {
        int lastElement;
        if (step > 0) {
            lastElement = end;
            if (start < end) {
                // Example: start 0, end 10, step 3 gives distance 1, so the result is 9. Start 1
                // gives distance 0, so the result is 10 itself.
                lastElement = end - modularDistance(end, start, step);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            lastElement = end;
            if (start > end) {
                lastElement = end + modularDistance(start, end, -step);
            }
        }
        return lastElement;
    }

    private static final int modularDistance(final int a, final int b, final int modulus) {
        return positiveMod(positiveMod(a, modulus) - positiveMod(b, modulus), modulus);
    }

    private static final int positiveMod(final int a, final int modulus) {
        final int remainder = a % modulus;
        int n4;
        if (remainder < 0) {
            n4 = remainder + modulus;
        } else {
            n4 = remainder;
        }
        return n4;
    }
}
