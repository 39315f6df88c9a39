// Stand-in for the document kernel (stubs/): makes reference table connector rules.
package un.kernel.core.rules;

import so.kernel.core.Data;
import so.kernel.core.KDocument;
import so.kernel.core.Rule;
import so.kernel.core.rules.KR_HTConnector;

public class KR_HTConnectorFactory {
    public static Rule getHTConnectorRule(KDocument doc, String table, int index, String keyColumn, Data[] targets, String[] columns) {
        return new KR_HTConnector(doc, table, index, keyColumn, targets, columns);
    }
}
