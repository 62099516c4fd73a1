package unnamed;

/** Stand-in for one of fastjson's internal classes that its class loader preloads (PreloadedClassLoader); only the class literal is used. */
public class BeanWriter {
}
