// Stand-in for the host's client (stubs/): opens a document from the command line, applies each
// entry as a user typing would, verifies the document as the host does before saving, and prints
// its fields and messages.
//
//   java -cp target/classes so.kernel.Client CLASS [--op NAME] [--finder] [--xml SPEC_CLASS] [ENTRY ...]
//
// PATH=VALUE sets a field (dotted path, a number picks a row; dd/MM/yyyy is a date, empty empties
// it) and verifies it; !ID fires event ID on the document; !ID=PATH fires it with the row at PATH.
package so.kernel;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.FinderInfo;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.xml.Document2XMLSpec;

import un.kernel.core.ArefHTCompatible;

public class Client {

    public static void main(String[] args) throws Exception {
        String operation = "New";
        boolean finder = false;
        String xml = null;
        List<String> entries = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            if (args[i].equals("--op")) {
                operation = args[++i];
            } else if (args[i].equals("--finder")) {
                finder = true;
            } else if (args[i].equals("--xml")) {
                xml = args[++i];
            } else {
                entries.add(args[i]);
            }
        }
        KDocument doc = open(args[0], operation);
        for (String entry : entries) {
            enter(doc, entry);
        }
        doc.verify();
        print(doc, System.out);
        if (finder && doc.getFinderInfo() != null) {
            for (FinderInfo.Field f : doc.getFinderInfo().getSearchFields()) {
                System.out.println("SEARCH " + f.path + ": " + f.label);
            }
            for (FinderInfo.Field f : doc.getFinderInfo().getViewFields()) {
                System.out.println("VIEW " + f.path + ": " + f.label);
            }
        }
        if (xml != null) {
            Document2XMLSpec spec = (Document2XMLSpec) Class.forName(xml).getMethod("getDocumentToXMLSpec").invoke(null);
            doc.exportDocumentToXML(System.out, "UTF-8", spec);
        }
    }

    /** Opens a document class the way the host does, for an operation ("New" by default). */
    public static KDocument open(String className, String operation) throws ReflectiveOperationException {
        KDocument doc = (KDocument) Class.forName(className).getDeclaredConstructor().newInstance();
        doc.open(operation);
        return doc;
    }

    /** Applies one entry: PATH=VALUE, !ID or !ID=PATH. */
    public static void enter(KDocument doc, String entry) {
        int eq = entry.indexOf('=');
        if (entry.startsWith("!")) {
            int id = Integer.parseInt(eq < 0 ? entry.substring(1) : entry.substring(1, eq));
            doc.fire(new KernelEvent(eq < 0 ? doc : doc.find(entry.substring(eq + 1)), id));
            return;
        }
        Data target = doc.find(entry.substring(0, eq));
        if (!(target instanceof DataField)) {
            throw new IllegalArgumentException("no field " + entry.substring(0, eq));
        }
        DataField field = (DataField) target;
        String value = entry.substring(eq + 1);
        field.tryToSetContent(value.isEmpty() ? null
                              : value.matches("\\d\\d/\\d\\d/\\d{4}") ? ArefHTCompatible.parseDate(value) : value);
        field.dispatch(new KernelEvent(field, KernelEventConstants.DATA_VERIFY));
    }

    /** PATH=VALUE for each field with content, then each distinct message, in model order. */
    public static void print(KDocument doc, PrintStream out) {
        Set<String> errors = new LinkedHashSet<>();
        for (DataField f : doc.fields()) {
            if (!f.getString("").isEmpty()) {
                out.println(f.getPath() + "=" + f.getString(""));
            }
            for (DataField.Message m : f.getMessages()) {
                errors.add("ERROR " + f.getPath() + ": " + m.text);
            }
        }
        errors.forEach(out::println);
    }
}
