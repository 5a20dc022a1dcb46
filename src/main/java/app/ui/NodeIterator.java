/*
 * Walks a NodeList from its head along next links. As a NodeRemovalListener, it moves its cursor
 * back when the node it stands on is removed, so a later next() carries on from a node still in
 * the list.
 */
package app.ui;

import java.util.Iterator;

public final class NodeIterator implements Iterator, NodeRemovalListener
{
    public HashEntry currentNode;
    public final NodeList nodeList;
    /**
     * True before the first next() call, and again after the cursor has stepped back past the
     * head; the next element is then the list head.
     */
    public boolean isFirst;

    public NodeIterator(final NodeList nodeList) {
        this.nodeList = nodeList;
        this.isFirst = true;
    }
    
    @Override
    public final boolean hasNext() {
        // Before the first step, an element exists only if the list has a head; after it, only if
        // the current node has a successor.
        return !this.isFirst ? (this.currentNode != null && this.currentNode.next != null) : (this.nodeList.head != null);
    }
    
    @Override
    public final Object next() {
        if (this.isFirst) {
            this.isFirst = false;
            this.currentNode = this.nodeList.head;
        }
        else {
            this.currentNode = ((this.currentNode != null) ? this.currentNode.next : null);
        }
        return this.currentNode;
    }
    
    @Override
    public final void onNodeRemoved(final HashEntry hashEntry) {
        if (hashEntry == this.currentNode) {
            // Steps back to the previous node so the following next() continues from there; with
            // no previous node, isFirst makes the walk restart at the head.
            this.currentNode = this.currentNode.prev;
            this.isFirst = (this.currentNode == null);
        }
    }
}
