// Stand-in for the document kernel (stubs/): a document that reads historized reference tables.
package un.kernel.core;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class KDocument extends so.kernel.core.KDocument {
    private final Map<String, String> historizedTables = new LinkedHashMap<>();

    public KDocument(String name) {
        super(name);
    }

    public void define_CrossImplHTModel() {
    }

    public void defineHistorizedTable(String table, String event) {
        historizedTables.put(table, event);
    }
}
