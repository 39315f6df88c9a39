/*
 * Decision document with an IDE segment of title, keywords and nomenclature codes, top-level LNG,
 * FLP1 and REF fields, and three numbered lists. Verifying COM, KEY or REF splits that field on
 * whitespace and rewrites COM_COD, KEY_COD or DOC_COD through the fill rules, whose deletes are
 * handled by the list managers registered here. The finder searches and shows documents by title,
 * keyword and code.
 */
package un.asytar.Decision;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.FinderInfo;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.rules.KR_DataMandatory;

import un.kernel.core.rules.KR_NumberedSubDocumentManager;

public class D_Dec extends KDocument implements C_Dec {


    public D_Dec() {
        super("Doc");
    }

    public void define_DataModel() {
        // IDE is a segment, so its fields are reached as ds("IDE").de(...) in the rules and finder
        // below.
        DataSet ide = this.seg("IDE");
        ide.add("TIT");

        ide.add("KEY");
        ide.add("COM");
        this.add("LNG");
        this.add("FLP1");
        this.add("REF");
        // Each row type gets this document as owner so its ref calls and saved desktop state reach
        // it.
        this.numberedItm("COM_COD", new DS_Com(this));
        this.numberedItm("KEY_COD", new DS_Keyw(this));
        this.numberedItm("DOC_COD", new DS_DocRef(this));
    }

    public void define_FinderModel() {
        this.setFinderInfo(new D_Dec.FinderInfoImpl());
    }

    public void define_ReferenceModel() {
    }

    public void define_ClientBusinessRule() {
        // One shared mandatory-rule instance serves all three IDE fields.
        this.ds("IDE").de("TIT").addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
        this.ds("IDE").de("KEY").addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
        this.ds("IDE").de("COM").addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
        // One manager per list handles both its add event and its delete event, for example
        // NEW_COM_COD and DEL_COM_COD in COM_COD; the fill rules fire these same delete events.
        KR_NumberedSubDocumentManager rule = new KR_NumberedSubDocumentManager(this.ds("COM_COD"), NEW_COM_COD, DEL_COM_COD);
        this.addRule(rule, NEW_COM_COD);
        this.addRule(rule, DEL_COM_COD);
        KR_NumberedSubDocumentManager rule2 = new KR_NumberedSubDocumentManager(this.ds("KEY_COD"), NEW_KEY_COD, DEL_KEY_COD);
        this.addRule(rule2, NEW_KEY_COD);
        this.addRule(rule2, DEL_KEY_COD);
        KR_NumberedSubDocumentManager rule3 = new KR_NumberedSubDocumentManager(this.ds("DOC_COD"), NEW_DOC_COD, DEL_DOC_COD);
        this.addRule(rule3, NEW_DOC_COD);
        this.addRule(rule3, DEL_DOC_COD);
        // R_Init_Document runs on document initialisation; its apply only casts the event source.
        this.addRule(new R_Init_Document(), KernelEventConstants.DOCUMENT_INIT);
        // Editing COM, KEY or REF rebuilds the matching list from the field's words.
        this.ds("IDE").de("COM").addRule(new R_FillCom(), KernelEventConstants.DATA_VERIFY);
        this.ds("IDE").de("KEY").addRule(new R_FillKey(), KernelEventConstants.DATA_VERIFY);
        this.de("REF").addRule(new R_FillRef(), KernelEventConstants.DATA_VERIFY);
    }


    /**
     * Looks up the text for an English key in the un.asytar message bundle, used for the finder
     * labels.
     */
    private static String lng(String property) {
        return IntlObj.createMessage("un.asytar", property);
    }

    /**
     * TIT, KEY and COM are each both a string-typed search field and a column of the result view.
     */
    public static class FinderInfoImpl extends FinderInfo {
        protected void define_FinderModel() {

            this.addFinder_SearchFld(ds("IDE").de("TIT"), D_Dec.lng("Document's Title"), "so.kernel.core.types.String");
            this.addFinder_SearchFld(ds("IDE").de("KEY"), D_Dec.lng("Keyword"), "so.kernel.core.types.String");
            this.addFinder_SearchFld(ds("IDE").de("COM"), D_Dec.lng("Nomenclature Code"), "so.kernel.core.types.String");
            this.addFinder_ViewFld(ds("IDE").de("TIT"), D_Dec.lng("Document's Name"));
            this.addFinder_ViewFld(ds("IDE").de("KEY"), D_Dec.lng("Keyword"));
            this.addFinder_ViewFld(ds("IDE").de("COM"), D_Dec.lng("Nomenclature Code"));
        }
    }
}
