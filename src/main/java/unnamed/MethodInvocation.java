package unnamed;

/**
 * One recorded call: the handler it was made on, the calling method's name and its arguments.
 */
public final class MethodInvocation {
    public final Object handler;
    public final String methodName;
    public final Object[] args;

    public MethodInvocation(Object handler, String methodName, Object[] args) {
        this.handler = handler;
        this.methodName = methodName;
        this.args = args;
    }
}
