/*
 * Verify rule on IDE.COM that empties the COM_COD list and refills it with COM's
 * whitespace-separated tokens, one per row.
 */
package un.asytar.Decision;

import java.util.StringTokenizer;

import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_FillCom extends Rule implements C_Dec {
    public R_FillCom() {
        super();
    }

    public void apply(KernelEvent e) {
        D_Dec doc = (D_Dec)e.getDataField().getDocument();
        String value = doc.ds("IDE").de("COM").getString("");
        StringTokenizer st = new StringTokenizer(value);
        int i = 0;
        KNumberedSubDataSet sds = (KNumberedSubDataSet)doc.ds("COM_COD");

        // drop the existing codes before refilling them from the field's tokens
        for(int j = sds.countDocuments(); j >= 1; --j) {
            // Each delete goes through D_Dec's list manager, last row first: with 3 rows, rows 3,
            // 2, then 1.
            doc.fire(new KernelEvent(sds.at(j), DEL_COM_COD));
        }
        i = 0;
        while(st.hasMoreTokens()) {
            ++i;
            // For COM "8471 8528", rows 1 and 2 get COD 8471 and 8528.
            sds.at(i).de("COD").setString(st.nextToken());
        }
    }
}
