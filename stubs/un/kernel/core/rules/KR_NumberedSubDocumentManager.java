// Stand-in for the document kernel (stubs/): adds a row to a numbered list on one event and removes
// the event's row on another.
package un.kernel.core.rules;

import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class KR_NumberedSubDocumentManager extends Rule {
    private final KNumberedSubDataSet set;
    private final int newId;
    private final int delId;

    public KR_NumberedSubDocumentManager(DataSet set, int newId, int delId) {
        this.set = (KNumberedSubDataSet) set;
        this.newId = newId;
        this.delId = delId;
    }

    protected void apply(KernelEvent e) {
        if (e.getId() == newId) {
            set.at(set.countDocuments() + 1);
        } else if (e.getId() == delId && e.getSource() instanceof KNumberedSubDocument) {
            set.remove((KNumberedSubDocument) e.getSource());
        }
    }
}
