package unnamed;

/** Stand-in for Gson JsonElement (reader name JsonTreeNode): the base of a JSON tree node. */
public abstract class JsonTreeNode {
}
