/*
 * Sets which fields of a newly added currency line are enabled. COD, REF and NRAT are enabled,
 * while NAM and ORAT are disabled; R_VAL_Cur writes ORAT from its rate lookup.
 */
package un.asytar.updatecur;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * Init rule
 */

public class R_Init_Add_Cur extends Rule implements C_UpCur
{
   private transient D_UpCur doc = null;

   public R_Init_Add_Cur (D_UpCur doc)
   {
      this.doc = doc;
   }

   public void apply (KernelEvent e)
   {
      // Events whose data is not a DS_Cur line leave all fields as they are.
      if (e.getData() instanceof DS_Cur)
      {
	 DS_Cur addCur = (DS_Cur)e.getData();
	 DataField cod = addCur.de("COD");
	 DataField nam = addCur.de("NAM");
	 DataField ref = addCur.de("REF");
	 DataField orat = addCur.de("ORAT");
	 DataField nrat = addCur.de("NRAT");

	 cod.setEnabled(true);
	 nam.setEnabled(false);
	 ref.setEnabled(true);
	 orat.setEnabled(false);
	 nrat.setEnabled(true);
      }
   }
}
