// Stand-in for the document kernel (stubs/): the kernel's own event ids, all below the project's.
package so.kernel.core;

public interface KernelEventConstants {
    int IMPOSSIBLE_EVENT = -1;
    int DATA_CHANGED = 1;
    int DATA_VERIFY = 2;
    int DOCUMENT_INIT = 3;
    int DOCUMENT_VERIFY = 4;
    int SUB_DOCUMENT_INIT = 5;
}
