/*
 * Checks that LngTranslationOfConstants.apply registers the tariff screens' labels under the
 * un.asytar key. One label is first asserted absent, so the test passes only if apply itself adds
 * it.
 */
package un.asytar.sharedUtils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import so.i18n.IntlObj;

public class LngTranslationOfConstantsTest {

    @Test
    public void applyRegistersTheTariffScreensLabels() {
        assertFalse(IntlObj.isRegistered("un.asytar", "Tariff HS Management"));
        new LngTranslationOfConstants().apply();
        for (String label : new String[] {"Regulation", "Tariff Query", "Tariff HS Management", "TableTree viewpoint",
                                          "Column view", "Timeinterval view", "Transactions Report", "History"}) {
            assertTrue(label, IntlObj.isRegistered("un.asytar", label));
        }
    }
}
