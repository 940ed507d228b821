/*
 * A checked IOException for JSON parse failures; two of its constructors attach an underlying
 * cause via initCause.
 */
package app.json.stream;

import java.io.IOException;

public final class JsonParseException extends IOException {
    public static final long serialVersionUID = 1L;

    public JsonParseException(String message) {
        super(message);
    }

    public JsonParseException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }

    /**
     * No message is given, so getMessage returns null.
     */
    public JsonParseException(Throwable cause) {
        initCause(cause);
    }
}
