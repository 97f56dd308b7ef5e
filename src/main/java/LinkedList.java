package main.java;

/**
 * This is the shared contract for lists of String values. Indexes run from 0 to getCount()-1, and
 * insertAfter and remove take nodes of the implementation's own node type, rejecting any other
 * type with IllegalArgumentException.
 */
public interface LinkedList {


    /**
     *
     * @return The head of the list.
     */
    Node getHead();

    /**
     * Returns the number of items in the list.
     * @return The number of items.
     */
    int getCount();

    /**
     * Gets the Node at the given index.
     *
     * @param index The index of the Node to be retrieved.
     * @throws IndexOutOfBoundsException Thrown if index out of bounds.
     * @return The Node at the given index.
     */
    Node get(int index) throws IndexOutOfBoundsException;

    /**
     * Sets the value at the given index.
     *
     * @param index The index to be set.
     * @param newValue The new value to set at the given index.
     * @throws IndexOutOfBoundsException Thrown if index out of bounds.
     * @return The old value at the given index.
     */
    String set(int index, String newValue);

    /**
     * Appends the given value to the end of the list.
     *
     * @param value The value to append to the list
     */
    void append(String value);

    /**
     * Inserts the given value after the given node.
     *
     * @param node The node after which the value should be inserted.
     * @param value The value to insert into the list.
     * @throws IllegalArgumentException Thrown if the given node is not of the list's node type.
     */
    void insertAfter(Node node, String value) throws IllegalArgumentException;

    /**
     * Removes the given node from the linked list.
     *
     * @param node The node to remove from the linked list.
     * @throws IllegalArgumentException Thrown if the given node is not of the list's node type.
     * @return The value stored at the removed node.
     */
    String remove(Node node) throws IllegalArgumentException;
}
