/*
 * Keeps a HashMap from key to list node beside the inherited linked list and overrides findNode,
 * so every inherited lookup, remove included, goes through the hash index.
 */
package collections.map;

import java.util.HashMap;
import java.util.Map.Entry;

/*
A LinkedIterableMap that also indexes its nodes in a HashMap, so lookups by key don't walk the list.
 */
public class HashedIterableMap<K, V> extends LinkedIterableMap<K, V> {

  private final HashMap<K, Node<K, V>> entries;

  public HashedIterableMap() {
    this.entries = new HashMap<K, Node<K, V>>();
  }

  public boolean contains(K key) {
    return this.entries.containsKey(key);
  }

  @Override
  protected LinkedIterableMap.Node<K, V> findNode(K k) { return this.entries.get(k); }

  @Override
  public V putIfAbsent(K k, V v) {
    Node<K, V> node = this.findNode(k);
    if (node != null) {
      return node.value;
    } else {
      // The node returned by addNode is indexed under its key; without this entry findNode would
      // never see it.
      this.entries.put(k, this.addNode(k, v));
      return null;
    }
  }


  @Override
  public V remove(K k) {
    V removed = super.remove(k);
    // Done only after super.remove, because that call finds the node through this index.
    this.entries.remove(k);
    return removed;
  }

  public Entry<K,V> getEntry(K k) {
    if (this.contains(k)) {
      return this.entries.get(k);
    } else return null;
  }
}
