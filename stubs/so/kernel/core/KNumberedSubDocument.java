// Stand-in for the document kernel (stubs/): one row of a numbered list.
package so.kernel.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import so.kernel.core.persistence.DesktopInputStream;
import so.kernel.core.persistence.DesktopOutputStream;

public abstract class KNumberedSubDocument extends DataSet implements Cloneable {

    public abstract void define_DataModel();

    public abstract void define_ClientBusinessRule();

    public abstract boolean isEmpty();

    public int getRankOfDocument() {
        return parent instanceof KNumberedSubDataSet ? ((KNumberedSubDataSet) parent).rows.indexOf(this) + 1 : 0;
    }

    /** Writes the contents of the row's fields, in model order. */
    public void saveDesktop(DesktopOutputStream sos) throws IOException {
        ArrayList<Object> contents = new ArrayList<>();
        for (DataField f : fields()) {
            contents.add(f.getContent());
        }
        sos.writeObject(contents);
    }

    /** Reads the contents back, building the row's model first when it has none. */
    public void loadDesktop(DesktopInputStream sis) throws IOException, ClassNotFoundException {
        if (children.isEmpty()) {
            define_DataModel();
        }
        List<?> contents = (List<?>) sis.readObject();
        List<DataField> fields = fields();
        for (int i = 0; i < fields.size() && i < contents.size(); i++) {
            fields.get(i).tryToSetOriginalContent(contents.get(i));
        }
    }

    /** A copy of this row that keeps its own fields (such as its parent document) but no children. */
    KNumberedSubDocument copy() {
        try {
            KNumberedSubDocument row = (KNumberedSubDocument) clone();
            row.children = new LinkedHashMap<>();
            row.rules = new HashMap<>();
            return row;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
