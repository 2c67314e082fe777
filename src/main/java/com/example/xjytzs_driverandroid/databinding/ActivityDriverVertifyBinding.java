/*
 * Wraps the view tree of the activity_driver_vertify layout so callers reach its 33 child views as
 * typed final fields instead of calling findViewById themselves. Both inflate overloads build the
 * layout and hand its root to bind, which looks up every child view in a fixed order and passes
 * them all to the private constructor. bind can also wrap a tree that was inflated elsewhere,
 * provided that tree has every id. The views come in parallel sets: four step layouts with four
 * step labels, and four RelativeLayouts each matched by a plain and a "cast" RImageView. A caller
 * keeps one instance per inflated tree and uses getRoot for the screen's content.
 */
package com.example.xjytzs_driverandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xjytzs_driverandroid.R;
import com.ruffian.library.widget.RImageView;

/**
 * Holds view references only; it keeps no other state and never looks views up again after bind.
 */
public final class ActivityDriverVertifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDoNext;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * Named with an "ev" prefix but still bound as a plain EditText, like the other text inputs
   * here.
   */
  @NonNull
  public final EditText evLicensOrganization;

  /**
   * The four ivCast* images and the four iv* images share the same suffixes, so each suffix is
   * bound as a pair of RImageView fields plus one RelativeLayout among the rv* fields.
   */
  @NonNull
  public final RImageView ivCastCyzgz;

  @NonNull
  public final RImageView ivCastJsz;

  @NonNull
  public final RImageView ivCastSfzfm;

  @NonNull
  public final RImageView ivCastSfzzm;

  @NonNull
  public final RImageView ivCyzgz;

  @NonNull
  public final RImageView ivJsz;

  @NonNull
  public final RImageView ivSfzfm;

  @NonNull
  public final RImageView ivSfzzm;

  @NonNull
  public final LinearLayout llAgreeComment;

  /**
   * The four step layouts are separate fields rather than a list, so code that walks the steps
   * must name each one; they pair by suffix with the four tvStep* labels.
   */
  @NonNull
  public final LinearLayout llStepFour;

  @NonNull
  public final LinearLayout llStepOne;

  @NonNull
  public final LinearLayout llStepThree;

  @NonNull
  public final LinearLayout llStepTwo;

  @NonNull
  public final RelativeLayout rvCyzgz;

  @NonNull
  public final RelativeLayout rvJsz;

  @NonNull
  public final RelativeLayout rvSfzfm;

  @NonNull
  public final RelativeLayout rvSfzzm;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCheckfailTips;

  @NonNull
  public final TextView tvCyzg;

  /**
   * Typed EditText although its name starts with tv, unlike tvDriverPhone, which is a TextView;
   * bind assigns the lookup to an EditText local, so the XML element must be an EditText or a
   * ClassCastException follows.
   */
  @NonNull
  public final EditText tvDriverId;

  @NonNull
  public final TextView tvDriverLicenceEnd;

  @NonNull
  public final TextView tvDriverLicenceStart;

  @NonNull
  public final TextView tvDriverLicenceType;

  /**
   * Also an EditText despite the tv prefix, so the same layout type rule applies as for
   * tvDriverId.
   */
  @NonNull
  public final EditText tvDriverName;

  @NonNull
  public final TextView tvDriverPhone;

  @NonNull
  public final TextView tvStepFour;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  /**
   * Parameter order must match the argument order in bind; all 33 views are the same few types, so
   * swapping two of one type still compiles but wires the wrong view to a field.
   */
  private ActivityDriverVertifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnDoNext,
      @NonNull CheckBox cbAgree, @NonNull EditText evLicensOrganization,
      @NonNull RImageView ivCastCyzgz, @NonNull RImageView ivCastJsz,
      @NonNull RImageView ivCastSfzfm, @NonNull RImageView ivCastSfzzm,
      @NonNull RImageView ivCyzgz, @NonNull RImageView ivJsz, @NonNull RImageView ivSfzfm,
      @NonNull RImageView ivSfzzm, @NonNull LinearLayout llAgreeComment,
      @NonNull LinearLayout llStepFour, @NonNull LinearLayout llStepOne,
      @NonNull LinearLayout llStepThree, @NonNull LinearLayout llStepTwo,
      @NonNull RelativeLayout rvCyzgz, @NonNull RelativeLayout rvJsz,
      @NonNull RelativeLayout rvSfzfm, @NonNull RelativeLayout rvSfzzm, @NonNull TextView tvAgreement,
      @NonNull TextView tvCheckfailTips, @NonNull TextView tvCyzg, @NonNull EditText tvDriverId,
      @NonNull TextView tvDriverLicenceEnd, @NonNull TextView tvDriverLicenceStart,
      @NonNull TextView tvDriverLicenceType, @NonNull EditText tvDriverName,
      @NonNull TextView tvDriverPhone, @NonNull TextView tvStepFour, @NonNull TextView tvStepOne,
      @NonNull TextView tvStepThree, @NonNull TextView tvStepTwo) {
    this.rootView = rootView;
    this.btnDoNext = btnDoNext;
    this.cbAgree = cbAgree;
    this.evLicensOrganization = evLicensOrganization;
    this.ivCastCyzgz = ivCastCyzgz;
    this.ivCastJsz = ivCastJsz;
    this.ivCastSfzfm = ivCastSfzfm;
    this.ivCastSfzzm = ivCastSfzzm;
    this.ivCyzgz = ivCyzgz;
    this.ivJsz = ivJsz;
    this.ivSfzfm = ivSfzfm;
    this.ivSfzzm = ivSfzzm;
    this.llAgreeComment = llAgreeComment;
    this.llStepFour = llStepFour;
    this.llStepOne = llStepOne;
    this.llStepThree = llStepThree;
    this.llStepTwo = llStepTwo;
    this.rvCyzgz = rvCyzgz;
    this.rvJsz = rvJsz;
    this.rvSfzfm = rvSfzfm;
    this.rvSfzzm = rvSfzzm;
    this.tvAgreement = tvAgreement;
    this.tvCheckfailTips = tvCheckfailTips;
    this.tvCyzg = tvCyzg;
    this.tvDriverId = tvDriverId;
    this.tvDriverLicenceEnd = tvDriverLicenceEnd;
    this.tvDriverLicenceStart = tvDriverLicenceStart;
    this.tvDriverLicenceType = tvDriverLicenceType;
    this.tvDriverName = tvDriverName;
    this.tvDriverPhone = tvDriverPhone;
    this.tvStepFour = tvStepFour;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverVertifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved until the caller
    // places the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverVertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater uses the parent only for the root's layout params;
    // the explicit add below means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_driver_vertify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverVertifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical id order, and only the first absent view is reported: if both
    // cb_agree and tv_step_two are missing, the exception names cb_agree and says nothing of the
    // other. Each findViewById walks the tree below the root and returns the first match, so if
    // the layout repeats an id, the later copies cannot be reached through this binding.
    missingId: {
      id = R.id.btn_do_next;
      Button btnDoNext = rootView.findViewById(id);
      if (btnDoNext == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ev_licens_organization;
      EditText evLicensOrganization = rootView.findViewById(id);
      if (evLicensOrganization == null) {
        break missingId;
      }

      id = R.id.iv_cast_cyzgz;
      RImageView ivCastCyzgz = rootView.findViewById(id);
      if (ivCastCyzgz == null) {
        break missingId;
      }

      id = R.id.iv_cast_jsz;
      RImageView ivCastJsz = rootView.findViewById(id);
      if (ivCastJsz == null) {
        break missingId;
      }

      id = R.id.iv_cast_sfzfm;
      RImageView ivCastSfzfm = rootView.findViewById(id);
      if (ivCastSfzfm == null) {
        break missingId;
      }

      id = R.id.iv_cast_sfzzm;
      RImageView ivCastSfzzm = rootView.findViewById(id);
      if (ivCastSfzzm == null) {
        break missingId;
      }

      id = R.id.iv_cyzgz;
      RImageView ivCyzgz = rootView.findViewById(id);
      if (ivCyzgz == null) {
        break missingId;
      }

      id = R.id.iv_jsz;
      RImageView ivJsz = rootView.findViewById(id);
      if (ivJsz == null) {
        break missingId;
      }

      id = R.id.iv_sfzfm;
      RImageView ivSfzfm = rootView.findViewById(id);
      if (ivSfzfm == null) {
        break missingId;
      }

      id = R.id.iv_sfzzm;
      RImageView ivSfzzm = rootView.findViewById(id);
      if (ivSfzzm == null) {
        break missingId;
      }

      id = R.id.ll_agree_comment;
      LinearLayout llAgreeComment = rootView.findViewById(id);
      if (llAgreeComment == null) {
        break missingId;
      }

      id = R.id.ll_step_four;
      LinearLayout llStepFour = rootView.findViewById(id);
      if (llStepFour == null) {
        break missingId;
      }

      id = R.id.ll_step_one;
      LinearLayout llStepOne = rootView.findViewById(id);
      if (llStepOne == null) {
        break missingId;
      }

      id = R.id.ll_step_three;
      LinearLayout llStepThree = rootView.findViewById(id);
      if (llStepThree == null) {
        break missingId;
      }

      id = R.id.ll_step_two;
      LinearLayout llStepTwo = rootView.findViewById(id);
      if (llStepTwo == null) {
        break missingId;
      }

      id = R.id.rv_cyzgz;
      RelativeLayout rvCyzgz = rootView.findViewById(id);
      if (rvCyzgz == null) {
        break missingId;
      }

      id = R.id.rv_jsz;
      RelativeLayout rvJsz = rootView.findViewById(id);
      if (rvJsz == null) {
        break missingId;
      }

      id = R.id.rv_sfzfm;
      RelativeLayout rvSfzfm = rootView.findViewById(id);
      if (rvSfzfm == null) {
        break missingId;
      }

      id = R.id.rv_sfzzm;
      RelativeLayout rvSfzzm = rootView.findViewById(id);
      if (rvSfzzm == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_checkfail_tips;
      TextView tvCheckfailTips = rootView.findViewById(id);
      if (tvCheckfailTips == null) {
        break missingId;
      }

      id = R.id.tv_cyzg;
      TextView tvCyzg = rootView.findViewById(id);
      if (tvCyzg == null) {
        break missingId;
      }

      id = R.id.tv_driver_id;
      EditText tvDriverId = rootView.findViewById(id);
      if (tvDriverId == null) {
        break missingId;
      }

      id = R.id.tv_driver_licence_end;
      TextView tvDriverLicenceEnd = rootView.findViewById(id);
      if (tvDriverLicenceEnd == null) {
        break missingId;
      }

      id = R.id.tv_driver_licence_start;
      TextView tvDriverLicenceStart = rootView.findViewById(id);
      if (tvDriverLicenceStart == null) {
        break missingId;
      }

      id = R.id.tv_driver_licence_type;
      TextView tvDriverLicenceType = rootView.findViewById(id);
      if (tvDriverLicenceType == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      EditText tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_phone;
      TextView tvDriverPhone = rootView.findViewById(id);
      if (tvDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_step_four;
      TextView tvStepFour = rootView.findViewById(id);
      if (tvStepFour == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      TextView tvStepOne = rootView.findViewById(id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tv_step_three;
      TextView tvStepThree = rootView.findViewById(id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      TextView tvStepTwo = rootView.findViewById(id);
      if (tvStepTwo == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type fails
      // here with ClassCastException, after every lookup has already passed.
      return new ActivityDriverVertifyBinding((LinearLayout) rootView, btnDoNext, cbAgree,
          evLicensOrganization, ivCastCyzgz, ivCastJsz, ivCastSfzfm, ivCastSfzzm, ivCyzgz, ivJsz,
          ivSfzfm, ivSfzzm, llAgreeComment, llStepFour, llStepOne, llStepThree, llStepTwo, rvCyzgz,
          rvJsz, rvSfzfm, rvSfzzm, tvAgreement, tvCheckfailTips, tvCyzg, tvDriverId,
          tvDriverLicenceEnd, tvDriverLicenceStart, tvDriverLicenceType, tvDriverName, tvDriverPhone,
          tvStepFour, tvStepOne, tvStepThree, tvStepTwo);
    }
    // getResourceName gives the full "package:id/name" form of the failing id, so the message
    // shows the entry to look for in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
