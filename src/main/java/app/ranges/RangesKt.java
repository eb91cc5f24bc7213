/*
 * Static helpers for clamping int and long values and for building an end-exclusive int
 * progression.
 */
package app.ranges;

abstract class RangesKt extends RangeUtils {
    public static int coerceAtLeast(int value, int minimumValue) {
        return value < minimumValue ? minimumValue : value;
    }

    public static long coerceAtMost(long value, long maximumValue) {
        return value > maximumValue ? maximumValue : value;
    }

    public static IntProgression until(int start, int end) {
        // end - 1 would wrap to Integer.MAX_VALUE when end is MIN_VALUE, so the empty progression
        // is returned instead.
        return end <= Integer.MIN_VALUE ? IntProgression.Companion.getEMPTY() : new IntProgression(start, end - 1);
    }

    public static int coerceAtMost(int value, int maximumValue) {
        return value > maximumValue ? maximumValue : value;
    }
}
