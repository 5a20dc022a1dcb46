/*
 * Marks an Android IInterface type and adds no methods of its own.
 */
package app.ui;

import android.os.IInterface;

public interface ServiceBinder extends IInterface {
}
