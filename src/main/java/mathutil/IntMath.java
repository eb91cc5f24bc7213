package mathutil;

public abstract class IntMath {

    public static final int clampToStep(final int i, final int j, final int k) {
        int distance;
        if (k > 0) {
            final int i2 = j;
            distance = j;
            if (i < i2) {
                distance = j - modularDistance(i2, i, k);
            }
        } else {
            if (k >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            distance = j;
            if (i > j) {
                distance = j + modularDistance(i, j, -k);
            }
        }
        return distance;
    }

    private static final int modularDistance(final int n, final int n2, final int n3) {
        return positiveMod(positiveMod(n, n3) - positiveMod(n2, n3), n3);
    }

    private static final int positiveMod(final int n, final int n2) {
        final int n3 = n % n2;
        int n4;
        if (n3 < 0) {
            n4 = n3 + n2;
        } else {
            n4 = n3;
        }
        return n4;
    }
}
