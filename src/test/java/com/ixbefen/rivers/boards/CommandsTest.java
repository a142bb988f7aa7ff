/*
 * Drives the command screens in Robolectric against the StubServer that ScreenTest starts. Each
 * test logs in as user 106, opens a screen by its class name and taps through its views. It then
 * checks either the screen's own state or what the server returns when asked directly. The three
 * tests cover the round trip of a sent command, a reply sent before its command has loaded, and a
 * failed reload of the received and sent lists followed by more paging.
 */
package com.ixbefen.rivers.boards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixbefen.rivers.inspect.activity.LongRiverCommandActivity;
import com.lyc.rivers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.ConfigStore;

/** A district river chief sends a command from AddCommandActivity; the server keeps it for the receiver. */
@RunWith(RobolectricTestRunner.class)
public class CommandsTest extends ScreenTest {

    @Test
    public void sendCommandToFollowedManager() throws Exception {
        // login must come first, because it stores the session and the account name that
        // post(path, param) later reads from ConfigStore.
        login("chenjie", 106);
        // LongRiverCommandActivity starts it as new Intent(this, AddCommandActivity.class).
        Activity add = open("com.ixbefen.rivers.inspect.activity.AddCommandActivity", null);

        // The tap opens a dialog listing people, and latestDialog() can pick it up because click
        // has already settled the looper.
        click(add.findViewById(R.id.select_person_lin));
        // Each person row reads name(level).
        String people = texts(latestDialog().getWindow().getDecorView()).toString();
        assertTrue(people, people.contains("张伟(市级)"));
        // Picking the first row must write a name(level) text into select_person_tv. The check
        // looks only for the opening bracket, so it holds whichever person the server lists first.
        clickRow(latestDialog().getWindow().getDecorView(), 0);
        String chosen = ((TextView) add.findViewById(R.id.select_person_tv)).getText().toString();
        assertTrue(chosen, chosen.contains("("));

        ((EditText) add.findViewById(R.id.select_person_et)).setText("请本周完成清淤");
        // send posts the command and closes the screen, and isFinishing confirms that close before
        // the server is queried.
        click(add.findViewById(R.id.send));
        assertTrue(add.isFinishing());

        JsonObject page = new JsonObject();
        page.addProperty("senderId", 106);
        // The sent list is read straight from the server for sender 106, and the new command is
        // expected as its last entry, so this relies on the server keeping insertion order.
        JsonArray sent = post("command/queryCommandSentList", page).getAsJsonArray("data");
        JsonObject last = sent.get(sent.size() - 1).getAsJsonObject();
        assertEquals("请本周完成清淤", last.get("msg").getAsString());
        assertEquals("陈杰", last.get("sender").getAsString());
    }

    @Test
    public void replyBeforeItsCommandLoadsKeepsTheScreen() throws Exception {
        login("chenjie", 106);
        // NewsAdapter and the push receiver pass only the command's id.
        Bundle extras = new Bundle();
        extras.putInt("sendMessageId", 1);
        // The server is stopped before open, so the command request fails and the screen holds
        // only the id when send is tapped.
        server.stop(); // no network: the command does not load
        Activity reply = open("com.ixbefen.rivers.inspect.activity.ReplyCommandActivity", extras);

        ((EditText) reply.findViewById(R.id.select_person_et)).setText("收到");
        click(reply.findViewById(R.id.send));
        assertFalse(reply.isFinishing());
    }

    @Test
    public void failedReloadKeepsBothListsPaging() throws Exception {
        login("chenjie", 106);
        // Ten commands to himself: 11 sent and 11 received, so each list has a second page of 10.
        for (int i = 1; i <= 10; i++) {
            JsonObject command = new JsonObject();
            command.addProperty("senderId", 106);
            command.addProperty("receiverId", 106);
            command.addProperty("msg", "指令" + i);
            post("command/addCommand", command);
        }
        LongRiverCommandActivity commands = (LongRiverCommandActivity) open(
                "com.ixbefen.rivers.inspect.activity.LongRiverCommandActivity", null);
        // One footer tap on each list loads page two, and the fragments' own adapters then hold
        // all 11 rows.
        loadMore(commands.acceptFragment.mListView);
        loadMore(commands.sendOutFragment.mListView);
        assertEquals(11, commands.acceptFragment.adapter.getCount());
        assertEquals(11, commands.sendOutFragment.adapter.getCount());

        // Back from AddCommandActivity both lists reload, but the network is down.
        String address = ConfigStore.getInstance().getString("server_address");
        // Pointing server_address at port 1 on localhost makes both reloads fail while the
        // StubServer keeps running for the later loads. The real address is saved first and put
        // back only after settle, so the failed replies have come back before it is restored.
        ConfigStore.getInstance().putString("server_address", "http://127.0.0.1:1");
        // Calling onActivityResult directly with request code 1001 and RESULT_OK triggers the
        // reload without starting another screen.
        commands.onActivityResult(1001, Activity.RESULT_OK, null);
        settle();
        ConfigStore.getInstance().putString("server_address", address);

        // With the network back, loading more keeps every row shown.
        loadMore(commands.acceptFragment.mListView);
        loadMore(commands.sendOutFragment.mListView);
        // The count is still 11, so the failed reload neither dropped the shown rows nor let the
        // next load add rows that were already shown.
        assertEquals(11, commands.acceptFragment.adapter.getCount());
        assertEquals(11, commands.sendOutFragment.adapter.getCount());
    }

    /** Taps the list's "查看更多" footer, its last item view. */
    private static void loadMore(ListView list) throws InterruptedException {
        // list.getAdapter() is the list's wrapping adapter, which includes header and footer
        // views, so its last position is the footer and not a command row.
        TextView footer = (TextView) list.getAdapter().getView(list.getCount() - 1, null, list);
        assertEquals("查看更多", footer.getText().toString());
        click(footer);
    }
}
