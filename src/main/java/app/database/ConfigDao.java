/*
 * Declares storage for key-value configuration entries: inserts, clearing, and synchronous,
 * observable and one-shot reads of one entry by key.
 */
package app.database;

import app.data.model.KeyValueEntry;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

public interface ConfigDao {
  void insertAll(KeyValueEntry... configs);

  long insert(KeyValueEntry config);

  void deleteAll();

  KeyValueEntry findConfig(String key);

  Flowable<KeyValueEntry> observeConfig(String key);

  Maybe<KeyValueEntry> findConfigOnce(String key);
}
