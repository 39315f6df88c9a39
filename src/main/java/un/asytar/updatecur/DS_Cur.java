/*
 * One numbered currency row of D_UpCur, holding code, name, reference unit, old rate and new rate.
 * It attaches an initialisation rule and verification rules on COD, REF and NRAT, and decides when
 * a row counts as empty.
 */
package un.asytar.updatecur;

import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public class DS_Cur extends KNumberedSubDocument implements C_UpCur
  {
    /**
     * This field is null when the row is built with the no-argument constructor. The rules then
     * receive null, and R_ChkCurRef returns without checking.
     */
    private transient D_UpCur doc = null;
    
    public DS_Cur(D_UpCur doc) {
      this();
      this.doc = doc;
    }  
    
    public DS_Cur()
      {}
    public void define_DataModel()
      {
        add(COD);
        add(NAM);
        add(REF);
        add(ORAT);
        add(NRAT);
      }
    public void define_ClientBusinessRule()
    {
      addRule(new R_Init_Add_Cur(doc), KernelEventConstants.SUB_DOCUMENT_INIT);
      Rule r_VAL_Cur = new R_VAL_Cur(doc, this);
      de(COD).addRule(r_VAL_Cur, KernelEventConstants.DATA_VERIFY);
      // One R_ChkCurRef instance is shared by COD, REF and NRAT, so editing any of them rechecks
      // the whole row.
      Rule r_ChkCurRef = new R_ChkCurRef(doc, this);
      de(COD).addRule(r_ChkCurRef, KernelEventConstants.DATA_VERIFY);
      de(REF).addRule(r_ChkCurRef, KernelEventConstants.DATA_VERIFY);
      de(NRAT).addRule(r_ChkCurRef, KernelEventConstants.DATA_VERIFY);
    }
    public boolean isEmpty()
      {
        // A row is empty when COD, REF and NRAT all have no content. NAM and ORAT are not
        // considered.
        return de(COD).getContent() == null && de(COD).getString("").trim().equals("")
              && de(REF).getContent() == null && de(NRAT).getContent() == null;
      }
  }
