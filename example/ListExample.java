/*
 * Runs the command-line values through one fixed sequence of edits on a singly and a doubly linked
 * list, using their shared LinkedList type, and prints each list from head to tail. The doubly
 * linked list is then also printed from its tail back to its head.
 */
import main.java.DoublyLinkedList;
import main.java.LinkedList;
import main.java.Node;
import main.java.SinglyLinkedList;

/**
 * Runs each list job on both implementations with the values given on the command line.
 * Run after "mvn -q -B compile": java -cp target/classes example/ListExample.java a b c
 */
public class ListExample {
    public static void main(String[] args) {
        // With no values the head would be null and the last index would be -1, so the edits in
        // run would have no node or index to work on.
        if (args.length == 0) {
            System.out.println("Usage: java -cp target/classes example/ListExample.java VALUE...");
            return;
        }
        DoublyLinkedList doubly = new DoublyLinkedList();
        run("SinglyLinkedList", new SinglyLinkedList(), args);
        run("DoublyLinkedList", doubly, args);
        StringBuilder backward = new StringBuilder();
        for (DoublyLinkedList.DoublyLinkedListNode n = doubly.getTail(); n != null; n = n.getPrev()) {
            backward.append(backward.length() == 0 ? "" : " <- ").append(n.getValue());
        }
        System.out.println("  backward: " + backward);
    }

    private static void run(String name, LinkedList list, String[] values) {
        for (String value : values) {
            list.append(value);
        }
        // For values a b c, the list becomes a, inserted, b, c; index 3 turns c into overwritten;
        // removing a leaves inserted -> b -> overwritten.
        list.insertAfter(list.getHead(), "inserted");
        String old = list.set(list.getCount() - 1, "overwritten");
        String removed = list.remove(list.getHead());
        StringBuilder forward = new StringBuilder();
        for (Node n = list.getHead(); n != null; n = n.getNext()) {
            forward.append(forward.length() == 0 ? "" : " -> ").append(n.getValue());
        }
        System.out.println(name + ": inserted \"inserted\" after the head, set the last value \""
                + old + "\" to \"overwritten\", removed the head \"" + removed + "\"");
        System.out.println("  forward:  " + forward);
    }
}
