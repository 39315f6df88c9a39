// Stand-in for the document kernel (stubs/): fills target fields from the reference table row whose
// key column holds the event field's content.
package so.kernel.core.rules;

import java.util.Map;

import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.kernel.core.VerifierDelegator;

public class KR_HTConnector extends Rule {
    private final KDocument doc;
    private final String table;
    private final String keyColumn;
    private final Data[] targets;
    private final String[] columns;

    public KR_HTConnector(KDocument doc, String table, int index, String keyColumn, Data[] targets, String[] columns) {
        this.doc = doc;
        this.table = table;
        this.keyColumn = keyColumn;
        this.targets = targets;
        this.columns = columns;
    }

    protected void apply(KernelEvent e) {
        Map<String, String> found = VerifierDelegator.getVerifier(doc)
            .row(table, doc.getTableDate(table), keyColumn, e.getDataField().getString(""));
        for (int i = 0; i < targets.length; i++) {
            ((DataField) targets[i]).tryToSetContent(found == null ? null : found.get(columns[i]));
        }
    }
}
