/*
 * Stores and reads sound categories (CateSoundPrank) and sounds (SoundPrank) in a Room database,
 * behind the SoundPrankDao interface. The constructor builds one insert adapter, one delete-by-id
 * adapter and one delete-everything statement for each table, and every method below reuses these.
 * Each write first asserts that the caller is not inside a suspending transaction, then runs its
 * work inside a transaction that commits only if no exception escapes. Reads return rows sorted by
 * priority and build entities by column name. The two tables are handled separately, and nothing
 * here checks a sound's idCate against the stored categories.
 */
package com.ralretia.vn.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralretia.vn.data.database.entities.CateSoundPrank;
import com.ralretia.vn.data.database.entities.SoundPrank;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SoundPrankDao_Impl implements SoundPrankDao {
  // Every adapter and statement below is bound to this database, so all of them share its
  // transactions.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<CateSoundPrank> __insertionAdapterOfCateSoundPrank;

  private final EntityInsertionAdapter<SoundPrank> __insertionAdapterOfSoundPrank;

  private final EntityDeletionOrUpdateAdapter<CateSoundPrank> __deletionAdapterOfCateSoundPrank;

  private final EntityDeletionOrUpdateAdapter<SoundPrank> __deletionAdapterOfSoundPrank;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCateSound;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSound;

  public SoundPrankDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR ABORT makes a duplicate id throw. Because insertAllCateSound runs the whole list
    // in one transaction, that exception skips setTransactionSuccessful and rolls back the rows
    // already inserted from the same list.
    this.__insertionAdapterOfCateSoundPrank = new EntityInsertionAdapter<CateSoundPrank>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CateSoundPrank` (`id`,`name`,`urlThumb`,`priority`,`pro`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CateSoundPrank value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUrlThumb() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrlThumb());
        }
        // The int priority and pro values are bound as SQLite integers through bindLong.
        stmt.bindLong(4, value.getPriority());
        stmt.bindLong(5, value.getPro());
      }
    };
    this.__insertionAdapterOfSoundPrank = new EntityInsertionAdapter<SoundPrank>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SoundPrank` (`id`,`idCate`,`name`,`icon`,`thumb`,`urlSound`,`imageSound`,`priority`,`pro`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundPrank value) {
        // Binds nine values in the same order as the nine columns listed in createQuery. Changing
        // one side without the other would put values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIdCate());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumb());
        }
        if (value.getUrlSound() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrlSound());
        }
        if (value.getImageSound() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageSound());
        }
        stmt.bindLong(8, value.getPriority());
        stmt.bindLong(9, value.getPro());
      }
    };
    // Only the id is bound, so the other fields of the passed object are ignored. An object whose
    // id is not stored deletes nothing and does not throw.
    this.__deletionAdapterOfCateSoundPrank = new EntityDeletionOrUpdateAdapter<CateSoundPrank>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CateSoundPrank` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CateSoundPrank value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfSoundPrank = new EntityDeletionOrUpdateAdapter<SoundPrank>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SoundPrank` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundPrank value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // A SharedSQLiteStatement hands out one compiled statement for reuse. Each use has to pair
    // acquire with release, as the deleteAll methods do.
    this.__preparedStmtOfDeleteAllCateSound = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CateSoundPrank";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSound = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM SoundPrank";
        return _query;
      }
    };
  }

  @Override
  public void insertAllCateSound(final List<CateSoundPrank> categories) {
    // Room throws here if it is called from inside a coroutine-based transaction, so these
    // blocking calls stay outside one.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // For example, inserting ids 1, 2 and 5 when 5 already exists throws on the third row, and
      // all three are gone after endTransaction. An empty list commits an empty transaction.
      __insertionAdapterOfCateSoundPrank.insert(categories);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAllSound(final List<SoundPrank> sounds) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfSoundPrank.insert(sounds);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteCateSound(final CateSoundPrank category) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The number of deleted rows that handle returns is dropped, so callers cannot tell a hit
      // from a miss.
      __deletionAdapterOfCateSoundPrank.handle(category);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteSound(final SoundPrank sound) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfSoundPrank.handle(sound);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAllCateSound() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in finally, after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCateSound.acquire();
    db.beginTransaction();
    try {
      // This clears every category row but leaves the SoundPrank rows in place. Clearing sounds is
      // a separate call to deleteAllSound.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAllCateSound.release(_stmt);
    }
  }

  @Override
  public void deleteAllSound() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSound.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAllSound.release(_stmt);
    }
  }

  @Override
  public List<CateSoundPrank> getAllCateSound() {
    // Rows come back in ascending priority: stored priorities 3, 1 and 2 return in the order 1, 2,
    // 3. Rows with equal priority have no fixed order.
    final String _sql = "SELECT * FROM CateSoundPrank  ORDER BY priority ASC";
    // The count of 0 means the query has no bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up once by name and the lookup throws if a column is absent.
      // Mapping therefore does not depend on the column order that SELECT * returns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrlThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "urlThumb");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfPro = CursorUtil.getColumnIndexOrThrow(_cursor, "pro");
      // The list is sized from the row count. An empty table gives an empty list, never null.
      final List<CateSoundPrank> _result = new ArrayList<CateSoundPrank>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CateSoundPrank _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // Only the text columns are null-checked, so a NULL name or urlThumb reaches the entity as
        // null.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUrlThumb;
        if (_cursor.isNull(_cursorIndexOfUrlThumb)) {
          _tmpUrlThumb = null;
        } else {
          _tmpUrlThumb = _cursor.getString(_cursorIndexOfUrlThumb);
        }
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpPro;
        _tmpPro = _cursor.getInt(_cursorIndexOfPro);
        // The arguments follow the CateSoundPrank constructor order: id, name, urlThumb, priority,
        // pro.
        _item = new CateSoundPrank(_tmpId,_tmpName,_tmpUrlThumb,_tmpPriority,_tmpPro);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SoundPrank> getAllSound() {
    final String _sql = "SELECT * FROM SoundPrank ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // idCate is read as a plain int, and no join is made against the category table.
      final int _cursorIndexOfIdCate = CursorUtil.getColumnIndexOrThrow(_cursor, "idCate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfUrlSound = CursorUtil.getColumnIndexOrThrow(_cursor, "urlSound");
      final int _cursorIndexOfImageSound = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSound");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfPro = CursorUtil.getColumnIndexOrThrow(_cursor, "pro");
      // The list is presized to the row count, and an empty SoundPrank table yields an empty list.
      final List<SoundPrank> _result = new ArrayList<SoundPrank>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SoundPrank _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdCate;
        _tmpIdCate = _cursor.getInt(_cursorIndexOfIdCate);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        final String _tmpUrlSound;
        if (_cursor.isNull(_cursorIndexOfUrlSound)) {
          _tmpUrlSound = null;
        } else {
          _tmpUrlSound = _cursor.getString(_cursorIndexOfUrlSound);
        }
        final String _tmpImageSound;
        if (_cursor.isNull(_cursorIndexOfImageSound)) {
          _tmpImageSound = null;
        } else {
          _tmpImageSound = _cursor.getString(_cursorIndexOfImageSound);
        }
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final int _tmpPro;
        _tmpPro = _cursor.getInt(_cursorIndexOfPro);
        // The argument order here must match the SoundPrank constructor: id, idCate, name, icon,
        // thumb, urlSound, imageSound, priority, pro.
        _item = new SoundPrank(_tmpId,_tmpIdCate,_tmpName,_tmpIcon,_tmpThumb,_tmpUrlSound,_tmpImageSound,_tmpPriority,_tmpPro);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to an int or String directly, so this DAO needs no type converters and the
  // list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
