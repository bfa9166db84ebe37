package app.database;

import app.data.model.KeyValueEntry;
import g.c.f_2;
import g.c.j_2;

public interface ConfigDao {
  void insertAll(KeyValueEntry... configs);

  long insert(KeyValueEntry config);

  void deleteAll();

  /**
   * Returns null when no row has the given key.
   */
  KeyValueEntry findConfig(String key);

  f_2<KeyValueEntry> observeConfig(String key);

  j_2<KeyValueEntry> findConfigOnce(String key);
}
