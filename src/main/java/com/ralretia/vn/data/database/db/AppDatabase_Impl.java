// Written in the form room-compiler 2.6.1 generates for AppDatabase (entities CateSoundPrank and
// SoundPrank, primary key id, version 1), since the annotation processor does not run for it here.
package com.ralretia.vn.data.database.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.ralretia.vn.data.database.dao.SoundPrankDao;
import com.ralretia.vn.data.database.dao.SoundPrankDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies RoomDatabase with its open helper, invalidation tracker and DAO for the two prank
 * tables. The base class uses them while it is set up and when it opens the file.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile makes the double-checked creation in soundPrankDao publish a fully built DAO to other
  // threads.
  private volatile SoundPrankDao _soundPrankDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's version, 1, is compared with the file's stored version to decide between
    // creating, migrating or only validating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These column types and NOT NULL flags must match onValidateSchema exactly, or opening an
        // existing file fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CateSoundPrank` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `urlThumb` TEXT NOT NULL, `priority` INTEGER NOT NULL, `pro` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SoundPrank` (`id` INTEGER NOT NULL, `idCate` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `thumb` TEXT NOT NULL, `urlSound` TEXT NOT NULL, `imageSound` TEXT NOT NULL, `priority` INTEGER NOT NULL, `pro` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash that RoomOpenHelper checks on every open
        // against the hash passed to it below. A file whose stored hash differs is refused unless
        // a migration applies.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9bd49910fb011127dde513a0e3357fea')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity tables are dropped here. The registered callbacks are then told that a
        // destructive migration happened.
        db.execSQL("DROP TABLE IF EXISTS `CateSoundPrank`");
        db.execSQL("DROP TABLE IF EXISTS `SoundPrank`");
        // mCallbacks is null when no callbacks were registered, so each loop is guarded.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set up before the callbacks run, so callbacks
        // see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room's full-text sync triggers are removed before the migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each column is given by name, type, not-null flag, primary-key position and default. id
        // is at position 1 and every other column is 0, meaning it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsCateSoundPrank = new HashMap<String, TableInfo.Column>(5);
        _columnsCateSoundPrank.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCateSoundPrank.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCateSoundPrank.put("urlThumb", new TableInfo.Column("urlThumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCateSoundPrank.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCateSoundPrank.put("pro", new TableInfo.Column("pro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCateSoundPrank = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCateSoundPrank = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCateSoundPrank = new TableInfo("CateSoundPrank", _columnsCateSoundPrank, _foreignKeysCateSoundPrank, _indicesCateSoundPrank);
        // The live table's structure is read and compared with the expected one. The first
        // mismatch returns failure with both descriptions, so the second table is checked only
        // when the first one matches.
        final TableInfo _existingCateSoundPrank = TableInfo.read(db, "CateSoundPrank");
        if (!_infoCateSoundPrank.equals(_existingCateSoundPrank)) {
          return new RoomOpenHelper.ValidationResult(false, "CateSoundPrank(com.ralretia.vn.data.database.entities.CateSoundPrank).\n"
                  + " Expected:\n" + _infoCateSoundPrank + "\n"
                  + " Found:\n" + _existingCateSoundPrank);
        }
        final HashMap<String, TableInfo.Column> _columnsSoundPrank = new HashMap<String, TableInfo.Column>(9);
        _columnsSoundPrank.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundPrank.put("idCate", new TableInfo.Column("idCate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundPrank.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundPrank.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundPrank.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundPrank.put("urlSound", new TableInfo.Column("urlSound", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundPrank.put("imageSound", new TableInfo.Column("imageSound", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundPrank.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoundPrank.put("pro", new TableInfo.Column("pro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoundPrank = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoundPrank = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoundPrank = new TableInfo("SoundPrank", _columnsSoundPrank, _foreignKeysSoundPrank, _indicesSoundPrank);
        final TableInfo _existingSoundPrank = TableInfo.read(db, "SoundPrank");
        if (!_infoSoundPrank.equals(_existingSoundPrank)) {
          return new RoomOpenHelper.ValidationResult(false, "SoundPrank(com.ralretia.vn.data.database.entities.SoundPrank).\n"
                  + " Expected:\n" + _infoSoundPrank + "\n"
                  + " Found:\n" + _existingSoundPrank);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9bd49910fb011127dde513a0e3357fea", "d6ec2b689ebaee9fb814b48fad5e514d");
    // The file name comes from the configuration. The factory supplied there decides which helper
    // implementation opens it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, the tracker watches only the two tables named here.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CateSoundPrank","SoundPrank");
  }

  @Override
  public void clearAllTables() {
    // Deletion is refused on the main thread, and both tables are emptied in one transaction.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CateSoundPrank`");
      _db.execSQL("DELETE FROM `SoundPrank`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, even after a failed delete. VACUUM is skipped while an outer
      // transaction is still open because SQLite cannot vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converter classes are keyed by DAO class, with the list supplied by SoundPrankDao_Impl.
    _typeConvertersMap.put(SoundPrankDao.class, SoundPrankDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because this schema declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so an empty list is returned.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SoundPrankDao soundPrankDao() {
    // The fast path reads without locking. The second check under the lock makes sure only one
    // SoundPrankDao_Impl is ever created.
    if (_soundPrankDao != null) {
      return _soundPrankDao;
    } else {
      synchronized(this) {
        if(_soundPrankDao == null) {
          _soundPrankDao = new SoundPrankDao_Impl(this);
        }
        return _soundPrankDao;
      }
    }
  }
}
