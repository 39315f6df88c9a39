// Stand-in for the document kernel (stubs/): hands out the reference table access.
package un.kernel.core;

import so.kernel.core.KDocument;

public class VerifierDelegator {
    public static ArefHTCompatible getVerifier(KDocument doc) {
        return new ArefHTCompatible();
    }
}
