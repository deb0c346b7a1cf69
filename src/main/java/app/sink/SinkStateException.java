/*
 * An unchecked IllegalStateException subtype whose only constructor takes a description and a
 * cause.
 */
package app.sink;

public final class SinkStateException extends IllegalStateException {

  private static final long serialVersionUID = 1644750035281290266L;

  public SinkStateException(String description, Throwable cause) {
    super(description, cause);
  }
}
