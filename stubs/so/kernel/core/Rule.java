// Stand-in for the document kernel (stubs/): a business rule bound to an event id, and the
// messages it sets.
package so.kernel.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class Rule implements Serializable {
    private static Rule activeRule;
    private static Object activeOrigin;

    protected abstract void apply(KernelEvent e);

    /** Clears what this rule said earlier for the same source, then applies it. */
    static void run(Rule rule, KernelEvent e) {
        Rule previousRule = activeRule;
        Object previousOrigin = activeOrigin;
        activeRule = rule;
        activeOrigin = e.getSource();
        KDocument doc = e.getSource() instanceof Data ? ((Data) e.getSource()).getDocument() : null;
        if (doc != null) {
            for (DataField f : doc.fields()) {
                f.messages.removeIf(m -> m.rule == rule && m.origin == e.getSource());
            }
        }
        try {
            rule.apply(e);
        } finally {
            activeRule = previousRule;
            activeOrigin = previousOrigin;
        }
    }

    protected MessageDestination getList(MessageDestination[] destinations) {
        List<DataField> fields = new ArrayList<>();
        for (MessageDestination md : destinations) {
            fields.addAll(md.getFields());
        }
        return () -> fields;
    }

    protected void setError(MessageDestination md, String text, MessageDestination focus) {
        for (DataField f : md.getFields()) {
            f.messages.add(new DataField.Message(text, activeRule, activeOrigin));
            f.setErrorStatus(Data.ERROR);
        }
    }

    protected void setError(MessageDestination md, String text, int id) {
        setError(md, text, md);
    }

    protected void setError(MessageDestination md, String text, MessageDestination focus, int id) {
        setError(md, text, focus);
    }

    protected void setError(MessageDestination md, String text, KernelEvent e) {
        setError(md, text, md);
    }
}
