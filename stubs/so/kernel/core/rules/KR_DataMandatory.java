// Stand-in for the document kernel (stubs/): an enabled empty field gets an "input required" message.
package so.kernel.core.rules;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public class KR_DataMandatory extends Rule {
    private static final KR_DataMandatory INSTANCE = new KR_DataMandatory();

    public static KR_DataMandatory sharedInstance() {
        return INSTANCE;
    }

    protected void apply(KernelEvent e) {
        DataField d = e.getDataField();
        if (d != null && d.isEnabled() && d.getString("").trim().isEmpty()) {
            String name = d.getHumanName() != null ? d.getHumanName() : d.getName();
            setError(d, name + ", input required", KernelEventConstants.DATA_VERIFY);
        }
    }
}
