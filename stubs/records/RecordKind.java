// Stand-in for the kinds of a record.
package records;

public enum RecordKind {
    PRIMARY,
    SECONDARY
}
