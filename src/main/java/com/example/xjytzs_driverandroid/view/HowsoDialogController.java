/*
 * Holds a dialog's settings and fills in its title, content and button views. Params.apply copies
 * the builder values into a controller. A positive layoutRes is kept; otherwise a non-null
 * dialogView is required. setChildView then stores the view and runs dealDefaultDialog, which
 * looks up btn_ok, btn_cancel, dialog_title and dialog_content by id and fills whichever exist.
 * Clicks on both buttons go through one shared handler that passes the dialog to the positive or
 * negative listener. The dialog is held only weakly, so every use first checks that get() is not
 * null.
 */
package com.example.xjytzs_driverandroid.view;

import android.app.FragmentManager;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.view.dialog.IDialog;

import java.lang.ref.WeakReference;

public class HowsoDialogController {
	/** dialog 显示的View */
	private View dialogView;
	/** dialog 显示的布局 资源 id */
	private int layoutRes;
	/** dialog 显示时的 宽 */
	private int dialogWidth;
	/** dialog 显示时的 高 */
	private int dialogHeight;
	/** dialog 的动画 */
	private int animRes;
	/** Dialog 的背景 透明度 默认为 0.2 */
	private float dimAmount = 0.2F;
	/** Dialog 显示出来的位置 默认在屏幕的中间 ，具体看 Gravity */
	private int gravity = Gravity.CENTER;
	/** Dialog 的触摸的背景区域是否可以取消 */
	private boolean isCancelableOutside = true;
	/** Dialog 是否可以取消 ，当按下返回键是，是否取消 */
	private boolean cancelable;
	/** 对外接口 */
	private WeakReference<IDialog> mDialog;
	/** dialog 的标题 */
	private String titleStr;
	/** dialog 的内容*/
	private String contentStr;
	/** dialog 的确定内容*/
	private String positiveStr;
	/** dialog 的取消内容*/
	private String negativeStr;
	/** dialog 的确定按钮事件*/
	private IDialog.OnClickListener mPositiveButtonListener;
	/** dialog 的取消按钮事件*/
	private IDialog.OnClickListener mNegativeButtonListener;
	/** dialog 的左边按钮是否显示*/
	private boolean showBtnLeft;
	/** dialog 的右边按钮是否显示*/
	private boolean showBtnRight;
	/** 按钮*/
	private Button btn_ok;
	/**
	 * Both buttons are kept as fields so mButtonHandler can tell which one was clicked by
	 * comparing view identity.
	 */
	private Button btn_cancel;

	/**
	 * A WeakReference does not keep the dialog alive on its own, so once it is collected, clicks
	 * do nothing and the title and content styling that needs a Context is skipped.
	 */
	HowsoDialogController(IDialog dialog) {
		mDialog = new WeakReference<>(dialog);
	}

	int getAnimRes() {
		return animRes;
	}

	int getLayoutRes() {
		return layoutRes;
	}

	void setLayoutRes(int layoutRes) {
		this.layoutRes = layoutRes;
	}

	int getDialogWidth() {
		return dialogWidth;
	}

	int getDialogHeight() {
		return dialogHeight;
	}

	float getDimAmount() {
		return dimAmount;
	}

	public int getGravity() {
		return gravity;
	}

	boolean isCancelableOutside() {
		return isCancelableOutside;
	}

	boolean isCancelable() {
		return cancelable;
	}

	public void setDialogView(View dialogView) {
		this.dialogView = dialogView;
	}

	View getDialogView() {
		return dialogView;
	}

	/**
	 * Re-applies the stored strings, flags and listeners to the new view. If this runs before
	 * Params.apply, both flags are still false and the strings null, so no button is set up and
	 * the title and content are hidden.
	 */
	public void setChildView(View childView) {
		setDialogView(childView);
		dealDefaultDialog(this.mPositiveButtonListener,mNegativeButtonListener,
				this.titleStr,
				this.contentStr,
				this.showBtnLeft,
				this.negativeStr,
				this.showBtnRight,
				this.positiveStr);
	}

	/**
	 * Params defaults dimAmount to 0.4 while the controller defaults to 0.2. apply always
	 * overwrites the controller's value, so a dialog gets 0.4 unless the builder changes it.
	 */
	public static class Params {

