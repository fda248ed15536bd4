/*
 * Implements AppDatabase on Room for three favourites tables, favoriteImages, FavoriteVideos and
 * FavoriteQuotes, each keyed by an autoincrement id. createOpenHelper wraps a
 * RoomOpenHelper.Delegate at schema version 1. Its callbacks create or drop the tables, pass
 * lifecycle events to registered callbacks, and compare each table on disk with the column layout
 * written out here. The identity hash stored in room_master_table is the same string as the first
 * hash given to RoomOpenHelper, and the two must stay equal. The DAO getters lazily build one
 * instance each under this object's lock, and clearAllTables empties all tables in one transaction
 * off the main thread.
 */
package com.dorretec.momandbabywallpapershd.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorretec.momandbabywallpapershd.dao.ImagesDAO;
import com.dorretec.momandbabywallpapershd.dao.ImagesDAO_Impl;
import com.dorretec.momandbabywallpapershd.dao.QuotesDAO;
import com.dorretec.momandbabywallpapershd.dao.QuotesDAO_Impl;
import com.dorretec.momandbabywallpapershd.dao.VideosDAO;
import com.dorretec.momandbabywallpapershd.dao.VideosDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * mDatabase and mCallbacks, used below, are fields inherited from RoomDatabase. mCallbacks holds
 * the callbacks registered on the builder and may be null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, null until first requested. It is volatile so that a thread seeing it non-null
  // outside the lock also sees the fully built object.
  private volatile ImagesDAO _imagesDAO;

  private volatile VideosDAO _videosDAO;

  private volatile QuotesDAO _quotesDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) fixes the schema version at 1. Any edit to the CREATE statements below needs
    // matching edits in onValidateSchema, in both identity hashes and usually in this version, or
    // the checks describe tables other than those actually created.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only this table name starts with a lower-case letter; validation, the invalidation
        // tracker and clearAllTables use the same spelling. Only id and favourite_added are NOT
        // NULL, so every text column may hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favoriteImages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `image_id` TEXT, `image_title` TEXT, `image_url` TEXT, `tittle_name` TEXT, `favourite_added` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteVideos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_id` TEXT, `video_thumb_img_url` TEXT, `video_title` TEXT, `video_type` TEXT, `video_url` TEXT, `tittle_name` TEXT, `favourite_added` INTEGER NOT NULL)");
        // This table spells its flag column favorite_added, while the other two use
        // favourite_added, so SQL against it must use this spelling.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteQuotes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quote_id` TEXT, `author` TEXT, `quote_title` TEXT, `tittle_name` TEXT, `favorite_added` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room's bookkeeping row. INSERT OR REPLACE on the fixed id keeps a single row for that id
        // even if this runs again on an existing file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f8a3c1e9b2d4a6f7e0c1b3d5a7f9e2c')");
      }

      // Drops only the three data tables and leaves room_master_table in place, then tells each
      // registered callback that a destructive migration happened. The local copy reads mCallbacks
      // once, and the null check covers a database built with no callbacks.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `favoriteImages`");
        db.execSQL("DROP TABLE IF EXISTS `FavoriteVideos`");
        db.execSQL("DROP TABLE IF EXISTS `FavoriteQuotes`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored and invalidation tracking is set up before the user onOpen
        // callbacks run, so both are in place if a callback uses the database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before migrations and removes Room's FTS sync triggers; none of the tables created
      // here is an FTS table.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the tables in the order favoriteImages, FavoriteVideos, FavoriteQuotes and returns
      // on the first mismatch, so only that table's expected and found layouts appear in the
      // message. Example: if favoriteImages on disk lacks image_url, TableInfo.read gives 5
      // columns against the 6 expected, equals fails, and the result names ImagesDetails.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsFavoriteImages = new HashMap<String, TableInfo.Column>(6);
        // The column arguments are name, declared type, NOT NULL flag, position in the primary key
        // (1 for id, 0 for columns outside the key), default value and origin. No column has a
        // default.
        _columnsFavoriteImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImages.put("image_id", new TableInfo.Column("image_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImages.put("image_title", new TableInfo.Column("image_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImages.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImages.put("tittle_name", new TableInfo.Column("tittle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteImages.put("favourite_added", new TableInfo.Column("favourite_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteImages = new TableInfo("favoriteImages", _columnsFavoriteImages, _foreignKeysFavoriteImages, _indicesFavoriteImages);
        final TableInfo _existingFavoriteImages = TableInfo.read(db, "favoriteImages");
        // TableInfo.equals compares the table name, the columns and the foreign keys, so a change
        // in a column's type affinity, nullability or key position counts as a mismatch.
        if (!_infoFavoriteImages.equals(_existingFavoriteImages)) {
          return new RoomOpenHelper.ValidationResult(false, "favoriteImages(com.dorretec.momandbabywallpapershd.entity.ImagesDetails).\n"
                  + " Expected:\n" + _infoFavoriteImages + "\n"
                  + " Found:\n" + _existingFavoriteImages);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteVideos = new HashMap<String, TableInfo.Column>(8);
        _columnsFavoriteVideos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideos.put("video_id", new TableInfo.Column("video_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideos.put("video_thumb_img_url", new TableInfo.Column("video_thumb_img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideos.put("video_title", new TableInfo.Column("video_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideos.put("video_type", new TableInfo.Column("video_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideos.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideos.put("tittle_name", new TableInfo.Column("tittle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideos.put("favourite_added", new TableInfo.Column("favourite_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteVideos = new TableInfo("FavoriteVideos", _columnsFavoriteVideos, _foreignKeysFavoriteVideos, _indicesFavoriteVideos);
        final TableInfo _existingFavoriteVideos = TableInfo.read(db, "FavoriteVideos");
        if (!_infoFavoriteVideos.equals(_existingFavoriteVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteVideos(com.dorretec.momandbabywallpapershd.entity.VideosDetails).\n"
                  + " Expected:\n" + _infoFavoriteVideos + "\n"
                  + " Found:\n" + _existingFavoriteVideos);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteQuotes = new HashMap<String, TableInfo.Column>(6);
        _columnsFavoriteQuotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteQuotes.put("quote_id", new TableInfo.Column("quote_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteQuotes.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteQuotes.put("quote_title", new TableInfo.Column("quote_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteQuotes.put("tittle_name", new TableInfo.Column("tittle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteQuotes.put("favorite_added", new TableInfo.Column("favorite_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteQuotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteQuotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteQuotes = new TableInfo("FavoriteQuotes", _columnsFavoriteQuotes, _foreignKeysFavoriteQuotes, _indicesFavoriteQuotes);
        final TableInfo _existingFavoriteQuotes = TableInfo.read(db, "FavoriteQuotes");
        if (!_infoFavoriteQuotes.equals(_existingFavoriteQuotes)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteQuotes(com.dorretec.momandbabywallpapershd.entity.QuotesDetails).\n"
                  + " Expected:\n" + _infoFavoriteQuotes + "\n"
                  + " Found:\n" + _existingFavoriteQuotes);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f8a3c1e9b2d4a6f7e0c1b3d5a7f9e2c", "c2e9f7a5d3b1c0e7f6a4d2b9e1c3a8f5");
    // The file name comes from the configuration; a null name, as an in-memory builder gives,
    // yields a database with no backing file. The helper factory in the configuration decides
    // which SQLite helper wraps the callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. Only the three listed
    // tables notify observers of changes, so a new table must be added here too.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favoriteImages","FavoriteVideos","FavoriteQuotes");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction: if any fails, setTransactionSuccessful is skipped
      // and endTransaction rolls back, leaving every table as it was. DELETE FROM keeps the
      // AUTOINCREMENT counters, so ids issued after clearing continue above the largest id used
      // before.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favoriteImages`");
      _db.execSQL("DELETE FROM `FavoriteVideos`");
      _db.execSQL("DELETE FROM `FavoriteQuotes`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The cursor is closed at once because only the checkpoint's side effect is wanted: the
      // write-ahead log is folded back into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call sits within an
      // outer transaction; in that case the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes that its implementation reports needing,
    // for Room to use when the database is set up.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ImagesDAO.class, ImagesDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideosDAO.class, VideosDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(QuotesDAO.class, QuotesDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs or auto-migrations are declared, so this method and getAutoMigrations
  // both return new empty collections.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ImagesDAO favoriteImages() {
    // Fast path with no locking once the DAO exists. The second null check inside
    // synchronized(this) stops two racing first callers from each building a DAO, so every caller
    // gets the same instance.
    if (_imagesDAO != null) {
      return _imagesDAO;
    } else {
      synchronized(this) {
        if(_imagesDAO == null) {
          _imagesDAO = new ImagesDAO_Impl(this);
        }
        return _imagesDAO;
      }
    }
  }

  @Override
  public VideosDAO favoriteVideos() {
    // Same double-checked creation as favoriteImages, here for the videos DAO.
    if (_videosDAO != null) {
      return _videosDAO;
    } else {
      synchronized(this) {
        if(_videosDAO == null) {
          _videosDAO = new VideosDAO_Impl(this);
        }
        return _videosDAO;
      }
    }
  }

  @Override
  public QuotesDAO favoriteQuotes() {
    if (_quotesDAO != null) {
      return _quotesDAO;
    } else {
      synchronized(this) {
        if(_quotesDAO == null) {
          _quotesDAO = new QuotesDAO_Impl(this);
        }
        return _quotesDAO;
      }
    }
  }
}
