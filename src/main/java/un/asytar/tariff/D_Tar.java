/*
 * Declares the tariff query's fields and binds its checks. The data model holds top-level flags
 * and dates, nested search criteria, display segments, and a TAX segment with preference, country
 * and currency codes plus rate and reference. The rules add one DOCUMENT_INIT rule and DATA_VERIFY
 * checks on the three tax codes.
 */
package un.asytar.tariff;

import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;

import un.kernel.core.KDocument;

/**
 * Tariff query document: price mode, display flags, working dates, search criteria and the tax
 * block whose currency and preference its rules check.
 */
public class D_Tar extends KDocument implements C_Tar
  {
    public D_Tar()
      { super("Tariff Query"); }

    public void define_DataModel()
      {
        add("PRC");
        add("HSR");
        add("WDE").setDateType();
        add("QTA");
        seg("IDE").add("DAT").setDateType();
        DataSet criteria = seg("CRITERIA");
        DataSet cod = criteria.seg("COD");
        cod.add("STA").setDateType();
        cod.add("END").setDateType();
        criteria.seg("HSC").add("STA");
        seg("PRT").add("MAL");
        seg("PTX").add("ACT");
        seg("PDN").add("WHT");
        DataSet tax = seg("TAX");
        tax.seg("PRF").add("COD");
        tax.seg("CTY").add("COD");
        tax.seg("CUR").add("COD");
        tax.add("RAT");
        tax.add("REF");
      }

    public void define_ClientBusinessRule()
      {
        addRule(new R_Init_Doc(), KernelEventConstants.DOCUMENT_INIT);
        // One R_PrfCty instance is bound to both the preference and the country code, so each
        // field runs the same pair check; TariffTest expects an incompatible pair to flag both
        // fields.
        R_PrfCty prfCty = new R_PrfCty();
        ds("TAX").ds("PRF").de("COD").addRule(prfCty, KernelEventConstants.DATA_VERIFY);
        ds("TAX").ds("CTY").de("COD").addRule(prfCty, KernelEventConstants.DATA_VERIFY);
        ds("TAX").ds("CUR").de("COD").addRule(new R_VAL_Cur(), KernelEventConstants.DATA_VERIFY);
      }
  }
