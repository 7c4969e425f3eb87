// Stand-in for the disk cache's journal: whether writing it failed.
package storage;

public class Journal {
    public boolean hasErrors;
}
