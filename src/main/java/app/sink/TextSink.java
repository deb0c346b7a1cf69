package app.sink;

import app.util.AppUtils;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class TextSink extends AppUtils {
  public final int kind;
  public final Object target;

  /**
   * The caller must pass a PrintStream when kind is 0 and a PrintWriter otherwise, or the cast
   * throws ClassCastException.
   */
  public TextSink(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  // kind 0 prints to a PrintStream, any other kind to a PrintWriter.
  @Override
    public final AppUtils withOptions(Object obj) {
        switch (kind) {
            case 0:
                ((PrintStream) target).print(obj);
                return this;
            default:
                ((PrintWriter) target).print(obj);
                return this;
        }
  }

  // A text sink filters no list; the base class declares this for its other subclasses.
  @Override
  public java.util.List<?> filterByName(java.util.List<?> all, String disable) {
    throw new UnsupportedOperationException();
  }
}
