/*
 * Implements MusicRecordDao on a RoomDatabase, turning each call into SQL on the music_record
 * table. Writes go through two adapters built once in the constructor: an INSERT OR REPLACE filled
 * from all twelve entity fields, and a DELETE keyed on songId alone. Every suspending method runs
 * its block through DBUtil.performSuspending; writes use a writable connection inside a
 * transaction, and the one-shot read uses a read-only connection without one. Both reads share the
 * same row-to-entity mapping; one returns a single list, and the other returns a Flow that reruns
 * the query whenever music_record changes.
 */
package com.fenrizo.kgkg.room;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicRecordDao_Impl implements MusicRecordDao {
  // Shared by every method; each call borrows a connection through DBUtil or FlowUtil, and this
  // class keeps no connection of its own.
  private final RoomDatabase __db;

  // Built once and reused by both insert methods; it prepares the statement from createQuery and
  // fills it through bind for each entity.
  private final EntityInsertAdapter<MusicRecordEntity> __insertAdapterOfMusicRecordEntity;

  // Reused by both delete methods; handle and handleMultiple bind each entity's songId into the
  // DELETE and report how many rows were removed.
  private final EntityDeleteOrUpdateAdapter<MusicRecordEntity> __deleteAdapterOfMusicRecordEntity;

  @SuppressWarnings("this-escape")
  public MusicRecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMusicRecordEntity = new EntityInsertAdapter<MusicRecordEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // The column list and the twelve placeholders must stay in the same order as the bind
        // indexes below. OR REPLACE means a row that clashes on a unique key is deleted and the
        // new row is written.
        return "INSERT OR REPLACE INTO `music_record` (`localPath`,`title`,`artist`,`url`,`pic`,`lrc`,`songId`,`downloadTime`,`saveTimeMs`,`recordDurationMs`,`isClearSing`,`isAccompaniment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MusicRecordEntity entity) {
        // Each nullable String column is bound as SQL NULL when its getter returns null, so a
        // missing value is stored as NULL rather than as text. Indexes 1 to 7 follow the column
        // list.
        if (entity.getLocalPath() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getLocalPath());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getArtist() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getArtist());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getUrl());
        }
        if (entity.getPic() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPic());
        }
        if (entity.getLrc() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLrc());
        }
        if (entity.getSongId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSongId());
        }
        // The three time and duration fields are bound with bindLong and have no null check.
        statement.bindLong(8, entity.getDownloadTime());
        statement.bindLong(9, entity.getSaveTimeMs());
        statement.bindLong(10, entity.getRecordDurationMs());
        // The two flag fields are bound with bindLong; the read path narrows them back with an
        // (int) cast.
        statement.bindLong(11, entity.isClearSing());
        statement.bindLong(12, entity.isAccompaniment());
      }
    };
    this.__deleteAdapterOfMusicRecordEntity = new EntityDeleteOrUpdateAdapter<MusicRecordEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        // Rows are matched on songId alone, so the entity's other fields are ignored; for example,
        // deleting an entity with songId "a" removes the stored row with songId "a" even if its
        // title differs.
        return "DELETE FROM `music_record` WHERE `songId` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MusicRecordEntity entity) {
        // A null songId binds NULL, and `songId = NULL` is never true in SQL, so such an entity
        // removes no row and counts as 0.
        if (entity.getSongId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSongId());
        }
      }
    };
  }

  @Override
  @NonNull
  public Object insertMusicRecord(@NonNull final MusicRecordEntity songEntity,
      @NonNull final Continuation<? super Long> $completion) {
    // Null is rejected before any database work starts, so no connection or transaction is opened
    // for it.
    if (songEntity == null) throw new NullPointerException();
    // The flags ask for a writable connection inside a transaction. The lambda's return value, the
    // new row id from insertAndReturnId, becomes the suspend result.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfMusicRecordEntity.insertAndReturnId(_connection, songEntity);
    }, $completion);
  }

  @Override
  @NonNull
  public Object insertMusicRecordList(@NonNull final List<MusicRecordEntity> songEntities,
      @NonNull final Continuation<? super List<Long>> $completion) {
    if (songEntities == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Inserts the entities in list order within one transaction and returns their row ids in the
      // same order; for example, three entities give a list of three ids.
      return __insertAdapterOfMusicRecordEntity.insertAndReturnIdsList(_connection, songEntities);
    }, $completion);
  }

  @Override
  @NonNull
  public Object deleteMusicRecord(@NonNull final MusicRecordEntity songEntity,
      @NonNull final Continuation<? super Integer> $completion) {
    if (songEntity == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Returns the number of rows the DELETE removed, which is 0 when no row has that songId.
      return __deleteAdapterOfMusicRecordEntity.handle(_connection, songEntity);
    }, $completion);
  }

  @Override
  @NonNull
  public Object deleteMusicRecordList(@NonNull final List<MusicRecordEntity> songEntities,
      @NonNull final Continuation<? super Integer> $completion) {
    if (songEntities == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handleMultiple runs the DELETE once per entity and adds up the changed rows; for example,
      // two entities with matching songIds and one without give 2.
      return __deleteAdapterOfMusicRecordEntity.handleMultiple(_connection, songEntities);
    }, $completion);
  }

  @Override
  @NonNull
  public Object deleteAllMusicRecords(@NonNull final Continuation<? super Integer> $completion) {
    // Uses the same writable, transactional flags as the other writes, so the count below is read
    // on the connection that ran the DELETE.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM music_record";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // step() executes the DELETE. The changed-row count must be read right after it on this
        // connection, because it reflects only the latest statement run there; an empty table
        // gives 0.
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // Closing in finally releases the statement even when step or the count query throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  @NonNull
  public Flow<List<MusicRecordEntity>> getMusicRecordLists() {
    final String _sql = "SELECT * FROM music_record";
    // The table array tells Room which changes rerun this block: any write Room reports on
    // music_record triggers a fresh query and a new list. The false flag means the read is not
    // wrapped in a transaction.
    return FlowUtil.createFlow(__db, false, new String[] {"music_record"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name on each run instead of being assumed from SELECT
        // *, and a missing column throws rather than reading the wrong one.
        final int _columnIndexOfLocalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localPath");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfPic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pic");
        final int _columnIndexOfLrc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lrc");
        final int _columnIndexOfSongId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songId");
        final int _columnIndexOfDownloadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadTime");
        final int _columnIndexOfSaveTimeMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saveTimeMs");
        final int _columnIndexOfRecordDurationMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordDurationMs");
        final int _columnIndexOfIsClearSing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isClearSing");
        final int _columnIndexOfIsAccompaniment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAccompaniment");
        // Starts empty, so an empty table yields an empty list, never null.
        final List<MusicRecordEntity> _result = new ArrayList<MusicRecordEntity>();
        // step() moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          final MusicRecordEntity _item;
          final String _tmpLocalPath;
          // Each text column is checked with isNull first, so a NULL becomes a null field instead
          // of being read as text.
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null;
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpArtist;
          if (_stmt.isNull(_columnIndexOfArtist)) {
            _tmpArtist = null;
          } else {
            _tmpArtist = _stmt.getText(_columnIndexOfArtist);
          }
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpPic;
          if (_stmt.isNull(_columnIndexOfPic)) {
            _tmpPic = null;
          } else {
            _tmpPic = _stmt.getText(_columnIndexOfPic);
          }
          final String _tmpLrc;
          if (_stmt.isNull(_columnIndexOfLrc)) {
            _tmpLrc = null;
          } else {
            _tmpLrc = _stmt.getText(_columnIndexOfLrc);
          }
          final String _tmpSongId;
          if (_stmt.isNull(_columnIndexOfSongId)) {
            _tmpSongId = null;
          } else {
            _tmpSongId = _stmt.getText(_columnIndexOfSongId);
          }
          final long _tmpDownloadTime;
          // Long columns are read without a null check, so a stored NULL reads as 0 in SQLite.
          _tmpDownloadTime = _stmt.getLong(_columnIndexOfDownloadTime);
          final long _tmpSaveTimeMs;
          _tmpSaveTimeMs = _stmt.getLong(_columnIndexOfSaveTimeMs);
          final long _tmpRecordDurationMs;
          _tmpRecordDurationMs = _stmt.getLong(_columnIndexOfRecordDurationMs);
          final int _tmpIsClearSing;
          // Flags come back as 64-bit values and are cast to int; values written from the int
          // fields fit, so 0 and 1 come back unchanged.
          _tmpIsClearSing = (int) (_stmt.getLong(_columnIndexOfIsClearSing));
          final int _tmpIsAccompaniment;
          _tmpIsAccompaniment = (int) (_stmt.getLong(_columnIndexOfIsAccompaniment));
          // Arguments follow the constructor's field order, which matches the column order used by
          // the INSERT.
          _item = new MusicRecordEntity(_tmpLocalPath,_tmpTitle,_tmpArtist,_tmpUrl,_tmpPic,_tmpLrc,_tmpSongId,_tmpDownloadTime,_tmpSaveTimeMs,_tmpRecordDurationMs,_tmpIsClearSing,_tmpIsAccompaniment);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Runs on both normal return and exception, so each emission releases its statement.
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public Object getMusicRecordList(
      @NonNull final Continuation<? super List<MusicRecordEntity>> $completion) {
    final String _sql = "SELECT * FROM music_record";
    // Read-only connection and no transaction, the reverse of the write flags; it runs once and
    // returns the current rows, unlike getMusicRecordLists, which keeps emitting.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Uses the same name-based index lookup and row mapping as the Flow query, so any change
        // to the columns or the constructor must be made in both copies.
        final int _columnIndexOfLocalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localPath");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfPic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pic");
        final int _columnIndexOfLrc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lrc");
        final int _columnIndexOfSongId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songId");
        final int _columnIndexOfDownloadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadTime");
        final int _columnIndexOfSaveTimeMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "saveTimeMs");
        final int _columnIndexOfRecordDurationMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordDurationMs");
        final int _columnIndexOfIsClearSing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isClearSing");
        final int _columnIndexOfIsAccompaniment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAccompaniment");
        final List<MusicRecordEntity> _result = new ArrayList<MusicRecordEntity>();
        while (_stmt.step()) {
          final MusicRecordEntity _item;
          final String _tmpLocalPath;
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null;
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpArtist;
          if (_stmt.isNull(_columnIndexOfArtist)) {
            _tmpArtist = null;
          } else {
            _tmpArtist = _stmt.getText(_columnIndexOfArtist);
          }
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpPic;
          if (_stmt.isNull(_columnIndexOfPic)) {
            _tmpPic = null;
          } else {
            _tmpPic = _stmt.getText(_columnIndexOfPic);
          }
          final String _tmpLrc;
          if (_stmt.isNull(_columnIndexOfLrc)) {
            _tmpLrc = null;
          } else {
            _tmpLrc = _stmt.getText(_columnIndexOfLrc);
          }
          final String _tmpSongId;
          if (_stmt.isNull(_columnIndexOfSongId)) {
            _tmpSongId = null;
          } else {
            _tmpSongId = _stmt.getText(_columnIndexOfSongId);
          }
          final long _tmpDownloadTime;
          _tmpDownloadTime = _stmt.getLong(_columnIndexOfDownloadTime);
          final long _tmpSaveTimeMs;
          _tmpSaveTimeMs = _stmt.getLong(_columnIndexOfSaveTimeMs);
          final long _tmpRecordDurationMs;
          _tmpRecordDurationMs = _stmt.getLong(_columnIndexOfRecordDurationMs);
          final int _tmpIsClearSing;
          _tmpIsClearSing = (int) (_stmt.getLong(_columnIndexOfIsClearSing));
          final int _tmpIsAccompaniment;
          _tmpIsAccompaniment = (int) (_stmt.getLong(_columnIndexOfIsAccompaniment));
          _item = new MusicRecordEntity(_tmpLocalPath,_tmpTitle,_tmpArtist,_tmpUrl,_tmpPic,_tmpLrc,_tmpSongId,_tmpDownloadTime,_tmpSaveTimeMs,_tmpRecordDurationMs,_tmpIsClearSing,_tmpIsAccompaniment);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Empty because every column maps directly to a String, long or int, so no TypeConverter is
  // needed to read or write this entity.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
