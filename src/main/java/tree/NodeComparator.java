/*
 * Compares Hutool tree Nodes. compareNodes returns 1 for a null second node and otherwise passes
 * each node's U value to CompareUtil.e with false. compareNodeToObject casts the object to Node
 * and calls E0.
 */
package tree;

import cn.hutool.core.comparator.CompareUtil;
import cn.hutool.core.lang.tree.Node;

public final class NodeComparator {
  // A null node sorts before any other node.
  public static int compareNodes(Node node, Node other) {
    // A null first node is not checked, so node.U() throws NullPointerException.
    if (other == null) {
      return 1;
    }
    return CompareUtil.e(node.U(), other.U(), false);
  }

  public static int compareNodeToObject(Node node, Object obj) {
    // Throws ClassCastException when the object is not a Node.
    return node.E0((Node) obj);
  }
}
