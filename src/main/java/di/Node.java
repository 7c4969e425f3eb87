package di;

/** A node of the dependency graph: its parent, its index among siblings and its key id. */
public class Node {
    public final Node parent;
    public final int index;
    public final int id;

    public Node(Node parent, int index, int id) {
        this.parent = parent;
        this.index = index;
        this.id = id;
    }
}
