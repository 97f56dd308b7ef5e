/*
 * Checks that both list implementations behave alike: each parameterized test runs once for every
 * supplier from lists, builds fresh lists with of, and reads them back with forward. Forward also
 * asserts that the stored count matches the nodes reachable from the head. The plain tests cover
 * cases that belong to one implementation or that mix the two. Nodes from the other
 * implementation, or null, must be refused without changing either list. The doubly linked list's
 * tail and back links must stay in step through inserts and removals.
 */
package main.java;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

class LinkedListTest {

    /**
     * These are suppliers rather than instances, so every test invocation starts from its own
     * empty list.
     */
    static Stream<Supplier<LinkedList>> lists() {
        return Stream.of(SinglyLinkedList::new, DoublyLinkedList::new);
    }

    private static LinkedList of(Supplier<LinkedList> make, String... values) {
        LinkedList list = make.get();
        for (String value : values) {
            list.append(value);
        }
        return list;
    }

    /**
     * Walking the next links and comparing the result with getCount catches a count that drifts
     * from the real chain after an insert or a removal.
     */
    private static List<String> forward(LinkedList list) {
        List<String> values = new ArrayList<>();
        for (Node n = list.getHead(); n != null; n = n.getNext()) {
            values.add(n.getValue());
        }
        assertEquals(list.getCount(), values.size());
        return values;
    }

    private static List<String> backward(DoublyLinkedList list) {
        List<String> values = new ArrayList<>();
        for (DoublyLinkedList.DoublyLinkedListNode n = list.getTail(); n != null; n = n.getPrev()) {
            // Inserting at index 0 while walking from the tail yields head-to-tail order, so the
            // result compares directly with forward's lists.
            values.add(0, n.getValue());
        }
        return values;
    }

    @ParameterizedTest
    @MethodSource("lists")
    void appendBuildsTheListInOrder(Supplier<LinkedList> make) {
        LinkedList list = of(make, "a", "b", "c");
        assertEquals(3, list.getCount());
        assertEquals("a", list.get(0).getValue());
        assertEquals("c", list.get(2).getValue());
        assertEquals(List.of("a", "b", "c"), forward(list));
    }

    @ParameterizedTest
    @MethodSource("lists")
    void setReturnsTheOldValueAndIndexesAreChecked(Supplier<LinkedList> make) {
        LinkedList empty = make.get();
        assertThrows(IndexOutOfBoundsException.class, () -> empty.get(0));
        assertThrows(IndexOutOfBoundsException.class, () -> empty.set(0, "x"));

        LinkedList list = of(make, "a", "b", "c");
        assertEquals("b", list.set(1, "B"));
        assertEquals(List.of("a", "B", "c"), forward(list));
        // These are the two indexes just outside a three-element list: -1 below it, and 3, equal
        // to the count, above it.
        for (int bad : new int[] {-1, 3}) {
            assertThrows(IndexOutOfBoundsException.class, () -> list.get(bad));
            assertThrows(IndexOutOfBoundsException.class, () -> list.set(bad, "x"));
        }
    }

    @ParameterizedTest
    @MethodSource("lists")
    void insertAfterMiddleAndLastNode(Supplier<LinkedList> make) {
        LinkedList list = of(make, "a", "c");
        list.insertAfter(list.get(0), "b");
        // After b is inserted, c sits at index 2 as the last node, so d goes after the last node.
        // The append that follows checks that e then lands after d.
        list.insertAfter(list.get(2), "d");
        assertEquals(List.of("a", "b", "c", "d"), forward(list));
        list.append("e");
        assertEquals(List.of("a", "b", "c", "d", "e"), forward(list));
    }

    @ParameterizedTest
    @MethodSource("lists")
    void removeHeadMiddleLastAndOnlyNode(Supplier<LinkedList> make) {
        LinkedList list = of(make, "a", "b", "c", "d");
        // Removing b from the middle and then a as the head leaves c, d, so index 1 is now the
        // last node, d. Removing c as the only node then empties the list, and the later append
        // checks that an emptied list takes values again.
        assertEquals("b", list.remove(list.get(1)));
        assertEquals("a", list.remove(list.getHead()));
        assertEquals("d", list.remove(list.get(1)));
        assertEquals(List.of("c"), forward(list));
        assertEquals("c", list.remove(list.getHead()));
        assertNull(list.getHead());
        assertEquals(0, list.getCount());
        list.append("x");
        assertEquals(List.of("x"), forward(list));
    }

    @Test
    void nodesOfTheOtherImplementationOrNullAreRejected() {
        LinkedList singly = of(SinglyLinkedList::new, "a");
        LinkedList doubly = of(DoublyLinkedList::new, "a");
        assertThrows(IllegalArgumentException.class, () -> singly.insertAfter(doubly.getHead(), "x"));
        assertThrows(IllegalArgumentException.class, () -> doubly.insertAfter(singly.getHead(), "x"));
        assertThrows(IllegalArgumentException.class, () -> singly.insertAfter(null, "x"));
        assertThrows(IllegalArgumentException.class, () -> doubly.insertAfter(null, "x"));
        assertThrows(IllegalArgumentException.class, () -> singly.remove(doubly.getHead()));
        assertThrows(IllegalArgumentException.class, () -> doubly.remove(singly.getHead()));
        assertEquals(List.of("a"), forward(singly));
        assertEquals(List.of("a"), forward(doubly));
    }

    @Test
    void singlyRemoveOfAForeignNodeLeavesTheListAsItWas() {
        LinkedList list = of(SinglyLinkedList::new, "a", "b");
        // This node comes from a separate list and holds the same value as b, so only node
        // identity can tell it apart from the list's own b.
        Node stranger = of(SinglyLinkedList::new, "b").getHead();
        assertThrows(IllegalArgumentException.class, () -> list.remove(stranger));
        assertEquals(List.of("a", "b"), forward(list));
    }

    @Test
    void doublyWalksBackwardAndKeepsItsTail() {
        DoublyLinkedList list = (DoublyLinkedList) of(DoublyLinkedList::new, "b", "d");
        list.insertAfter(list.getHead(), "c");
        // Inserting after the tail must move the tail to the new node, which the next assertion
        // checks.
        list.insertAfter(list.getTail(), "e");
        assertEquals("e", list.getTail().getValue());
        assertEquals(List.of("b", "c", "d", "e"), backward(list));
        list.remove(list.getTail());
        list.remove(list.get(1));
        assertEquals(List.of("b", "d"), backward(list));
        // Removing the last two nodes from the head must clear the tail as well as the head.
        list.remove(list.getHead());
        list.remove(list.getHead());
        assertNull(list.getHead());
        assertNull(list.getTail());
        list.append("x");
        assertEquals(List.of("x"), backward(list));
    }
}
