package main.java;

/**
 * Keeps both ends and a running count, so get and set can check the index without walking the
 * chain, and append needs no walk.
 */
public class DoublyLinkedList implements LinkedList {

    /**
     * Head and tail are both null exactly when count is zero, which the constructor, append and
     * removing the only node all keep.
     */
    private DoublyLinkedListNode head;
    private DoublyLinkedListNode tail;
    /**
     * The number of items in the list.
     */
    private int count = 0;

    /**
     *
     * @return The head of the list.
     */
    public Node getHead() {
        return head;
    }

    /**
     *
     * @return The tail of the list.
     */
    public DoublyLinkedListNode getTail() {
        return tail;
    }

    public static class DoublyLinkedListNode extends Node {
        DoublyLinkedListNode next = null;
        DoublyLinkedListNode prev = null;

        /**
         * Constructor
         * @param value The value stored by the node.
         */
        public DoublyLinkedListNode(String value) {
            super(value);
    }

        /**
         * Gets the previous node. Null if none.
         * @return Previous node. Null if none.
         */
        public DoublyLinkedListNode getPrev() {
            return prev;
        }

        /**
         * Gets the next node. Null if none.
         * @return Next node. Null if none.
         */
        public DoublyLinkedListNode getNext() {
            return next;
        }
    }

    /**
     * Constructor
     */
    public DoublyLinkedList() {
        head = null;
        tail = null;
    }

    /**
     * Returns the number of items in the list.
     * @return The number of items.
     */
    public int getCount() {
        return count;
    }

    /**
     * Gets the Node at the given index.
     *
     * @param index The index of the Node to be retrieved.
     * @throws IndexOutOfBoundsException Thrown if index out of bounds.
     * @return The Node at the given index.
     */
    public Node get(int index) throws IndexOutOfBoundsException {
        // Valid indexes run from 0 to count-1, so an empty list rejects every index, including 0.
        if(index<0 || index>=count){
            throw new IndexOutOfBoundsException();
        }else {
            // The index is already checked, so n.next is never null inside this walk; index 3
            // takes three hops from head.
            DoublyLinkedListNode n = head;
            for(int i=0;i<index;i++){
                n = n.next;

            }
            return n;
        }

    }

    /**
     * Sets the value at the given index.
     *
     * @param index The index to be set.
     * @param newValue The new value to set at the given index.
     * @throws IndexOutOfBoundsException Thrown if index out of bounds.
     * @return The old value at the given index.
     */
    public String set(int index, String newValue) {
        // if index  invalid
        if(index<0 || index>=count){
            throw new IndexOutOfBoundsException();
        }else {
            // Same walk as get, which is safe for the same reason.
            DoublyLinkedListNode n = head;
            for(int i=0;i<index;i++){
                n = n.next;
            }
            String oldValue = n.getValue();
            n.setValue(newValue);
            return oldValue;
        }

    }

    /**
     * Appends the given value to the end of the list.
     *
     * @param value The value to append to the list
     */
    public void append(String value) {
        DoublyLinkedListNode newNode = new DoublyLinkedListNode(value);

        // With no nodes there is no tail to link from, so the new node becomes both head and tail.
        if (count == 0) {
            head = newNode;
            tail = newNode;
        } else {
            tail.next = newNode; // the old tail links forward to the new node
            newNode.prev = tail; // the new node links back to the old tail
            tail = newNode; // new node become the new tail
        }
        count++; // we have one more node in the list
    }

    /**
     * Inserts the given value after the given node.
     *
     * @param node The node after which the value should be inserted.
     * @param value The value to insert into the list.
     * @throws IllegalArgumentException Thrown if the given node is not a DoublyLinkedListNode.
     */
    public void insertAfter(Node node, String value) throws IllegalArgumentException {
        // instanceof is false for null, so a null node raises IllegalArgumentException here rather
        // than NullPointerException later.
        if (!(node instanceof DoublyLinkedListNode)) {
            throw new IllegalArgumentException("The given node should be DoublyLinkedListNode");
        }

        DoublyLinkedListNode currentNode = (DoublyLinkedListNode)node;
        DoublyLinkedListNode newNode = new DoublyLinkedListNode(value);

        // The new node takes its links from currentNode's old successor before currentNode.next is
        // overwritten below. Doing that overwrite first would make the new node point to itself.
        newNode.prev = currentNode;
        newNode.next = currentNode.next;

        currentNode.next = newNode;
        // Without a successor, the inserted node is now last and takes over as tail.
        if(newNode.next != null){
            newNode.next.prev = newNode;
        }else {
            tail = newNode;
        }
        count++;
    }

    /**
     * Removes the given node from the linked list.
     *
     * @param node The node to remove from the linked list.
     * @throws IllegalArgumentException Thrown if the given node is not a DoublyLinkedListNode.
     * @return The value stored at the removed node.
     */
    public String remove(Node node) throws IllegalArgumentException {
        // A null node also fails this check.
        if (!(node instanceof DoublyLinkedListNode)) {
            throw new IllegalArgumentException("The given node should be DoublyLinkedListNode");
        }

        DoublyLinkedListNode nodeToBeRemoved = (DoublyLinkedListNode)node;
        // The value is read before the links change.
        String oldValue = nodeToBeRemoved.getValue();
        DoublyLinkedListNode prev = nodeToBeRemoved.prev;
        DoublyLinkedListNode next = nodeToBeRemoved.next;

        // A missing predecessor means the node is head, so head moves on to its successor.
        if(prev == null){
            head = nodeToBeRemoved.next;
        }else {
            prev.next = nodeToBeRemoved.next;
        }

        // A missing successor means the node is tail. Together with the head step, removing the
        // only node leaves both ends null.
        if(next == null){
            tail = nodeToBeRemoved.prev;
        }else {
            next.prev = nodeToBeRemoved.prev;
        }

        // decrements the node counter
        count--;

        return oldValue;
    }
}
