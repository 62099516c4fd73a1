package unnamed;

/** Stand-in for the RxJava 2 zipper function (reader name BiPredicate): one value from each source into one result. */
public interface BiPredicate {
    Object apply(Object[] values) throws Exception;
}
