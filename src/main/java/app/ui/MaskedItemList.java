/*
 * Holds a list of items and passes each one to observerRegistry.bindValue, skipping items whose
 * bit is set in a bitmap. firstWordMask covers indices 0 to 63, and mask[b] covers indices
 * (b+1)*64 to (b+1)*64+63. removeItem tracks nesting in updateDepth, then deletes the flagged
 * items and clears the bitmap. clone returns a copy holding only unflagged items.
 */
package app.ui;

import java.util.ArrayList;

/**
 * Notifies observers for each item, skipping items marked for removal while a notification runs.
 */
public abstract class MaskedItemList  implements Cloneable {

  /**
   * Counts removeItem calls in progress, so a call made from inside a notification does not delete
   * items that an outer pass is still walking.
   */
  public int updateDepth ;
  /**
   * May be null. Block b holds indices from (b+1)*64 onward, because the first 64 live in
   * firstWordMask.
   */
  public long[] mask;
  public long firstWordMask;
  public ArrayList items ;
  public final DefaultFilter observerRegistry;

  public MaskedItemList() {
    DefaultFilter filter = TransactionListDefaults.DEFAULT_FILTER;
    this.items = new ArrayList();
    this.observerRegistry = (DefaultFilter)filter ;
    this.firstWordMask = 0L;
  }

  @Override
  public final Object clone() {
    MaskedItemList copy;
    // Locks this list so the items and the bitmap are read together while copying.
    synchronized(this) {
      copy = null;
      try {
        copy = (MaskedItemList) super.clone() ;
        // The copy starts with no flags, no nesting and its own list, so it shares no list or
        // bitmap with this one.
        copy.firstWordMask = 0L;
        copy.mask = null;
        copy.updateDepth = 0;
        copy.items = new ArrayList();
        int size = this.items.size();

        for(int i = 0; i < size; ++i) {
          if (!this.isMarked(i)) {
            copy.items.add(this.items.get(i));
          }
        }
      } catch (CloneNotSupportedException e) {
        e.printStackTrace();
      }
    }

    // Null if super.clone threw.
    return copy;
  }

  /**
   * Indices beyond the bitmap count as unflagged. For example, index 130 uses block 130/64-1 = 1
   * and bit 130%64 = 2.
   */
  public final boolean isMarked(int index) {
    if (index < 64) {
      return (1L << index & this.firstWordMask) != 0L ;
    }
    long[] blocks = this.mask;
    if (blocks == null) {
      return false ;
    }
    int block = index / 64 - 1;
    if (block >= blocks.length) {
      return false;
    }
    return (1L << index % 64 & blocks[block]) != 0L ;
  }

  public final synchronized void removeItem(int index, ObservableHolder observer) {
    ++this.updateDepth;
    int size = this.items.size();
    int lastBlock ;

    if (this.mask == null) {
      lastBlock = -1;
    } else {
      lastBlock = this.mask.length - 1;
    }

    this.notifyBlocks(index, lastBlock, observer);
    // Items after the last bitmap block are notified with an all-zero mask. With no bitmap,
    // lastBlock is -1 and this starts at 64, right after the first word; with two blocks it starts
    // at 192.
    this.notifyRange(observer, index, (lastBlock + 2) * 64, size, 0L);
    --this.updateDepth;
    // Marked items are only removed once the outermost notification has finished.
    if (this.updateDepth == 0) {
      long[] blocks = this.mask;
      if (blocks != null) {
        // Blocks and bits are walked from the highest index down, so each remove does not shift
        // indices that are still to be checked.
        for (int block = blocks.length - 1; block >= 0; --block) {
          long bits = this.mask[block];
          if (bits != 0L) {
            int start = (block + 1) * 64;
            long bit = Long.MIN_VALUE;
            for (int i = start + 64 - 1; i >= start; --i) {
              if ((bits & bit) != 0L) {
                this.items.remove(i);
              }
              bit >>>= 1;
            }

            this.mask[block] = 0L;
          }
        }
      }

      long firstBits = this.firstWordMask;
      if (firstBits != 0L) {
        long bit = Long.MIN_VALUE;
        for (int i = 63; i >= 0; --i) {
          if ((firstBits & bit) != 0L) {
            this.items.remove(i);
          }
          bit >>>= 1;
        }

        this.firstWordMask = 0L;
      }
    }

  }

  /**
   * Recurses down to the first word before notifying its own block, so blocks are visited in
   * ascending index order. limit is only forwarded to bindValue.
   */
  public final void notifyBlocks(int limit, int index, ObservableHolder observer) {

    if (index < 0) {
      this.notifyRange(observer, limit, 0, Math.min(64, this.items.size()), this.firstWordMask);
    } else {
      long mask ;

      mask = this.mask[index] ;
      int lBase = (index + 1) * 64 ;
      int rBase = Math.min( items.size(), lBase + 64 ) ;
      notifyBlocks( limit, index - 1, observer) ;
      notifyRange( observer, limit, lBase, rBase, mask) ;
    }
  }

  public final void notifyRange(ObservableHolder observer, int index, int i, int count, long mask) {
    // The bit v follows the offset from the range start, so bit 0 of the mask is the first item in
    // the range.
    long v = 1L;

    while (i < count) {
      // Only unflagged items reach bindValue, together with the caller's index and observer.
      if ((mask & v) == 0L) {
        Object item = this.items.get(i);
        DefaultFilter registry = this.observerRegistry ;
        registry.bindValue(index, item, observer);
      }

      v <<= 1;
      ++i;
    }

  }
}
