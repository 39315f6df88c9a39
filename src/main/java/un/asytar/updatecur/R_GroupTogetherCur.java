/*
 * Keeps the filled lines of the CUR numbered set together when a line's COD, REF or NRAT field
 * changes. A line that has been emptied pulls each following complete line up one place. A line
 * that has just been completed jumps into the first empty line above it. Both moves copy COD, NAM,
 * REF, ORAT and NRAT into the target line and then null them on the source line.
 */
package un.asytar.updatecur;

import so.kernel.core.DataField;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_GroupTogetherCur extends Rule implements C_UpCur
{
   /**
    * Keeps the filled currency lines together: an emptied line takes over
    * the following filled line, and a filled line moves up into the first
    * empty line before it.
    * @param e
    */
   public void apply (KernelEvent e)
   {
      // Events that carry no field are ignored, and so are changes to a disabled field.
      DataField d = e.getDataField();

      if (d != null && d.isEnabled())
      {
	 D_UpCur doc = (D_UpCur)d.getDocument();
	 DS_Cur subdoc = (DS_Cur)d.getSubDocument();
	 KNumberedSubDataSet cur_sds = (KNumberedSubDataSet)doc.ds ("CUR"); 
	 
	 if (doc != null && subdoc != null)
	 {
	    // Rank of the changed line within CUR. The shift loop starts here, and the upward search
	    // stops just before it.
	    int rnk = subdoc.getRankOfDocument();

            // A line counts as emptied only when COD, REF and NRAT are all null. A partly filled
            // line falls to the else branch, which never moves it either.
            if ( (subdoc.de ("COD").getContent() == null ) &&
                 (subdoc.de ("REF").getContent() == null ) &&
                 (subdoc.de ("NRAT").getContent() == null) )
            {
	       for (int i=rnk; i < cur_sds.countDocuments(); i++)
	       {
		  DS_Cur cur = (DS_Cur)cur_sds.getDocument (i);
		  // Rows are numbered from 1 and i stays below countDocuments(), so line i+1 always exists.
		  DS_Cur nxt_cur = (DS_Cur)cur_sds.getDocument (i+1);
		  if (
		     (nxt_cur.de ("COD").getContent() != null || 
		      nxt_cur.de ("REF").getContent() != null || 
		      nxt_cur.de ("NRAT").getContent() != null) )
		  {
		     // Only an empty line takes over the next one, so a partly filled line keeps its data.
		     if (cur.isEmpty() &&
		        (nxt_cur.de ("COD").getContent() != null) &&
			(nxt_cur.de ("REF").getContent() != null) &&
			(nxt_cur.de ("NRAT").getContent() != null) )
		     {
			// The values are read into locals first because the source fields are nulled before
			// the target line is written.
			String curCod  = nxt_cur.de ("COD").getString("");
			String curNam  = nxt_cur.de ("NAM").getString("");
			int curRef     = nxt_cur.de ("REF").getInt();
			double curOrat = nxt_cur.de ("ORAT").getDouble();
			double curNrat = nxt_cur.de ("NRAT").getDouble();
			// This rule and R_VAL_Cur return at once for a disabled field, so disabling COD, REF
			// and NRAT first keeps them from acting if nulling these fields raises events.
			nxt_cur.de ("COD").setEnabled (false);
			nxt_cur.de ("REF").setEnabled (false);
			nxt_cur.de ("NRAT").setEnabled (false);
			nxt_cur.de ("COD").tryToSetContentNull();
			nxt_cur.de ("NAM").tryToSetContentNull();
			nxt_cur.de ("REF").tryToSetContentNull();
			nxt_cur.de ("ORAT").tryToSetContentNull();
			nxt_cur.de ("NRAT").tryToSetContentNull();
			cur.de ("COD").tryToSetContent (curCod);
			cur.de ("NAM").tryToSetContent (curNam);
			cur.de ("REF").tryToSetContent (curRef);
			cur.de ("ORAT").tryToSetContent (curOrat);
			cur.de ("NRAT").tryToSetContent (curNrat);
			cur.changeOriginalContent();
			// The fields are enabled again after the move, so later changes to them reach the
			// rules once more.
			nxt_cur.de ("COD").setEnabled (true);
			nxt_cur.de ("REF").setEnabled (true);
			nxt_cur.de ("NRAT").setEnabled (true);
		     }
		  }
	       }
	    }
            else
            {
               // Only a line with COD, REF and NRAT all filled is moved up.
               if ( (subdoc.de ("COD").getContent() != null ) &&
                    (subdoc.de ("REF").getContent() != null ) &&
                    (subdoc.de ("NRAT").getContent() != null) )
               {

                  for (int i = 1; i < cur_sds.countDocuments() && i < rnk; i++)
                  {
                     DS_Cur cur = (DS_Cur)cur_sds.at (i);
                     if ( (cur.de ("COD").getContent() == null ) &&
                          (cur.de ("REF").getContent() == null ) &&
                          (cur.de ("NRAT").getContent() == null) )
                     {
			String curCod  = subdoc.de ("COD").getString("");
			String curNam  = subdoc.de ("NAM").getString("");
			int curRef     = subdoc.de ("REF").getInt();
			double curOrat = subdoc.de ("ORAT").getDouble();
			double curNrat = subdoc.de ("NRAT").getDouble();
			subdoc.de ("COD").setEnabled (false);
			subdoc.de ("REF").setEnabled (false);
			subdoc.de ("NRAT").setEnabled (false);
			subdoc.de ("COD").tryToSetContentNull();
			subdoc.de ("NAM").tryToSetContentNull();
			subdoc.de ("REF").tryToSetContentNull();
			subdoc.de ("ORAT").tryToSetContentNull();
			subdoc.de ("NRAT").tryToSetContentNull();
                        subdoc.changeOriginalContent();
			cur.de ("COD").tryToSetContent (curCod);
			cur.de ("NAM").tryToSetContent (curNam);
			cur.de ("REF").tryToSetContent (curRef);
			cur.de ("ORAT").tryToSetContent (curOrat);
			cur.de ("NRAT").tryToSetContent (curNrat);
                        cur.changeOriginalContent();
                        subdoc.de ("COD").setEnabled (true);
			subdoc.de ("REF").setEnabled (true);
			subdoc.de ("NRAT").setEnabled (true);
                        // Returning after the first empty line is filled means at most one move
                        // per event.
                        return;
                     }
                  }
               }
            }
         }
      }
   }
}
