/*
 * IOException subtype built from a message only, with no cause.
 */
package app.io;

import java.io.IOException;

public final class ServiceIoException extends IOException {
    public ServiceIoException(String message) {
        super(message);
    }
}
