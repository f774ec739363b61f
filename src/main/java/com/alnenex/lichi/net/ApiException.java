package com.alnenex.lichi.net;

/**
 * A failed request as ApiSubscriber.onApiFailed sees it: the server's code (or the client's own
 * "-9999" for no network, "002" for any other error) and the server's message, if any.
 */
public class ApiException extends Exception {

    private final String errorCode;
    private final String errorMessage;

    /**
     * The message defaults to an empty string, so getMessage returns "" rather than null.
     */
    public ApiException(String errorCode) {
        this(errorCode, "");
    }

    public ApiException(String errorCode, String errorMessage) {
        // Passing the message to super keeps getMessage equal to getErrorMessage.
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
