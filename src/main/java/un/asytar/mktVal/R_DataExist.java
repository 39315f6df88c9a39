/*
 * Verifies one data field against a reference table on DATA_VERIFY. A blank or whitespace-only
 * entry passes without a lookup. Otherwise the trimmed value must be found by the document's
 * verifier in the configured column of the table, at the date held in WDE. A miss puts a
 * translated error on the field.
 */
package un.asytar.mktVal;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

import un.kernel.core.ArefHTCompatible;
import un.kernel.core.VerifierDelegator;

/**
 * Checks that a non-blank value is held by the given column of the reference table at the
 * document's working date WDE.
 */
public class R_DataExist extends Rule implements C_Mrk {
    private String table;
    private String column;

    public R_DataExist(String table, String column) {
        this.table = table;
        this.column = column;
    }

    public void apply(KernelEvent e) {
        DataField d = e.getDataField();
        D_Mrk doc = (D_Mrk)d.getDocument();
        String value = d.getString("").trim();
        if (value.equals("")) {
            return;
        }
        ArefHTCompatible verifier = VerifierDelegator.getVerifier(doc);
        // WDE is cast to Date, so it must hold a date here; R_Init_Doc fills it with the server's
        // day when the document is created.
        if (!verifier.contains(table, (Date)doc.de("WDE").getContent(), column, value)) {
            this.setError(d, lng("Code not found in the reference table"), KernelEventConstants.DATA_VERIFY);
        }
    }
    private static String lng(String property) {
        return IntlObj.createMessage("un.asytar", property);
    }
}
