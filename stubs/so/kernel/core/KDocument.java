// Stand-in for the document kernel (stubs/): a document, opened the way the host opens it.
package so.kernel.core;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import so.kernel.Server;
import so.kernel.core.events.DocumentInitEvent;
import so.kernel.core.xml.Document2XML;
import so.kernel.core.xml.Document2XMLSpec;

public abstract class KDocument extends DataSet {
    private String operationClassName = "New";
    private FinderInfo finderInfo;
    private final Map<String, Date> tableDates = new HashMap<>();

    public KDocument(String name) {
        this.name = name;
    }

    public abstract void define_DataModel();

    public void define_ReferenceModel() {
    }

    public void define_FinderModel() {
    }

    public abstract void define_ClientBusinessRule();

    /** Builds the document for an operation and fires DOCUMENT_INIT with the start transaction. */
    public void open(String operationClassName) {
        this.operationClassName = operationClassName;
        define_DataModel();
        define_ReferenceModel();
        if (this instanceof un.kernel.core.KDocument) {
            ((un.kernel.core.KDocument) this).define_CrossImplHTModel();
        }
        define_FinderModel();
        define_ClientBusinessRule();
        fire(new DocumentInitEvent(this, Server.startTransaction()));
    }

    /** Verifies the document as the host does before it saves. */
    public void verify() {
        verifyFields();
        fire(new KernelEvent(this, KernelEventConstants.DOCUMENT_VERIFY));
    }

    public String getOperationClassName() {
        return operationClassName;
    }

    public void setFinderInfo(FinderInfo finderInfo) {
        this.finderInfo = finderInfo;
    }

    public void define_Finder(FinderInfo finderInfo) {
        this.finderInfo = finderInfo;
    }

    public FinderInfo getFinderInfo() {
        return finderInfo;
    }

    /** The reference model registered under a name; no document registers one. */
    public DefaultReferenceModel ref(String name) {
        return null;
    }

    public TransactionEvent applyMiddleEvent(int id, DataSet source) {
        return Server.apply(id, source);
    }

    /** The date at which this document reads a reference table; null means today. */
    public Date getTableDate(String table) {
        return tableDates.get(table);
    }

    public void setTableDate(String table, Date date) {
        tableDates.put(table, date);
    }

    public void exportDocumentToXML(OutputStream out, String encoding, Document2XMLSpec spec) throws IOException {
        Document2XML.writeXml(this, out, encoding, spec);
    }
}
