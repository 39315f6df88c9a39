// Stand-in for the document kernel (stubs/): an event with its source and id.
package so.kernel.core;

import java.io.Serializable;

public class KernelEvent implements Serializable {
    private final Object source;
    private final int id;

    public KernelEvent(Object source, int id) {
        this.source = source;
        this.id = id;
    }

    public Object getSource() {
        return source;
    }

    public Object getData() {
        return source;
    }

    public int getId() {
        return id;
    }

    public DataField getDataField() {
        return source instanceof DataField ? (DataField) source : null;
    }
}
