package app.model;

import kotlin.reflect.KClassifier;

/**
 * Not a library class: kotlin.reflect.KClassifier under the name app.model's ItemsProvider uses.
 * Like Direction (KVariance), ItemsProvider is a copy of a kotlin.reflect type: KType, whose
 * arguments, classifier and isMarkedNullable it declares as getItems, getMode and isEnabled.
 */
public interface Mode extends KClassifier {
}
