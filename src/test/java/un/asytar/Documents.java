package un.asytar;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import so.kernel.Client;
import so.kernel.core.DataField;
import so.kernel.core.KDocument;

/**
 * Opens a document the way the client does, applies entries as a user types them, and reads what
 * the client prints of it.
 */
public final class Documents {
    private Documents() {
    }

    /**
     * Opens in "New" mode. Entries are applied in order as typed, so later entries can undo
     * earlier ones and fire rules.
     */
    public static KDocument open(Class<? extends KDocument> type, String... entries) throws Exception {
        KDocument doc = Client.open(type.getName(), "New");
        for (String entry : entries) {
            Client.enter(doc, entry);
        }
        return doc;
    }

    public static DataField field(KDocument doc, String path) {
        // Throws ClassCastException if the path names a data set instead of a field.
        return (DataField) doc.find(path);
    }

    /** Verifies the document as the host does before saving, then returns the client's printout. */
    public static String verified(KDocument doc) {
        doc.verify();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // UTF-8 is used on both sides, so non-ASCII labels compare as printed.
        Client.print(doc, new PrintStream(out, true, StandardCharsets.UTF_8));
        return out.toString(StandardCharsets.UTF_8);
    }

    /** Today plus a number of days, as dd/MM/yyyy. */
    public static String day(int offset) {
        // Uses the default time zone like ServerDate, so day(0) matches WDE. Calendar.add carries
        // across month and year ends.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
    }
}
