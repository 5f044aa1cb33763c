/*
 * Read-only source of a raw item list, a Mode and an enabled flag.
 */
package app.model;

import java.util.List;

public interface ItemsProvider
{
  List getItems();

  Mode getMode();

  boolean isEnabled();
}
