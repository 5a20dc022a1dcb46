/*
 * Callback contract that receives a request code, permission names and grant results.
 */
package app.ui;

public interface PermissionResultListener {
    void onRequestPermissionsResult(int i, String[] strArr, int[] iArr);
}
