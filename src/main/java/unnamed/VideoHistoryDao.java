/*
 * Room annotations for the three operations that VideoHistoryDao_Impl carries out on the
 * SearchVideoHistory table.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import dev.brasano.twfollower.database.SearchVideoHistory;

import java.util.List;

/**
 * The video search history, newest first.
 */
@Dao
public interface VideoHistoryDao {
    /**
     * A descending searchId puts the row with the highest id first.
     */
    @Query("SELECT * FROM SearchVideoHistory ORDER BY searchId DESC")
    List<SearchVideoHistory> getAll();

    @Insert
    void insert(SearchVideoHistory history);

    @Delete
    void delete(SearchVideoHistory history);
}
