// Stand-in for the document kernel (stubs/): DOCUMENT_INIT, with the start transaction's answer.
package so.kernel.core.events;

import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;

public class DocumentInitEvent extends KernelEvent {
    private final Object startTransactionResult;

    public DocumentInitEvent(KDocument doc, Object startTransactionResult) {
        super(doc, KernelEventConstants.DOCUMENT_INIT);
        this.startTransactionResult = startTransactionResult;
    }

    public Object getStartTransactionResult() {
        return startTransactionResult;
    }
}
