package io_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for kotlinx.coroutines DefaultScheduler (decompiler name io_2.b, instance a): hands a block to the
 * served Dispatchers.IO when its context is blocking, else to Dispatchers.Default.
 */
public final class b {
    public static final b a = new b();

    public void d(Runnable block, unnamed.TaskContext context, boolean tailDispatch) {
        if (context.blocking) {
            Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, block);
        } else {
            Dispatchers.getDefault().dispatch(EmptyCoroutineContext.INSTANCE, block);
        }
    }
}
