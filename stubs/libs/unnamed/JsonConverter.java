package unnamed;

/** Stand-in for LiveEventBus's JsonConverter: turns the JSON text of an IPC value back into an object. */
public interface JsonConverter {
    <T> T fromJson(Class<T> cls, String json);
}
