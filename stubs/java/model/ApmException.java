// Stand-in for the maker's APM SDK exception type: an unchecked exception with a message.
package model;

public class ApmException extends RuntimeException {
    public ApmException(String message) {
        super(message);
    }
}
