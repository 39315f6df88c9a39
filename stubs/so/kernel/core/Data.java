// Stand-in for the document kernel (stubs/): the part that fields and sets share, with the rules
// bound to them and the way an event climbs to the document.
package so.kernel.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class Data implements Serializable {
    public static final int CORRECT = 0;
    public static final int ERROR = 1;

    String name;
    DataSet parent;
    String humanName;
    Map<Integer, List<Rule>> rules = new HashMap<>();

    public String getName() {
        return name;
    }

    public String getHumanName() {
        return humanName;
    }

    public void setHumanName(String humanName) {
        this.humanName = humanName;
    }

    public void addRule(Rule rule, int id) {
        rules.computeIfAbsent(id, k -> new ArrayList<>()).add(rule);
    }

    /** Applies this element's own rules for the event's id, in the order they were added. */
    public void fire(KernelEvent e) {
        for (Rule rule : new ArrayList<>(rules.getOrDefault(e.getId(), List.of()))) {
            Rule.run(rule, e);
        }
    }

    /** Applies the event to this element, then to each enclosing set up to the document. */
    public void dispatch(KernelEvent e) {
        for (Data d = this; d != null; d = d.parent) {
            d.fire(e);
        }
    }

    public KDocument getDocument() {
        for (Data d = this; d != null; d = d.parent) {
            if (d instanceof KDocument) {
                return (KDocument) d;
            }
        }
        return null;
    }

    public KNumberedSubDocument getSubDocument() {
        for (Data d = parent; d != null; d = d.parent) {
            if (d instanceof KNumberedSubDocument) {
                return (KNumberedSubDocument) d;
            }
        }
        return null;
    }

    /** The dotted path from the document, rows by their number: QITM.2.COM.COD. */
    public String getPath() {
        if (parent == null) {
            return "";
        }
        String own = parent instanceof KNumberedSubDataSet
            ? String.valueOf(((KNumberedSubDocument) this).getRankOfDocument()) : name;
        String up = parent.getPath();
        return up.isEmpty() ? own : up + "." + own;
    }
}
