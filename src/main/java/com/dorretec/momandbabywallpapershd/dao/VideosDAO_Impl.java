/*
 * Stores and reads favourite videos in the FavoriteVideos table through Room. The constructor
 * builds two reusable pieces on the shared database: an insert adapter and a delete statement,
 * which the write methods borrow. Each write runs inside a transaction that commits only if
 * setTransactionSuccessful is reached, and the transaction is ended in a finally block. Each read
 * binds its argument into a pooled RoomSQLiteQuery and runs it through DBUtil.query. It then
 * closes the cursor and releases the query in finally, so both are returned even when reading
 * fails. Every method first checks that it is not called from within a suspending transaction.
 */
package com.dorretec.momandbabywallpapershd.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorretec.momandbabywallpapershd.entity.VideosDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VideosDAO_Impl implements VideosDAO {
  private final RoomDatabase db;

  /**
   * Builds the insert statement once, then binds one VideosDetails into its eight placeholders on
   * each call.
   */
  private final EntityInsertionAdapter<VideosDetails> insertionAdapterOfVideosDetails;

  /**
   * Delete-by-video_id statement shared across calls; each use must pair acquire with release.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteSingleData;

  public VideosDAO_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfVideosDetails = new EntityInsertionAdapter<VideosDetails>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a uniqueness constraint instead of failing, so such an
        // insert changes nothing and throws nothing. nullif(?, 0) binds an id of 0 as NULL rather
        // than 0.
        return "INSERT OR IGNORE INTO `FavoriteVideos` (`id`,`video_id`,`video_thumb_img_url`,`video_title`,`video_type`,`video_url`,`tittle_name`,`favourite_added`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideosDetails value) {
        // Placeholder numbers are 1-based and follow the column list in createQuery, so id is slot
        // 1 and favourite_added is slot 8. Each nullable string is bound as SQL NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getVideo_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVideo_id());
        }
        if (value.getVideo_thumb_img_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideo_thumb_img_url());
        }
        if (value.getVideo_title() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideo_title());
        }
        if (value.getVideo_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideo_type());
        }
        if (value.getVideo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideo_url());
        }
        if (value.getTittle_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTittle_name());
        }
        // favourite_added is the long that getFavoriteVideos orders by.
        stmt.bindLong(8, value.getFavourite_added());
      }
    };
    this.preparedStmtOfDeleteSingleData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose video_id equals the bound value, so several rows with one id all
        // go at once.
        final String _query = "delete from FavoriteVideos Where video_id =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VideosDetails favoriteVideos) {
    // Room check that this blocking call is not running inside a suspending transaction.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.insertionAdapterOfVideosDetails.insert(favoriteVideos);
      // Marking success before endTransaction commits the insert. If insert throws, this line is
      // skipped and endTransaction rolls the change back.
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteSingleData(final String videoId) {
    this.db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one while that is in use; it
    // goes back through release in the finally.
    final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteSingleData.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and video_id = NULL is never true in SQL, so nothing is deleted.
    if (videoId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, videoId);
    }
    this.db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded; deleting an id that is absent is not an
      // error.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // Released after endTransaction and also on failure, so the shared statement can be handed
      // out again.
      this.preparedStmtOfDeleteSingleData.release(_stmt);
    }
  }

  @Override
  public boolean getFavoriteVideo(final String videoId) {
    // Only column 0 of the first matching row is read, as an int, and the result is whether it is
    // non-zero. A value of 5 gives true, 0 gives false, and no matching row gives false.
    final String _sql = "select * from FavoriteVideos where video_id = ?";
    // Pooled query sized for one argument; it is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    this.db.assertNotSuspendingTransaction();
    // false returns the cursor without copying it; null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed on both the return path and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getTittleName(final String videoId) {
    // Returns null both when no row has this video_id and when the matching row's tittle_name is
    // NULL, so callers cannot tell the two apart. With several matches, only the first row counts.
    final String _sql = "select tittle_name from FavoriteVideos where video_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VideosDetails> getFavoriteVideos() {
    // Returns all rows with the largest favourite_added first: values 100, 300 and 200 come back
    // as 300, 200, 100.
    final String _sql = "select * from FavoriteVideos order by favourite_added desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Indexes are looked up once by name, so the loop does not depend on the table's column
      // order; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      final int _cursorIndexOfVideoThumbImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_thumb_img_url");
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "video_title");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfTittleName = CursorUtil.getColumnIndexOrThrow(_cursor, "tittle_name");
      final int _cursorIndexOfFavouriteAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_added");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<VideosDetails> _result = new ArrayList<VideosDetails>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once.
      while(_cursor.moveToNext()) {
        final VideosDetails _item;
        final int _tmpId;
        // id is read back as an int even though insert binds it with bindLong; favourite_added is
        // read as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpVideo_id;
        // Each string column turns SQL NULL into a null field instead of calling getString on it.
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _tmpVideo_id = null;
        } else {
          _tmpVideo_id = _cursor.getString(_cursorIndexOfVideoId);
        }
        final String _tmpVideo_thumb_img_url;
        if (_cursor.isNull(_cursorIndexOfVideoThumbImgUrl)) {
          _tmpVideo_thumb_img_url = null;
        } else {
          _tmpVideo_thumb_img_url = _cursor.getString(_cursorIndexOfVideoThumbImgUrl);
        }
        final String _tmpVideo_title;
        if (_cursor.isNull(_cursorIndexOfVideoTitle)) {
          _tmpVideo_title = null;
        } else {
          _tmpVideo_title = _cursor.getString(_cursorIndexOfVideoTitle);
        }
        final String _tmpVideo_type;
        if (_cursor.isNull(_cursorIndexOfVideoType)) {
          _tmpVideo_type = null;
        } else {
          _tmpVideo_type = _cursor.getString(_cursorIndexOfVideoType);
        }
        final String _tmpVideo_url;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideo_url = null;
        } else {
          _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpTittle_name;
        if (_cursor.isNull(_cursorIndexOfTittleName)) {
          _tmpTittle_name = null;
        } else {
          _tmpTittle_name = _cursor.getString(_cursorIndexOfTittleName);
        }
        final long _tmpFavourite_added;
        _tmpFavourite_added = _cursor.getLong(_cursorIndexOfFavouriteAdded);
        // Argument order must match the VideosDetails constructor: id, the six strings, then
        // favourite_added.
        _item = new VideosDetails(_tmpId,_tmpVideo_id,_tmpVideo_thumb_img_url,_tmpVideo_title,_tmpVideo_type,_tmpVideo_url,_tmpTittle_name,_tmpFavourite_added);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, since every column maps to int, long or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
