/*
 * Cross-checks one currency row. COD, REF and NRAT must be all filled or all blank, and REF and
 * NRAT must be greater than zero. It makes three passes in turn, from the point of view of COD,
 * then REF, then NRAT. In each pass, if that field is filled, the other filled fields are reset to
 * CORRECT and missing ones are flagged. If all three are blank, they are reset. If the field is
 * blank but another is filled, it is flagged as mandatory. A later pass can reset or flag a field
 * again.
 */
package un.asytar.updatecur;

import so.i18n.IntlObj;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public class R_ChkCurRef extends Rule implements C_UpCur
  {
	/**
	 * Both fields are set by DS_Cur. If either is null, the rule returns at once.
	 */
	D_UpCur doc = null;
	DS_Cur cur = null;
	
	R_ChkCurRef(D_UpCur doc, DS_Cur cur_) {
		this.doc = doc;
		this.cur = cur_;
	}
 
    public void apply(KernelEvent e)
      {
        DataField d = e.getDataField();
        if ( d == null || !d.isEnabled() ||
                 doc == null || cur == null ) return;
        // First pass, from COD's point of view. It only tests for presence.
        if (cur.de(COD).getContent() != null) {
        	cur.de(COD).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
  	        cur.de(COD).setErrorStatus(Data.CORRECT);
        	if (cur.de(REF).getContent() != null) {
            		cur.de(REF).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
      	        	cur.de(REF).setErrorStatus(Data.CORRECT);
        	}else {
    			setError(this.cur.de(REF), lng("Currency reference unit is mandatory"),
    				   KernelEventConstants.DATA_VERIFY);
        	}
        	if (cur.de(NRAT).getContent() != null) {
        		cur.de(NRAT).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
  	        	cur.de(NRAT).setErrorStatus(Data.CORRECT);
        	}else {
        			setError(this.cur.de(NRAT), lng("New rate exchange is mandatory"),
    				   KernelEventConstants.DATA_VERIFY);
        	}
        }else if (cur.de(REF).getContent() == null && cur.de(NRAT).getContent() == null) {
        	if (cur.de(REF).getContent() == null && cur.de(NRAT).getContent() == null)
    		{
        		cur.de(REF).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
  	        	cur.de(REF).setErrorStatus(Data.CORRECT);
    			cur.de(NRAT).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
  	        	cur.de(NRAT).setErrorStatus(Data.CORRECT);
    		}
        }else {
        	// COD is blank while REF or NRAT is filled.
        	setError(this.cur.de(COD), lng("Currency code is mandatory"),
     			   KernelEventConstants.DATA_VERIFY);
        }
        // Second pass, on REF. For example, with COD filled, REF equal to 0 and NRAT filled, the
        // first pass resets REF to CORRECT, and this pass then flags it as needing to be more than
        // zero.
        if (cur.de(REF).getContent() != null) {
        	if (cur.de(REF).getContentInteger() > 0) {
        		cur.de(REF).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
  	        	cur.de(REF).setErrorStatus(Data.CORRECT);
        		if (cur.de(COD).getContent() != null) {
        			cur.de(COD).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
  	        		cur.de(COD).setErrorStatus(Data.CORRECT);
       	    	}else {
    			setError(this.cur.de(COD), lng("Currency code is mandatory"),
      					   KernelEventConstants.DATA_VERIFY);
       	    	}
    		if (cur.de(NRAT).getContent() != null) {
    			cur.de(NRAT).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
  	        	cur.de(NRAT).setErrorStatus(Data.CORRECT);
    		}else {
    			setError(this.cur.de(NRAT), lng("New rate exchange is mandatory"),
      					   KernelEventConstants.DATA_VERIFY);
    		}
        	}else {
        		setError(this.cur.de(REF), lng("Currency reference unit must be more than zero"),
           					   KernelEventConstants.DATA_VERIFY);        		
        	}
        }else if (cur.de(COD).getContent() == null && cur.de(NRAT).getContent() == null) {
        	if (cur.de(COD).getContent() == null && cur.de(NRAT).getContent() == null) {
        		cur.de(COD).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
  	        	cur.de(COD).setErrorStatus(Data.CORRECT);
    			cur.de(NRAT).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
  	        	cur.de(NRAT).setErrorStatus(Data.CORRECT);
        	}
        }else {
        	setError(this.cur.de(REF), lng("Currency reference unit is mandatory"),
   					   KernelEventConstants.DATA_VERIFY);
    	}
        // Third pass, on NRAT. For example, with NRAT equal to -1 and the other fields valid, the
        // second pass resets NRAT to CORRECT, and only this last pass flags that it must be more
        // than zero.
        if (cur.de(NRAT).getContent() != null){ 
        	if (cur.de(NRAT).getContentDouble() > 0) {
        		cur.de(NRAT).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
  	        	cur.de(NRAT).setErrorStatus(Data.CORRECT);
       			if (cur.de(COD).getContent() != null) {
       				cur.de(COD).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
  	        		cur.de(COD).setErrorStatus(Data.CORRECT);
      	    	}else {
    			setError(this.cur.de(COD), lng("Currency code is mandatory"),
     					   KernelEventConstants.DATA_VERIFY);
      	    	}
    	   		// A REF that is present but not greater than zero takes neither branch, so the
    	   		// error from the second pass stays. In the REF equal to 0 example, this pass
    	   		// resets COD and NRAT but leaves REF flagged.
    	   		if (cur.de(REF).getContent() != null && cur.de(REF).getContentInteger() > 0) {
    	   			cur.de(REF).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
  	        		cur.de(REF).setErrorStatus(Data.CORRECT);
    	   		}else if (cur.de(REF).getContent() == null) {
    			setError(this.cur.de(REF), lng("Currency reference unit is mandatory"),
     					   KernelEventConstants.DATA_VERIFY);
    	   		}
        	}else {
        		setError(this.cur.de(NRAT), lng("New rate exchange must be more than zero"),
       					   KernelEventConstants.DATA_VERIFY);        		
        	}
        }else if (cur.de(COD).getContent() == null && cur.de(REF).getContent() == null) {
        	if (cur.de(COD).getContent() == null && cur.de(REF).getContent() == null) {
        		cur.de(COD).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
  	        	cur.de(COD).setErrorStatus(Data.CORRECT);
    			cur.de(REF).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
  	        	cur.de(REF).setErrorStatus(Data.CORRECT);
        	}
        }else {
        	setError(this.cur.de(NRAT), lng("New rate exchange is mandatory"),
					   KernelEventConstants.DATA_VERIFY);
    	}
      }
    /**
     * Turns the key into a message string from the un.asytar bundle.
     */
    private static String lng(String property)
      {
        return IntlObj.createMessage("un.asytar",property);
      }
  }
