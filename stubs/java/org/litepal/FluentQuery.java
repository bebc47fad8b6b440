// Stand-in for LitePal's FluentQuery (org.litepal, not served): a query under construction.
package org.litepal;

import java.util.List;

/** Holds the where clause and order of a query until find runs it. */
public class FluentQuery {
    String[] conditions;
    String orderBy;

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, conditions, orderBy);
    }
}
