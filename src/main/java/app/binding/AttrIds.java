package app.binding;

/**
 * The ids are listed in ascending numeric order.
 */
public abstract class AttrIds {
  // Raw attribute resource ids.
  public static final int[] attrIds = {2130969159, 2130969646, 2130969728, 2130969869};
}
