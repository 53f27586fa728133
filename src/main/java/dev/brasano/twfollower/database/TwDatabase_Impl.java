/*
 * Implements the database behind two search-history tables. createOpenHelper builds a
 * RoomOpenHelper delegate that creates, drops and validates the tables. On open, the delegate
 * stores the handle, starts the invalidation tracker and forwards to the registered callbacks.
 * That delegate runs inside the SupportSQLiteOpenHelper produced by the configuration's factory.
 * Each DAO is created lazily, once per instance, under a lock. clearAllTables empties both tables
 * in one transaction, then checkpoints and vacuums.
 */
package dev.brasano.twfollower.database;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import unnamed.ChannelHistoryDao;
import unnamed.ChannelHistoryDao_Impl;
import unnamed.VideoHistoryDao;
import unnamed.VideoHistoryDao_Impl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class TwDatabase_Impl extends TwDatabase {
  /**
   * volatile lets the unlocked fast path in getChannelHistoryDao see a fully published instance.
   */
  public volatile ChannelHistoryDao _channelHistoryDao;

  public volatile VideoHistoryDao _videoHistoryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first string passed after the callback must equal the identity_hash written into
    // room_master_table in createAllTables(). Keep the two equal whenever the schema changes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // The CREATE statements must match the column maps checked in onValidateSchema(). IF NOT EXISTS lets them
      // run again on a database that already has the tables.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // searchId is the only non-null column and is assigned by AUTOINCREMENT; every other
        // column is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchChannelHistory` (`searchId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `display_name` TEXT, `url` TEXT, `logo` TEXT, `followers` TEXT, `views` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchVideoHistory` (`searchId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `title` TEXT, `url` TEXT, `thumbnails` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so rerunning this overwrites the
        // hash instead of adding rows.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f790b907022ab1d7dfe43fe32da4c29f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `SearchChannelHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchVideoHistory`");
        // Every entry of mCallbacks must be non-null here, or requireNonNull throws NullPointerException.
        if (TwDatabase_Impl.this.mCallbacks != null) {
          // The loop invokes nothing on the callbacks; it reads the size once and then checks each
          // entry.
          for (int _i = 0, _size = TwDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(TwDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // As in dropAllTables, no callback's onCreate is invoked; entries are only checked for
        // null.
        if (TwDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = TwDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(TwDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored in mDatabase before the tracker and the per-entry callbacks run.
        TwDatabase_Impl.this.mDatabase = _db;
        // The tracker is set up on the newly opened database before any callback sees it.
        TwDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (TwDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = TwDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Callbacks receive onOpen in list order.
            TwDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // FTS sync triggers are dropped before a migration; onPostMigrate does nothing afterward.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column lists its name, type, not-null flag and primary-key position. Only searchId
        // is not-null and is at key position 1; the others are nullable and outside the key.
        final HashMap<String, TableInfo.Column> _columnsSearchChannelHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsSearchChannelHistory.put("searchId", new TableInfo.Column("searchId", "INTEGER", true, 1, null, 1));
        _columnsSearchChannelHistory.put("_id", new TableInfo.Column("_id", "TEXT", false, 0, null, 1));
        _columnsSearchChannelHistory.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, 1));
        _columnsSearchChannelHistory.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsSearchChannelHistory.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsSearchChannelHistory.put("followers", new TableInfo.Column("followers", "TEXT", false, 0, null, 1));
        _columnsSearchChannelHistory.put("views", new TableInfo.Column("views", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchChannelHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchChannelHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchChannelHistory = new TableInfo("SearchChannelHistory", _columnsSearchChannelHistory, _foreignKeysSearchChannelHistory, _indicesSearchChannelHistory);
        final TableInfo _existingSearchChannelHistory = TableInfo.read(_db, "SearchChannelHistory");
        // The expected layout is compared with the one read from the live database. The first
        // mismatching table ends validation, and the message shows both versions.
        if (! _infoSearchChannelHistory.equals(_existingSearchChannelHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchChannelHistory(dev.brasano.twfollower.database.SearchChannelHistory).\n"
                  + " Expected:\n" + _infoSearchChannelHistory + "\n"
                  + " Found:\n" + _existingSearchChannelHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchVideoHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsSearchVideoHistory.put("searchId", new TableInfo.Column("searchId", "INTEGER", true, 1, null, 1));
        _columnsSearchVideoHistory.put("_id", new TableInfo.Column("_id", "TEXT", false, 0, null, 1));
        _columnsSearchVideoHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsSearchVideoHistory.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsSearchVideoHistory.put("thumbnails", new TableInfo.Column("thumbnails", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchVideoHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchVideoHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchVideoHistory = new TableInfo("SearchVideoHistory", _columnsSearchVideoHistory, _foreignKeysSearchVideoHistory, _indicesSearchVideoHistory);
        final TableInfo _existingSearchVideoHistory = TableInfo.read(_db, "SearchVideoHistory");
        if (! _infoSearchVideoHistory.equals(_existingSearchVideoHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchVideoHistory(dev.brasano.twfollower.database.SearchVideoHistory).\n"
                  + " Expected:\n" + _infoSearchVideoHistory + "\n"
                  + " Found:\n" + _existingSearchVideoHistory);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f790b907022ab1d7dfe43fe32da4c29f", "42ac87caa255a386b794e412f098218f");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Only the context is required here; _name is passed on unchecked.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The delegate above runs when this helper opens the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views. The table names passed to the tracker must match the
    // tables created in createAllTables().
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These tracked tables are passed as trailing varargs.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchChannelHistory","SearchVideoHistory");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs commit together, or neither does.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SearchChannelHistory`");
      _db.execSQL("DELETE FROM `SearchVideoHistory`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed even if a DELETE throws. The
      // checkpoint then pushes WAL content into the main file. VACUUM cannot run inside a
      // transaction, so it is skipped if an enclosing transaction is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ChannelHistoryDao getChannelHistoryDao() {
    // Double-checked locking: if two threads both see null, the first creates the DAO inside the
    // lock. The second then finds it set and returns the same instance.
    if (_channelHistoryDao != null) {
      return _channelHistoryDao;
    } else {
      synchronized(this) {
        if(_channelHistoryDao == null) {
          _channelHistoryDao = new ChannelHistoryDao_Impl(this);
        }
        return _channelHistoryDao;
      }
    }
  }

  @Override
  public VideoHistoryDao getVideoHistoryDao() {
    // Same lazy, locked creation as getChannelHistoryDao, guarded by the volatile
    // _videoHistoryDao.
    if (_videoHistoryDao != null) {
      return _videoHistoryDao;
    } else {
      synchronized(this) {
        if(_videoHistoryDao == null) {
          _videoHistoryDao = new VideoHistoryDao_Impl(this);
        }
        return _videoHistoryDao;
      }
    }
  }
}
