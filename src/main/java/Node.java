package main.java;

/**
 * Holds one String value, which may be null. Subclasses supply the link, and getNext returns null
 * at the end of the chain.
 */
public abstract class Node {
    private String value;

    /**
     * Returns the value stored at the node.
     * @return The value stored at the node.
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value for the node.
     *
     * @param newValue The value to set for the node.
     */
    public void setValue(String newValue) {
        value = newValue;
    }

    /**
     * Constructor
     * @param value The value stored by the node.
     */
    public Node(String value) {
        this.value = value;
    }

    /**
     * Gets the next node. Null if none.
     * @return Next node. Null if none.
     */
    public abstract Node getNext();
}
