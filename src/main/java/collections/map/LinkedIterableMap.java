/*
 * Implements an insertion-ordered map as a doubly linked list of immutable key/value nodes, with
 * head, tail and size kept in step by addNode and remove. putIfAbsent appends only when findNode
 * finds nothing, so each key appears once. Each iterator handed out is registered as a
 * NodeRemovalListener, and remove calls every listener with the node before unlinking it, so an
 * iterator can step off a node that is about to go. Ascending and descending iterators visit a
 * range fixed at creation, while ForwardIterator follows the live links.
 */
package collections.map;

import java.util.Iterator;
import java.util.Map.Entry;
import java.util.WeakHashMap;

// Insertion-ordered linked map; its iterators are notified of removals so they stay valid
// while the map is modified during iteration.
public class LinkedIterableMap<K,V> implements Iterable<Entry<K,V>> {
  /**
   * equals and hashCode call key.equals, value.equals and both hashCode methods directly, so they
   * need a non-null key and value. equals only ever matches another Node, not other Entry types.
   */
  static class Node<K, V> implements Entry<K,V> {
    Node<K, V> prev, next;
    final K key;
    final V value;

    Node(K k, V v) {
      this.key = k;
      this.value = v;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      } else if (!(other instanceof Node<?,?>)) {
        return false;
      } else {
        Node<K, V> n = (Node<K, V>) other;
        return !(!this.key.equals(n.key)) && !(!this.value.equals(n.value));
      }
    }

    @Override
    public K getKey() {
      return this.key;
    }

    @Override
    public V getValue() {
      return this.value;
    }


