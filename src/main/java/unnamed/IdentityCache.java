/*
 * Maps keys to values by object identity rather than equals, in a fixed-size table of chained
 * buckets. get and put both hash the key with System.identityHashCode and mask the hash into a
 * slot index, then walk that slot's Node chain comparing keys with ==. put overwrites a matching
 * node's value or pushes a new node onto the head of the chain. The table never grows and entries
 * are never removed. findClassByName scans every slot for a Class key with the given name.
 */
package unnamed;

public class IdentityCache<K, V> {
    //把一个key-value封装成一个静态内部类Node，
    //每个Node包含一个key、一个value和同一槽位中的下一个Node（next），
    //这就是table[]的构造元素。
    public static final class Node<K, V> {
        public final K key;
        public V value;
        public final Node<K, V> next;

        public Node(K key, V value, int hash, Node<K, V> next) {
            this.key = key;
            this.value = value;
            this.next = next;
        }
    }

    public final Node[] table;
    public final int mask;

    public IdentityCache() {
        this(1024);
    }

    /**
     * capacity must be a power of two for hash & mask to reach every slot. For example, 1024 gives
     * a mask of 1023, so an identity hash of 5000 lands in slot 904.
     */
    public IdentityCache(int capacity) {
        mask = capacity - 1;
        table = new Node[capacity];
    }

    public final V get(K key) {
        int hash = System.identityHashCode(key);
        int index = hash & mask;
        @SuppressWarnings("unchecked")
        Node<K, V> e = (Node<K, V>) table[index];
        while (e != null) {
            if (key == e.key) {
                return e.value;
            }
            e = e.next;
        }
        return null;
    }

    //把key-value放入table数组中的某一个位置
    //如果对应的key已经存在了，那么直接覆盖掉相应的value并返回true，
    //否则在该槽位的链表头部插入新的Node并返回false
    public boolean put(K key, V value) {
        int hash = System.identityHashCode(key);
        int index = hash & mask;
        @SuppressWarnings("unchecked")
        Node<K, V> e = (Node<K, V>) table[index];
        while (e != null) {
            if (key == e.key) {
                e.value = value;
                return true;
            }
            e = e.next;
        }

        table[index] = new Node<>(key, value, hash, (Node<K, V>) table[index]);

        return false;
    }

    /**
     * 根据字符串全路径获取Class
     */
    public Class findClassByName(String name){
        for(Node node : table) {
            if(node != null) {
                @SuppressWarnings("unchecked")
                Node<K, V> e = node;
                while (e != null) {
                    if (e.key instanceof Class) {
                        Class currClass = (Class) e.key;
                        if(currClass.getName().equals(name)){
                            return currClass;
                        }
                    }
                    e = e.next;
                }
            }
        }
        return null;
    }
}
