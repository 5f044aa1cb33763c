package app.model;

import app.coroutines.FunctionBase;

/**
 * Marker type that joins ListenerBase and FunctionBase and declares no members of its own.
 */
public interface CompositeListener extends ListenerBase, FunctionBase {
}
