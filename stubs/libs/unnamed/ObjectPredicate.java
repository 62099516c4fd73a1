package unnamed;

/** Stand-in for a predicate (equals the held value) under the reader's name. */
public interface ObjectPredicate {
    boolean test(Object obj);
}
