/*
 * Declares an empty ViewHolder with no fields, nested in InputJournalAdapter.
 */
package com.ixbefen.rivers.myriver.adapter;

class InputJournalAdapter {

    static class ViewHolder {
    }

}
