package db

import android.database.sqlite.SQLiteDatabase
import android.graphics.Path
import animation.Keyframe
import app.download.NetworkCacheWrapper
import com.google.android.gms.internal.play_billing.zzhe
import database.SupportDatabase
import driver.ConnectionRef
import holder.ByteBufferPool
import loader.DataFetcher
import loader.ModelLoaderAdapter
import loader.ModelLoaderRegistry
import loader.ModelLoaderRequest
import migration.DatabaseCallback
import reader.NavigationFacade
import request.ExceptionHandler
import result.ResultHandler
import schema.ColumnInfo
import schema.ForeignKeyColumn
import schema.ForeignKeyInfo
import schema.IndexInfo
import schema.TableSchema
import sqlite.SQLiteConnection
import store.OwnerProvider
import store.StoreOwner
import utils.ActivityUtils
import value.FloatValueSource
import window.SchemaVersion
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Of the overrides below, only onError reads type; every other override behaves the same whatever
 * its value.
 */
class SchemaHelper(var type: Int) : DatabaseCallback, FloatValueSource, ExceptionHandler, ResultHandler, ModelLoaderRegistry {
    // Values outside the known set fall back to 0; the second argument is ignored.
    constructor(value: Int, variant: Int) : this(
        if (value !in 1..8 && value !in 10..16 && value != 18 && value != 19) 0 else value
    )

    /**
     * The no-argument constructor fixes type at 9, a value the two-argument constructor never
     * yields, because it maps 9 to 0.
     */
    constructor() : this(9)

    /**
     * The argument is ignored, and type is always 20.
     */
    constructor(value: Any?) : this(20)