		 Context context;
		 View dialogView;
		 String titleStr;
		 String contentStr;
		/** dialog 的确定内容*/
		 String positiveStr;
		/** dialog 的取消内容*/
		 String negativeStr;
		/** dialog 的确定按钮事件*/
		 IDialog.OnClickListener positiveBtnListener;
		/** dialog 的取消按钮事件*/
		 IDialog.OnClickListener negativeBtnListener;
		/** dialog 的左边按钮是否显示*/
		 boolean showBtnLeft;
		/** dialog 的右边按钮是否显示*/
		 boolean showBtnRight;
		 FragmentManager fragmentManager;
		/** dialog 显示的布局 资源 */
		 int layoutRes;
		/** dialog 显示时的 宽 */
		 int dialogWidth;
		/** dialog 显示时的 高 */
		 int dialogHeight;
		/** Dialog 的背景 透明度 默认为 0.4 */
		 float dimAmount = 0.4f;
		/** Dialog 显示出来的位置 默认在屏幕的中间 ，具体看 Gravity */
		 public int gravity = Gravity.CENTER;
		/** Dialog 的触摸的背景区域是否可以取消 */
		 boolean isCancelableOutside = true;
		/** Dialog 是否可以取消 ，当按下返回键是，是否取消 */
		 boolean cancelable = false;
		/** dialog 的动画 */
		 int animRes = R.style.translate_style;

		void apply(HowsoDialogController controller) {
			controller.dimAmount = dimAmount;
			controller.gravity = gravity;
			controller.isCancelableOutside = isCancelableOutside;
			controller.cancelable = cancelable;
			controller.animRes = animRes;
			controller.titleStr = titleStr;
			controller.contentStr = contentStr;
			controller.positiveStr = positiveStr;
			controller.negativeStr = negativeStr;
			controller.showBtnLeft = showBtnLeft;
			controller.showBtnRight = showBtnRight;
			controller.mPositiveButtonListener = positiveBtnListener;
			controller.mNegativeButtonListener = negativeBtnListener;

			// When layoutRes is positive, dialogView is not copied at all. Only with no layout id
			// must a view be supplied, otherwise this throws IllegalArgumentException.
			if (layoutRes > 0) {
				controller.setLayoutRes(layoutRes);
			} else {
				if(dialogView == null){
					throw new IllegalArgumentException("Dialog View can't be null");
				}
				controller.dialogView = dialogView;
			}
			// Width and height are copied only when positive; otherwise the controller keeps 0.
			if (dialogWidth > 0) {
				controller.dialogWidth = dialogWidth;
			}
			if (dialogHeight > 0) {
				controller.dialogHeight = dialogHeight;
			}
		}
	}

