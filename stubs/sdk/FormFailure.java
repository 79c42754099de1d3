package sdk;

/**
 * Stand-in for the consent SDK's failure of a form, with its message and code; toError() gives
 * the error text a failure listener is handed.
 */
public final class FormFailure {
    public final String message;
    public final int code;

    public FormFailure(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public final String toError() {
        return code + ": " + message;
    }
}
