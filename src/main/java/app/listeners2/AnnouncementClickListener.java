/*
 * Opens the announcement viewer for a tapped row. The click goes to the adapter's listener, which
 * is cast to AnnouncementsItemListener to reach its activity, and that activity starts
 * ViewAnnouncementsActivity with its announcements list and this row's position as extras.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.listeners.AnnouncementsItemListener;

import com.zaldavo.excellimpex.activity.ViewAnnouncementsActivity;
import com.zaldavo.excellimpex.adapter.AnnouncementsAdapter;

public class AnnouncementClickListener implements View.OnClickListener {

    public final AnnouncementsAdapter adapter;
    public final int position;

    public AnnouncementClickListener(AnnouncementsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens while the adapter has no listener, and a listener of any other type
        // makes the cast throw.
        if (adapter.listener !=null){
            AnnouncementsItemListener itemListener = (AnnouncementsItemListener) adapter.listener;
            Activity activity = itemListener.activity;
            activity.startActivity(new Intent(activity, ViewAnnouncementsActivity.class)
                    .putExtra("data", itemListener.activity.announcements)
                    .putExtra("position", position));
        }
    }
}
