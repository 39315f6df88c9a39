/*
 * On document initialization, copies NUM, ULN and UNAM from the data set returned by the start
 * transaction into the document's fields of the same names.
 */
package un.asytar.updatecur;

import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.events.DocumentInitEvent;

/**
 * Init rule
 */
public class R_Init_Doc extends Rule implements C_UpCur
{
  public void apply (KernelEvent evt)
  {
    D_UpCur doc = (D_UpCur)evt.getSource();
    // The cast requires a DocumentInitEvent, and any other event type throws ClassCastException
    // here.
    DocumentInitEvent e = (DocumentInitEvent)evt;
    DataSet data = (DataSet)e.getStartTransactionResult();

    doc.de("NUM").tryToSetContent(data.de("NUM").getContent());
    doc.de("ULN").tryToSetContent(data.de("ULN").getContent());
    doc.de("UNAM").tryToSetContent(data.de("UNAM").getContent());
  }

}
