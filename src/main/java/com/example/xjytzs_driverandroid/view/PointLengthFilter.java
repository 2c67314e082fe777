/*
 * Limits the digits typed after the decimal point by rejecting input once the part after the first
 * point already holds mPointLength digits.
 */
package com.example.xjytzs_driverandroid.view;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class PointLengthFilter implements InputFilter {
	//屏蔽字符小数点后几位,默认为三位
	private int mPointLength = 3;
	/**
	 * 设置屏蔽字符小数点后几位
	 * @param pointLength
	 */
	public  void setPointLength(int pointLength){
		mPointLength = pointLength;
	}

	public PointLengthFilter(int length){
		super();
		mPointLength = length;
	}
	@Override
	public CharSequence filter(CharSequence source, int start, int end,
							   Spanned dest, int dstart, int dend) {
		//删除操作直接返回 null，不做过滤
		if ("".equals(source.toString())) {
			return null;
		}

		String dextString = dest.toString();
		if(TextUtils.isEmpty(dextString)){
			return source;
		}

		//小数点后位数已达上限时，拒绝在小数点后继续输入
		String[] textQuatils = dextString.split("\\.");
		// Text ending in a point, such as "12.", splits to one part because split drops trailing
		// empty strings, so input there is never limited.
		if(textQuatils!= null && textQuatils.length > 1){

			// With a limit of 3 and text "12.345", a key typed after the point gives 3+1-3=1>0, so
			// "" drops it; typing before the point is still allowed.
			if(dend > dextString.indexOf(".") && (textQuatils[1].length() + 1 - mPointLength) > 0){
				return "";
			}
		}
		return source;
	}
}
