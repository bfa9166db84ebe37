/*
 * Holds no fields. AuthRepository parses the stored token JSON into it only to test whether a
 * result exists.
 */
package app.data.model;

public class User {
}
