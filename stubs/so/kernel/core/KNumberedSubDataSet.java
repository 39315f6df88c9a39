// Stand-in for the document kernel (stubs/): a numbered list whose rows, numbered from 1, are copies
// of one row.
package so.kernel.core;

import java.util.ArrayList;
import java.util.List;

public class KNumberedSubDataSet extends DataSet {
    private final KNumberedSubDocument row;
    final List<KNumberedSubDocument> rows = new ArrayList<>();

    KNumberedSubDataSet(KNumberedSubDocument row) {
        this.row = row;
    }

    public int countDocuments() {
        return rows.size();
    }

    /** Row i, made together with any missing rows before it. */
    public KNumberedSubDocument at(int i) {
        while (rows.size() < i) {
            KNumberedSubDocument added = row.copy();
            added.name = name;
            added.parent = this;
            rows.add(added);
            added.define_DataModel();
            added.define_ClientBusinessRule();
            added.fire(new KernelEvent(added, KernelEventConstants.SUB_DOCUMENT_INIT));
        }
        return rows.get(i - 1);
    }

    public KNumberedSubDocument getDocument(int i) {
        return rows.get(i - 1);
    }

    /** Removes a row; the later rows move up one rank. */
    public void remove(KNumberedSubDocument removed) {
        if (rows.remove(removed)) {
            removed.parent = null;
        }
    }

    public List<? extends Data> children() {
        return new ArrayList<>(rows);
    }
}
