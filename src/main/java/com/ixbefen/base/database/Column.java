/*
 * Describes one table column as a name, an optional constraint and a SQLite storage type.
 * Constraint.toString gives SQL keyword text, so it can be joined straight into a column
 * definition.
 */
package com.ixbefen.base.database;

/**
 * One column of a table made by TableBuilder.
 */
public class Column {

    public enum Constraint {
        UNIQUE("UNIQUE"), NOT_NULL("NOT NULL"), PRIMARY_KEY("PRIMARY KEY");

        /**
         * This is the text toString emits. It differs from name() for NOT_NULL and PRIMARY_KEY,
         * whose enum names use underscores instead of spaces.
         */
        private final String sql;

        Constraint(String sql) {
            this.sql = sql;
        }

        @Override
        public String toString() {
            return sql;
        }
    }

    public enum DataType {
        /**
         * The values match SQLite's storage classes.
         */
        NULL, INTEGER, REAL, TEXT, BLOB
    }

    private final String name;
    private final Constraint constraint;
    private final DataType dataType;

    public Column(String name, Constraint constraint, DataType dataType) {
        this.name = name;
        this.constraint = constraint;
        this.dataType = dataType;
    }

    public String getName() {
        return name;
    }

    public Constraint getConstraint() {
        return constraint;
    }

    public DataType getDataType() {
        return dataType;
    }
}