	/**
	 *      处理默认弹框内容
	 * @param mPositiveButtonListener    右按钮事件
	 * @param mNegativeButtonListener    左按钮事件
	 * @param titleStr                                title
	 * @param contentStr                            content
	 * @param showBtnLeft                左按钮是否显示
	 * @param negativeStr                左按钮内容
	 * @param showBtnRight            右按钮是否显示
	 * @param positiveStr                右按钮内容
	 */
	private void dealDefaultDialog(IDialog.OnClickListener mPositiveButtonListener,IDialog.OnClickListener mNegativeButtonListener,String titleStr,String contentStr,
							   boolean showBtnLeft,String negativeStr,boolean showBtnRight,String positiveStr) {
		if (dialogView == null){
			return;
		}

		// mButtonHandler reads these fields when a click happens, not when it is attached.
		this.mNegativeButtonListener = mNegativeButtonListener;
		this.mPositiveButtonListener = mPositiveButtonListener;

		btn_ok = (Button) dialogView.findViewById(R.id.btn_ok);
		btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
		// Both flags show both buttons, only showBtnRight shows btn_ok, and only showBtnLeft shows
		// btn_cancel. With neither flag, both buttons stay as the layout defines them and get no
		// click handler.
		if(showBtnRight && showBtnLeft) {
			if (btn_ok != null) {
				btn_ok.setVisibility(View.VISIBLE);
				// An empty label falls back to 确定 (or 取消 for the cancel button). Labels go through
				// Html.fromHtml, so markup such as <b> is rendered.
				btn_ok.setText(Html.fromHtml(TextUtils.isEmpty(positiveStr)?"确定":positiveStr));
				btn_ok.setOnClickListener(mButtonHandler);
			}
			if (btn_cancel != null) {
				btn_cancel.setVisibility(View.VISIBLE);
				btn_cancel.setText(Html.fromHtml(TextUtils.isEmpty(negativeStr)?"取消":negativeStr));
				btn_cancel.setOnClickListener(mButtonHandler);
			}
		}else if(showBtnRight){
			if(btn_ok != null){
				btn_ok.setVisibility(View.VISIBLE);
				btn_ok.setText(Html.fromHtml(TextUtils.isEmpty(positiveStr)?"确定":positiveStr));
				btn_ok.setOnClickListener(mButtonHandler);
			}
		}else if(showBtnLeft){
			if(btn_cancel != null){
				btn_cancel.setVisibility(View.VISIBLE);
				btn_cancel.setText(Html.fromHtml(TextUtils.isEmpty(negativeStr)?"取消":negativeStr));
				btn_cancel.setOnClickListener(mButtonHandler);
			}
		}

		TextView tv_title = (TextView) dialogView.findViewById(R.id.dialog_title);
		final TextView tv_content = (TextView) dialogView.findViewById(R.id.dialog_content);
		if(tv_title != null){
			// An empty title hides the view, but the "Title" fallback text is still set on it.
			tv_title.setVisibility(TextUtils.isEmpty(titleStr) ? View.GONE:View.VISIBLE);
			tv_title.setText(Html.fromHtml(TextUtils.isEmpty(titleStr)?"Title":titleStr));

			// For a dialog with a title but no content, the title is made taller (at least
			// ScreenUtil.dp2px of 100), centred, and given 10px of top padding, so it fills the
			// space of the hidden content.
			if (TextUtils.isEmpty(contentStr)) {
				if((mDialog.get() != null) && (mDialog.get().getContext() != null)){
					tv_title.setMinHeight(ScreenUtil.dp2px(mDialog.get().getContext(), 100));
					tv_title.setGravity(Gravity.CENTER);
					tv_title.setPadding(0,10,0,0);
				}
			}
		}
		if(tv_content != null){
			tv_content.setVisibility(TextUtils.isEmpty(contentStr) ? View.GONE:View.VISIBLE);

			// Content is set as plain text, unlike the title and button labels, which are parsed
			// as HTML.
			tv_content.setText(contentStr);

			// The line count is only known after layout, so the alignment is chosen in a pre-draw
			// listener. The listener is never removed, so it runs before every draw; returning
			// true lets each draw go ahead.
			tv_content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					// For example, text that wraps to 3 lines is start-aligned, while 2 lines are
					// centred horizontally and, with no title, get 50px of padding above and
					// below.
					if(tv_content.getLineCount() >= 3){
						tv_content.setGravity(Gravity.START);
					}else{
						tv_content.setGravity(Gravity.CENTER_HORIZONTAL);
						if (TextUtils.isEmpty(titleStr)) {
							tv_content.setPadding(0, 50, 0, 50);
						}
					}

					// Without a title, the content is shown at 18sp in white_color. The colour is
					// set only while the dialog and its Context and Resources are still reachable.
					if (TextUtils.isEmpty(titleStr)) {// 等content的高度全部测量完再修改样式
						tv_content.setTextSize(18);
						if((mDialog.get() != null)
								&& (mDialog.get().getContext() != null)
								&& (mDialog.get().getContext().getResources() != null))
							tv_content.setTextColor(mDialog.get().getContext().getResources().getColor(R.color.white_color));
					}
					return true;
				}
			});
		}
	}

	/**
	 * Dismissing is not done here; each listener receives the IDialog and decides whether to call
	 * dismiss. A click is ignored when the dialog has been collected or the matching listener is
	 * null.
	 */
	private final View.OnClickListener mButtonHandler = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if(view == btn_cancel){
				if(mDialog.get() == null){
					return;
				}
				if(mNegativeButtonListener != null){
					mNegativeButtonListener.onClick(mDialog.get());
				}
			}else if(view == btn_ok){
				if(mDialog.get() == null){
					return;
				}
				if(mPositiveButtonListener != null){
					mPositiveButtonListener.onClick(mDialog.get());
				}
			}
		}
	};
}
