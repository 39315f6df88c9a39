// Stand-in for the document kernel (stubs/): a document's finder, its search and view fields.
package so.kernel.core;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class FinderInfo implements Serializable {
    private final List<Field> searchFields = new ArrayList<>();
    private final List<Field> viewFields = new ArrayList<>();
    private final Map<String, Object> layout = new HashMap<>();
    private boolean defined;

    /** A path named inside a finder, e.g. ds("IDE").de("TIT"). */
    public static class Path implements Serializable {
        public final String path;

        Path(String path) {
            this.path = path;
        }

        public Path ds(String name) {
            return new Path(path + "." + name);
        }

        public Path de(String name) {
            return new Path(path + "." + name);
        }
    }

    /** A search or view field: its path, label, type (search fields only) and format. */
    public static class Field implements Serializable {
        public final String path;
        public final Object label;
        public final String type;
        public final Object format;

        Field(Path path, Object label, String type, Object format) {
            this.path = path.path;
            this.label = label;
            this.type = type;
            this.format = format;
        }
    }

    protected abstract void define_FinderModel();

    private synchronized void define() {
        if (!defined) {
            defined = true;
            define_FinderModel();
        }
    }

    public List<Field> getSearchFields() {
        define();
        return searchFields;
    }

    public List<Field> getViewFields() {
        define();
        return viewFields;
    }

    protected Path ds(String name) {
        return new Path(name);
    }

    protected Path de(String name) {
        return new Path(name);
    }

    protected void addFinder_SearchFld(Path path, Object label, String type) {
        addFinder_SearchFld(path, label, type, null);
    }

    protected void addFinder_SearchFld(Path path, Object label, String type, Object format) {
        searchFields.add(new Field(path, label, type, format));
    }

    protected void addFinder_ViewFld(Path path, Object label) {
        addFinder_ViewFld(path, label, null);
    }

    protected void addFinder_ViewFld(Path path, Object label, String format) {
        viewFields.add(new Field(path, label, null, format));
    }

    protected void setDefaultSize(int width, int height) {
        layout.put("DefaultSize", new int[] {width, height});
    }

    protected void setDefaultCriteriaSize(int width, int height) {
        layout.put("DefaultCriteriaSize", new int[] {width, height});
    }

    protected void setResultBackground(Color color) {
        layout.put("ResultBackground", color);
    }

    protected void setResultGridColor(Color color) {
        layout.put("ResultGridColor", color);
    }

    protected void setShowGrid(boolean show) {
        layout.put("ShowGrid", show);
    }

    protected void setShowHorizontalLines(boolean show) {
        layout.put("ShowHorizontalLines", show);
    }

    protected void setShowVerticalLines(boolean show) {
        layout.put("ShowVerticalLines", show);
    }

    protected void setRowMargin(int margin) {
        layout.put("RowMargin", margin);
    }

    protected void setStatusSearching(boolean searching) {
        layout.put("StatusSearching", searching);
    }
}