    /**
     * As a FloatValueSource this instance is permanently empty: setProgress and keyframe throw,
     * isEmpty is true, hasValue is false for every input, and startFrame 1 lies after endFrame 0.
     */
    override fun setProgress(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override val keyframe: Keyframe
        get() = throw IllegalStateException("not implemented")
    override val isEmpty: Boolean
        get() = true

    override fun hasValue(f: Float): Boolean {
        return false
    }

    override val startFrame: Float
        get() = 1.0f
    override val endFrame: Float
        get() = 0.0f

    /**
     * Runs on every database open and turns each WorkSpec row whose last_enqueue_time is 0 into
     * -1; other rows are left alone, so later opens change nothing further.
     */
    override fun onOpen(db: SupportDatabase) {
        db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
    }

    /**
     * Ignores the request; each call builds a fresh adapter around a NetworkCacheWrapper that
     * receives this instance and 22.
     */
    override fun build(request: ModelLoaderRequest): DataFetcher {
        return ModelLoaderAdapter(NetworkCacheWrapper(this, 22), 0)
    }

    /**
     * Only type 27 swallows the throwable; every other type, including the 0 fallback, rethrows it
     * wrapped in a RuntimeException with the original as its cause.
     */
    override fun onError(e: Throwable) {
        when (this.type) {
            27 -> {
                return
            }
            else -> {}
        }
        throw RuntimeException("Request threw uncaught throwable", e)
    }

    /**
     * Throws ClassCastException when t is not a zzhe; otherwise it returns the zzc() result.
     */
    override fun apply(t: Any): Any {
        return (t as zzhe).zzc()
    }

    companion object {
        fun createOwnerProvider(owner: StoreOwner): OwnerProvider {
            return OwnerProvider(owner)
        }

        /**
         * moveTo makes the start the current point without drawing, so the Path holds exactly one
         * straight segment.
         */
        fun makeLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        /**
         * Returns the cached ConnectionRef when it wraps the same database, otherwise creates and caches a new one.
         */
        fun getOrCreateConnectionRef(refHolder: ByteBufferPool, sqLiteDatabase: SQLiteDatabase): ConnectionRef {
            var cur = refHolder.cachedRef as ConnectionRef?

            if (cur == null || cur.database != sqLiteDatabase) {
                cur = ConnectionRef(sqLiteDatabase)
                refHolder.cachedRef = cur
            }
            return cur
        }

        fun parseVersion(version: String?): SchemaVersion? {
            // Null, empty or whitespace-only input returns null before the regex is compiled.
            if (version == null || version.isBlank()) {
                return null
            }
            val matcher: Matcher =
                Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(version)
            if (!matcher.matches()) {
                return null
            }
            val major: Int = matcher.group(1)?.toInt() ?: return null
            val minor: Int = matcher.group(2)?.toInt() ?: return null
            val patch: Int = matcher.group(3)?.toInt() ?: return null
            val description: String =
                if (matcher.group(4) != null) matcher.group(4) else ""
            return SchemaVersion(major, minor, patch, description)
        }

        fun readTableInfo(connection: SQLiteConnection, tableName: String?): TableSchema {
            // The first row is stepped before the column indexes are looked up; a table with no
            // rows, including one that does not exist, gets an empty map.
            val columnMap: Map<String, ColumnInfo> =
                connection.prepare("PRAGMA table_info(`$tableName`)").use { statementColumnMap ->
                    if (!statementColumnMap.step()) {
                        return@use emptyMap()
                    }
                    val columnNameIndex = ActivityUtils.getColumnIndex(statementColumnMap, "name")
                    val columnTypeIndex = ActivityUtils.getColumnIndex(statementColumnMap, "type")
                    val columnNotNullIndex = ActivityUtils.getColumnIndex(statementColumnMap, "notnull")
                    val columnPrimaryKeyIndex = ActivityUtils.getColumnIndex(statementColumnMap, "pk")
                    val columnDefaultIndex = ActivityUtils.getColumnIndex(statementColumnMap, "dflt_value")
                    buildMap {
                        // A do-while loop is used because the first row was already stepped above;
                        // columns are keyed by name, so a repeated name would overwrite the
                        // earlier entry.
                        do {
                            val columnName = statementColumnMap.getText(columnNameIndex)
                            val columnType = statementColumnMap.getText(columnTypeIndex)
                            val isNotNull = statementColumnMap.getLong(columnNotNullIndex) != 0L
                            // pk is 0 for columns outside the primary key and is otherwise the
                            // 1-based position in it, e.g. 2 for the second column of a composite
                            // key.
                            val primaryKeyPosition = statementColumnMap.getLong(columnPrimaryKeyIndex)
                                .toInt()
                            // A NULL dflt_value stays null instead of being read as text, so a
                            // column with no default stays distinct from one whose default is
                            // text.
                            val defaultValueNull = statementColumnMap.isNull(columnDefaultIndex)
                            val defaultValue =
                                if (defaultValueNull) null else statementColumnMap.getText(
                                    columnDefaultIndex
                                )
                            val columnInfo = ColumnInfo(
                                primaryKeyPosition,
                                columnName,
                                columnType,
                                defaultValue,
                                isNotNull,
                                2
                            )
                            put(columnName, columnInfo)
                        } while (statementColumnMap.step())
                    }
                }

            val foreignKeys: Set<ForeignKeyInfo> = connection.prepare("PRAGMA foreign_key_list(`$tableName`)").use { statement ->
                val columnIdIndex: Int = ActivityUtils.getColumnIndex(statement, "id")
                val columnSeqIndex: Int = ActivityUtils.getColumnIndex(statement, "seq")
                val columnTableIndex: Int = ActivityUtils.getColumnIndex(statement, "table")
                val columnOnDeleteIndex: Int = ActivityUtils.getColumnIndex(statement, "on_delete")
                val columnOnUpdateIndex: Int = ActivityUtils.getColumnIndex(statement, "on_update")
                val columnListOrdered: List<ForeignKeyColumn> = NavigationFacade.readColumns(statement)
                // reset() rewinds the statement to before its first row, whatever readColumns did
                // with it, so the loop below sees every row.
                statement.reset()

                buildSet {
                    while (statement.step()) {
                        // foreign_key_list returns one row per referencing column, and only the
                        // seq 0 row of each key makes an entry. Example: key id 1 on (a, b) gives
                        // rows with seq 0 and seq 1, and the seq 0 row collects a and b with their
                        // referenced columns from columnListOrdered, in that list's order.
                        if (statement.getLong(columnSeqIndex) != 0L) {
                            continue
                        }

                        val id: Int = statement.getLong(columnIdIndex).toInt()
                        val columnNames: MutableList<String> = mutableListOf()
                        val referenceColumnNames: MutableList<String> = mutableListOf()

                        for (column in columnListOrdered.filter { x -> x.id == id }) {
                            columnNames.add(column.columnName)
                            referenceColumnNames.add(column.referenceName)
                        }

                        add(
                            ForeignKeyInfo(
                                statement.getText(columnTableIndex),
                                statement.getText(columnOnDeleteIndex),
                                statement.getText(columnOnUpdateIndex),
                                columnNames,
                                referenceColumnNames,
                            )
                        )
                    }
                }
            }

            val indices: Set<IndexInfo>? = connection.prepare("PRAGMA index_list(`$tableName`)").use { statement ->
                val columnNameIndex: Int = ActivityUtils.getColumnIndex(statement, "name")
                val columnOriginIndex: Int = ActivityUtils.getColumnIndex(statement, "origin")
                val columnUniqueIndex: Int = ActivityUtils.getColumnIndex(statement, "unique")

                if (columnNameIndex == -1 || columnOriginIndex == -1 || columnUniqueIndex == -1) return@use null

                buildSet {
                    while (statement.step()) {
                        // Only origin "c" indexes, the ones made by CREATE INDEX, are kept;
                        // indexes that SQLite creates for UNIQUE or PRIMARY KEY constraints are
                        // skipped.
                        if ("c" != statement.getText(columnOriginIndex)) {
                            continue
                        }
                        // A null from readIndex ends the whole block, so one unreadable index
                        // makes indices null instead of only dropping that index.
                        val index = NavigationFacade.readIndex(
                            connection,
                            statement.getText(columnNameIndex),
                            statement.getLong(columnUniqueIndex) == 1L,
                        ) ?: return@use null

                        add(index)
                    }
                }
            }
            // columnMap and foreignKeys are always non-null, though possibly empty, while indices
            // may be null.
            return TableSchema(tableName, columnMap, foreignKeys, indices)
        }
    }
}
