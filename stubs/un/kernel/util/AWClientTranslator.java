// Stand-in for the kernel's client translator (stubs/): the default locale is kept.
package un.kernel.util;

import so.kernel.core.KDocument;

public class AWClientTranslator {
    public static void setLocale(KDocument doc) {
    }
}
