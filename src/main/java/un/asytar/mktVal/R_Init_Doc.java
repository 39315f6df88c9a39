package un.asytar.mktVal;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.asytar.sharedUtils.ServerDate;

/**
 * Bound to DOCUMENT_INIT on D_Mrk: the working date WDE starts as the server date.
 */
public class R_Init_Doc extends Rule implements C_Mrk {

    public void apply(KernelEvent e) {
        D_Mrk doc = (D_Mrk)e.getSource();
        ServerDate s_date = new ServerDate();
        s_date.initServerDate(doc, e);
        // initServerDate must run first: a freshly made ServerDate holds the current instant, not
        // midnight.
        doc.de("WDE").tryToSetOriginalContent(s_date);
    }
}
