/*
 * Three owner kinds, each with a lowercase string that toString returns in place of the constant
 * name.
 */
package app.adsession;

public enum Owner
{
  NATIVE("native"),
  JAVASCRIPT("javascript"),
  NONE("none");

  public final String value;
  
  private Owner(String value)
  {
    this.value = value;
  }

  @Override
  public final String toString()
  {
    return value;
  }
}
