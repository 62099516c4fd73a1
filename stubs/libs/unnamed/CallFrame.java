package unnamed;

/** Stand-in for kotlinx.coroutines' CoroutineStackFrame (reader name CallFrame): the frame that called this one. */
public interface CallFrame {
    CallFrame getCallerFrame();
}
