package unnamed;

/** Stand-in for Gson's ObjectConstructor for EnumMap under the reader's name. */
public interface EnumMapConstructor {
    Object newEnumMap();
}
