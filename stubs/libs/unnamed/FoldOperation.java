package unnamed;

/**
 * Stand-in for the Kotlin (R, Element) -> R function that KeyedContext.fold applies to each element.
 */
public interface FoldOperation {
    Object invoke(Object accumulated, ContextElement element);
}
