// Stand-in for StickyDecoration (com.gavin.com.library), which no package registry serves.
// Written from the app's caller (CarArrangeActivity): only the members it uses.
package com.gavin.com.library.listener;

import android.view.View;

/** Tells the decoration which group each adapter position belongs to, and its header view. */
public interface PowerGroupListener {

    /** Name of the group of {@code position}; rows with equal names form one group. */
    String getGroupName(int position);

    /** Header view of the group that starts at {@code position}. */
    View getGroupView(int position);
}
