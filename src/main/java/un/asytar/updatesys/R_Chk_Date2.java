/*
 * Checks that DT2 is not earlier than DT1, but only when the triggering field is enabled and
 * filled and DT1 is set. Unlike R_Chk_Date1, an end on the same calendar day as the begin passes
 * even if its time is earlier.
 */
package un.asytar.updatesys;

import java.util.Calendar;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_Chk_Date2 extends Rule implements C_UpSys
{

   public void apply (KernelEvent e)
   {
      DataField d = e.getDataField();
      D_UpSys   doc = (D_UpSys)d.getDocument();

      if (d.isEnabled() == false)
         return;

      if (d.getString ("").equals (""))
	 return;

      // Both dates are read from the document; the triggering field only decides whether the check
      // runs.
      java.util.Date dateend = (java.util.Date)doc.ds (IDE).ds (ACT).de (DT2).getContent();
      java.util.Date datebeg = (java.util.Date)doc.ds (IDE).ds (ACT).de (DT1).getContent();

      // nothing to compare while the begin date is still empty
      if (datebeg == null)
         return;

      Calendar dateEND  = Calendar.getInstance();
      Calendar dateBEG  = Calendar.getInstance();

      dateEND.setTime (dateend);
      dateBEG.setTime (datebeg);

      int year1 = dateBEG.get (Calendar.YEAR);
      int month1 = dateBEG.get (Calendar.MONTH) + 1;
      int day1 = dateBEG.get (Calendar.DATE);

      int year2 = dateEND.get (Calendar.YEAR);
      int month2 = dateEND.get (Calendar.MONTH) + 1;
      int day2 = dateEND.get (Calendar.DATE);

      if (dateBEG.after (dateEND))
      {
	// A begin at noon on day 10 with an end that morning is after it but on the same day, so no
	// error is raised. An end on day 9 raises it.
	if ( year1 != year2 || month1 != month2 || day1 != day2 )
	{
	   setError (doc.ds (IDE).ds (ACT).de (DT2), " " +
		                                   lng ("The end date should be equal or greater than the begin date") +
		                                   " ", doc.ds (IDE).ds (ACT).de (DT2));
	}
      }
   }

   private static String lng (String property)
   {
      return IntlObj.createMessage ("un.asytar", property);
   }
}
