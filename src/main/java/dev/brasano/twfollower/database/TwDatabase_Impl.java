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
import unnamed.bh;
import unnamed.fg;
import unnamed.kg;
import unnamed.lg;
import unnamed.rg;
import unnamed.sg;
import unnamed.xg;
import unnamed.yg;

public final class TwDatabase_Impl extends TwDatabase {
  public volatile ChannelHistoryDao _channelHistoryDao;

  public volatile VideoHistoryDao _videoHistoryDao;

  @Override
  public yg f(fg configuration) {
    // The first string passed after the callback must equal the identity_hash written into
    // room_master_table in a(). Keep the two equal whenever the schema changes.
    final lg _openCallback = new lg(configuration, new lg.a(1) {
      // The CREATE statements must match the column maps checked in g(). IF NOT EXISTS lets them
      // run again on a database that already has the tables.
      @Override
      public void a(xg _db) {
        ((bh) _db).l.execSQL("CREATE TABLE IF NOT EXISTS `SearchChannelHistory` (`searchId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `display_name` TEXT, `url` TEXT, `logo` TEXT, `followers` TEXT, `views` TEXT)");
        ((bh) _db).l.execSQL("CREATE TABLE IF NOT EXISTS `SearchVideoHistory` (`searchId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `title` TEXT, `url` TEXT, `thumbnails` TEXT)");
        ((bh) _db).l.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((bh) _db).l.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f790b907022ab1d7dfe43fe32da4c29f')");
      }

      // Drops both history tables, so all stored search history is lost. room_master_table is left
      // in place.
      @Override
      public void b(xg _db) {
        ((bh) _db).l.execSQL("DROP TABLE IF EXISTS `SearchChannelHistory`");
        ((bh) _db).l.execSQL("DROP TABLE IF EXISTS `SearchVideoHistory`");
        // Every entry of g must be non-null here, or requireNonNull throws NullPointerException.
        if (TwDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = TwDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(TwDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(xg _db) {
        if (TwDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = TwDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(TwDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(xg _db) {
        // The handle is stored in a before i(_db) and the per-entry callbacks run.
        TwDatabase_Impl.this.a = _db;
        TwDatabase_Impl.this.i(_db);
        if (TwDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = TwDatabase_Impl.this.g.size(); _i < _size; _i++) {
            TwDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void f(xg _db) {
        rg.a(_db);
      }

      @Override
      public void e(xg _db) {
      }

      // Checks the on-disk schema against the expected one, one table at a time. The maps are
      // sized to the column counts, 7 and 5. searchId is INTEGER, NOT NULL and primary-key
      // position 1; every other column is nullable TEXT with position 0.
      @Override
      public lg.b g(xg _db) {
        final HashMap<String, sg.a> _columnsSearchChannelHistory = new HashMap<String, sg.a>(7);
        _columnsSearchChannelHistory.put("searchId", new sg.a("searchId", "INTEGER", true, 1, null, 1));
        _columnsSearchChannelHistory.put("_id", new sg.a("_id", "TEXT", false, 0, null, 1));
        _columnsSearchChannelHistory.put("display_name", new sg.a("display_name", "TEXT", false, 0, null, 1));
        _columnsSearchChannelHistory.put("url", new sg.a("url", "TEXT", false, 0, null, 1));
        _columnsSearchChannelHistory.put("logo", new sg.a("logo", "TEXT", false, 0, null, 1));
        _columnsSearchChannelHistory.put("followers", new sg.a("followers", "TEXT", false, 0, null, 1));
        _columnsSearchChannelHistory.put("views", new sg.a("views", "TEXT", false, 0, null, 1));
        final HashSet<sg.b> _foreignKeysSearchChannelHistory = new HashSet<sg.b>(0);
        final HashSet<sg.d> _indicesSearchChannelHistory = new HashSet<sg.d>(0);
        final sg _infoSearchChannelHistory = new sg("SearchChannelHistory", _columnsSearchChannelHistory, _foreignKeysSearchChannelHistory, _indicesSearchChannelHistory);
        final sg _existingSearchChannelHistory = sg.a(_db, "SearchChannelHistory");
        // The first mismatching table returns a failure holding the expected and found schema
        // text, so SearchVideoHistory is not checked when SearchChannelHistory already differs.
        if (! _infoSearchChannelHistory.equals(_existingSearchChannelHistory)) {
          return new lg.b(false, "SearchChannelHistory(dev.brasano.twfollower.database.SearchChannelHistory).\n"
                  + " Expected:\n" + _infoSearchChannelHistory + "\n"
                  + " Found:\n" + _existingSearchChannelHistory);
        }
        final HashMap<String, sg.a> _columnsSearchVideoHistory = new HashMap<String, sg.a>(5);
        _columnsSearchVideoHistory.put("searchId", new sg.a("searchId", "INTEGER", true, 1, null, 1));
        _columnsSearchVideoHistory.put("_id", new sg.a("_id", "TEXT", false, 0, null, 1));
        _columnsSearchVideoHistory.put("title", new sg.a("title", "TEXT", false, 0, null, 1));
        _columnsSearchVideoHistory.put("url", new sg.a("url", "TEXT", false, 0, null, 1));
        _columnsSearchVideoHistory.put("thumbnails", new sg.a("thumbnails", "TEXT", false, 0, null, 1));
        final HashSet<sg.b> _foreignKeysSearchVideoHistory = new HashSet<sg.b>(0);
        final HashSet<sg.d> _indicesSearchVideoHistory = new HashSet<sg.d>(0);
        final sg _infoSearchVideoHistory = new sg("SearchVideoHistory", _columnsSearchVideoHistory, _foreignKeysSearchVideoHistory, _indicesSearchVideoHistory);
        final sg _existingSearchVideoHistory = sg.a(_db, "SearchVideoHistory");
        if (! _infoSearchVideoHistory.equals(_existingSearchVideoHistory)) {
          return new lg.b(false, "SearchVideoHistory(dev.brasano.twfollower.database.SearchVideoHistory).\n"
                  + " Expected:\n" + _infoSearchVideoHistory + "\n"
                  + " Found:\n" + _existingSearchVideoHistory);
        }
        return new lg.b(true, null);
      }
    }, "f790b907022ab1d7dfe43fe32da4c29f", "42ac87caa255a386b794e412f098218f");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context is rejected before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final yg.b _sqliteConfig = new yg.b(_context, _name, _openCallback, false);
    final yg _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public kg e() {
    // There are no shadow tables or views. The table names passed to kg must match the tables
    // created in a().
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new kg(this, _shadowTablesMap, _viewTables, "SearchChannelHistory","SearchVideoHistory");
  }

  /**
   * Lazy creation with a second check under the lock. Threads that race here still end up sharing
   * one DAO, and the volatile field lets the unlocked read see a fully built instance.
   */
  @Override
  public ChannelHistoryDao getChannelHistoryDao() {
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

  /**
   * Same lazy, single-instance creation as the channel DAO.
   */
  @Override
  public VideoHistoryDao getVideoHistoryDao() {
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
