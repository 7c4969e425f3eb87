package enums;

// An unboxed enum's constants are the ints 1..count.
public final class UnboxedEnums {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }
}
