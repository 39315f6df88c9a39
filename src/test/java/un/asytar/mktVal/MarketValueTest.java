/*
 * Tests the market value document. Codes on PTY fields are checked against reference tables at the
 * working date, which opening sets to the server's day. The end date IDE.DT2 may not fall before
 * the begin date DT1, and reference, description and begin date are required.
 */
package un.asytar.mktVal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static un.asytar.Documents.day;
import static un.asytar.Documents.open;
import static un.asytar.Documents.verified;

import org.junit.Test;

public class MarketValueTest {

    @Test
    public void checksCodesAgainstTablesAtTheServerDate() throws Exception {
        // EUR and KG are found while XXX and BOX are reported; REF, DT1 and IDE.DSC are all given,
        // so nothing is reported as input required.
        String out = verified(open(D_Mrk.class, "REF=M1", "DT1=" + day(1), "IDE.DSC=Rice",
                                   "PTY.GRS.CRI=EUR", "PTY.NET.CUE=XXX", "PTY.STS.UNT=KG", "PTY.ST2.UNT=BOX"));
        assertTrue(out, out.contains("WDE=" + day(0) + "\n"));
        assertTrue(out, out.contains("ERROR PTY.NET.CUE: Code not found in the reference table\n"));
        assertTrue(out, out.contains("ERROR PTY.ST2.UNT: Code not found in the reference table\n"));
        assertFalse(out, out.contains("ERROR PTY.GRS.CRI"));
        assertFalse(out, out.contains("ERROR PTY.STS.UNT"));
        assertFalse(out, out.contains("input required"));
    }

    @Test
    public void endDateMayNotFallOnAnEarlierDay() throws Exception {
        String early = verified(open(D_Mrk.class, "DT1=" + day(5), "IDE.DT2=" + day(4)));
        assertTrue(early, early.contains("ERROR IDE.DT2:  The end date should be equal or after the begin date \n"));
        // An end date on the same day as the begin date is accepted.
        String sameDay = verified(open(D_Mrk.class, "DT1=" + day(5), "IDE.DT2=" + day(5)));
        assertFalse(sameDay, sameDay.contains("ERROR IDE.DT2"));
        // Entering the end date before the begin date still gives the error, so the order of entry
        // does not matter.
        String beginLater = verified(open(D_Mrk.class, "IDE.DT2=" + day(4), "DT1=" + day(5)));
        assertTrue(beginLater, beginLater.contains("ERROR IDE.DT2:  The end date should be equal or after the begin date \n"));
        // Without DT1 the missing begin date is itself reported.
        String noBegin = verified(open(D_Mrk.class, "IDE.DT2=" + day(4)));
        assertTrue(noBegin, noBegin.contains("ERROR DT1: DT1, input required\n"));
        String missing = verified(open(D_Mrk.class));
        assertTrue(missing, missing.contains("ERROR IDE.DSC: DSC, input required\nERROR REF: REF, input required\n"
                                             + "ERROR DT1: DT1, input required\n"));
    }
}
