package unnamed;

/**
 * Stand-in for utilcode's FileUtils.OnReplaceListener: whether an existing target file may be
 * replaced by a copy.
 */
public interface ReplacePolicy {
    boolean onReplace();
}
