// Stand-in for the document kernel (stubs/): the stream a desktop is loaded from.
package so.kernel.core.persistence;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class DesktopInputStream extends ObjectInputStream {
    public DesktopInputStream(InputStream in) throws IOException {
        super(in);
    }
}
