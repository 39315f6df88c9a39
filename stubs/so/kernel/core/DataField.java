// Stand-in for the document kernel (stubs/): a field holding one value (null when empty), with its
// messages.
package so.kernel.core;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class DataField extends Data implements MessageDestination {
    private Object content;
    private Object original;
    private boolean enabled = true;
    private boolean dateType;
    private boolean linkedField;
    private String[] attachedFinder;
    private int errorStatus = CORRECT;
    final List<Message> messages = new ArrayList<>();

    /** A message that a rule left on this field, with the rule and the event source it ran for. */
    public static class Message implements Serializable {
        public final String text;
        final Rule rule;
        final Object origin;

        Message(String text, Rule rule, Object origin) {
            this.text = text;
            this.rule = rule;
            this.origin = origin;
        }
    }

    public List<DataField> getFields() {
        return List.of(this);
    }

    public List<Message> getMessages() {
        return new ArrayList<>(messages);
    }

    public Object getContent() {
        return content;
    }

    public String getString(String def) {
        if (content == null) {
            return def;
        }
        return content instanceof Date ? new SimpleDateFormat("dd/MM/yyyy").format(content) : content.toString();
    }

    public String getContentString() {
        return getString(null);
    }

    public double getDouble(double def) {
        if (content instanceof Number) {
            return ((Number) content).doubleValue();
        }
        if (content instanceof Boolean) {
            return (Boolean) content ? 1 : 0;
        }
        try {
            return Double.parseDouble(getString("").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double getDouble() {
        return getDouble(0);
    }

    public int getInt(int def) {
        return (int) getDouble(def);
    }

    public int getInt() {
        return getInt(0);
    }

    public boolean getBoolean(boolean def) {
        if (content == null) {
            return def;
        }
        return "true".equalsIgnoreCase(getString("").trim()) || getDouble(0) != 0;
    }

    public Integer getContentInteger() {
        return content == null ? null : getInt(0);
    }

    public Double getContentDouble() {
        return content == null ? null : getDouble(0);
    }

    /** Sets the content; DATA_CHANGED follows only when it really changes. */
    public boolean tryToSetContent(Object value) {
        if (!Objects.equals(content, value)) {
            content = value;
            dispatch(new KernelEvent(this, KernelEventConstants.DATA_CHANGED));
        }
        return true;
    }

    public void setString(String value) {
        tryToSetContent(value);
    }

    public void setInteger(int value) {
        tryToSetContent(value);
    }

    public void setDouble(double value) {
        tryToSetContent(value);
    }

    public boolean tryToSetContentNull() {
        return tryToSetContent(null);
    }

    public void setContentNull() {
        tryToSetContent(null);
    }

    public boolean tryToSetOriginalContent(Object value) {
        content = value;
        original = value;
        return true;
    }

    public void changeOriginalContent() {
        original = content;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDateType() {
        dateType = true;
    }

    public void setLinkedField(boolean linkedField) {
        this.linkedField = linkedField;
    }

    public void setAttachedFinder(String finder, String column, String label) {
        attachedFinder = new String[] {finder, column, label};
    }

    public void clearMessages(int id) {
        messages.clear();
    }

    public void setErrorStatus(int errorStatus) {
        this.errorStatus = errorStatus;
    }
}
