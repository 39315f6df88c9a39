// Stand-in for the kernel's reference table access (stubs/): each table is a CSV file named after
// it in the folder of the system property "tables" (default stubs/tables); its first line names the
// columns, and optional VALID_FROM / VALID_TO columns (dd/MM/yyyy, inclusive) bound a row's
// validity.
package un.kernel.core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ArefHTCompatible {

    /** The rows of a table valid at a date (null means today); a missing table has none. */
    public List<Map<String, String>> rows(String table, Date date) {
        Path file = Paths.get(System.getProperty("tables", "stubs/tables"), table + ".csv");
        List<Map<String, String>> rows = new ArrayList<>();
        if (!Files.exists(file)) {
            return rows;
        }
        List<String> lines;
        try {
            lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String[] columns = lines.get(0).split(",", -1);
        String day = new SimpleDateFormat("yyyyMMdd").format(date == null ? new Date() : date);
        for (String line : lines.subList(1, lines.size())) {
            if (line.isBlank()) {
                continue;
            }
            String[] values = line.split(",", -1);
            Map<String, String> row = new HashMap<>();
            for (int i = 0; i < columns.length; i++) {
                row.put(columns[i], i < values.length ? values[i] : "");
            }
            String from = sortable(row.get("VALID_FROM"));
            String to = sortable(row.get("VALID_TO"));
            if ((from == null || from.compareTo(day) <= 0) && (to == null || to.compareTo(day) >= 0)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first row valid at a date whose keyColumn holds the value, or null. */
    public Map<String, String> row(String table, Date date, String keyColumn, Object value) {
        for (Map<String, String> row : rows(table, date)) {
            if (Objects.toString(value, "").equals(row.get(keyColumn))) {
                return row;
            }
        }
        return null;
    }

    /** A dd/MM/yyyy cell as yyyyMMdd, or null when empty. */
    private static String sortable(String cell) {
        Date date = parseDate(cell);
        return date == null ? null : new SimpleDateFormat("yyyyMMdd").format(date);
    }

    public static Date parseDate(String cell) {
        if (cell == null || cell.isBlank()) {
            return null;
        }
        try {
            return new SimpleDateFormat("dd/MM/yyyy").parse(cell.trim());
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a dd/MM/yyyy date: " + cell, e);
        }
    }

    public boolean contains(String table, Date date, String column, Object value) {
        return contains(table, date, new String[] {column}, new Object[] {value});
    }

    public boolean contains(String table, Date date, String[] columns, Object[] values) {
        for (Map<String, String> row : rows(table, date)) {
            boolean match = true;
            for (int i = 0; i < columns.length; i++) {
                match &= Objects.toString(values[i], "").equals(row.get(columns[i]));
            }
            if (match) {
                return true;
            }
        }
        return false;
    }

    /** The resultColumn of each row whose keyColumn holds the value. */
    public Iterator find(String table, Date date, String resultColumn, String keyColumn, Object value) {
        List<String> found = new ArrayList<>();
        for (Map<String, String> row : rows(table, date)) {
            if (Objects.toString(value, "").equals(row.get(keyColumn))) {
                found.add(row.get(resultColumn));
            }
        }
        return found.iterator();
    }

    public void closeIterator(Iterator it) {
    }
}
