// Stand-in for the document kernel (stubs/): a reference model; the project registers none.
package so.kernel.core;

import java.io.Serializable;

public class DefaultReferenceModel implements Serializable {
}
