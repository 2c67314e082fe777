package com.example.xjytzs_driverandroid.view;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Shows queued dialogs one at a time. A request while one is showing waits in the queue until
 * over() is called.
 */
public class HowsoDialogsManager {
	// 是否有HowsoDialog正在显示
	private volatile boolean showing = false;
	// 请求队列
	private ConcurrentLinkedQueue<DialogWrapper> dialogQueue = new ConcurrentLinkedQueue<DialogWrapper>();

	//静态内部类，维护一个当前类的实例
	private static class DialogHolder {
		private static HowsoDialogsManager instance = new HowsoDialogsManager();
	}

	//构造函数私有化
	private HowsoDialogsManager() {

	}

	public static HowsoDialogsManager getInstance() {
		return DialogHolder.instance;
	}

	/**
	 * 请求显示对话框
	 *
	 * @param dialogWrapper
	 */
	public synchronized boolean requestShow(DialogWrapper dialogWrapper) {
		boolean isSuccess = dialogQueue.offer(dialogWrapper);
		checkAndDispatch();

		return isSuccess;
	}

	/**
	 * 完成
	 */
	public synchronized void over() {
		// over() must be called when a dialog closes, or the queue stalls.
		showing = false;
		next();
	}

	/**
	 * 检测队列并分发
	 */
	private synchronized void checkAndDispatch() {
		if (!showing)
			next();
	}

	/**
	 * 显示下一个对话框
	 */
	private synchronized void next() {
		DialogWrapper poll = dialogQueue.poll();
		if (poll == null)
			return;

		HowsoDialog.Builder dialog = poll.getDialog();
		if (dialog != null) {
			// A wrapper with no builder is dropped without marking showing, and the next entry is
			// tried at once.
			showing = true;
			dialog.show();
		} else {
			next();
		}
	}
}
