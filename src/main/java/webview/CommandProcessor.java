package webview;

import commands.CommandCallback;

/**
 * Takes a command string with a callback and returns a boolean chosen by the implementer.
 */
public interface CommandProcessor {
   boolean processCommand(String command, CommandCallback callback);
}
