// Stand-in for the document kernel (stubs/): where a rule's message goes, one field or several.
package so.kernel.core;

import java.util.List;

public interface MessageDestination {
    List<DataField> getFields();
}
