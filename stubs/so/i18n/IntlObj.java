// Stand-in for the kernel's translations (stubs/): no translations ship, so a label is its key; each
// key is registered with its bundle.
package so.i18n;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class IntlObj implements Serializable {
    private static final Set<String> REGISTERED = new HashSet<>();
    private final String key;

    public IntlObj(String bundle, String key) {
        this.key = key;
        synchronized (REGISTERED) {
            REGISTERED.add(bundle + "/" + key);
        }
    }

    public static String createMessage(String bundle, String key) {
        return new IntlObj(bundle, key).toString();
    }

    public static boolean isRegistered(String bundle, String key) {
        synchronized (REGISTERED) {
            return REGISTERED.contains(bundle + "/" + key);
        }
    }

    public String toString() {
        return key;
    }
}
