package un.asytar.tariff;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;

import un.kernel.core.ArefHTCompatible;
import un.kernel.core.VerifierDelegator;

/**
 * This rule checks that the preference code is compatible with the country of origin.
 */
public class R_PrfCty extends Rule implements C_Tar
  {
    public void apply(KernelEvent e)
      {
        DataField d = e.getDataField();
        D_Tar doc = (D_Tar) d.getDocument();
        boolean found = false;
        String pref = doc.ds("TAX").ds("PRF").de("COD").getString("");
        // A blank preference code skips the check. A blank country is still looked up, as the
        // empty string.
        if("".equals(pref)) { return; }
        String ctyOrig = doc.ds("TAX").ds("CTY").de("COD").getString("");
        // The cast requires IDE.DAT to hold a Date. A null content passes the cast and is handed
        // to the verifier unchanged.
        Date curDat = (Date)doc.ds("IDE").de("DAT").getContent();
        ArefHTCompatible verifier = VerifierDelegator.getVerifier(doc);
        found = verifier.contains("UN_PRF_CTY", curDat,
          new String[]{"PRF_COD", "CTY_COD"},
          new Object[]{pref, ctyOrig});
        // The same two fields are passed as the message destinations and as the second list, so
        // the error is shown on both codes.
        if(!found) 
        {  setError(
             getList(new MessageDestination[]{doc.ds("TAX").ds("PRF").de("COD"), doc.ds("TAX").ds("CTY").de("COD")}),
             lng("Preference code incompatible with country of origin"),
             getList(new MessageDestination[]{doc.ds("TAX").ds("PRF").de("COD"), doc.ds("TAX").ds("CTY").de("COD")})
           );
        }
      } 
    private static String lng(String property)
      {
        return IntlObj.createMessage("un.asytar",property);
      }
  }
