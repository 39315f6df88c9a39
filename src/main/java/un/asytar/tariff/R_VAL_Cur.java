/*
 * Runs when the currency code changes. It fills TAX.RAT with the exchange rate and TAX.REF with
 * the reference unit, both taken from UN_RAT_TAB for that CUR_COD at the working date WDE. Each of
 * the two lookups takes only the first matching row. When no row matches, the field is set to 0
 * and a DATA_VERIFY error is raised on TAX.CUR.COD.
 */
package un.asytar.tariff;

import java.util.Date;
import java.util.Iterator;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

import un.kernel.core.ArefHTCompatible;
import un.kernel.core.VerifierDelegator;

/**
 * Sets the exchange rate and the reference of the tax currency.
 */
public class R_VAL_Cur extends Rule implements C_Tar
  {
    public void apply(KernelEvent e)
      {
        DataField d = e.getDataField();
        D_Tar doc = (D_Tar) d.getDocument();
        // If the data field is not attached to a document, there is nothing to update.
        if (doc == null) return;
        String cur_cod = d.getString("").trim();
        // A blank code sets the rate to 1 and commits it. REF keeps its previous value.
        if (cur_cod.trim().equals("")) {
          doc.ds("TAX").de("RAT").setDouble(1d);
          doc.ds("TAX").de("RAT").changeOriginalContent();
          return;
        }
        // Both lookups use the same WDE date, so the rate and the reference come from the table as
        // it stood on that date.
        setExchangeRate(doc, cur_cod, (Date)doc.de("WDE").getContent());
        setReference(doc, cur_cod, (Date)doc.de("WDE").getContent());
      }
    private void setExchangeRate(D_Tar doc, String cur_cod, Date wde)
      {
        String ratTab = "UN_RAT_TAB";
        ArefHTCompatible verifier = VerifierDelegator.getVerifier(doc);
        // The iterator yields RAT_EXC values for rows whose CUR_COD equals the code. Only its
        // first element is used.
        Iterator it = verifier.find(ratTab, wde, "RAT_EXC", "CUR_COD", cur_cod);
        if (it.hasNext()) {
          doc.ds("TAX").de("RAT").tryToSetContent(it.next());
          doc.ds("TAX").de("RAT").changeOriginalContent();
        } else {
          // On a miss the 0 is set but not committed with changeOriginalContent, unlike the value
          // found on the hit branch.
          doc.ds("TAX").de("RAT").tryToSetContent(0);
          setError(doc.ds("TAX").ds("CUR").de("COD"),
                   lng("Currency exchange rate not found"), KernelEventConstants.DATA_VERIFY);
        }
        // The iterator is closed on both branches once its first element has been read.
        if (it != null) verifier.closeIterator(it);
      }
    private void setReference(D_Tar doc, String cur_cod, Date wde)
      {
        String ratTab = "UN_RAT_TAB";
        ArefHTCompatible verifier = VerifierDelegator.getVerifier(doc);
        // Same query as setExchangeRate, but it reads the CUR_REF column into TAX.REF.
        Iterator it = verifier.find(ratTab, wde, "CUR_REF", "CUR_COD", cur_cod);
        if (it.hasNext()) {
          doc.ds("TAX").de("REF").tryToSetContent(it.next());
          doc.ds("TAX").de("REF").changeOriginalContent();
        } else {
          doc.ds("TAX").de("REF").tryToSetContent(0);
          setError(doc.ds("TAX").ds("CUR").de("COD"),
                   lng("Currency reference not found"), KernelEventConstants.DATA_VERIFY);
        }
        if (it != null) verifier.closeIterator(it);
      }
    private static String lng(String property)
      {
        return IntlObj.createMessage("un.asytar",property);
      }
  }
