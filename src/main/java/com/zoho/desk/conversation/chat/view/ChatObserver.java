/*
 * One LiveData observer is reused for two Boolean updates, and kind chooses the target. Kind 0
 * forwards to ChatFragment.onInitStatusChanged, and any other value forwards to
 * GCChatActivity.updateMoreOptionsEnabled.
 */
package com.zoho.desk.conversation.chat.view;

import android.widget.LinearLayout;

import androidx.lifecycle.F_2;
import androidx.lifecycle.Observer;

import com.zoho.gc.chat.GCChatActivity;

import java.util.ArrayList;

public final class ChatObserver implements Observer {
    public final Object host;
    public final Object owner;
    public final Object container;
    public final int kind;

    public ChatObserver(Object host, Object owner, Object container, int kind) {
        this.kind = kind;
        this.host = host;
        this.owner = owner;
        this.container = container;
    }

    @Override
    public void onChanged(Object result) {
        // The three stored objects are cast to the types the chosen target expects. They must be
        // passed in the order that kind needs, or onChanged throws ClassCastException.
        switch (kind) {
            case 0:
                ChatFragment.onInitStatusChanged((ChatFragment) host, (ArrayList) owner, (F_2) container, (Boolean) result);
                return;
            default:
                GCChatActivity.updateMoreOptionsEnabled((LinearLayout) host, (LinearLayout) owner, (GCChatActivity) container, (Boolean) result);
                return;
        }
    }
}
