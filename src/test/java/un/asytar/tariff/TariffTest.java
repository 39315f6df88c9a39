/*
 * Tests the tariff query document. It covers the values set on opening and how two configuration
 * properties change PRC and HSR. It also covers the rate and reference unit taken for a tax
 * currency, the check pairing preference and country codes, and when a split row counts as empty.
 */
package un.asytar.tariff;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static un.asytar.Documents.day;
import static un.asytar.Documents.open;
import static un.asytar.Documents.verified;

import org.junit.Test;

import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;

public class TariffTest {

    @Test
    public void openingSetsPriceModeDatesAndDefaultCriteria() throws Exception {
        String out = verified(open(D_Tar.class));
        String today = day(0);
        // The whole printed head is compared, so any new default or change in field order breaks
        // this test; with no configuration set, PRC is 2.
        assertTrue(out, out.startsWith("PRC=2\nHSR=false\nWDE=" + today + "\nQTA=false\nIDE.DAT=" + today
                                       + "\nCRITERIA.COD.STA=" + today + "\nCRITERIA.COD.END=" + today
                                       + "\nCRITERIA.HSC.STA=01\nPRT.MAL=true\nPTX.ACT=true\nPDN.WHT=true\nTAX.RAT=1.0\n"));
    }

    @Test
    public void configurationSetsPriceModeAndHsr() throws Exception {
        // With NP set to 0 and HSR set to Y, opening gives PRC=3 and HSR=true; both properties are
        // cleared in finally, so later documents open with the defaults.
        System.setProperty("Client.tar.config.NP", "0");
        System.setProperty("Client.tar.config.HSR", "Y");
        try {
            String out = verified(open(D_Tar.class));
            assertTrue(out, out.startsWith("PRC=3\nHSR=true\n"));
        } finally {
            System.clearProperty("Client.tar.config.NP");
            System.clearProperty("Client.tar.config.HSR");
        }
    }

    @Test
    public void taxCurrencyTakesRateAndReferenceValidToday() throws Exception {
        String gbp = verified(open(D_Tar.class, "TAX.CUR.COD=GBP"));
        assertTrue(gbp, gbp.contains("TAX.RAT=1.27\nTAX.REF=1\n"));
        String jpy = verified(open(D_Tar.class, "TAX.CUR.COD=JPY"));
        assertTrue(jpy, jpy.contains("TAX.RAT=0.67\nTAX.REF=100\n"));
        // An unknown currency zeroes both RAT and REF and gives two errors on the code field, the
        // rate error first.
        String unknown = verified(open(D_Tar.class, "TAX.CUR.COD=XXX"));
        assertTrue(unknown, unknown.contains("TAX.RAT=0\nTAX.REF=0\n"));
        assertTrue(unknown, unknown.contains("ERROR TAX.CUR.COD: Currency exchange rate not found\n"
                                             + "ERROR TAX.CUR.COD: Currency reference not found\n"));
    }

    @Test
    public void preferenceMustSuitTheCountryOfOrigin() throws Exception {
        String suits = verified(open(D_Tar.class, "TAX.PRF.COD=GSP", "TAX.CTY.COD=CN"));
        assertFalse(suits, suits.contains("ERROR"));
        String wrong = verified(open(D_Tar.class, "TAX.PRF.COD=GSP", "TAX.CTY.COD=FR"));
        assertTrue(wrong, wrong.contains("ERROR TAX.PRF.COD: Preference code incompatible with country of origin\n"
                                         + "ERROR TAX.CTY.COD: Preference code incompatible with country of origin\n"));
        // A preference with no country flags the country field, while a country with no preference
        // passes.
        String noCountry = verified(open(D_Tar.class, "TAX.PRF.COD=EUR1"));
        assertTrue(noCountry, noCountry.contains("ERROR TAX.CTY.COD: Preference code incompatible"));
        String noPreference = verified(open(D_Tar.class, "TAX.CTY.COD=FR"));
        assertFalse(noPreference, noPreference.contains("ERROR"));
    }

    @Test
    public void splitRowIsEmptyWhileCodeAndPricesAre() {
        // A row built outside any document: a description alone leaves it empty, and a price in
        // TAR_PR2 makes it non-empty.
        KNumberedSubDocument row = new DataSet().numberedItm("SPL", new DS_SplitMultiple()).at(1);
        row.de("TAR_DSC").setString("Rice");
        assertTrue(row.isEmpty());
        row.de("TAR_PR2").setString("5");
        assertFalse(row.isEmpty());
    }
}
