/*
 * Class loader that serves a fixed table of classes by name before asking its parent, and defines
 * classes from raw bytes under one shared protection domain. The static block fills the table and
 * captures the domain once, when the class is first initialized. Each instance picks its parent:
 * the thread's context loader if that loader can load JsonParser, otherwise the loader that loaded
 * JsonParser.
 */
package unnamed;

import java.security.AccessController;
import java.security.ProtectionDomain;
import java.util.HashMap;

public final class PreloadedClassLoader extends ClassLoader {
    public static final HashMap classesByName = new HashMap<>();
    public static final ProtectionDomain protectionDomain;

    static {
        // Every class defined through defineClassFromBytes gets this single domain.
        protectionDomain = (ProtectionDomain) AccessController.doPrivileged(new ProtectionDomainAction(0));
        Class[] classes = new Class[]{
                JsonParser.class, JsonObject.class, ProxyList.class, JsonArrayValue.class,
                JsonAwareValue.class, CodedException.class, JsonPathException.class,
                JsonStreamValue.class, JsonOutputSink.class, GenericTypeRef.class, FieldDescriptor.class, TypeConversions.class, IoSupport.class, IdentityLookupMap.class,
                GenericTypeImpl.class, BeanDescriptor.class, ValueWriter.class, ObjectWriter.class, BeanWriter.class,
                AbstractValueWriter.class, FilterableWriter.class, JsonSerializer.class, JsonWriter.class, WriteContext.class, GzipUtils.class, LabelRules.class,
                LabelRuleFilter.class, ContextValueRule.class, CameraFileUtils.class, AfterWriteHook.class, BeforeWriteHook.class, NameRule.class,
                PropertyRule.class, WriteFeature.class, PropertyPreRule.class, ValueRule.class, ContextValueWriter.class, WriterConfig.class, BeanReader.class, JsonReader.class,
                ReaderConfig.class, DocumentParser.class, TokenLexer.class, MediaStoreHelper.class,
                BitmapCompressor.class, TokenLexerBase.class, ReadContext.class, PendingReference.class, ReadFeature.class, ObjectReader.class, FieldTypeLookup.class, ExtraTypeSource.class, ExtraFieldHandler.class, BoundedLruCache.class, ExtraFieldAware.class, ValueReader.class
        };

        for (Class clazz : classes) {
            // Keys come from getName, the same binary-name form that loadClass receives, so
            // lookups match exactly.
            classesByName.put(clazz.getName(), clazz);
        }
    }

    public PreloadedClassLoader() throws ClassNotFoundException {
        super(resolveContextClassLoader());
    }

    // Prefers the thread's context loader when it can see the preloaded classes
    private static ClassLoader resolveContextClassLoader() {
        ClassLoader currentLoader = Thread.currentThread().getContextClassLoader();
        if (currentLoader != null) {
            try {
                // The load succeeds only if the context loader can see this code; a
                // ClassNotFoundException falls through to JsonParser's own loader.
                currentLoader.loadClass(JsonParser.class.getName());
                return currentLoader;
            } catch (ClassNotFoundException ignored) {
            }
        }

        return JsonParser.class.getClassLoader();
    }

    public final Class defineClassFromBytes(String name, byte[] class_data, int class_data_len) {
        // Only bytes 0 up to class_data_len of class_data are read, so the length must not exceed
        // the array.
        return defineClass(name, class_data, 0, class_data_len, protectionDomain);
    }

    @Override
    public final Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // The table is checked before the parent, so listed names resolve to these exact classes,
        // and resolve is ignored on that path.
        Class cls = (Class) classesByName.get(name);
        if (cls != null) {
            return cls;
        } else {
            return super.loadClass(name, resolve);
        }
    }
}
