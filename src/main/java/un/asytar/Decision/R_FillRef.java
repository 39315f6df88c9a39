/*
 * Verify rule on the top-level REF field that replaces every DOC_COD row with REF's
 * whitespace-separated references, in order.
 */
package un.asytar.Decision;

import java.util.StringTokenizer;

import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_FillRef extends Rule implements C_Dec {

    public R_FillRef() {
    }

    public void apply(KernelEvent e) {
        D_Dec doc = (D_Dec)e.getDataField().getDocument();
        String value = doc.de("REF").getString("");
        StringTokenizer st = new StringTokenizer(value);
        int i = 0;
        KNumberedSubDataSet sds = (KNumberedSubDataSet)doc.ds("DOC_COD");

        // drop the existing references before refilling them from the field's tokens
        for(int j = sds.countDocuments(); j >= 1; --j) {
            // Rows are deleted from the end through DEL_DOC_COD, which D_Dec routes to the DOC_COD
            // manager.
            doc.fire(new KernelEvent(sds.at(j), DEL_DOC_COD));
        }
        i = 0;
        while(st.hasMoreTokens()) {
            ++i;
            // An empty REF yields no tokens, so the list is left with only the deletions applied.
            sds.at(i).de("COD").setString(st.nextToken());
        }

    }
}
