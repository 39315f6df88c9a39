/*
 * Checks the begin and end dates under IDE and ACT when an enabled field changes. DT1 must lie
 * after the current moment. DT2, when filled, must fall on a later calendar day than DT1.
 */
package un.asytar.updatesys;

import java.util.Calendar;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_Chk_Date1 extends Rule implements C_UpSys
{

   public void apply (KernelEvent e)
   {
      DataField d = e.getDataField();
      D_UpSys   doc = (D_UpSys)d.getDocument();

      if (d.isEnabled() == false)
         return;

      java.util.Date datebeg = (java.util.Date)doc.ds (IDE).ds (ACT).de (DT1).getContent();
      Calendar rightNow = Calendar.getInstance();
      Calendar dateBEG  = Calendar.getInstance();

      // With no begin date, dateBEG keeps the time it was created, which is not before rightNow.
      // An empty DT1 therefore raises no begin error but is compared with DT2 as the current time.
      if (datebeg != null)
	 dateBEG.setTime (datebeg);

      int year1 = dateBEG.get (Calendar.YEAR);
      int month1 = dateBEG.get (Calendar.MONTH) + 1;
      int day1 = dateBEG.get (Calendar.DATE);

      // The comparison includes the time of day, so a begin date earlier today is rejected.
      if (rightNow.after (dateBEG))
	 setError (doc.ds (IDE).ds (ACT).de (DT1), " " +
		                                   lng ("Begin date should be after today") +
		                                   " ", doc.ds (IDE).ds (ACT).de (DT1));

      java.util.Date dateend = (java.util.Date)doc.ds (IDE).ds (ACT).de (DT2).getContent();

      if (doc.ds (IDE).ds (ACT).de (DT2).getString ("").equals (""))
         return;

      Calendar dateEND  = Calendar.getInstance();

      dateEND.setTime (dateend);

      int year2 = dateEND.get (Calendar.YEAR);
      int month2 = dateEND.get (Calendar.MONTH) + 1;
      int day2 = dateEND.get (Calendar.DATE);

      // && binds tighter than ||, so the error fires when begin is after end or both fall on the
      // same day. Begin and end both on day 10 fail, while an end on day 11 passes.
      if (dateBEG.after (dateEND) ||
	  (year1 == year2) && (month1 == month2) && (day1 == day2))
	 setError (doc.ds (IDE).ds (ACT).de (DT2), " " +
		                                   lng ("End date should be today or after today") +
		                                   " ", doc.ds (IDE).ds (ACT).de (DT2));
   }

   private static String lng (String property)
   {
      return IntlObj.createMessage ("un.asytar", property);
   }
}
