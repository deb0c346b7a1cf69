/*
 * Stores and reads song rows of the `music_song` table through Room's SQLite connection API. Each
 * suspending method hands a lambda to DBUtil.performSuspending, which runs it on a connection from
 * `__db` with the given read-only and transaction flags. The lambda then calls a private helper
 * ending in "On" that does the actual statement work. Entity inserts and deletes go through two
 * adapters built once in the constructor; the delete by songId and all reads use hand-written SQL
 * that is prepared, bound, stepped and closed inside the helper. Reads look up the eight text
 * columns by name and build one MusicSongEntity per row. The Flow variant re-runs the full-table
 * query each time Room reports a change to `music_song`.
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
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicSongDao_Impl implements MusicSongDao {
  // Shared by every method: Room takes connections and opens transactions from this database, so
  // no method here manages connections itself.
  private final RoomDatabase __db;

  // Built once and reused by both insert paths. Its bind order must stay in step with the column
  // list its createQuery returns.
  private final EntityInsertAdapter<MusicSongEntity> __insertAdapterOfMusicSongEntity;

  // Keyed only by songId, so every other field of an entity passed for deletion is ignored.
  private final EntityDeleteOrUpdateAdapter<MusicSongEntity> __deleteAdapterOfMusicSongEntity;

  public MusicSongDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMusicSongEntity = new EntityInsertAdapter<MusicSongEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MusicSongEntity entity) {
        // Each field binds SQL NULL when it is null and text otherwise. Indices 1 to 8 follow the
        // column order in the INSERT statement below, so reordering one without the other would
        // write values into the wrong columns.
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
        if (entity.isPending() == null) {
          statement.bindNull(8);
        } else {
          // isPending is bound as text, so the pending query further down must compare it against
          // the text '1' rather than a number.
          statement.bindText(8, entity.isPending());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a row that collides on a unique or primary-key constraint get deleted
        // and rewritten instead of failing. Inserting the same key twice therefore leaves one row
        // holding the second call's values.
        return "INSERT OR REPLACE INTO `music_song` (`localPath`,`title`,`artist`,`url`,`pic`,`lrc`,`songId`,`isPending`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfMusicSongEntity = new EntityDeleteOrUpdateAdapter<MusicSongEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MusicSongEntity entity) {
        // A null songId binds NULL, and in SQL `songId = NULL` is never true, so such an entity
        // deletes nothing and adds 0 to the count.
        if (entity.getSongId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSongId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `music_song` WHERE `songId` = ?";
      }
    };
  }

  // Returns an empty list because every column here is read and written as plain text, so no type
  // converters take part.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertMusicSongList(final MusicSongEntity musicSongEntity,
      final Continuation<? super Unit> $completion) {
    // The entity is checked for null before any database work is scheduled, so the failure happens
    // on the caller's side and no transaction is opened.
    if (musicSongEntity == null) throw new NullPointerException();
    // The flags mean not read-only and inside a transaction. The helper returns Unit, so the
    // caller never sees the row id; insertMusicSong is the variant that returns it.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      insertMusicSongOn(musicSongEntity, _connection);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteMusicSongList(final List<MusicSongEntity> musicSongEntityList,
      final Continuation<? super Integer> $completion) {
    if (musicSongEntityList == null) throw new NullPointerException();
    // Deleting the whole list inside one write transaction sums the rows removed per entity. For
    // example, three entities of which two have a matching songId yield 2.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return deleteMusicSongListOn(musicSongEntityList, _connection);
    }, $completion);
  }

  @Override
  public Object insertMusicSong(final MusicSongEntity musicSongEntity,
      final Continuation<? super Long> $completion) {
    if (musicSongEntity == null) throw new NullPointerException();
    // Same write transaction as the other insert path, but the completion receives the row id of
    // the inserted row.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return insertMusicSongAndReturnIdOn(musicSongEntity, _connection);
    }, $completion);
  }

  @Override
  public Object deleteMusicSong(final MusicSongEntity musicSongEntity,
      final Continuation<? super Integer> $completion) {
    if (musicSongEntity == null) throw new NullPointerException();
    // The completion receives the number of rows removed, which is 0 when no stored row has the
    // entity's songId.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return deleteMusicSongOn(musicSongEntity, _connection);
    }, $completion);
  }

  @Override
  public Object deleteSongBySongId(final String songId, final Continuation<? super Integer> $completion) {
    // Unlike the entity methods, songId is not null-checked here. A null value reaches the SQL as
    // NULL, matches no row, and the call completes with 0.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return deleteSongBySongIdOn(songId, _connection);
    }, $completion);
  }

  @Override
  public Object getMusicSongListBySongId(final String songId,
      final Continuation<? super MusicSongEntity> $completion) {
    // The flags mean read-only and no transaction. The completion receives one entity, or null
    // when no row has this songId.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return findMusicSongBySongIdOn(songId, _connection);
    }, $completion);
  }

  @Override
  public Object getMusicSongLists(final Continuation<? super List<MusicSongEntity>> $completion) {
    // Completes with every row in the table, in whatever order SQLite returns them.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return findMusicSongListsOn(_connection);
    }, $completion);
  }

  @Override
  public Flow<List<MusicSongEntity>> getMusicSongListsByFlow() {
    // The flow watches only `music_song`. Each write to that table, including ones made through
    // this class, causes a re-query and a fresh list to be emitted.
    return FlowUtil.createFlow(__db, false, new String[] {"music_song"}, (_connection) -> {
      return findMusicSongListsByFlowOn(_connection);
    });
  }

  @Override
  public Object getMusicSongListsByProxySing(
      final Continuation<? super List<MusicSongEntity>> $completion) {
    // Completes with only the rows whose isPending text equals '1'.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      return findMusicSongListsByProxySingOn(_connection);
    }, $completion);
  }

  private Unit insertMusicSongOn(final MusicSongEntity musicSongEntity,
      final SQLiteConnection _connection) {
    // The row id that the insert produces is discarded here.
    __insertAdapterOfMusicSongEntity.insert(_connection, musicSongEntity);
    return Unit.INSTANCE;
  }

  private Integer deleteMusicSongListOn(final List<MusicSongEntity> musicSongEntityList,
      final SQLiteConnection _connection) {
    // The adapter runs the songId DELETE once per list element on this connection and adds up the
    // changed rows.
    return __deleteAdapterOfMusicSongEntity.handleMultiple(_connection, musicSongEntityList);
  }

  private Long insertMusicSongAndReturnIdOn(final MusicSongEntity musicSongEntity,
      final SQLiteConnection _connection) {
    // Returns the SQLite row id of the row just written. Under OR REPLACE this is the id of the
    // replacement row.
    return __insertAdapterOfMusicSongEntity.insertAndReturnId(_connection, musicSongEntity);
  }

  private Integer deleteMusicSongOn(final MusicSongEntity musicSongEntity,
      final SQLiteConnection _connection) {
    // Returns 1 when a row with the entity's songId was removed and 0 otherwise, unless more than
    // one row shares that songId.
    return __deleteAdapterOfMusicSongEntity.handle(_connection, musicSongEntity);
  }

  private static Integer deleteSongBySongIdOn(final String songId,
      final SQLiteConnection _connection) {
    // Same filter as the adapter's delete query, but it takes a bare songId, so the caller does
    // not need a whole entity.
    final String _sql = "DELETE FROM music_song WHERE songId = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (songId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, songId);
      }
      // step() runs the DELETE to completion; a DELETE produces no result rows to read.
      _stmt.step();
      // Reads from this same connection how many rows the DELETE just changed. It must stay right
      // after step() on the same connection, or the count would reflect some other statement. The
      // long count is narrowed to int.
      return (int) (SQLiteConnectionUtil.getTotalChangedRows(_connection));
    } finally {
      // Closing in finally releases the statement even when binding or stepping throws.
      _stmt.close();
    }
  }

  private static MusicSongEntity findMusicSongBySongIdOn(final String songId,
      final SQLiteConnection _connection) {
    // SELECT * is safe here because the columns are found below by name, not by position.
    final String _sql = "SELECT * FROM music_song WHERE songId = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (songId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, songId);
      }
      // Column positions are resolved once, before stepping, and then reused for every row. A
      // missing column throws here, before any row is read.
      final int _columnIndexOfLocalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localPath");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist");
      final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
      final int _columnIndexOfPic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pic");
      final int _columnIndexOfLrc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lrc");
      final int _columnIndexOfSongId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songId");
      final int _columnIndexOfIsPending = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPending");
      final MusicSongEntity _result;
      // Only the first matching row is read. Any further rows with the same songId are ignored,
      // and when there is no match the method returns null.
      if (_stmt.step()) {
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
        final String _tmpIsPending;
        if (_stmt.isNull(_columnIndexOfIsPending)) {
          _tmpIsPending = null;
        } else {
          _tmpIsPending = _stmt.getText(_columnIndexOfIsPending);
        }
        // The constructor arguments follow the entity's field order: localPath, title, artist,
        // url, pic, lrc, songId, isPending.
        _result = new MusicSongEntity(_tmpLocalPath,_tmpTitle,_tmpArtist,_tmpUrl,_tmpPic,_tmpLrc,_tmpSongId,_tmpIsPending);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Returns an empty list, never null, when the table has no rows.
  private static List<MusicSongEntity> findMusicSongListsOn(final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM music_song";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Same name-based column lookup as the single-row query, done once per call.
      final int _columnIndexOfLocalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localPath");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist");
      final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
      final int _columnIndexOfPic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pic");
      final int _columnIndexOfLrc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lrc");
      final int _columnIndexOfSongId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songId");
      final int _columnIndexOfIsPending = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPending");
      final List<MusicSongEntity> _result = new ArrayList<MusicSongEntity>();
      // Each step() advances to the next row and returns false after the last one. Each row is
      // mapped field by field, with NULL becoming null.
      while (_stmt.step()) {
        final MusicSongEntity _item;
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
        final String _tmpIsPending;
        if (_stmt.isNull(_columnIndexOfIsPending)) {
          _tmpIsPending = null;
        } else {
          _tmpIsPending = _stmt.getText(_columnIndexOfIsPending);
        }
        _item = new MusicSongEntity(_tmpLocalPath,_tmpTitle,_tmpArtist,_tmpUrl,_tmpPic,_tmpLrc,_tmpSongId,_tmpIsPending);
        _result.add(_item);
      }
      // The list is built fresh on each call, so callers get a new list every time.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  // Performs the same full-table read and mapping as findMusicSongListsOn. It is called again each
  // time the flow re-queries, so every emission is a new list.
  private static List findMusicSongListsByFlowOn(final SQLiteConnection _connection) {
    final String _sql = "SELECT * FROM music_song";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final int _columnIndexOfLocalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localPath");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist");
      final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
      final int _columnIndexOfPic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pic");
      final int _columnIndexOfLrc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lrc");
      final int _columnIndexOfSongId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songId");
      final int _columnIndexOfIsPending = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPending");
      final List<MusicSongEntity> _result = new ArrayList<MusicSongEntity>();
      // Rows are mapped the same way as in the other full-table read: a NULL column gives a null
      // field and anything else is read as text.
      while (_stmt.step()) {
        final MusicSongEntity _item;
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
        final String _tmpIsPending;
        if (_stmt.isNull(_columnIndexOfIsPending)) {
          _tmpIsPending = null;
        } else {
          _tmpIsPending = _stmt.getText(_columnIndexOfIsPending);
        }
        _item = new MusicSongEntity(_tmpLocalPath,_tmpTitle,_tmpArtist,_tmpUrl,_tmpPic,_tmpLrc,_tmpSongId,_tmpIsPending);
        _result.add(_item);
      }
      // A table with no rows gives an empty list, which the flow emits like any other result.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static List<MusicSongEntity> findMusicSongListsByProxySingOn(final SQLiteConnection _connection) {
    // The match is exact text equality. Rows whose isPending is NULL, '0', 'true' or any text
    // other than '1' are left out.
    final String _sql = "SELECT * FROM music_song WHERE isPending = '1'";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Looked up by name just like the other reads, so all three SELECT * queries stay correct if
      // the table's column order changes.
      final int _columnIndexOfLocalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localPath");
      final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      final int _columnIndexOfArtist = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist");
      final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
      final int _columnIndexOfPic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pic");
      final int _columnIndexOfLrc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lrc");
      final int _columnIndexOfSongId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songId");
      final int _columnIndexOfIsPending = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPending");
      final List<MusicSongEntity> _result = new ArrayList<MusicSongEntity>();
      // Only rows that passed the isPending filter reach this loop. They are mapped into entities
      // exactly as the full-table reads map theirs.
      while (_stmt.step()) {
        final MusicSongEntity _item;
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
        final String _tmpIsPending;
        if (_stmt.isNull(_columnIndexOfIsPending)) {
          _tmpIsPending = null;
        } else {
          _tmpIsPending = _stmt.getText(_columnIndexOfIsPending);
        }
        _item = new MusicSongEntity(_tmpLocalPath,_tmpTitle,_tmpArtist,_tmpUrl,_tmpPic,_tmpLrc,_tmpSongId,_tmpIsPending);
        _result.add(_item);
      }
      // Returns an empty list, not null, when no row is pending.
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
