/*
 * Tests the system update document. The begin date must fall after today, and the end date gets
 * its own checks against today and against the begin date. Each action code CPn opens, empties and
 * requires the other fields of its group. Input-required messages here end with a space before the
 * newline.
 */
package un.asytar.updatesys;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static un.asytar.Documents.day;
import static un.asytar.Documents.field;
import static un.asytar.Documents.open;
import static un.asytar.Documents.verified;

import org.junit.Test;

import so.kernel.Client;
import so.kernel.core.KDocument;

public class SystemUpdateTest {
    /**
     * Setting every action code to 0 gives each group a value, so no CP field is reported as
     * required.
     */
    private static final String[] NO_ACTIONS = {"TAR.CP1=0", "TAR.CP2=0", "TAR.CP3=0", "TAR.CP4=0", "TAR.CP5=0", "TAR.CP6=0"};

    @Test
    public void beginMustBeAfterTodayAndEndNotBeforeIt() throws Exception {
        String good = verified(open(D_UpSys.class, "IDE.ACT.DT1=" + day(1), "IDE.ACT.DT2=" + day(2)));
        assertFalse(good, good.contains("ERROR IDE"));
        // Today itself is refused as a begin date.
        String today = verified(open(D_UpSys.class, "IDE.ACT.DT1=" + day(0)));
        assertTrue(today, today.contains("ERROR IDE.ACT.DT1:  Begin date should be after today \n"));
        String before = verified(open(D_UpSys.class, "IDE.ACT.DT1=" + day(3), "IDE.ACT.DT2=" + day(2)));
        // An end before the begin gets the begin-date error; the equal-date case below does not.
        assertTrue(before, before.contains("ERROR IDE.ACT.DT2:  End date should be today or after today \n"
                                           + "ERROR IDE.ACT.DT2:  The end date should be equal or greater than the begin date \n"));
        String sameDay = verified(open(D_UpSys.class, "IDE.ACT.DT1=" + day(3), "IDE.ACT.DT2=" + day(3)));
        assertTrue(sameDay, sameDay.contains("ERROR IDE.ACT.DT2:  End date should be today or after today \n"));
        assertFalse(sameDay, sameDay.contains("greater than the begin date"));
    }

    @Test
    public void actionCodeOpensClearsAndRequiresItsFields() throws Exception {
        String none = verified(open(D_UpSys.class));
        assertTrue(none, none.contains("ERROR TAR.CP1: CP1, input required \n"));

        KDocument doc = open(D_UpSys.class, NO_ACTIONS);
        // Group 1 keeps A and B under code 1. Group 2, switched from 1 to 2, loses and closes CH2
        // and then needs VC2. Group 3, switched to 3, loses VC3 and needs CH3. Group 4, set back
        // to 0, loses and closes VC4.
        for (String entry : new String[] {"TAR.CP1=1", "TAR.CH1=A", "TAR.VC1=B", "TAR.CP2=1", "TAR.CH2=A", "TAR.CP2=2",
                                          "TAR.CP3=1", "TAR.VC3=B", "TAR.CP3=3", "TAR.CP4=1", "TAR.VC4=B", "TAR.CP4=0"}) {
            Client.enter(doc, entry);
        }
        String out = verified(doc);
        assertTrue(out, out.contains("TAR.CH1=A\nTAR.CK1=false\nTAR.CP1=1\nTAR.VC1=B\n"));
        assertNull(field(doc, "TAR.CH2").getContent());
        assertFalse(field(doc, "TAR.CH2").isEnabled());
        assertTrue(out, out.contains("ERROR TAR.VC2: VC2, input required \n"));
        assertNull(field(doc, "TAR.VC3").getContent());
        assertFalse(field(doc, "TAR.VC3").isEnabled());
        assertTrue(out, out.contains("ERROR TAR.CH3: CH3, input required \n"));
        assertNull(field(doc, "TAR.VC4").getContent());
        assertFalse(field(doc, "TAR.VC4").isEnabled());
        assertFalse(out, out.contains("ERROR TAR.CP"));

        Client.enter(doc, "TAR.VC1=A");
        // A new value equal to the selected value CH1 is refused on VC1.
        assertTrue(verified(doc).contains("ERROR TAR.VC1: , the selected value and the action value should not be the same \n"));
        // Ticking CK3 lifts the CH3 requirement; ticking CK1 empties and closes CH1.
        Client.enter(doc, "TAR.CK3=true");
        Client.enter(doc, "TAR.CK1=true");
        out = verified(doc);
        assertFalse(out, out.contains("ERROR TAR.CH3"));
        assertFalse(out, out.contains("TAR.CH1="));
        assertFalse(field(doc, "TAR.CH1").isEnabled());
    }
}
