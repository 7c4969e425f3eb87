// Stand-in for the record merge function: the newer label unless blank, and the entries of both.
package records;

import java.util.ArrayList;
import java.util.List;

public final class RecordMerger {
    public static final RecordMerger INSTANCE = new RecordMerger();

    public Object invoke(Object existing, Record record) {
        Record older = (Record) existing;
        List<Object> entries = new ArrayList<>(older.entries);
        entries.addAll(record.entries);
        String label = record.label == null || record.label.trim().isEmpty() ? older.label : record.label;
        return new Record(record.key, record.kind, label, entries);
    }
}
