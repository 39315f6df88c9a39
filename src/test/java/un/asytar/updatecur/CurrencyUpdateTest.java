/*
 * Tests the currency rate update document. Opening fills the user, a number and a valid date of
 * tomorrow. A row opens its fields and takes the old rate from its code, and code, unit and new
 * rate are checked together, the last two above zero. Filled rows are packed to the top. Export
 * writes XML for the rows that have a code.
 */
package un.asytar.updatecur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static un.asytar.Documents.day;
import static un.asytar.Documents.field;
import static un.asytar.Documents.open;
import static un.asytar.Documents.verified;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;

import org.junit.Test;

import so.kernel.Client;
import so.kernel.core.KDocument;

public class CurrencyUpdateTest {

    @Test
    public void openingTakesUserAndNumberAndValidDateIsTomorrow() throws Exception {
        KDocument doc = open(D_UpCur.class);
        // NUM is only required to be at least 1, and the printout check stops at "NUM=", so its
        // exact value is never fixed.
        assertTrue(field(doc, "NUM").getInt(0) >= 1);
        String user = System.getProperty("user.name");
        String out = verified(doc);
        // ULN and UNAM are both expected to equal the JVM's user.name.
        assertTrue(out, out.startsWith("ULN=" + user + "\nUNAM=" + user + "\nVDAT=" + day(1) + "\nNUM="));
        // Clearing VDAT makes it reported as required.
        Client.enter(doc, "VDAT=");
        assertTrue(verified(doc).contains("ERROR VDAT: VDAT, input required\n"));
    }

    @Test
    public void newRowOpensCodeUnitAndRateAndCodeFillsOldRate() throws Exception {
        KDocument doc = open(D_UpCur.class, "CUR.1.COD=JPY", "CUR.1.NRAT=0.7");
        // On a new row, the code, unit and new rate are open, while the name and old rate stay
        // closed.
        assertTrue(field(doc, "CUR.1.COD").isEnabled());
        assertFalse(field(doc, "CUR.1.NAM").isEnabled());
        assertTrue(field(doc, "CUR.1.REF").isEnabled());
        assertFalse(field(doc, "CUR.1.ORAT").isEnabled());
        assertTrue(field(doc, "CUR.1.NRAT").isEnabled());
        String out = verified(doc);
        assertTrue(out, out.contains("CUR.1.COD=JPY\nCUR.1.REF=100\nCUR.1.ORAT=0.67\nCUR.1.NRAT=0.7\n"));
        assertFalse(out, out.contains("ERROR"));
        Client.enter(doc, "CUR.1.COD=XXX");
        // An unknown code sets the unit to 1 and the old rate to 0.
        assertTrue(verified(doc).contains("CUR.1.COD=XXX\nCUR.1.REF=1\nCUR.1.ORAT=0\n"));
    }

    @Test
    public void codeUnitAndRateGoTogetherAboveZero() throws Exception {
        KDocument rateOnly = open(D_UpCur.class, "CUR.1.NRAT=1.1");
        // A rate alone flags both code and unit, read from each field's first message without
        // calling verify.
        assertEquals("Currency code is mandatory", field(rateOnly, "CUR.1.COD").getMessages().get(0).text);
        assertEquals("Currency reference unit is mandatory", field(rateOnly, "CUR.1.REF").getMessages().get(0).text);
        // A unit of 0 is refused even with a code and a rate present.
        KDocument zeroUnit = open(D_UpCur.class, "CUR.1.COD=EUR", "CUR.1.REF=0", "CUR.1.NRAT=1.2");
        assertEquals("Currency reference unit must be more than zero", field(zeroUnit, "CUR.1.REF").getMessages().get(0).text);
        // A code without a rate reports the rate as mandatory; a rate of -1 reports that it must
        // be more than zero.
        String out = verified(open(D_UpCur.class, "CUR.1.COD=USD", "CUR.2.COD=EUR", "CUR.2.NRAT=-1"));
        assertTrue(out, out.contains("ERROR CUR.1.NRAT: New rate exchange is mandatory\n"));
        assertTrue(out, out.contains("ERROR CUR.2.NRAT: New rate exchange must be more than zero\n"));
    }

    @Test
    public void filledRowsAreKeptPacked() throws Exception {
        // Rows entered at 2 and 3 print as rows 1 and 2, with no row 3, and each row's unit and
        // old rate come from its code.
        KDocument doc = open(D_UpCur.class, "CUR.2.COD=USD", "CUR.2.NRAT=1.1", "CUR.3.COD=EUR", "CUR.3.NRAT=1.2");
        String out = verified(doc);
        assertTrue(out, out.contains("CUR.1.COD=USD\nCUR.1.REF=1\nCUR.1.ORAT=1\nCUR.1.NRAT=1.1\n"
                                     + "CUR.2.COD=EUR\nCUR.2.REF=1\nCUR.2.ORAT=1.08\nCUR.2.NRAT=1.2\n"));
        assertFalse(out, out.contains("CUR.3."));
        // Clearing row 1's code drops that row and moves EUR up to row 1.
        Client.enter(doc, "CUR.1.COD=");
        out = verified(doc);
        assertTrue(out, out.contains("CUR.1.COD=EUR\n"));
        assertFalse(out, out.contains("CUR.2.COD"));
        // Row 2 has a code but no rate; clearing row 1 here puts GBP, entered at row 3, into row
        // 1, while EUR stays in row 2.
        out = verified(open(D_UpCur.class, "CUR.1.COD=USD", "CUR.1.NRAT=1.1", "CUR.2.COD=EUR", "CUR.3.COD=GBP",
                            "CUR.3.NRAT=1.3", "CUR.1.COD="));
        assertTrue(out, out.contains("CUR.1.COD=GBP\n") && out.contains("CUR.2.COD=EUR\n"));
    }

    @Test
    public void exportWritesTheRowsThatHaveACode() throws Exception {
        // Row 2 has a rate but no code and is left out of the XML; the valid date is VDAT's
        // content as yyyy-MM-dd, and the unit prints as 1.0.
        KDocument doc = open(D_UpCur.class, "REF=R-7", "CUR.1.COD=USD", "CUR.1.NRAT=1.1", "CUR.2.NRAT=2");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        doc.exportDocumentToXML(out, "UTF-8", X_UpCur.getDocumentToXMLSpec());
        String xml = out.toString(StandardCharsets.UTF_8);
        String validFrom = new SimpleDateFormat("yyyy-MM-dd").format(field(doc, "VDAT").getContent());
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ASYCUDA_Exchange_Rate_XML><Reference>R-7</Reference>"
                     + "<Valid_from>" + validFrom + "</Valid_from><Currencies><Currency_code>USD</Currency_code>"
                     + "<Currency_ref_unit>1.0</Currency_ref_unit><Currency_new_rate>1.1</Currency_new_rate>"
                     + "</Currencies></ASYCUDA_Exchange_Rate_XML>", xml);
    }
}
