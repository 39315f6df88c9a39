/*
 * Tests the quota document end to end. Header names are filled from tables. A past or empty
 * period, an overlapping quota and an item list with no entries are refused. Item fields open and
 * close with what is entered. Events add and remove rows. A code picked in the tariff finder
 * replaces the typed one. Quota lines compare by Id.
 */
package un.asytar.quota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static un.asytar.Documents.day;
import static un.asytar.Documents.field;
import static un.asytar.Documents.open;
import static un.asytar.Documents.verified;

import org.junit.Test;

import so.kernel.Client;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KDocument;

public class QuotaTest {

    @Test
    public void headerTakesNamesFromTables() throws Exception {
        String out = verified(open(D_Quota.class, "QUO.COD=Q-NEW", "QUO.ADM.COD=ADM2", "QUO.CUO.COD=CUO01",
                                   "QUO.DAT.BEG=" + day(1), "QUO.DAT.END=" + day(30), "QITM.1.COM.COD=1006300000"));
        // startsWith: WDE is printed first and holds today's date, set at opening.
        assertTrue(out, out.startsWith("WDE=" + day(0) + "\n"));
        assertTrue(out, out.contains("QUO.ADM.NAM=Ministry of Agriculture\n"));
        assertTrue(out, out.contains("QUO.CUO.NAM=Main Office\n"));
        assertFalse(out, out.contains("ERROR"));
    }

    @Test
    public void headerRefusesBadPeriodsOverlapsAndNoItems() throws Exception {
        // A start of yesterday is refused for a new quota, and with no item entered, R_DocVerify's
        // error lands on the first row's commodity code.
        String early = verified(open(D_Quota.class, "QUO.COD=Q-NEW", "QUO.DAT.BEG=" + day(-1)));
        assertTrue(early, early.contains("ERROR QUO.DAT.BEG: Start of validity should be at least today's date\n"));
        assertTrue(early, early.contains("ERROR QITM.1.COM.COD: At least one commodity code is required\n"));

        // In Update mode, entering an end date makes the begin date required, but a past begin
        // date is accepted, so the today rule is shown to hold only for a new quota.
        KDocument update = Client.open(D_Quota.class.getName(), "Update");
        Client.enter(update, "QUO.DAT.END=" + day(5));
        assertTrue(verified(update).contains("ERROR QUO.DAT.BEG: Quota Date Begin, input required\n"));
        Client.enter(update, "QUO.DAT.BEG=" + day(-1));
        assertFalse(verified(update).contains("Start of validity"));

        // Begin equal to end is reported on both dates, so the end must fall strictly after the
        // begin.
        String empty = verified(open(D_Quota.class, "QUO.COD=Q-NEW", "QUO.DAT.BEG=" + day(5), "QUO.DAT.END=" + day(5)));
        assertTrue(empty, empty.contains("ERROR QUO.DAT.BEG: End date must be after start date\n"));
        assertTrue(empty, empty.contains("ERROR QUO.DAT.END: End date must be after start date\n"));

        // Q-RICE at ADM1 and CUO01 overlaps an existing quota in the tables read here, while the
        // same code at CUO02 does not, so a change of office alone avoids the overlap.
        String overlap = verified(open(D_Quota.class, "QUO.COD=Q-RICE", "QUO.ADM.COD=ADM1", "QUO.CUO.COD=CUO01",
                                       "QUO.DAT.BEG=" + day(1)));
        assertTrue(overlap, overlap.contains("ERROR QUO.COD: Quota overlaps with existing one\n"));
        String otherOffice = verified(open(D_Quota.class, "QUO.COD=Q-RICE", "QUO.ADM.COD=ADM1", "QUO.CUO.COD=CUO02",
                                           "QUO.DAT.BEG=" + day(1)));
        assertFalse(otherOffice, otherOffice.contains("overlaps"));
    }

