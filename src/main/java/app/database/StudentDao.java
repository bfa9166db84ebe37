/*
 * Declares a single operation that clears every stored student row.
 */
package app.database;

public interface StudentDao {

  public void deleteAll();
}
