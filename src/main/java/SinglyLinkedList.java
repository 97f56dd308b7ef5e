package main.java;

/**
 * Tracks only head and count, with no tail, so append walks the whole chain: appending to a list
 * of 5 takes 4 hops.
 */
public class SinglyLinkedList implements LinkedList {
    private SinglyLinkedListNode head;

    /**
     * The number of items in the list.
     */
    private int count = 0;

    public SinglyLinkedListNode getHead() {
        return head;
    }

    public static class SinglyLinkedListNode extends Node {
        SinglyLinkedListNode next = null;

        /**
         * Constructor
         * @param value The value stored by the node.
         */
        public SinglyLinkedListNode(String value) {
            super(value);
        }

        public SinglyLinkedListNode getNext() {
            return next;
        }

    }

    /**
     * Constructor
     */
    public SinglyLinkedList() {
        head = null;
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
        // if index  invalid
        if(index<0 || index>=count){
            throw new IndexOutOfBoundsException();
        }else {
            // The index is already checked, so n.next is never null inside this walk.
            SinglyLinkedListNode n = head;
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
            SinglyLinkedListNode n = head;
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
        SinglyLinkedListNode newNode = new SinglyLinkedListNode(value);

        // An empty list has no last node to link from, so the new node becomes head.
        if (count == 0) {
            head = newNode;
        } else {
            SinglyLinkedListNode n = head;
            // The last node sits at count-1, so the loop leaves n on the node whose next is null.
            // With count 1 the loop runs zero times and n stays at head.
            int lastIndex = count-1;
            for(int i=0;i<lastIndex;i++){
                n = n.next;
            }

            n.next = newNode;
        }

        // increment the node counter
        count++;
    }

    /**
     * Inserts the given value after the given node.
     *
     * @param node The node after which the value should be inserted.
     * @param value The value to insert into the list.
     * @throws IllegalArgumentException Thrown if the given node is not a SinglyLinkedListNode.
     */
    public void insertAfter(Node node, String value) throws IllegalArgumentException {
        // A null node also fails this check.
        if (!(node instanceof SinglyLinkedListNode)) {
            throw new IllegalArgumentException("The given node should be SinglyLinkedListNode");
        }

        SinglyLinkedListNode currentNode = (SinglyLinkedListNode)node;
        SinglyLinkedListNode newNode = new SinglyLinkedListNode(value);

        // The old successor is saved before currentNode.next is overwritten so the rest of the
        // chain stays reachable. When currentNode is last, the new node's next stays null.
        SinglyLinkedListNode next = currentNode.next;
        currentNode.next = newNode;
        newNode.next = next;

        count++;
    }

    /**
     * Removes the given node from the linked list.
     *
     * @param node The node to remove from the linked list.
     * @throws IllegalArgumentException Thrown if the given node is not a SinglyLinkedListNode.
     * @throws IllegalArgumentException Thrown if the given node is not in the list.
     * @return The value stored at the removed node.
     */
    public String remove(Node node) throws IllegalArgumentException {
        if (!(node instanceof SinglyLinkedListNode)) {
            throw new IllegalArgumentException("The given node should be SinglyLinkedListNode.");
        }

        SinglyLinkedListNode nodeToBeRemoved = (SinglyLinkedListNode)node;
        SinglyLinkedListNode n = head;
        SinglyLinkedListNode prev = null;

        // Nodes are matched by identity, not by value. prev trails one step behind so it can be
        // relinked, and n ends as null when the node is absent.
        while(n!=nodeToBeRemoved && n!=null){
            prev = n;
            n= n.next;
        }

        // Nothing has been changed yet, so a missing node leaves the list untouched.
        if(n==null){
            throw new IllegalArgumentException("The given node is not found in the list.");
        }

        String oldValue = nodeToBeRemoved.getValue();
        // Without a predecessor, the found node is head.
        if(prev==null){
            head = nodeToBeRemoved.next;
        }else {
            prev.next =  nodeToBeRemoved.next;
        }

        count--;
        return oldValue;
    }
}
