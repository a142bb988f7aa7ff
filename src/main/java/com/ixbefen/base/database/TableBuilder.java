/*
 * Builds and runs a CREATE TABLE IF NOT EXISTS statement for one SQLite table. Each table starts
 * with an _id INTEGER column carrying the PRIMARY_KEY constraint. addColumn appends further
 * columns in call order and returns the builder for chaining. createTable reads the list once, so
 * every column must be added before it is called.
 */
package com.ixbefen.base.database;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class TableBuilder {
    public String tableName;

    public ArrayList<Column> columns = new ArrayList<Column>();

    public TableBuilder(String tableName) {
        this.tableName = tableName;
        Column idColumn = new Column("_id", Column.Constraint.PRIMARY_KEY, Column.DataType.INTEGER);
        columns.add(idColumn);
    }

    public TableBuilder addColumn(String name, Column.DataType type) {
        columns.add(new Column(name, null, type));
        return this;
    }

    public void createTable(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder();
        sql.append("CREATE TABLE IF NOT EXISTS ");
        sql.append(tableName);
        sql.append("(");
        int i = 0;
        int cursor = columns.size();
        for (Column column : columns) {
            sql.append(column.getName());
            sql.append(String.format(" %s", column.getDataType().name()));
            Column.Constraint constraint = column.getConstraint();
            if (constraint != null) {
                sql.append(String.format(" %s", constraint.toString()));
            }
            // Commas go only between entries. For three columns, cursor is 3 and commas follow i=0
            // and i=1, so the text ends "..., b TYPE);" with no trailing comma.
            if (i < cursor - 1) {
                sql.append(",");
            }
            i++;
        }
        sql.append(");");
        db.execSQL(sql.toString());
    }
}
