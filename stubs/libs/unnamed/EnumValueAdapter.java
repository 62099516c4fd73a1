package unnamed;

/** Stand-in for Wire's enum adapter: turns a proto enum's wire value back into its constant. */
public final class EnumValueAdapter {
    public final Class<? extends ValueEnum> type;

    public EnumValueAdapter(Class<? extends ValueEnum> type) {
        this.type = type;
    }

    /** The constant whose value is given; UnknownEnumException when the enum has none. */
    public ValueEnum fromValue(int value) {
        for (ValueEnum constant : type.getEnumConstants()) {
            if (constant.getValue() == value) {
                return constant;
            }
        }
        throw new UnknownEnumException("unknown value " + value + " for " + type.getName(), value);
    }
}
