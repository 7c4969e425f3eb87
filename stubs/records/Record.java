// Stand-in for a keyed record of one kind: a label and its entries.
package records;

import java.util.List;

public final class Record {
    public final String key;
    public final RecordKind kind;
    public final String label;
    public final List<Object> entries;

    public Record(String key, RecordKind kind, String label, List<Object> entries) {
        this.key = key;
        this.kind = kind;
        this.label = label;
        this.entries = entries;
    }
}