    @Override
    public int hashCode() {
      return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public V setValue(V newValue) {
      throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public String toString() {
      return this.key + "=" + this.value;
    }
  }

  /**
   * Visits start to end inclusive, with both ends fixed when the iterator is made, so nodes added
   * later are not visited. forward steps in the iteration direction; backward steps back toward
   * start.
   */
  private static abstract class LinkedIterator<K,V> extends NodeRemovalListener<K,V> implements Iterator<Entry<K,V>> {
    Node<K, V> next, end;

    LinkedIterator(Node<K,V> start, Node<K,V> e) {
      this.end = e;
      this.next = start;
    }


    abstract Node<K,V> backward(Node<K,V> node);
    abstract Node<K,V> forward(Node<K,V> node);

    @Override
    public void onRemoved(Node<K,V> node) {
      // When the removed node is both the next to visit and the end of the range, nothing is left,
      // so both are cleared. The two checks below then see null and do nothing.
      if (this.end == node && node == this.next) {
        this.next = null;
        this.end = null;
      }
      if (this.end == node) {
        // Example, ascending over A,B,C with next at B: removing C moves end back to B, so B is
        // still returned and iteration stops after it.
        this.end = this.backward(this.end);
      }
      if (this.next == node) {
        // This runs before the node is unlinked, so forward(next) still reads its old link and
        // lands on the node after it.
        this.next = this.computeNext();
      }
    }


    @Override
    public Entry<K, V> next() {
      Node<K,V> result = this.next;
      this.next = this.computeNext();
      return result;
    }



    private Node<K,V> computeNext() {
      // Reaching end stops the walk even if nodes were appended after it. end is null when the map
      // was empty at creation or when every node in the range has been removed.
      if (this.next == this.end || this.end == null) return null;
      else {
        return this.forward(this.next);
      }
    }

    @Override
    public boolean hasNext() {
      return this.next != null;
    }
  }

  public static abstract class NodeRemovalListener<K, V> {
    abstract void onRemoved(Node<K,V> n);
  }

  Node<K,V> head;
  private Node<K,V> tail;

  /**
   * The map is weakly keyed, so an iterator that its caller has dropped stops receiving removal
   * calls once it is collected. The Boolean values are never read.
   */
  private final WeakHashMap<NodeRemovalListener<K,V>, Boolean> removers;

  private int size;

  public LinkedIterableMap() {
    this.removers = new WeakHashMap<NodeRemovalListener<K,V>, Boolean>();
    this.size = 0;
  }

  public Iterator<Entry<K,V>> descendingIterator() {
    DescendingIterator<K,V> iterator = new DescendingIterator<K, V>(this.tail, this.head);
    this.removers.put(iterator, false);
    return iterator;
  }

  public Entry<K,V> first() {
    return this.head;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    else if (!(other instanceof LinkedIterableMap<?,?>)) return false;
    else {
      @SuppressWarnings("unchecked")
      LinkedIterableMap<K,V> n = (LinkedIterableMap<K,V>) other;
      // Entries are compared pairwise in iteration order, so two maps holding the same entries in
      // a different insertion order are not equal.
      if (this.size() != n.size()) return false;
      Iterator<Entry<K,V>> it0 = this.iterator();
      Iterator<?> it1 = n.iterator();
      while (it0.hasNext() && it1.hasNext()) {
        Entry<K,V> next0 = it0.next();
        Object next1 = it1.next();
        if ((next0 == null && next1 != null) || (next0 != null && !next0.equals(next1))) {
          return false;
        }
      }
      return !it0.hasNext() && !it1.hasNext();
    }
  }

  protected Node<K,V> findNode(K k) {
    Node<K, V> current = this.head;
    while (current != null) {
      if (current.key.equals(k)) {
        return current;
      }
      current = current.next;
    }
    return null;
  }

  public ForwardIterator forwardIterator() {
    ForwardIterator it = new ForwardIterator();
    this.removers.put(it, false);
    return it;
  }

  @Override
  public int hashCode() {
    int hash = 0;
    for (Entry<K,V> e : this) {
      // The sum of entry hashes wraps on int overflow and ignores order. This still agrees with
      // equals, since equal maps hold the same entries.
      hash += e.hashCode();
    }
    return hash;
  }

  public Iterator<Entry<K,V>> iterator() {
    AscendingIterator<K,V> iterator = new AscendingIterator<K, V>(this.head, this.tail);
    this.removers.put(iterator, false);
    return iterator;
  }

  public Entry<K,V> last() {
    return this.tail;
  }

  /**
   * Appends without checking for an existing key, so callers must check first, as putIfAbsent
   * does.
   */
  Node<K,V> addNode(K k, V v) {
    Node<K, V> entry = new Node<K, V>(k, v);
    this.size += 1;
    if (this.tail == null) {
      this.head = entry;
      this.tail = entry;
    } else {
      Node<K, V> to = this.tail;
      to.next = entry;
      entry.prev = to;
      this.tail = entry;
    }
    return entry;
  }

  public V putIfAbsent(K k, V v) {
    Node<K, V> node = this.findNode(k);
    // An existing value is returned and left unchanged; a null return means the pair was appended.
    if (node != null) return node.value;
    else {
      this.addNode(k,v);
      return null;
    }
  }

  public V remove(K k) {
    Node<K, V> node = this.findNode(k);
    if (node == null) return null;
    else {
      this.size -= 1;
      // Listeners run before any link changes, so iterators can still read node.prev and node.next
      // to step off the node.
      if (!this.removers.isEmpty()) {
        for (NodeRemovalListener<K, V> listener : this.removers.keySet()) {
          listener.onRemoved(node);
        }
      }
      Node<K, V> p = node.prev;
      if (p != null) {
        p.next = node.next;
      } else {
        this.head = node.next;
      }
      Node<K,V> n = node.next;
      if (n != null)
        n.prev = p;
      else {
        this.tail = p;
      }
      node.prev = node.next = null;
      return node.value;
    }
  }

  public int size() {
    return this.size;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("[");
    Iterator<Entry<K,V>> it = this.iterator();
    while (it.hasNext()) {
      Entry<K,V> next = it.next();
      sb.append(next.toString());
      if (it.hasNext()) sb.append(", ");
    }
    sb.append("]");
    return sb.toString();
  }

  static class AscendingIterator<K,V> extends LinkedIterator<K,V> {
    AscendingIterator(Node<K,V> start, Node<K,V> end) {
      super(start,end);
    }

    @Override
    Node<K,V> backward(Node<K,V> node) {
      return node.prev;
    }

    @Override
    Node<K,V> forward(Node<K,V> node) {
      return node.next;
    }
  }



  private static class DescendingIterator<K,V> extends LinkedIterator<K,V>  {
    DescendingIterator(Node<K,V> start, Node<K,V> end) {
      super(start,end);
    }

    @Override
    Node<K,V> backward(Node<K,V> node) {
      // The roles are reversed here: a descending iterator advances via prev, so stepping back
      // toward its start, the tail, means following next.
      return node.next;
    }

    @Override
    Node<K, V> forward(Node<K, V> node) {
      return node.prev;
    }
  }

  /**
   * Reads head on the first next() and then follows live next links, so unlike the range iterators
   * it also visits nodes appended after it was created.
   */
  public  class ForwardIterator extends NodeRemovalListener<K,V> implements Iterator<Entry<K,V>> {
    private boolean first;
    private Node<K,V> cursor;

    ForwardIterator() {
      this.first = true;
    }

    @Override
    void onRemoved(Node<K,V> node) {
      if (node == this.cursor) {
        // Example, A,B,C with the cursor at B: removing B moves the cursor to A, so the next call
        // returns C. Removing the head leaves the cursor null and sets first, so the next call
        // restarts at the current head.
        this.cursor = this.cursor.prev;
        this.first = this.cursor == null;
      }
    }

    @Override
    public Entry<K, V> next() {
      if (this.first) {
        this.first = false;
        this.cursor = LinkedIterableMap.this.head;
      } else {
        this.cursor = this.cursor != null ? this.cursor.next : null;
      }
      return this.cursor;
    }

    @Override
    public boolean hasNext() {
      if (this.first) {
        return LinkedIterableMap.this.head != null;
      } else {
        return this.cursor != null && this.cursor.next != null;
      }
    }
  }

}
