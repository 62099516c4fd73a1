package unnamed;

/** Stand-in for Wire's WireEnum: a proto enum constant's wire value. */
public interface ValueEnum {
    int getValue();
}
