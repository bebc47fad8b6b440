// Stand-in for LitePal's LitePalSupport (org.litepal, not served): a model class stored in its own SQLite table.
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

/** Extend to store the fields of the model in the table named after the class. */
public class LitePalSupport {

    protected long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the row, or updates it when it was saved before. */
    public boolean save() {
        ContentValues values = LitePal.toValues(this);
        String table = LitePal.tableOf(getClass());
        if (isSaved()) {
            return LitePal.db().update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = LitePal.db().insert(table, null, values);
        if (id > 0) baseObjId = id;
        return id > 0;
    }

    public int delete() {
        if (!isSaved()) return 0;
        int rows = LitePal.db().delete(LitePal.tableOf(getClass()), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }
}
