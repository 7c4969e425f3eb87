// Stand-in for the media player library's number utilities.
package app.core;

public final class Numbers {
    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}

