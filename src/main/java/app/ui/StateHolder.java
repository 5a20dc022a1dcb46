/*
 * View-model state holding three observable slots, a fixed maxSize of 6 and a mutable label that
 * starts empty.
 */
package app.ui;

public final class StateHolder extends AuthViewModel {
   public final ObservableValue firstSlot = new ObservableValue();
   public final ObservableValue secondSlot = new ObservableValue();
   public final ObservableValue thirdSlot = new ObservableValue();
   public final int maxSize = 6;

   public String label = "";
}
