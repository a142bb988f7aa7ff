/*
 * Copies button permissions from a RiverBoardButtonAuth onto a BoardInfo, then shows or hides the
 * edit, edit-position and delete views from the board's flags. Because syncAuth runs first, the
 * views reflect the new permissions. With a null auth the board keeps its current flags, and with
 * a null board all three views are hidden.
 */
package app.marker;

import android.view.View;
import android.widget.TextView;

import com.ixbefen.rivers.inspect.model.BoardInfo;
import com.ixbefen.rivers.inspect.model.RiverBoardButtonAuth;

import app.util.Logger;

public final class BoardButtonVisibility {

    public static void updateButtonVisibility(TextView tvEdit, TextView tvEditPosition, TextView tvDelete,
                                              BoardInfo board, RiverBoardButtonAuth boardAuth) {
        syncAuth(board, boardAuth);
        boolean editVisible = board != null && board.isEditEnable();
        boolean editPosVisible = board != null && board.isEditPositionEnable();
        boolean deleteVisible = board != null && board.isDeleteEnable();
        // Each view may be null and is then skipped, while the others are still set.
        if (tvEdit != null) {
            // GONE rather than INVISIBLE, so a hidden button gives up its layout space.
            tvEdit.setVisibility(editVisible ? View.VISIBLE : View.GONE);
        }
        if (tvEditPosition != null) {
            tvEditPosition.setVisibility(editPosVisible ? View.VISIBLE : View.GONE);
        }
        if (tvDelete != null) {
            tvDelete.setVisibility(deleteVisible ? View.VISIBLE : View.GONE);
        }
    }

    public static void syncAuth(BoardInfo board, RiverBoardButtonAuth auth) {
        if (board == null || auth == null) {
            return;
        }
        board.setAddEnable(auth.isAddEnable());
        board.setEditEnable(auth.isEditEnable());
        board.setEditPositionEnable(auth.isEditPositionEnable());
        board.setDeleteEnable(auth.isDeleteEnable());
        Logger.debug("demouser", "boardAuth sync edit=" + auth.isEditEnable()
                + " editPos=" + auth.isEditPositionEnable() + " del=" + auth.isDeleteEnable());
    }
}
