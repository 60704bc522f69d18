package com.velmedex.project.db;

public class ResultDaoHelper {

    /** Inserts a new row; the entity gets its id. */
    public static void insertResult(DaoSession session, ResultCode resultCode) {
        session.getResultCodeDao().insert(resultCode);
    }

    /** Rewrites the row with the entity's id. */
    public static void updateResult(DaoSession session, ResultCode resultCode) {
        session.getResultCodeDao().update(resultCode);
    }
}
