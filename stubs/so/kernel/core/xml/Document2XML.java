// Stand-in for the document kernel (stubs/): writes a document as XML by a Document2XMLSpec, one
// element per row of a mapped list, leaving out fields that are missing or empty.
package so.kernel.core.xml;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDataSet;

public class Document2XML {
    /** The date formats that setDate's format number picks. */
    private static final String[] DATE_FORMATS = {"dd/MM/yyyy", "MM/dd/yyyy", "yyyyMMdd", "yyyy-MM-dd"};

    public static void writeXml(KDocument doc, OutputStream out, String encoding, Document2XMLSpec spec) throws IOException {
        try {
            XMLStreamWriter w = XMLOutputFactory.newInstance().createXMLStreamWriter(out, encoding);
            w.writeStartDocument(encoding, "1.0");
            writeElement(w, spec.getRoot(), doc);
            w.writeEndDocument();
            w.flush();
        } catch (XMLStreamException e) {
            throw new IOException(e);
        }
    }

    private static void write(XMLStreamWriter w, Document2XMLSpec.Element el, DataSet set) throws XMLStreamException {
        Data d = set.find(el.path);
        if (d instanceof KNumberedSubDataSet) {
            for (Data row : ((KNumberedSubDataSet) d).children()) {
                writeElement(w, el, (DataSet) row);
            }
        } else if (d instanceof DataField && ((DataField) d).getContent() != null
                   && !((DataField) d).getString("").isEmpty()) {
            w.writeStartElement(el.name);
            w.writeCharacters(text((DataField) d, el));
            w.writeEndElement();
        }
    }

    private static void writeElement(XMLStreamWriter w, Document2XMLSpec.Element el, DataSet set) throws XMLStreamException {
        w.writeStartElement(el.name);
        for (Map.Entry<String, String> attribute : el.attributes.entrySet()) {
            DataField f = set.de(attribute.getValue());
            if (f != null && f.getContent() != null) {
                w.writeAttribute(attribute.getKey(), String.valueOf(f.getInt(0)));
            }
        }
        for (Document2XMLSpec.Element child : el.children) {
            write(w, child, set);
        }
        w.writeEndElement();
    }

    private static String text(DataField f, Document2XMLSpec.Element el) {
        if ("Double".equals(el.type)) {
            return String.valueOf(f.getDouble(0));
        }
        if ("Date".equals(el.type) && f.getContent() instanceof Date) {
            return new SimpleDateFormat(DATE_FORMATS[el.format % DATE_FORMATS.length]).format(f.getContent());
        }
        return f.getString("");
    }
}
