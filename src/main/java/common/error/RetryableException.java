/*
 * Checked exception whose isRetryable always returns true, letting callers treat the failure as
 * worth another attempt. Its constructors mirror Exception's.
 */
package common.error;

public class RetryableException extends Exception {
  private static final long serialVersionUID = 1L;

  public RetryableException(String message, Throwable cause) {
    super(message, cause);
  }

  public RetryableException(String message) {
    super(message);
  }

  public RetryableException(Throwable cause) {
    super(cause);
  }

  public boolean isRetryable() {
    return true;
  }
}
