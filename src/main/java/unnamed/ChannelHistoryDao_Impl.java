/*
 * Runs each DAO method as SQL through Room's helpers. insert and delete run a prepared statement
 * inside a transaction. getAll walks a cursor and copies each column into a new
 * SearchChannelHistory. The two entity adapters are built once in the constructor and reused, so
 * the column order in their SQL must match their bind indexes.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.brasano.twfollower.database.SearchChannelHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * ChannelHistoryDao over the SearchChannelHistory table, in the form Room generates.
 */
public final class ChannelHistoryDao_Impl implements ChannelHistoryDao {
  /**
   * The database that all statements and transactions in this class go through.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SearchChannelHistory> __insertionAdapterOfSearchChannelHistory;

  public final EntityDeletionOrUpdateAdapter<SearchChannelHistory> __deletionAdapterOfSearchChannelHistory;

  public ChannelHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Room compiles this statement from createQuery and reuses it; bind fills its seven
    // placeholders in the order the columns are listed.
    this.__insertionAdapterOfSearchChannelHistory = new EntityInsertionAdapter<SearchChannelHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a searchId of 0 into NULL, so a new entity left at 0 gets its id from
        // SQLite, while a nonzero id is stored as given. OR ABORT makes a clash on an existing key
        // fail with an exception.
        return "INSERT OR ABORT INTO `SearchChannelHistory` (`searchId`,`_id`,`display_name`,`url`,`logo`,`followers`,`views`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchChannelHistory value) {
        // Bound as a long even when it is 0; the nullif in the SQL is what turns 0 into NULL.
        stmt.bindLong(1, value.searchId);
        // Each nullable string column is bound as SQL NULL when its field is null, because
        // bindString does not accept null.
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.displayName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.displayName);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        if (value.logo == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.logo);
        }
        if (value.followers == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.followers);
        }
        if (value.views == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.views);
        }
      }
    };
    this.__deletionAdapterOfSearchChannelHistory = new EntityDeletionOrUpdateAdapter<SearchChannelHistory>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by searchId, so the passed entity must carry the id read from the
        // database; its other fields are ignored.
        return "DELETE FROM `SearchChannelHistory` WHERE `searchId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchChannelHistory value) {
        stmt.bindLong(1, value.searchId);
      }
    };
  }

  @Override
  public void insert(final SearchChannelHistory history) {
    // Room refuses blocking calls inside a suspending transaction. setTransactionSuccessful is
    // reached only if the insert returns, so the finally block commits that case and rolls back on
    // an exception.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchChannelHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchChannelHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the searchId and runs the delete; finding no matching row is not an error.
      __deletionAdapterOfSearchChannelHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchChannelHistory> getAll() {
    final String _sql = "SELECT * FROM SearchChannelHistory ORDER BY searchId DESC";
    // The statement has no arguments and comes from a pool, so the finally block releases it along
    // with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name, throwing if a column is missing, so the loop
      // reads by index only.
      final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
      final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
      // The list is sized from the row count so it does not need to grow.
      final List<SearchChannelHistory> _result = new ArrayList<SearchChannelHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchChannelHistory _item;
        _item = new SearchChannelHistory();
        _item.searchId = _cursor.getInt(_cursorIndexOfSearchId);
        // NULL columns become null fields, mirroring the null binding on insert, so null values
        // survive a round trip.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _item.displayName = null;
        } else {
          _item.displayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _item.logo = null;
        } else {
          _item.logo = _cursor.getString(_cursorIndexOfLogo);
        }
        if (_cursor.isNull(_cursorIndexOfFollowers)) {
          _item.followers = null;
        } else {
          _item.followers = _cursor.getString(_cursorIndexOfFollowers);
        }
        if (_cursor.isNull(_cursorIndexOfViews)) {
          _item.views = null;
        } else {
          _item.views = _cursor.getString(_cursorIndexOfViews);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement returned even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
