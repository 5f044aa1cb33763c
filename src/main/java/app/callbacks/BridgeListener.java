/*
 * Callback interface that receives a BridgeEvent when the bridge signals it is ready.
 */
package app.callbacks;

public interface BridgeListener
{
  void onBridgeReady(BridgeEvent event);
}
