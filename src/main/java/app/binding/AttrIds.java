/*
 * Holds four attribute resource ids in one array, ordered alphabetically by name.
 */
package app.binding;

import com.fenrizo.kgkg.R;

public abstract class AttrIds {
  public static final int[] attrIds = {R.attr.icon, R.attr.seeAllText, R.attr.subtitle, R.attr.title};
}
