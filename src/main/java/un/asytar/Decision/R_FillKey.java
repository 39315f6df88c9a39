/*
 * Verify rule on IDE.KEY that clears KEY_COD and rebuilds it with one row per whitespace-separated
 * keyword in KEY.
 */
package un.asytar.Decision;

import java.util.StringTokenizer;

import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_FillKey extends Rule implements C_Dec {
    public R_FillKey() {
        super();
    }

    public void apply(KernelEvent e) {
        D_Dec doc = (D_Dec)e.getDataField().getDocument();
        String value = doc.ds("IDE").de("KEY").getString("");
        StringTokenizer st = new StringTokenizer(value);
        int i = 0;
        KNumberedSubDataSet sds = (KNumberedSubDataSet)doc.ds("KEY_COD");

        // drop the existing keywords before refilling them from the field's tokens
        for(int j = sds.countDocuments(); j >= 1; --j) {
            // DEL_KEY_COD is handled by the KEY_COD manager set up in D_Dec; counting down removes
            // the highest row first.
            doc.fire(new KernelEvent(sds.at(j), DEL_KEY_COD));
        }
        i = 0;
        while(st.hasMoreTokens()) {
            ++i;
            // For KEY "tariff  quota" the double space gives no empty token, so rows 1 and 2 get
            // tariff and quota.
            sds.at(i).de("COD").setString(st.nextToken());
        }
    }
}
