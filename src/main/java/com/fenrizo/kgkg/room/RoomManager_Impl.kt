/*
 * Room database for two tables, music_record and music_song, both keyed by songId. The open
 * delegate creates the tables, stores the identity hash, validates their shape and starts the
 * invalidation tracker on open. The DAOs are built lazily against this instance. A new table has
 * to be added to createAllTables, dropAllTables, onValidateSchema, the tracker and clearAllTables
 * alike, or these places disagree.
 */
package com.fenrizo.kgkg.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * Room 2.7 implementation of [RoomManager], written in the form Room's compiler gives it (no annotation processor
 * runs in this build). Room.databaseBuilder finds it by name.
 */
class RoomManager_Impl : RoomManager() {
    /**
     * Each DAO is built once, on first access, and bound to this database instance.
     */
    private val _musicRecordDao: Lazy<MusicRecordDao> = lazy { MusicRecordDao_Impl(this) }
    private val _musicSongDao: Lazy<MusicSongDao> = lazy { MusicSongDao_Impl(this) }

    override val musicRecordDao: MusicRecordDao
        get() = _musicRecordDao.value

    override val musicSongDao: MusicSongDao
        get() = _musicSongDao.value

    override fun createOpenDelegate(): RoomOpenDelegate {
        // Version 2. The same hash serves as identity and legacy hash and must equal the value
        // written to room_master_table below.
        return object : RoomOpenDelegate(2, IDENTITY_HASH, IDENTITY_HASH) {
            override fun createAllTables(connection: SQLiteConnection) {
                // 12 columns in all: 7 TEXT including the songId key and 5 INTEGER, every one NOT
                // NULL, matching what onValidateSchema expects.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `music_record` (`localPath` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `url` TEXT NOT NULL, `pic` TEXT NOT NULL, `lrc` TEXT NOT NULL, `songId` TEXT NOT NULL, `downloadTime` INTEGER NOT NULL, `saveTimeMs` INTEGER NOT NULL, `recordDurationMs` INTEGER NOT NULL, `isClearSing` INTEGER NOT NULL, `isAccompaniment` INTEGER NOT NULL, PRIMARY KEY(`songId`))")
                // 8 TEXT columns including isPending, all NOT NULL, with songId as the key.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `music_song` (`localPath` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `url` TEXT NOT NULL, `pic` TEXT NOT NULL, `lrc` TEXT NOT NULL, `songId` TEXT NOT NULL, `isPending` TEXT NOT NULL, PRIMARY KEY(`songId`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Row 42 holds the identity hash that Room reads on later opens to detect a schema
                // change.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                // Only the two app tables are dropped; room_master_table is left in place.
                connection.execSQL("DROP TABLE IF EXISTS `music_record`")
                connection.execSQL("DROP TABLE IF EXISTS `music_song`")
            }

            override fun onCreate(connection: SQLiteConnection) {}

            override fun onOpen(connection: SQLiteConnection) {
                // Starts table observation on this connection; without it, queries that watch
                // these tables get no change notifications.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                // Room's standard pre-migration step; no FTS tables are declared here.
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {}

            override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                // Expected music_record shape: the 6 text columns listed, then songId and 5
                // integers, 12 in all.
                val record = table("music_record", listOf("localPath", "title", "artist", "url", "pic", "lrc"),
                    listOf("downloadTime", "saveTimeMs", "recordDurationMs", "isClearSing", "isAccompaniment"))
                val recordFound = TableInfo.read(connection, "music_record")
                // TableInfo equality compares columns, foreign keys and indices, so any drift in
                // type, nullability or key position fails with both shapes in the message.
                if (record != recordFound) {
                    return ValidationResult(false, "music_record(com.fenrizo.kgkg.room.MusicRecordEntity).\n Expected:\n$record\n Found:\n$recordFound")
                }
                // music_song has no integer columns, so its list is empty.
                val song = table("music_song", listOf("localPath", "title", "artist", "url", "pic", "lrc", "isPending"), emptyList())
                val songFound = TableInfo.read(connection, "music_song")
                if (song != songFound) {
                    return ValidationResult(false, "music_song(com.fenrizo.kgkg.room.MusicSongEntity).\n Expected:\n$song\n Found:\n$songFound")
                }
                return ValidationResult(true, null)
            }

            /** The expected table: text columns, integer columns and the songId primary key, all NOT NULL. */
            private fun table(name: String, texts: List<String>, integers: List<String>): TableInfo {
                val columns = mutableMapOf<String, TableInfo.Column>()
                // Key position 0 marks a column that is not part of the primary key.
                texts.forEach { columns[it] = TableInfo.Column(it, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY) }
                // Position 1 makes songId the single-column primary key, as in both CREATE
                // statements.
                columns["songId"] = TableInfo.Column("songId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                integers.forEach { columns[it] = TableInfo.Column(it, "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY) }
                // Empty foreign-key and index sets match tables created with neither.
                return TableInfo(name, columns, mutableSetOf(), mutableSetOf())
            }
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "music_record", "music_song")

    override fun clearAllTables() {
        // false tells Room there are no foreign keys to account for while it deletes rows from
        // both tables.
        super.performClear(false, "music_record", "music_song")
    }

    /**
     * Maps each DAO to the converter classes its implementation reports, turned into KClass.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mapOf(
        MusicRecordDao::class to MusicRecordDao_Impl.getRequiredConverters().map { it.kotlin },
        MusicSongDao::class to MusicSongDao_Impl.getRequiredConverters().map { it.kotlin },
    )

    /**
     * No auto migrations are declared, so this method and the next one return empty results.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        emptyList()

    private companion object {
        const val IDENTITY_HASH = "7c3f0e9b1a8d4e2f6b5c0a9d8e7f6a51"
    }
}
