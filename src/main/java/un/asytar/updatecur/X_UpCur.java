/*
 * Holds one XML mapping for the exchange-rate document. It is built once when the class loads, and
 * every call of getDocumentToXMLSpec returns that same object. The root element carries an id
 * attribute from INSTANCE_ID, the reference and the validity date. A Currencies element maps the
 * CUR lines with their code, name, reference unit and new rate.
 */
package un.asytar.updatecur;

import so.kernel.core.xml.Document2XMLSpec;

/**
 * XML IO operations.
 */

public class X_UpCur implements C_UpCur
{
   static private Document2XMLSpec sp = createSpec();

   /**
    * X specifikacija.
    * @return X specififikacija.
    */

   static public Document2XMLSpec getDocumentToXMLSpec()
   {
      return sp;
   }

   /* kreira specifikaciju za mapiranje u/iz XMLa */

   static private Document2XMLSpec createSpec()
   {
      Document2XMLSpec sp = new Document2XMLSpec();
      Document2XMLSpec.Element excRat = sp.createRoot ("ASYCUDA_Exchange_Rate_XML");
      sp.setAttributeInt (excRat, "id", Document2XMLSpec.de("INSTANCE_ID"));
      sp.setString (sp.createElement (excRat, "Reference", Document2XMLSpec.de ("REF")));
      sp.setDate (sp.createElement (excRat, "Valid_from", Document2XMLSpec.de ("VDAT")),
                  3);
      Document2XMLSpec.Element cur = sp.createElement (excRat, "Currencies", Document2XMLSpec.ds ("CUR"));
      sp.setString (sp.createElement (cur, "Currency_code", Document2XMLSpec.de ("COD")));
      sp.setString (sp.createElement (cur, "Currency_name", Document2XMLSpec.de ("NAM")));
      // ORAT has no element, so the original rate has no place in this XML.
      sp.setDouble (sp.createElement (cur, "Currency_ref_unit", Document2XMLSpec.de ("REF")));
      sp.setDouble (sp.createElement (cur, "Currency_new_rate", Document2XMLSpec.de ("NRAT")));

      return sp;
   }
}
