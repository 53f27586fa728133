/*
 * Implements the DAO with two Room adapters built once in the constructor. The insertion adapter
 * binds a row's five columns, and the deletion adapter matches on searchId alone. insert and
 * delete each wrap their adapter call in a transaction that commits only when the call returns.
 * getAll runs a pooled RoomSQLiteQuery and maps each cursor row to a new SearchVideoHistory,
 * releasing the cursor and the statement in finally.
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

import dev.brasano.twfollower.database.SearchVideoHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * VideoHistoryDao over the SearchVideoHistory table, in the form Room generates.
 */
public final class VideoHistoryDao_Impl implements VideoHistoryDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SearchVideoHistory> __insertionAdapterOfSearchVideoHistory;

  public final EntityDeletionOrUpdateAdapter<SearchVideoHistory> __deletionAdapterOfSearchVideoHistory;

  public VideoHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchVideoHistory = new EntityInsertionAdapter<SearchVideoHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when searchId is 0, so SQLite assigns the next rowid: a new
        // object with searchId 0 gets a fresh id, while searchId 7 is stored as 7. OR ABORT makes
        // a duplicate key fail the insert with an exception.
        return "INSERT OR ABORT INTO `SearchVideoHistory` (`searchId`,`_id`,`title`,`url`,`thumbnails`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchVideoHistory value) {
        // Placeholders count from 1 in column-list order. Each string column binds NULL explicitly
        // rather than passing null to bindString.
        stmt.bindLong(1, value.searchId);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        if (value.thumbnails == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.thumbnails);
        }
      }
    };
    this.__deletionAdapterOfSearchVideoHistory = new EntityDeletionOrUpdateAdapter<SearchVideoHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SearchVideoHistory` WHERE `searchId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchVideoHistory value) {
        // Only the key is bound, so the other fields of the passed object play no part in which
        // row is deleted.
        stmt.bindLong(1, value.searchId);
      }
    };
  }

  @Override
  public void insert(final SearchVideoHistory history) {
    // Throws when this blocking call is made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchVideoHistory.insert(history);
      // If the adapter throws, this line is skipped and endTransaction in finally rolls back, so a
      // failed insert leaves nothing behind.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchVideoHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A searchId that is not in the table deletes nothing and raises no error.
      __deletionAdapterOfSearchVideoHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchVideoHistory> getAll() {
    final String _sql = "SELECT * FROM SearchVideoHistory ORDER BY searchId DESC";
    // 0 is the number of bind arguments. The statement comes from Room's pool and is handed back
    // by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name before the loop; a missing column throws instead
      // of reading the wrong one.
      final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "searchId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnails = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnails");
      // Sized to the row count, so the list does not grow while it fills.
      final List<SearchVideoHistory> _result = new ArrayList<SearchVideoHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchVideoHistory _item;
        _item = new SearchVideoHistory();
        _item.searchId = _cursor.getInt(_cursorIndexOfSearchId);
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfThumbnails)) {
          _item.thumbnails = null;
        } else {
          _item.thumbnails = _cursor.getString(_cursorIndexOfThumbnails);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both returned, even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
