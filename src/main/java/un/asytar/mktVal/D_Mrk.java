/*
 * Market value document keyed by REF and DT1, with an IDE description and end date, a PTY segment
 * of five price groups, a TAX segment and several top-level fields. It registers the unit,
 * currency and rule tables as historized tables and attaches to WDE three KR_HTSetDate rules, each
 * tying one table to TMP. Verify rules put the mandatory rule on REF, DT1 and IDE.DSC, compare DT2
 * with DT1, and check currency and unit codes against their tables. The finder searches and lists
 * by REF and description.
 */
package un.asytar.mktVal;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.FinderInfo;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.rules.KR_DataMandatory;
import so.kernel.core.rules.KR_HTSetDate;

import un.kernel.core.KDocument;

public class D_Mrk extends KDocument implements C_Mrk {

    public D_Mrk() {
        super("Doc");

    }

    public void define_DataModel() {
        DataSet seg;
        DataSet ide = this.seg("IDE");
        // REF and DT1 are keys at the document's top level, not inside IDE, so rules reach them as
        // de("REF") and de("DT1").
        this.key("REF");
        ide.add("DSC");

        this.key("DT1");

        ide.add("DT2");
        DataSet pty = this.seg("PTY");
        // seg is reused: each pty.seg call points it at a new price group, so the adds after it
        // land there; GRS, NET, STS, ST1 and ST2 all get UNT, IMP, CRI, EXP and CUE.
        seg = pty.seg("GRS");
        seg.add("UNT");
        seg.add("IMP");
        seg.add("CRI");
        seg.add("EXP");
        seg.add("CUE");
        seg = pty.seg("NET");
        seg.add("UNT");
        seg.add("IMP");
        seg.add("CRI");
        seg.add("EXP");
        seg.add("CUE");
        seg = pty.seg("STS");
        seg.add("UNT");
        seg.add("IMP");
        seg.add("CRI");
        seg.add("EXP");
        seg.add("CUE");
        seg = pty.seg("ST1");
        seg.add("UNT");
        seg.add("IMP");
        seg.add("CRI");
        seg.add("EXP");
        seg.add("CUE");
        seg = pty.seg("ST2");
        seg.add("UNT");
        seg.add("IMP");
        seg.add("CRI");
        seg.add("EXP");
        seg.add("CUE");

        this.add("CH1");
        this.add("CH2");
        this.add("INF");
        // TAX is a top-level segment beside PTY, holding RUL and its own DSC, separate from IDE's
        // DSC.
        seg = this.seg("TAX");
        seg.add("RUL");
        seg.add("DSC");

        this.add("TMP");
        this.add("WDE");
        this.add("TMZ");
        this.add("LNG");
    }

    public void define_FinderModel() {
        this.setFinderInfo(new D_Mrk.FinderInfoImpl());
    }

    /**
     * Each call pairs one lookup table with its change-event name, the same strings as the C_Mrk
     * constants.
     */
    public void define_CrossImplHTModel() {
        this.defineHistorizedTable("UN_UOM_TAB", "UOM_TAB_EVENT");
        this.defineHistorizedTable("UN_CUR_TAB", "CUR_TAB_EVENT");
        this.defineHistorizedTable("UN_RUL_TAB", "RUL_TAB_EVENT");
    }

    public void define_ClientBusinessRule() {
        this.addRule(new R_Init_Doc(), KernelEventConstants.DOCUMENT_INIT);
        // All three share TMP and run on WDE's verify; only the table name differs.
        KR_HTSetDate setUomDate = new KR_HTSetDate(this, "UN_UOM_TAB", this.de("TMP"));
        this.de("WDE").addRule(setUomDate, KernelEventConstants.DATA_VERIFY);
        KR_HTSetDate setCurDate = new KR_HTSetDate(this, "UN_CUR_TAB", this.de("TMP"));
        this.de("WDE").addRule(setCurDate, KernelEventConstants.DATA_VERIFY);
        KR_HTSetDate setRulDate = new KR_HTSetDate(this, "UN_RUL_TAB", this.de("TMP"));
        this.de("WDE").addRule(setRulDate, KernelEventConstants.DATA_VERIFY);

        this.de("REF").addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);

