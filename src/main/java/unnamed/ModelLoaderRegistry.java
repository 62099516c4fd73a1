/*
 * Registry of loader entries that builds model loaders on request, with every method synchronized
 * on the instance. Method a appends entries in registration order; b and c walk them in that order
 * and build a loader from each matching entry through its c.y with this registry. While that build
 * runs the entry sits in set c, so a nested lookup that reaches the same entry skips it. Method d
 * only lists the entries' b values and builds nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ModelLoaderRegistry {
    public static final MultiModelLoaderBuilder e = new MultiModelLoaderBuilder();
    public static final EmptyModelLoader f = new EmptyModelLoader(2);
    public final MultiModelLoaderBuilder b;
    public final ArrayList a = new ArrayList();
    public final HashSet c = new HashSet();
    public final ThrowableListPool d;

    public ModelLoaderRegistry(ThrowableListPool d) {
        b = e;
        this.d = d;
    }

    public final synchronized void a(Class modelClass, Class dataClass, RegistryLoaderFactory factory) {
        ModelLoaderEntry entry = new ModelLoaderEntry(modelClass, dataClass, factory);
        a.add(a.size(), entry);
    }

    public final synchronized RegistryModelLoader b(Class modelClass, Class dataClass) {
        try {
            ArrayList loaders = new ArrayList();
            // entries that are currently being built are skipped to avoid recursion
            boolean skipped = false;
            Iterator it = a.iterator();
            while (it.hasNext()) {
                ModelLoaderEntry entry = (ModelLoaderEntry) it.next();
                if (c.contains(entry)) {
                    skipped = true;
                } else if (entry.a.isAssignableFrom(modelClass)) {
                    if (entry.b.isAssignableFrom(dataClass)) {
                        c.add(entry);
                        // If y throws, the entry stays in c, which is why the catch clears the
                        // whole set.
                        loaders.add(entry.c.y(this));
                        c.remove(entry);
                    }
                }
            }
            // Several loaders are combined in MultiModelLoader with d, and a single one is returned as is. If
            // none matched but an entry was skipped, f is returned instead of throwing.
            if (loaders.size() > 1) {
                return new MultiModelLoader(loaders, d);
            }
            if (loaders.size() == 1) {
                return (RegistryModelLoader) loaders.get(0);
            }
            if (skipped) {
                return f;
            }
            // Reached only when no entry matched and none was being built.
            throw new NoModelLoaderAvailableException("Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass);
        } catch (Throwable t) {
            // Clearing on failure stops entries left in c by a failed build from being skipped in
            // later lookups.
            c.clear();
            throw t;
        }
    }

    /**
     * Unlike b, this matches on the model class only, returns every built loader as a list, and
     * returns an empty list rather than throwing when nothing matches.
     */
    public final synchronized ArrayList c(Class modelClass) {
        try {
            ArrayList loaders = new ArrayList();
            for (Object o : a) {
                ModelLoaderEntry entry = (ModelLoaderEntry) o;
                if (!c.contains(entry)) {
                    if (entry.a.isAssignableFrom(modelClass)) {
                        c.add(entry);
                        loaders.add(entry.c.y(this));
                        c.remove(entry);
                    }
                }
            }
            return loaders;
        } catch (Throwable t) {
            c.clear();
            throw t;
        }
    }

    public final synchronized ArrayList d(Class modelClass) {
        ArrayList dataClasses;
        dataClasses = new ArrayList();
        for (Object o : a) {
            ModelLoaderEntry entry = (ModelLoaderEntry) o;
            // Duplicates are dropped so each b value appears once, in order of first registration.
            if (!dataClasses.contains(entry.b) && entry.a.isAssignableFrom(modelClass)) {
                dataClasses.add(entry.b);
            }
        }
        return dataClasses;
    }
}
