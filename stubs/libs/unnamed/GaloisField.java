package unnamed;

/**
 * Stand-in for ZXing's GenericGF (the Galois field a Reed-Solomon code works in) under the reader's
 * names: exp and log tables, the generator base, and the zero and one polynomials.
 */
public final class GaloisField {
    /** The MaxiCode field: 64 elements, primitive polynomial x^6 + x + 1, generator base 1. */
    public static final GaloisField MAXICODE_FIELD_64 = new GaloisField(0x43, 64, 1);

    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final int generatorBase;
    public final AppHelper zero;
    public final AppHelper one;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int value = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = value;
            value <<= 1;
            if (value >= size) {
                value = (value ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new AppHelper(this, new int[]{0});
        one = new AppHelper(this, new int[]{1});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - logTable[a] - 1];
    }
}
