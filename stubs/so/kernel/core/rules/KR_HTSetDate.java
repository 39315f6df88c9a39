// Stand-in for the document kernel (stubs/): the event field's date becomes the date at which the
// document reads a reference table.
package so.kernel.core.rules;

import java.util.Date;

import so.kernel.core.DataField;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class KR_HTSetDate extends Rule {
    private final KDocument doc;
    private final String table;
    private final DataField field;

    public KR_HTSetDate(KDocument doc, String table, DataField field) {
        this.doc = doc;
        this.table = table;
        this.field = field;
    }

    protected void apply(KernelEvent e) {
        Object content = e.getDataField().getContent();
        Date date = content instanceof Date ? (Date) content : null;
        field.tryToSetContent(date);
        doc.setTableDate(table, date);
    }
}
