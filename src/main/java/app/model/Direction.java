/*
 * Three direction constants; their ordinals 0, 1 and 2 are the indexes used by DirectionSwitchMap.
 */
package app.model;

public enum Direction {
    INVARIANT, IN, OUT
}
