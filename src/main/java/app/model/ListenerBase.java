package app.model;

import kotlin.reflect.KCallable;

/**
 * Not a library class: kotlin.reflect.KCallable under the name app.model's CompositeListener
 * extends. CompositeListener is kotlin.reflect.KFunction as R8 left it: KCallable joined with the
 * function base type, with no members of its own.
 */
public interface ListenerBase extends KCallable {
}
