/*
 * Passes the attach info only when its flags allow it: filter type 0 checks Ꭴ alone, and any other
 * type needs both ___25 and Ꭴ true.
 */
package androidx.camera.core.impl;

public final class AttachedUseCaseFilter implements UseCaseAttachState.AttachStateFilter {
   public final int filterType;

   public AttachedUseCaseFilter(int filterType) {
      this.filterType = filterType;
   }

   public final boolean ǘ҇(UseCaseAttachState.UseCaseAttachInfo info) {
      switch(this.filterType) {
         case 0:
            return info.Ꭴ;
         default:
            return info.___25 && info.Ꭴ;
      }
   }
}
