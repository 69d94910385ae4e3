/*
 * Overflow-aware long arithmetic helpers: checked addition, division with a chosen RoundingMode,
 * binary GCD and saturating multiplication. Each method is static and stands alone.
 */
package unnamed;

import java.math.RoundingMode;

public final class LongMath {
    private LongMath() {
    }

    public static long checkedAdd2(long a, long b) {
        long sum = a + b;
        // Overflow is only possible when a and b share a sign and the sum's sign differs; e.g.
        // Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and throws.
        if (((a ^ b) < 0L) | ((a ^ sum) >= 0L)) {
            return sum;
        }
        throw new ArithmeticException("overflow: checkedAdd(" + a + ", " + b + ")");
    }

    public static long divide(long a, long b, RoundingMode mode) {
        mode.getClass();
        // Java division truncates toward zero, and a zero divisor throws ArithmeticException here.
        long div = a / b;
        long rem = a - b * div;
        if (rem == 0L) {
            return div;
        }

        // The result is 1 when a and b have the same sign and -1 otherwise; adding it moves the
        // truncated quotient away from zero.
        int signum = (int) ((a ^ b) >> 63) | 1;
        switch (mode) {
            case UNNECESSARY:
                if (rem != 0L) throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                return div;
            case DOWN:
                return div;
            // FLOOR adjusts only negative results; e.g. -7 / 2 truncates to -3 and is adjusted to
            // -4.
            case FLOOR:
                if (signum < 0) {
                    break;
                }
                return div;
            case UP:
                break;
            case CEILING:
                if (signum > 0) {
                    break;
                }
                return div;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                long absRem = Math.abs(rem);
                // The result is negative, zero or positive as the remainder is below, exactly at
                // or above half the divisor. For example, 7 / 2 gives 1 - 1 = 0, a tie, and
                // HALF_EVEN turns the odd quotient 3 into 4.
                long cmpRemToHalfDivisor = absRem - (Math.abs(b) - absRem);
                if (cmpRemToHalfDivisor == 0L) {
                    if (mode != RoundingMode.HALF_UP && (mode != RoundingMode.HALF_EVEN || (1L & div) == 0L)) {
                        return div;
                    }
                    break;
                }
                if (cmpRemToHalfDivisor > 0L) {
                    break;
                }
                return div;
            }
            default:
                throw new AssertionError();
        }
        div += (long) signum;
        return div;
    }

    public static long gcd(long a, long b) {
        if (a < 0L) throw new IllegalArgumentException(" (" + a + ") must be >= 0");
        if (b < 0L) throw new IllegalArgumentException(" (" + b + ") must be >= 0");
        if (a == 0L) {
            return b;
        }
        if (b == 0L) {
            return a;
        }
        int aTwos = Long.numberOfTrailingZeros(a);
        long x = a >> aTwos;
        int bTwos = Long.numberOfTrailingZeros(b);
        long minDeltaOrZero;
        long absDelta;
        // Binary GCD on the odd parts of both values.
        for (long y = b >> bTwos; x != y; y += minDeltaOrZero, x = absDelta >> Long.numberOfTrailingZeros(absDelta)) {
            long delta = x - y;
            // This is a branch-free min(delta, 0); subtracting it twice yields |delta|. So y
            // becomes the smaller value and x becomes the difference with its factors of two
            // removed.
            minDeltaOrZero = delta >> 63 & delta;
            absDelta = delta - minDeltaOrZero - minDeltaOrZero;
        }
        // Worked example: gcd(12, 18) reduces to the odd parts 3 and 9, reaches 3, then restores
        // one shared factor of 2 to give 6.
        return x << Math.min(aTwos, bTwos);
    }

    public static long saturatedMultiply(long a, long b) {
        int leadingZeros = Long.numberOfLeadingZeros(a);
        leadingZeros = Long.numberOfLeadingZeros(~a) + leadingZeros;
        leadingZeros = Long.numberOfLeadingZeros(b) + leadingZeros;
        leadingZeros = Long.numberOfLeadingZeros(~b) + leadingZeros;
        // The leading-zero total measures how many bits the two operands need; above 65 the
        // product cannot overflow.
        if (leadingZeros > 65) {
            return a * b;
        }
        // This is Long.MAX_VALUE, or Long.MIN_VALUE when the signs differ, because adding 1 wraps
        // around.
        long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
        // A total below 64 always overflows, as does Long.MIN_VALUE times a negative number; e.g.
        // 2^32 * 2^32 totals 62 and returns Long.MAX_VALUE. Otherwise the product is checked by
        // dividing back.
        if (!((leadingZeros < 64) | (b == Long.MIN_VALUE & a < 0L))) {
            long result = a * b;
            if (a == 0L || result / a == b) {
                return result;
            }
        }
        return limit;
    }
}
