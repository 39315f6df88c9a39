/*
 * Checks the search and view field lists of four documents' finders. Each list is turned into one
 * string per document, so a change in any path, label, format or order shows as a string
 * difference. Every path is also checked to name a data field of the document.
 */
package un.asytar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static un.asytar.Documents.open;

import org.junit.Test;

import so.kernel.core.DataField;
import so.kernel.core.FinderInfo;
import so.kernel.core.KDocument;
import un.asytar.Decision.D_Dec;
import un.asytar.mktVal.D_Mrk;
import un.asytar.quota.D_Quota;
import un.asytar.updatecur.D_UpCur;

public class FindersTest {

    @Test
    public void findersSearchAndShowTheDocumentsFields() throws Exception {
        assertEquals("SEARCH IDE.TIT: Document's Title|SEARCH IDE.KEY: Keyword|SEARCH IDE.COM: Nomenclature Code|"
                     + "VIEW IDE.TIT: Document's Name|VIEW IDE.KEY: Keyword|VIEW IDE.COM: Nomenclature Code|",
                     finder(open(D_Dec.class)));
        assertEquals("SEARCH REF: Reference|SEARCH IDE.DSC: Description|VIEW REF: Reference|VIEW IDE.DSC: Description|",
                     finder(open(D_Mrk.class)));
        assertEquals("SEARCH QUO.COD: Quota Code|SEARCH QUO.ADM.COD: Administration|SEARCH QUO.CUO.COD: Office|"
                     + "SEARCH QUO.DAT.BEG: Begin Date Date|SEARCH QUO.DAT.END: End Date Date|VIEW QUO.COD: Quota Code|"
                     + "VIEW QUO.ADM.COD: Administration|VIEW QUO.CUO.COD: Office|VIEW QUO.DAT.BEG: Begin Date Date|"
                     + "VIEW QUO.DAT.END: End Date Date|", finder(open(D_Quota.class)));
        // Only VDAT differs between the two lists: its view entry ends in Date_with_Time where the
        // search entry ends in Date.
        assertEquals("SEARCH REF: User Reference|SEARCH ULN: Login name|SEARCH UNAM: User name|SEARCH VDAT: Valid Date Date|"
                     + "VIEW REF: User Reference|VIEW ULN: Login name|VIEW UNAM: User name|VIEW VDAT: Valid Date Date_with_Time|",
                     finder(open(D_UpCur.class)));
    }

    /** The finder's fields as "SEARCH path: label format|", each path checked to name a field. */
    private static String finder(KDocument doc) {
        StringBuilder lines = new StringBuilder();
        FinderInfo f = doc.getFinderInfo();
        for (FinderInfo.Field field : f.getSearchFields()) {
            line(lines.append("SEARCH "), doc, field);
        }
        for (FinderInfo.Field field : f.getViewFields()) {
            line(lines.append("VIEW "), doc, field);
        }
        return lines.toString();
    }

    private static void line(StringBuilder lines, KDocument doc, FinderInfo.Field field) {
        // A path that names a segment or no field at all fails here, with the path as the message.
        assertTrue(field.path, doc.find(field.path) instanceof DataField);
        // A format that is not a String, null included, adds nothing; otherwise it follows the
        // label after one space.
        String format = field.format instanceof String ? " " + field.format : "";
        lines.append(field.path).append(": ").append(field.label).append(format).append("|");
    }
}
