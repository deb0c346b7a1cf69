/*
 * Maps the ints 0 through 10 to names in a SparseArray, filled once when the class loads.
 */
package app.binding;

import android.util.SparseArray;

public abstract class BindingVariables {
  /**
   * Capacity 11 matches the puts below; get on 11 or any other unmapped key returns null.
   */
  public static final SparseArray variableNames = new SparseArray(11);

  static {
    variableNames.put(0, "_all");
    variableNames.put(1, "first");
    variableNames.put(2, "item");
    variableNames.put(3, "keyword");
    variableNames.put(4, "onClickListener");
    variableNames.put(5, "page");
    variableNames.put(6, "rank");
    variableNames.put(7, "second");
    variableNames.put(8, "song");
    variableNames.put(9, "third");
    variableNames.put(10, "viewModel");
  }

}
