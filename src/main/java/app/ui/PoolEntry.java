/*
 * Holds two ItemHolderInfo records and a size. obtain reuses an entry from the shared pool and
 * allocates one when the pool returns null.
 */
package app.ui;

public final class PoolEntry {

  public static final ObjectPool<PoolEntry> POOL = new ObjectPool<>(20, 1);

  /**
   * プールから取得し、空の場合は新規に生成する
   */
  public static PoolEntry obtain() {
    PoolEntry obtainPool = POOL.getValue();
    return obtainPool != null ? obtainPool : new PoolEntry();
  }

  public ItemHolderInfo previous;
  public int poolSize;
  public ItemHolderInfo next;


}
