/*
 * Immutable value holding a vendor key, a resource URL and a parameters string. The constructor
 * takes them in vendor, URL, parameters order, which differs from the field declaration order.
 */
package app.adsession;

import java.net.URL;

public final class VerificationResource
{
  public final String verificationParameters;
  public final String vendorKey;
  public final URL resourceUrl;
  
  public VerificationResource(String vendorKey, URL resourceUrl, String verificationParameters)
  {
    this.vendorKey = vendorKey;
    this.resourceUrl = resourceUrl;
    this.verificationParameters = verificationParameters;
  }
}
