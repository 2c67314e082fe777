/*
 * Shows queued dialogs one at a time through a singleton that is created on the first getInstance
 * call. requestShow adds a wrapper and starts the next dialog only if none is showing. The showing
 * flag then stays true until over() is called, which clears it and shows the following wrapper.
 * Wrappers whose builder is null are skipped, and every entry point is synchronized on the one
 * instance.
 */
package com.example.xjytzs_driverandroid.view.dialog;

import com.example.xjytzs_driverandroid.view.HowsoDialog;

import java.util.concurrent.ConcurrentLinkedQueue;

public class HowsoDialogsManager {
    /**
     * 对话框是否已经展示了
     */
    private volatile boolean showing = false;
    /**
     * 对话框集合
     */
    private ConcurrentLinkedQueue<DialogWrapper> dialogQueue;


    private HowsoDialogsManager() {
        dialogQueue = new ConcurrentLinkedQueue<>();
    }

    private static class DialogHolder {
        private static HowsoDialogsManager instance = new HowsoDialogsManager();
    }

    public static HowsoDialogsManager getInstance() {
        return DialogHolder.instance;
    }

    /**
     * 添加显示一个对话框
     */
    public synchronized boolean requestShow(DialogWrapper dialog) {
        // The queue is unbounded, so offer returns true for any non-null wrapper, while a null
        // wrapper makes it throw NullPointerException before anything is dispatched.
        boolean success = dialogQueue.offer(dialog);

        checkAndDispatch();

        return success;
    }

    /**
     * 某一个对话框展示完毕了
     */
    public synchronized void over() {
        showing = false;

        next();
    }

    /**
     * 检测下一个对话框
     */
    private synchronized void checkAndDispatch() {
        if (!showing) {
            next();
        }
    }

    /**
     * 取下下一个对话框进行展示
     */
    private synchronized void next() {
        DialogWrapper wrapper = dialogQueue.poll();
        if (wrapper == null) {
            return;
        }

        HowsoDialog.Builder dialog = wrapper.getDialog();
        if (dialog != null) {
            showing = true;
            dialog.show();
        } else {
            // Recurses past wrappers with a null builder until one is shown or the queue runs
            // empty, leaving showing false in the latter case.
            next();
        }
    }
}
