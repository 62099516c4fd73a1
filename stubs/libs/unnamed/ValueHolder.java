package unnamed;

/**
 * Stand-in for the small holder MapHolder keeps: the value it was made with.
 */
public final class ValueHolder {
    public final int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
