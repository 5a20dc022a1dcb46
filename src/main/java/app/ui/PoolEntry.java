/*
 * Poolable record holding two ItemHolderInfo values and an int, reused through a shared
 * ObjectPool.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;

public final class PoolEntry {

  public static final ObjectPool POOL = new ObjectPool(20, 1);

  /**
   * プールから取得し、空の場合は新規に生成する
   */
  public static PoolEntry obtain() {
    PoolEntry obtainPool = (PoolEntry) POOL.getValue();
    // A null from the pool means it is empty.
    return obtainPool != null ? obtainPool : new PoolEntry();
  }

  public ItemHolderInfo previous;
  public int poolSize;
  public ItemHolderInfo next;


}
