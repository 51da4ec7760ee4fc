/*
 * Node of a circular doubly linked list; a head made self-linked with initSelfLinked lets
 * insertAfter, insertBefore and unlink rewire neighbours with no null checks.
 */
package util;

/**
 * Linked node
 */
public class LinkedNode<E> {

    public E value;

    public LinkedNode<E> prev;
    public LinkedNode<E> next;

    public LinkedNode(LinkedNode<E> next, E value, LinkedNode<E> prev) {
        this.value = value;
        this.prev = prev;
        this.next = next;
    }

    public LinkedNode(E value) {
        this.value = value;
    }

    /**
     * node must already be linked, since its prev is dereferenced.
     */
    public void insertBefore(LinkedNode<E> node) {
        this.prev = node.prev;
        this.next = node;

        this.prev.next = this;
        this.next.prev = this;
    }

    public void insertAfter(LinkedNode<E> node) {
        this.prev = node;
        this.next = node.next;

        node.next = this;
        this.next.prev = this;
    }

    /**
     * Make this node to be a self linked node.
     */
    public void initSelfLinked() {
        prev = this;
        next = this;
    }

    /**
     * Remove this node from the link list.
     */
    public void unlink() {
        // Only the neighbours are rewired; this node keeps its stale prev and next.
        next.prev = prev;
        prev.next = next;
    }
}
