/*
 * A row type of D_Dec's numbered DOC_COD list, filled from REF, with one COD field and a link to
 * the owning document used by ref and by desktop save and load.
 */
package un.asytar.Decision;

import java.io.IOException;

import so.kernel.core.DefaultReferenceModel;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.persistence.DesktopInputStream;
import so.kernel.core.persistence.DesktopOutputStream;

public class DS_DocRef extends KNumberedSubDocument implements C_Dec {

    public DS_DocRef(KDocument doc) {
        this();
        this.doc = doc;
    }

    /**
     * With no owner set, ref throws until loadDesktop restores the document.
     */
    public DS_DocRef() {
    }

    public void define_DataModel() {
        this.add("COD");
    }

    public boolean isEmpty() {
        return false;
    }

    public void define_ClientBusinessRule() {
    }

    public final DefaultReferenceModel ref(String name) {
        return this.doc.ref(name);
    }

    @Override
    public void saveDesktop(DesktopOutputStream sos) throws IOException {
        // The superclass state goes first and the owner last, matching the read order in
        // loadDesktop below.
        super.saveDesktop(sos);
        sos.writeObject(this.doc);
    }

    @Override
    public void loadDesktop(DesktopInputStream sis) throws IOException, ClassNotFoundException {
        super.loadDesktop(sis);
        this.doc = (KDocument)sis.readObject();
    }

    private transient KDocument doc = null;
}
