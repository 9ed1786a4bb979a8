/*
 * An ad error as the listeners receive it: a code and a message.
 */
package sdk.core.common.error;

public class ErrorInfo {
    public static final ErrorInfo RENDER_FAILED = new ErrorInfo(-1, "render failed");

    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
