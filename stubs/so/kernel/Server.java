// Stand-in for the document server (stubs/): answers the start transaction and the middle events
// 1175 (commodity code check) and 1217 (quota overlap check) from the reference tables.
package so.kernel;

import java.util.Date;
import java.util.Map;

import so.kernel.core.DataSet;
import so.kernel.core.TransactionEvent;

import un.kernel.core.ArefHTCompatible;

public class Server {
    private static int opened;

    /** NUM, how many documents this process has opened, and the user's login name. */
    public static synchronized DataSet startTransaction() {
        DataSet result = new DataSet();
        result.add("NUM").tryToSetOriginalContent(++opened);
        result.add("ULN").tryToSetOriginalContent(System.getProperty("user.name"));
        result.add("UNAM").tryToSetOriginalContent(System.getProperty("user.name"));
        return result;
    }

    public static TransactionEvent apply(int id, DataSet source) {
        DataSet result = new DataSet();
        if (id == 1175) {
            checkCommodity(source, result);
        } else if (id == 1217) {
            checkQuotaOverlap(source, result);
        } else {
            return new TransactionEvent(source, id, null, new UnsupportedOperationException("event " + id));
        }
        return new TransactionEvent(source, id, result, null);
    }

    /** The UN_TAR_TAB row whose KEY is COD, valid at DAT, gives DSC and UM1. */
    private static void checkCommodity(DataSet source, DataSet result) {
        Map<String, String> row = new ArefHTCompatible()
            .row("UN_TAR_TAB", (Date) source.de("DAT").getContent(), "KEY", source.de("COD").getString(""));
        if (row != null) {
            result.add("DSC").tryToSetOriginalContent(row.get("TAR_DSC"));
            result.add("UM1").tryToSetOriginalContent(row.get("UOM_COD1"));
        }
    }

    /** ERR is 1 when a stored quota of another instance, same code, administration and office, meets
     * this one's period (an empty end is open). */
    private static void checkQuotaOverlap(DataSet source, DataSet result) {
        DataSet quo = source.ds("QUO");
        Date beg = (Date) quo.ds("DAT").de("BEG").getContent();
        Date end = (Date) quo.ds("DAT").de("END").getContent();
        String overlap = "0";
        for (Map<String, String> row : new ArefHTCompatible().rows("QUOTA", null)) {
            Date rowBeg = ArefHTCompatible.parseDate(row.get("BEG"));
            Date rowEnd = ArefHTCompatible.parseDate(row.get("END"));
            if (!row.get("INSTANCE_ID").equals(source.de("DOCID").getString(""))
                && row.get("QUO_COD").equals(quo.de("COD").getString(""))
                && row.get("ADM_COD").equals(quo.ds("ADM").de("COD").getString(""))
                && row.get("CUO_COD").equals(quo.ds("CUO").de("COD").getString(""))
                && (rowEnd == null || beg == null || !beg.after(rowEnd))
                && (end == null || rowBeg == null || !rowBeg.after(end))) {
                overlap = "1";
            }
        }
        result.add("ERR").tryToSetOriginalContent(overlap);
    }
}
