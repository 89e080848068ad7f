/*
 * Iterates a LinkedNodeMap's nodes from its start along next links, and steps back when the
 * current node is removed.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends NodeRemovalListener implements Iterator {
  
  public final LinkedNodeMap head;
  public LinkedNode current;
  public boolean atStart;
  
  public LinkedNodeIterator(LinkedNodeMap head) {
    this.head    = head;
    this.atStart = true;
  }
  
  @Override
  public void onRemoved(LinkedNode removed) {
    // When there is no previous node, atStart is set so that next() restarts from head.start.
    if (removed == current) {
      current = current.previous;
      atStart = current == null;
    }
  }
  
  @Override
  public boolean hasNext() {
    if (atStart) return head.start != null;
    return current != null && current.next != null;
  }
  
  
  @Override
  public Object next() {
    if (atStart) {
      atStart = false;
      current = head.start;
    } else {
      current = current != null ? current.next : null;
    }
    return current;
  }
  
  
}
