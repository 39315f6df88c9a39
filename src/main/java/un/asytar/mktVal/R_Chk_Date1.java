/*
 * Verify rule for D_Mrk's end date IDE.DT2: when the field is enabled and both dates are set, it
 * flags DT2 if DT1 falls on a later calendar day.
 */
package un.asytar.mktVal;

import java.util.Calendar;
import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_Chk_Date1 extends Rule implements C_Mrk {
    public R_Chk_Date1() {
        super();
    }

    public void apply(KernelEvent e) {
        DataField d = e.getDataField();
        D_Mrk doc = (D_Mrk)d.getDocument();
        // Disabled or empty fields are skipped, so a cleared end date raises nothing.
        if (!d.isEnabled()) {
            return;
        }
        if (d.getString("").equals("")) {

            return;
        } else {
            Date datebeg = (Date)doc.de("DT1").getContent();
            // nothing to compare while the begin date is still empty
            if (datebeg == null)
                return;

            // Calendar.getInstance uses the default time zone, so the split into year, month and
            // day follows the machine's zone.
            Calendar dateBEG = Calendar.getInstance();
            dateBEG.setTime(datebeg);
            // The month is zero-based, hence the plus one.
            int year1 = dateBEG.get(Calendar.YEAR);
            int month1 = dateBEG.get(Calendar.MONTH) + 1;
            int day1 = dateBEG.get(Calendar.DATE);

            Date dateend = (Date)doc.ds("IDE").de("DT2").getContent();
            if (doc.ds("IDE").de("DT2").getString("").equals("")) {
                return;
            } else {
                Calendar dateEND = Calendar.getInstance();
                dateEND.setTime(dateend);
                int year2 = dateEND.get(Calendar.YEAR);
                int month2 = dateEND.get(Calendar.MONTH) + 1;
                int day2 = dateEND.get(Calendar.DATE);
                // a begin date later on the same day is still accepted
                if (dateBEG.after(dateEND)) {
                    // Days are compared by their calendar fields: DT1 on 6 March and DT2 on 5
                    // March differ in day, so the error is set.
                    if (year1 != year2 || month1 != month2 || day1 != day2) {
                        // The message is padded with a space on each side and reported on DT2
                        // itself.
                        this.setError(doc.ds("IDE").de("DT2"), " " + lng("The end date should be equal or after the begin date") + " ", doc.ds("IDE").de("DT2"));
                    }
                }
            }
        }
        return;
    }
    private static String lng(String property) {
        return IntlObj.createMessage("un.asytar", property);
    }
}
