package unnamed;

public final class ResultCaster extends LambdaBase implements Function1 {
    public static final ResultCaster INSTANCE = new ResultCaster(1);

    public ResultCaster(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ContinuationValue continuationValue = (ContinuationValue) obj;
        // Passes the value on only when it is an InterceptorElement, so callers must handle null.
        return continuationValue instanceof InterceptorElement ? (InterceptorElement) continuationValue : null;
    }
}
