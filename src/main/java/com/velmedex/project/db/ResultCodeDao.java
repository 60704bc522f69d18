/*
 * Maps ResultCode to the RESULT_CODE table through the hooks greenDAO's AbstractDao calls.
 * bindValues fills insert and update statements in the column order _id, TIME, RESULT, TYPE.
 * readKey and readEntity turn a cursor row back into an entity, starting at a given column offset.
 * updateKeyAfterInsert writes the new row id into the entity. The Properties ordinals and the
 * positions used for binding and reading must keep the same order as the CREATE TABLE columns.
 */
package com.velmedex.project.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RESULT_CODE", written by hand in the form greenDAO's generator gives.
 */
public class ResultCodeDao extends AbstractDao<ResultCode, Long> {

    public static final String TABLENAME = "RESULT_CODE";

    public static class Properties {
        /**
         * Each ordinal (0 to 3) is the column's position relative to the read offset. Only _id is
         * marked as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Result = new Property(2, String.class, "result", false, "RESULT");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
    }

    public ResultCodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true gives CREATE TABLE IF NOT EXISTS. OpenHelper passes false, because its
        // onCreate runs only for a database that has no tables yet.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_CODE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TIME\" TEXT," +
                "\"RESULT\" TEXT," +
                "\"TYPE\" TEXT);");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ResultCode entity) {
        // Clearing first matters because a null value skips its bind. Without it, a reused
        // statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound, so on insert SQLite's AUTOINCREMENT picks the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        bindString(stmt, 2, entity.getTime());
        bindString(stmt, 3, entity.getResult());
        bindString(stmt, 4, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ResultCode entity) {
        bindValues(new org.greenrobot.greendao.database.StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Statement slots are 1-based, one more than the Property ordinal: TIME is ordinal 1 but slot
     * 2.
     */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ResultCode readEntity(Cursor cursor, int offset) {
        ResultCode entity = new ResultCode();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ResultCode entity, int offset) {
        // Each column is checked for SQL NULL, so a null string reads back as null rather than as
        // a default.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setResult(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(ResultCode entity, long rowId) {
        // Runs after insert with the new row id, so the entity passed to insertResult carries its
        // id afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ResultCode entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ResultCode entity) {
        // An entity without an id was never inserted and has no row for update to rewrite.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