    @Test
    public void itemsAreCheckedAgainstTariffAndTables() throws Exception {
        // Row 1 has a country, a tax and a value; row 2 has a country, an entity and an unknown
        // currency; row 3 has a code too short to be found.
        KDocument doc = open(D_Quota.class, "QITM.1.COM.COD=1006300000", "QITM.1.CTY.COD=FR", "QITM.1.DTX.COD=VAT",
                             "QITM.1.VAL=100", "QITM.1.CUR=EUR", "QITM.2.COM.COD=8471300000", "QITM.2.CTY.COD=CN",
                             "QITM.2.ENT.COD=EU", "QITM.2.CUR=XXX", "QITM.3.COM.COD=999");
        // QTY opens for row 1 and stays closed for row 2; the entity on row 2 closes its country;
        // the value on row 1 opens its currency.
        assertTrue(field(doc, "QITM.1.QTY").isEnabled());
        assertFalse(field(doc, "QITM.2.QTY").isEnabled());
        assertFalse(field(doc, "QITM.2.CTY.COD").isEnabled());
        assertTrue(field(doc, "QITM.1.CUR").isEnabled());
        String out = verified(doc);
        assertTrue(out, out.contains("QITM.1.COM.NAM=Semi-milled or wholly milled rice\nQITM.1.CTY.COD=FR\n"
                                     + "QITM.1.CTY.NAM=France\nQITM.1.DTX.COD=VAT\nQITM.1.DTX.NAM=Value added tax\n"
                                     + "QITM.1.UOM=KG\nQITM.1.VAL=100\nQITM.1.CUR=EUR\n"));
        assertTrue(out, out.contains("QITM.2.COM.NAM=Portable computers\nQITM.2.ENT.COD=EU\nQITM.2.ENT.NAM=European Union\n"));
        // No QITM.2.CTY line is printed, although CN was entered before the entity.
        assertFalse(out, out.contains("QITM.2.CTY"));
        assertTrue(out, out.contains("ERROR QITM.2.CUR: Invalid currency code\n"));
        assertTrue(out, out.contains("ERROR QITM.3.COM.COD: HS code incorrect\n"));
        assertFalse(out, out.contains("ERROR QITM.1"));

        // Clearing the entity reopens the country and empties the entity name; clearing the value
        // closes the currency.
        Client.enter(doc, "QITM.2.ENT.COD=");
        Client.enter(doc, "QITM.1.VAL=");
        assertTrue(field(doc, "QITM.2.CTY.COD").isEnabled());
        assertFalse(field(doc, "QITM.1.CUR").isEnabled());
        assertNull(field(doc, "QITM.2.ENT.NAM").getContent());
    }

    @Test
    public void itemsAreAddedAndRemovedByEvents() throws Exception {
        // Entries starting with ! send events, the last naming row 2. Afterwards two rows remain,
        // and the code entered in row 3 is found in row 2.
        KDocument doc = open(D_Quota.class, "QITM.1.COM.COD=1006300000", "!1037", "QITM.2.COM.COD=999",
                             "!1037", "QITM.3.COM.COD=8471300000", "!1038=QITM.2");
        KNumberedSubDataSet items = (KNumberedSubDataSet) doc.ds("QITM");
        assertEquals(2, items.countDocuments());
        assertEquals("8471300000", items.getDocument(2).ds("COM").de("COD").getString(""));
    }

    @Test
    public void codePickedInTheTariffFinderBecomesTheCode() throws Exception {
        // The property is set for this test only and cleared in finally, so other tests never see
        // it.
        System.setProperty(".tar.acces", "N");
        try {
            // TMP is entered before COD: typing COD fires R_FillCommCode, which finds 0101210000
            // in TMP, empties TMP and writes that code over 0101.
            String out = verified(open(D_Quota.class, "QITM.1.COM.TMP=0101210000", "QITM.1.COM.COD=0101"));
            assertTrue(out, out.contains("QITM.1.COM.COD=0101210000\nQITM.1.COM.NAM=Pure-bred breeding horses\n"));
            assertFalse(out, out.contains("QITM.1.COM.TMP"));
        } finally {
            System.clearProperty(".tar.acces");
        }
    }

    @Test
    public void quotaLineIsEqualByIdAndShownWithEntityOrCountry() {
        // equals goes by Id alone: a and b differ in ComCod yet are equal while both Ids are 7.
        // toString shows the commodity code, then " - " and the entity if one is set, else the
        // country.
        C_QuotaItem a = new C_QuotaItem();
        C_QuotaItem b = new C_QuotaItem();
        a.Id = 7;
        b.Id = 7;
        a.ComCod = "1006300000";
        assertTrue(a.equals(b));
        b.Id = 8;
        assertFalse(a.equals(b));
        assertEquals("1006300000", a.toString());
        a.CtyCod = "FR";
        assertEquals("1006300000 - FR", a.toString());
        a.EntCod = "EU";
        assertEquals("1006300000 - EU", a.toString());
    }
}
