/*
 * Tests the decision document through the client. Entries of space-separated words are split into
 * one numbered row per word, and a later entry replaces the earlier rows. Empty title, keyword and
 * code fields give input-required errors. Rows saved to the desktop stream and loaded into fresh
 * instances keep their codes.
 */
package un.asytar.Decision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static un.asytar.Documents.open;
import static un.asytar.Documents.verified;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

import so.kernel.Client;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.persistence.DesktopInputStream;
import so.kernel.core.persistence.DesktopOutputStream;

public class DecisionTest {

    @Test
    public void wordsFillOneRowEach() throws Exception {
        // The last IDE.KEY, IDE.COM and REF entries are single words, so each list ends with
        // exactly one row even though earlier entries held four words.
        D_Dec doc = (D_Dec) open(D_Dec.class, "IDE.TIT=Rice", "IDE.KEY=a b c d", "IDE.KEY=rice",
                                 "IDE.COM=1006 100630 1006300000 10063", "IDE.COM=1006", "REF=R-1 R-2 R-3 R-4", "REF=R-9");
        for (String list : new String[] {"COM_COD", "KEY_COD", "DOC_COD"}) {
            assertEquals(list, 1, ((KNumberedSubDataSet) doc.ds(list)).countDocuments());
        }
        // Two words give DOC_COD rows 1 and 2, replacing the R-9 row.
        Client.enter(doc, "REF=R-1 R-2");
        String out = verified(doc);
        assertTrue(out, out.contains("COM_COD.1.COD=1006\nKEY_COD.1.COD=rice\nDOC_COD.1.COD=R-1\nDOC_COD.2.COD=R-2\n"));
        assertFalse(out, out.contains("ERROR"));
    }

    @Test
    public void titleKeywordsAndCodesAreRequired() throws Exception {
        String out = verified(open(D_Dec.class));
        assertTrue(out, out.contains("ERROR IDE.TIT: TIT, input required\nERROR IDE.KEY: KEY, input required\n"
                                     + "ERROR IDE.COM: COM, input required\n"));
    }

    @Test
    public void rowsKeepTheirDocumentThroughTheDesktop() throws Exception {
        D_Dec doc = (D_Dec) open(D_Dec.class, "IDE.COM=1006", "IDE.KEY=rice", "REF=R-1");
        // Each row is loaded into a new instance of its own type, and the test expects its code to
        // survive and ref("CUO") to be null.
        DS_Com com = reload((DS_Com) doc.find("COM_COD.1"), new DS_Com());
        DS_Keyw key = reload((DS_Keyw) doc.find("KEY_COD.1"), new DS_Keyw());
        DS_DocRef ref = reload((DS_DocRef) doc.find("DOC_COD.1"), new DS_DocRef());
        assertEquals("1006", com.de("COD").getString(""));
        assertEquals("rice", key.de("COD").getString(""));
        assertEquals("R-1", ref.de("COD").getString(""));
        assertNull(com.ref("CUO"));
        assertNull(key.ref("CUO"));
        assertNull(ref.ref("CUO"));
    }

    /**
     * Writes one row with saveDesktop into memory, then reads those bytes into the caller's fresh
     * row; try-with-resources closes the output stream before its bytes are read.
     */
    private static <T extends KNumberedSubDocument> T reload(KNumberedSubDocument saved, T loaded) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DesktopOutputStream out = new DesktopOutputStream(bytes)) {
            saved.saveDesktop(out);
        }
        try (DesktopInputStream in = new DesktopInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            loaded.loadDesktop(in);
        }
        return loaded;
    }
}
