/*
 * Declares a database that hands out the two search-history DAOs; TwDatabase_Impl supplies the
 * concrete implementations.
 */
package dev.brasano.twfollower.database;

import androidx.room.RoomDatabase;

import unnamed.ChannelHistoryDao;
import unnamed.VideoHistoryDao;

public abstract class TwDatabase extends RoomDatabase {
    public abstract ChannelHistoryDao getChannelHistoryDao();
    public abstract VideoHistoryDao getVideoHistoryDao();
}
