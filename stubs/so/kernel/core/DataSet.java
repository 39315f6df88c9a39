// Stand-in for the document kernel (stubs/): a set of named fields and sets, in the order they were
// added.
package so.kernel.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSet extends Data {
    Map<String, Data> children = new LinkedHashMap<>();

    public DataField add(String name) {
        return attach(name, new DataField());
    }

    public DataField key(String name) {
        return add(name);
    }

    public DataSet seg(String name) {
        return attach(name, new DataSet());
    }

    public KNumberedSubDataSet numberedItm(String name, KNumberedSubDocument row) {
        return attach(name, new KNumberedSubDataSet(row));
    }

    private <T extends Data> T attach(String name, T child) {
        child.name = name;
        child.parent = this;
        children.put(name, child);
        return child;
    }

    public DataSet ds(String name) {
        Data d = children.get(name);
        return d instanceof DataSet ? (DataSet) d : null;
    }

    public DataField de(String name) {
        Data d = children.get(name);
        return d instanceof DataField ? (DataField) d : null;
    }

    /** The direct children in model order; a numbered list's children are its rows. */
    public List<? extends Data> children() {
        return new ArrayList<>(children.values());
    }

    /** Every field below this set, rows included, in model order. */
    public List<DataField> fields() {
        List<DataField> fields = new ArrayList<>();
        for (Data d : children()) {
            if (d instanceof DataField) {
                fields.add((DataField) d);
            } else {
                fields.addAll(((DataSet) d).fields());
            }
        }
        return fields;
    }

    /** The element at a dotted path; a number picks a row of a numbered list, made if needed. */
    public Data find(String path) {
        Data d = this;
        for (String part : path.split("\\.")) {
            if (d instanceof KNumberedSubDataSet) {
                d = ((KNumberedSubDataSet) d).at(Integer.parseInt(part));
            } else if (d instanceof DataSet) {
                d = ((DataSet) d).children.get(part);
            } else {
                return null;
            }
        }
        return d;
    }

    /** DATA_VERIFY on every field still in this set, rows included, in model order. */
    void verifyFields() {
        for (Data d : children()) {
            if (d.parent != this) {
                continue;
            }
            if (d instanceof DataField) {
                d.dispatch(new KernelEvent(d, KernelEventConstants.DATA_VERIFY));
            } else {
                ((DataSet) d).verifyFields();
            }
        }
    }

    public void changeOriginalContent() {
        for (DataField f : fields()) {
            f.changeOriginalContent();
        }
    }
}
