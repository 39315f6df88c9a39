// Stand-in for the kernel's runtime (stubs/): documents run as the client.
package so.kernel;

public class Global {
    public static boolean isClient() {
        return true;
    }

    public static boolean isApplet() {
        return false;
    }
}