        this.de("DT1").addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);

        this.ds("IDE").de("DSC").addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
        // R_Chk_Date1 compares DT2 with DT1 and passes when either date is empty.
        this.ds("IDE").de("DT2").addRule(new R_Chk_Date1(), KernelEventConstants.DATA_VERIFY);

        // Each R_DataExist gets the currency table and its code column; a fresh instance is built
        // per field.
        this.ds("PTY").ds("GRS").de("CRI").addRule(new R_DataExist("UN_CUR_TAB", "CUR_COD"), KernelEventConstants.DATA_VERIFY);
        this.ds("PTY").ds("GRS").de("CUE").addRule(new R_DataExist("UN_CUR_TAB", "CUR_COD"), KernelEventConstants.DATA_VERIFY);
        this.ds("PTY").ds("NET").de("CRI").addRule(new R_DataExist("UN_CUR_TAB", "CUR_COD"), KernelEventConstants.DATA_VERIFY);
        this.ds("PTY").ds("NET").de("CUE").addRule(new R_DataExist("UN_CUR_TAB", "CUR_COD"), KernelEventConstants.DATA_VERIFY);
        this.ds("PTY").ds("STS").de("CRI").addRule(new R_DataExist("UN_CUR_TAB", "CUR_COD"), KernelEventConstants.DATA_VERIFY);
        this.ds("PTY").ds("STS").de("CUE").addRule(new R_DataExist("UN_CUR_TAB", "CUR_COD"), KernelEventConstants.DATA_VERIFY);

        this.ds("PTY").ds("ST1").de("CRI").addRule(new R_DataExist("UN_CUR_TAB", "CUR_COD"), KernelEventConstants.DATA_VERIFY);
        this.ds("PTY").ds("ST1").de("CUE").addRule(new R_DataExist("UN_CUR_TAB", "CUR_COD"), KernelEventConstants.DATA_VERIFY);
        this.ds("PTY").ds("ST2").de("CRI").addRule(new R_DataExist("UN_CUR_TAB", "CUR_COD"), KernelEventConstants.DATA_VERIFY);
        this.ds("PTY").ds("ST2").de("CUE").addRule(new R_DataExist("UN_CUR_TAB", "CUR_COD"), KernelEventConstants.DATA_VERIFY);

        this.ds("PTY").ds("NET").de("CRI").addRule(new R_DataExist("UN_CUR_TAB", "CUR_COD"), KernelEventConstants.DATA_VERIFY);
        this.ds("PTY").ds("NET").de("CUE").addRule(new R_DataExist("UN_CUR_TAB", "CUR_COD"), KernelEventConstants.DATA_VERIFY);
        // Units are checked against UN_UOM_TAB only for the STS, ST1 and ST2 groups.
        this.ds("PTY").ds("STS").de("UNT").addRule(new R_DataExist("UN_UOM_TAB", "UOM_COD"), KernelEventConstants.DATA_VERIFY);
        this.ds("PTY").ds("ST1").de("UNT").addRule(new R_DataExist("UN_UOM_TAB", "UOM_COD"), KernelEventConstants.DATA_VERIFY);
        this.ds("PTY").ds("ST2").de("UNT").addRule(new R_DataExist("UN_UOM_TAB", "UOM_COD"), KernelEventConstants.DATA_VERIFY);

    }
    /**
     * Message lookup in the un.asytar bundle, keyed by the English label.
     */
    private static String lng(String property) {
        return IntlObj.createMessage("un.asytar", property);
    }

    /**
     * Finder with REF and IDE.DSC as string search fields and as the two result columns.
     */
    public static class FinderInfoImpl extends FinderInfo {
        protected void define_FinderModel() {
            this.addFinder_SearchFld(de("REF"), D_Mrk.lng("Reference"), "so.kernel.core.types.String");
            this.addFinder_SearchFld(ds("IDE").de("DSC"), D_Mrk.lng("Description"), "so.kernel.core.types.String");
            this.addFinder_ViewFld(de("REF"), D_Mrk.lng("Reference"));
            this.addFinder_ViewFld(ds("IDE").de("DSC"), D_Mrk.lng("Description"));
        }
    }
}
