// Stand-in for the kernel's configuration (stubs/): a property is a Java system property.
package un.globalConfig.util;

public class GlobalConfigUtilities {
    public static String getProperty(String name) {
        return System.getProperty(name);
    }
}
