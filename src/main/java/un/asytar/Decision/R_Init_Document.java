/*
 * Rule D_Dec runs on document initialisation; its apply only casts the event source to D_Dec.
 */
package un.asytar.Decision;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_Init_Document extends Rule implements C_Dec {

    public R_Init_Document() {
        super();
    }

    public void apply(KernelEvent e) {
        D_Dec reg = (D_Dec)e.getSource();
    }
}
