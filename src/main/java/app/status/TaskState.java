/*
 * Lists three task states, completed, active and inactive, with no extra data.
 */
package app.status;

public enum TaskState {
    COMPLETED,
    ACTIVE,
    INACTIVE
    ;
}
