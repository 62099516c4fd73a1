package unnamed;

import java.security.PrivilegedAction;

/**
 * Stand-in for fastjson's class-loader privileged action. Kind 0: gives the protection domain of
 * PreloadedClassLoader, which it then uses for every class it defines.
 */
public class ProtectionDomainAction implements PrivilegedAction<Object> {
    public final int kind;

    public ProtectionDomainAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object run() {
        return PreloadedClassLoader.class.getProtectionDomain();
    }
}
