package webview;

import kotlinx.serialization.json.JsonObject;

/**
 * Takes a command string with its JSON arguments and returns a boolean chosen by the implementer.
 */
public interface CommandProcessor {
   boolean processCommand(String command, JsonObject arguments);
}
