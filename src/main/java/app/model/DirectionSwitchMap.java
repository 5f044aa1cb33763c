/*
 * Table that maps each Direction ordinal to a 1-based case number for switch statements.
 */
package app.model;

public abstract class DirectionSwitchMap
{
  public static final int[] $SwitchMap$app$model$Direction;

  static
  {
    // Sized from Direction.values(), then filled so that index 0 gets 1, 1 gets 2 and 2 gets 3;
    // INVARIANT maps to 1, IN to 2 and OUT to 3.
    int[] map = new int[Direction.values().length];
    int i = 1;
    map[0] = i;
    int j = 2;
    map[i] = j;
    int k = 3;
    map[j] = k;
    $SwitchMap$app$model$Direction = map;
  }
}
