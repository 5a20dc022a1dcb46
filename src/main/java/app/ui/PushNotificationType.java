/*
 * Two push notification kinds; parse throws IllegalArgumentException for unknown names.
 */
package app.ui;

public enum PushNotificationType {
  CARD_PUSH_NOTIFICATION,
  PUSH_NOTIFICATION;

  public static PushNotificationType parse(String type) {
    return Enum.valueOf(PushNotificationType.class, type);
  }
}
