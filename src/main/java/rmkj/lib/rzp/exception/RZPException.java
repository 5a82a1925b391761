/*
 * Checked exception that carries an integer code along with the usual message and cause.
 */
package rmkj.lib.rzp.exception;

/**
 * 异常类
 */
public class RZPException extends java.lang.Exception {

    private static final long serialVersionUID = 1L;
    /**
     * Stays -1, meaning no code was given, for the four constructors that take no code argument.
     */
    private int code = -1;

    public RZPException() {
        super();
    }

    public RZPException(String message) {
        super(message);
    }

    public RZPException(String message, int code) {
        super(message);
        this.code = code;
    }

    public RZPException(String message, Throwable cause) {
        super(message, cause);
    }

    public RZPException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }

    public RZPException(Throwable cause) {
        super(cause);
    }

    public RZPException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    /**
     * Returns the value passed to a code-taking constructor, otherwise -1.
     */
    public int getCode() {
        return code;
    }

}
