package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ResultCaster extends Lambda implements Function1 {
    public static final ResultCaster INSTANCE = new ResultCaster(1);

    public ResultCaster(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        CoroutineContext.Element continuationValue = (CoroutineContext.Element) obj;
        // Passes the value on only when it is a CoroutineDispatcher, so callers must handle null.
        return continuationValue instanceof CoroutineDispatcher ? (CoroutineDispatcher) continuationValue : null;
    }
}
