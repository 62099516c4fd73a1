package unnamed;

/** Stand-in for kotlinx.coroutines' ReceiveChannel as a producer coroutine offers it (reader name JobInterface). */
public interface JobInterface {
    Object receive(Continuation continuation);
}
