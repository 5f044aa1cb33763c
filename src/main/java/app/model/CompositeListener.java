/*
 * Interface that combines ListenerBase and Kotlin's FunctionBase without adding any members.
 */
package app.model;

import kotlin.jvm.internal.FunctionBase;

public interface CompositeListener extends ListenerBase, FunctionBase {
}
