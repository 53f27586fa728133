/*
 * Room DAO for the channel search history. getAll sorts by searchId descending, so rows inserted
 * later, with larger assigned ids, come first.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import dev.brasano.twfollower.database.SearchChannelHistory;

import java.util.List;

/**
 * The channel search history, newest first.
 */
@Dao
public interface ChannelHistoryDao {
    @Query("SELECT * FROM SearchChannelHistory ORDER BY searchId DESC")
    List<SearchChannelHistory> getAll();

    @Insert
    void insert(SearchChannelHistory history);

    @Delete
    void delete(SearchChannelHistory history);
}
