/*
 * A tree node holding a growable array of child nodes, with append, clear and copy support.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public class TreeNodeList extends TreeNode implements NodeContainer {

    public TreeNode[] children;
    public int childCount;

    public TreeNodeList() {
        this.children = new TreeNode[4];
        this.childCount = 0;
    }

    @Override
    public void add(TreeNode node) {
        // Null and the list itself are ignored; when the array is full its capacity doubles, so
        // the fifth add grows it from 4 slots to 8.
        if (node != this && node != null) {
            if (this.childCount + 1 > this.children.length) {
                this.children = Arrays.copyOf(this.children, this.children.length * 2);
            }

            this.children[this.childCount++] = node;
        }

    }

    @Override
    public void accept(NodeVisitor visitor) {

    }

    @Override
    public void removeAll() {
        this.childCount = 0;
        // Slots are nulled as well as the count reset, so removed nodes are no longer referenced.
        Arrays.fill(this.children, null);
    }

    @Override
    public void copy(TreeNode parent, HashMap<TreeNode, TreeNode> hashTable) {
        super.copy(parent, hashTable);
        // parent is the list being copied from and must be a TreeNodeList; each of its children is
        // replaced by its copy from hashTable, and a child missing from the map comes back null,
        // which add skips.
        TreeNodeList tn = (TreeNodeList) parent;
        this.childCount = 0;

        for (int i = 0, size = tn.childCount; i < size; i++) {
            add(hashTable.get(tn.children[i]));
        }
    }
}
